/*
 * Requests a native ad and passes each filled answer, wrapped as NativeAd, to the callback, which
 * must be set first; no fill is dropped.
 */
package theme.typany.com.themepkg.ads.c;

import adnet.Ad;
import theme.typany.com.themepkg.ads.NativeAdsCallBack;

public class NativeAdLoader implements Ad.Listener {
    private NativeAdsCallBack callback;

    public NativeAdLoader(android.content.Context context) {
    }

    public void setCallback(NativeAdsCallBack callback) {
        this.callback = callback;
    }

    void load() {
        Ad.load("ADMOB", this);
    }

    @Override
    public void onAd(Ad ad) {
        if (ad != null) {
            callback.onLoaded(new NativeAd(ad));
        }
    }
}
