/* Stand-in: the support library's GridLayoutManager, by which RecyclerView lays its rows out. */
package android.support.v7.widget;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    final int n;
    public SpanSizeLookup g;

    public GridLayoutManager(android.content.Context c, int spanCount) {
        n = spanCount;
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
