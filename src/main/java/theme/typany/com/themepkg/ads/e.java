package theme.typany.com.themepkg.ads;

import adnet.Ad;

public class e implements Ad.Listener {
    private static e x;
    public Ad a;
    public theme.typany.com.themepkg.ads.b.a b;
    public boolean c = true;

    public static void a(android.content.Context context) {
        x = new e();
    }

    public static e a() {
        return x;
    }

    public void a(String unitId) {
        Ad.load("ADMOB", this);
    }

    @Override
    public void onAd(Ad ad) {
        if (c) {
            a = ad;
            if (ad != null) {
                b.a();
            } else {
                b.b();
            }
        }
    }
}
