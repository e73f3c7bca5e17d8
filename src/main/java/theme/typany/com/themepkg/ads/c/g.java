package theme.typany.com.themepkg.ads.c;

import adnet.Ad;

public class g {
    public final String a;
    public final Ad d;

    g(Ad ad) {
        d = ad;
        a = ad.network;
    }

    public void a(android.view.View v) {
        d.view = v;
    }

    public void a() {
        d.view = null;
    }
}
