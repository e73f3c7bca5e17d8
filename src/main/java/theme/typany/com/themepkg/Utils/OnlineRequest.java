/*
 * Relays a fetched theme list to a weakly held handler as message 0; the themes field holds the
 * parsed list until then.
 */
package theme.typany.com.themepkg.Utils;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.List;

import theme.typany.com.themepkg.d.SuggestTheme;

public class OnlineRequest {
    public WeakReference<Handler> handler;
    List<SuggestTheme> themes;

    void send(List<SuggestTheme> list) {
        Handler h = handler.get();
        // If the handler has been collected, the result is dropped silently.
        if (h != null) {
            h.obtainMessage(0, list).sendToTarget();
        }
    }
}
