package theme.typany.com.themepkg.ads;

public class NativeAdsCallBack {
    private final g a;

    public NativeAdsCallBack(g manager, theme.typany.com.themepkg.ads.c.a loader) {
        a = manager;
    }

    public void a(theme.typany.com.themepkg.ads.c.g ad) {
        a.b = ad;
        a.c = ad;
    }
}
