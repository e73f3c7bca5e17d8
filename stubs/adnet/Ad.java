/* Stand-in for the ad networks' SDKs, not rebuilt: a load answers on the main looper with a test ad,
   or no fill (null) once a test's own call sets noFill. */
package adnet;

import android.content.DialogInterface;

public class Ad {
    public interface Listener {
        void onAd(Ad ad);
    }

    public static boolean noFill;
    public final String network, title = "Test ad", text;
    public android.view.View view;

    Ad(String network) {
        this.network = network;
        text = "A test ad from " + network;
    }

    public static void load(final String network, final Listener l) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onAd(noFill ? null : new Ad(network));
            }
        });
    }

    // An interstitial; when it closes, l hears null.
    public void show(android.content.Context c, final Listener l) {
        new android.app.AlertDialog.Builder(c).setTitle(title).setMessage(text)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        l.onAd(null);
                    }
                }).show();
    }
}
