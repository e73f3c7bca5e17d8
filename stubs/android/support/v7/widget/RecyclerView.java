/* Stand-in: the support library's RecyclerView, a scrolling column of grid rows made anew at each change. */
package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends android.widget.ScrollView {
    final LinearLayout rows;
    GridLayoutManager grid;
    Adapter adapter;

    public RecyclerView(Context c, android.util.AttributeSet s) {
        super(c, s);
        addView(rows = new LinearLayout(c));
        rows.setOrientation(LinearLayout.VERTICAL);
    }

    public void setLayoutManager(LayoutManager m) {
        // Any manager but GridLayoutManager throws ClassCastException here; the real RecyclerView
        // accepts any LayoutManager.
        grid = (GridLayoutManager) m;
    }

    public void setAdapter(Adapter a) {
        adapter = a;
        a.view = this;
        a.notifyDataSetChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * Ignored in this stub; the real RecyclerView stores the flag.
     */
    public void setHasFixedSize(boolean fixed) {
    }

    void layout() {
        rows.removeAllViews();
        LinearLayout row = null;
        for (int i = 0, used = grid.spanCount, span; i < adapter.getItemCount(); i++, used += span) {
            span = grid.lookup.getSpanSize(i);
            if (used + span > grid.spanCount) {
                rows.addView(row = new LinearLayout(getContext()));
                row.setWeightSum(grid.spanCount);
                used = 0;
            }
            // A new holder is created for every item on each change; the real RecyclerView
            // recycles holders.
            ViewHolder h = adapter.onCreateViewHolder(row, adapter.getItemViewType(i));
            adapter.onBindViewHolder(h, i);
            if (h.itemView.getParent() != null) {
                ((ViewGroup) h.itemView.getParent()).removeView(h.itemView);
            }
            row.addView(h.itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, span));
        }
    }

    public abstract static class Adapter {
        RecyclerView view;

        public final void notifyDataSetChanged() {
            if (view != null) {
                view.layout();
            }
        }

        public final boolean hasObservers() {
            return view != null;
        }

        public abstract int getItemCount();

        public abstract int getItemViewType(int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int type);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View v) {
            itemView = v;
        }
    }

    public abstract static class LayoutManager {
    }
}
