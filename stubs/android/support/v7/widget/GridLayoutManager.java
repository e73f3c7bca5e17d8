/* Stand-in: the support library's GridLayoutManager, by which RecyclerView lays its rows out. */
package android.support.v7.widget;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    final int spanCount;
    SpanSizeLookup lookup;

    public GridLayoutManager(android.content.Context c, int spanCount) {
        this.spanCount = spanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        this.lookup = lookup;
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
