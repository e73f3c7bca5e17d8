/*
 * Stores each loaded native ad into the manager as both ad and tracker, replacing earlier ones.
 */
package theme.typany.com.themepkg.ads;

import theme.typany.com.themepkg.ads.c.NativeAd;
import theme.typany.com.themepkg.ads.c.NativeAdLoader;

public class NativeAdsCallBack {
    private final NativeAds manager;

    public NativeAdsCallBack(NativeAds manager, NativeAdLoader loader) {
        this.manager = manager;
    }

    public void onLoaded(NativeAd ad) {
        manager.ad = ad;
        manager.tracker = ad;
    }
}
