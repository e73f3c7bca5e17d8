package theme.typany.com.themepkg.ads.c;

import adnet.Ad;
import theme.typany.com.themepkg.ads.NativeAdsCallBack;

public class a implements Ad.Listener {
    private NativeAdsCallBack b;

    public a(android.content.Context context) {
    }

    public void a(NativeAdsCallBack callback) {
        b = callback;
    }

    void a() {
        Ad.load("ADMOB", this);
    }

    @Override
    public void onAd(Ad ad) {
        if (ad != null) {
            b.a(new g(ad));
        }
    }
}
