/*
 * Wraps a loaded ad with its network name; register attaches a view to the ad and unregister
 * clears it.
 */
package theme.typany.com.themepkg.ads.c;

import adnet.Ad;

public class NativeAd {
    public final String type;
    public final Ad ad;

    NativeAd(Ad ad) {
        this.ad = ad;
        type = ad.network;
    }

    public void register(android.view.View v) {
        ad.view = v;
    }

    public void unregister() {
        ad.view = null;
    }
}
