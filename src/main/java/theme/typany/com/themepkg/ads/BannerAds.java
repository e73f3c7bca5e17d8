/*
 * Loads one banner ad and shows its title in a new TextView added to the given container. Start
 * and finish are reported through loadCallback, and a shown ad through successCallback.
 */
package theme.typany.com.themepkg.ads;

import android.content.Context;
import android.view.ViewGroup;

import adnet.Ad;

public class BannerAds implements Ad.Listener {
    public interface AdmobLoadSuccessCallback {
        void OnAdmobLoadedSuccessed();
    }

    public interface AdmobLoadCallback {
        void OnAdmobLoadStarted();

        void OnAdmobLoadFinished();
    }

    private final Context context;
    private ViewGroup container;
    public AdmobLoadSuccessCallback successCallback;
    public AdmobLoadCallback loadCallback;

    public BannerAds(Context context) {
        this.context = context;
    }

    public void load(ViewGroup container) {
        this.container = container;
        // Both callbacks must be set before load; container is stored first because onAd adds to
        // it.
        loadCallback.OnAdmobLoadStarted();
        Ad.load("ADMOB", this);
    }

    @Override
    public void onAd(Ad ad) {
        loadCallback.OnAdmobLoadFinished();
        if (ad != null) {
            android.widget.TextView v = new android.widget.TextView(context);
            v.setText(ad.title);
            container.addView(v);
            successCallback.OnAdmobLoadedSuccessed();
        }
    }
}
