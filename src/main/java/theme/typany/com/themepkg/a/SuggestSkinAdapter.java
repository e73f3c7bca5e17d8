/*
 * Feeds the theme RecyclerView: position 0 is the shared header view, and each later position p
 * shows themes[p - 1] as a name and thumbnail row. A tap on a row opens the store details page for
 * the package kept in the row's tag.
 */
package theme.typany.com.themepkg.a;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.List;

import theme.typany.com.themepkg.MainActivity;
import theme.typany.com.themepkg.R;
import theme.typany.com.themepkg.UI.HeaderHolder;
import theme.typany.com.themepkg.d.SuggestTheme;

public class SuggestSkinAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public List<SuggestTheme> themes;
    public WeakReference<MainActivity> activity;
    public View header;

    @Override
    public int getItemCount() {
        // A null list still counts the header, so null or no themes give 1 row and 3 themes give
        // 4.
        return themes == null ? 1 : themes.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Only view type 0 gets the header holder, and only position 0 has that type.
        return type == 0 ? new HeaderHolder(header) : new RecyclerView.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position > 0) {
            SuggestTheme theme = themes.get(position - 1);
            View v = holder.itemView;
            ((TextView) v.findViewById(R.id.name)).setText(theme.name);
            ImageLoader.getInstance().displayImage(theme.thumbnail, (ImageView) v.findViewById(R.id.thumb));
            // The tag carries the package to onClick, since one listener serves every row.
            v.setTag(theme.packageName);
            v.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        v.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + v.getTag())));
    }
}
