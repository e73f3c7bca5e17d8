package theme.typany.com.themepkg.ads.viewbuilder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import theme.typany.com.themepkg.R;

public abstract class c {
    private final Context a;
    private final RelativeLayout b;

    c(Context a, RelativeLayout b) {
        this.a = a;
        this.b = b;
    }

    public View a(theme.typany.com.themepkg.ads.c.g ad) {
        View v = LayoutInflater.from(a).inflate(R.layout.theme_item, b, false);
        ((TextView) v.findViewById(R.id.name)).setText(ad.d.title + ": " + ad.d.text);
        return v;
    }
}
