/*
 * Process-wide interstitial loader: a filled load is kept in ad and reported as loaded, and no
 * fill is reported as done.
 */
package theme.typany.com.themepkg.ads;

import adnet.Ad;
import theme.typany.com.themepkg.ads.b.InterstitialListener;

public class InterstitialAds implements Ad.Listener {
    private static InterstitialAds instance;
    public Ad ad;
    public InterstitialListener listener;
    public boolean wanted = true;

    public static void init(android.content.Context context) {
        instance = new InterstitialAds();
    }

    public static InterstitialAds get() {
        return instance;
    }

    public void load(String unitId) {
        Ad.load("ADMOB", this);
    }

    @Override
    public void onAd(Ad ad) {
        // With wanted false, results are ignored and ad keeps its previous value.
        if (wanted) {
            this.ad = ad;
            if (ad != null) {
                listener.onLoaded();
            } else {
                listener.onDone();
            }
        }
    }
}
