/*
 * Process-wide holder for the latest native ad; init keeps the application context, not the
 * caller's, and get returns null until init runs.
 */
package theme.typany.com.themepkg.ads;

import theme.typany.com.themepkg.ads.c.NativeAd;

public class NativeAds {
    private static NativeAds instance;
    public android.content.Context context;
    public NativeAd ad, tracker;
    public boolean mainPageReached;

    public static void init(android.content.Context context) {
        instance = new NativeAds();
        instance.context = context.getApplicationContext();
    }

    public static NativeAds get() {
        return instance;
    }
}
