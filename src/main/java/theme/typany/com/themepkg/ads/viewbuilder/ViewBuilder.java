/*
 * Inflates the theme row layout for a native ad and sets its name text to title, colon and text,
 * such as Test ad: A test ad from ADMOB.
 */
package theme.typany.com.themepkg.ads.viewbuilder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import theme.typany.com.themepkg.R;

public abstract class ViewBuilder {
    private final Context context;
    private final RelativeLayout container;

    ViewBuilder(Context context, RelativeLayout container) {
        this.context = context;
        this.container = container;
    }

    public View build(theme.typany.com.themepkg.ads.c.NativeAd ad) {
        // Giving the container with attach false supplies layout parameters but leaves placement
        // to the caller.
        View v = LayoutInflater.from(context).inflate(R.layout.theme_item, container, false);
        ((TextView) v.findViewById(R.id.name)).setText(ad.ad.title + ": " + ad.ad.text);
        return v;
    }
}
