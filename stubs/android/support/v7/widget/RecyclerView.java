/* Stand-in: the support library's RecyclerView, a scrolling column of grid rows made anew at each change. */
package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends android.widget.ScrollView {
    final LinearLayout l;
    GridLayoutManager m;
    Adapter d;

    public RecyclerView(Context c, android.util.AttributeSet s) {
        super(c, s);
        addView(l = new LinearLayout(c));
        l.setOrientation(LinearLayout.VERTICAL);
    }

    public void setLayoutManager(LayoutManager m) {
        this.m = (GridLayoutManager) m;
    }

    public void setAdapter(Adapter a) {
        d = a;
        a.a.v = this;
        a.a.a();
    }

    public Adapter getAdapter() {
        return d;
    }

    public void setHasFixedSize(boolean fixed) {
    }

    void layout() {
        l.removeAllViews();
        LinearLayout row = null;
        for (int i = 0, used = m.n, span; i < d.getItemCount(); i++, used += span) {
            span = m.g.getSpanSize(i);
            if (used + span > m.n) {
                l.addView(row = new LinearLayout(getContext()));
                row.setWeightSum(m.n);
                used = 0;
            }
            ViewHolder h = d.onCreateViewHolder(row, d.getItemViewType(i));
            d.onBindViewHolder(h, i);
            if (h.itemView.getParent() != null) {
                ((ViewGroup) h.itemView.getParent()).removeView(h.itemView);
            }
            row.addView(h.itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, span));
        }
    }

    public abstract static class Adapter {
        public final Observer a = new Observer();

        public abstract int getItemCount();

        public abstract int getItemViewType(int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int type);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    public static class Observer {
        RecyclerView v;

        public void a() {
            if (v != null) {
                v.layout();
            }
        }

        public boolean b() {
            return v != null;
        }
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
