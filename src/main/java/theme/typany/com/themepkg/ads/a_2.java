package theme.typany.com.themepkg.ads;

import android.content.Context;
import android.view.ViewGroup;

import adnet.Ad;

public class a_2 implements Ad.Listener {
    public interface AdmobLoadSuccessCallback {
        void OnAdmobLoadedSuccessed();
    }

    public interface AdmobLoadCallback {
        void OnAdmobLoadStarted();

        void OnAdmobLoadFinished();
    }

    private final Context a;
    private ViewGroup b;
    public AdmobLoadSuccessCallback c;
    public AdmobLoadCallback d;

    public a_2(Context a) {
        this.a = a;
    }

    public void a(ViewGroup container) {
        b = container;
        d.OnAdmobLoadStarted();
        Ad.load("ADMOB", this);
    }

    @Override
    public void onAd(Ad ad) {
        d.OnAdmobLoadFinished();
        if (ad != null) {
            android.widget.TextView v = new android.widget.TextView(a);
            v.setText(ad.title);
            b.addView(v);
            c.OnAdmobLoadedSuccessed();
        }
    }
}
