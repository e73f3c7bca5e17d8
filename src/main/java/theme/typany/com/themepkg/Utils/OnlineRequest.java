package theme.typany.com.themepkg.Utils;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.List;

public class OnlineRequest {
    public WeakReference<Handler> handler;
    List<theme.typany.com.themepkg.d.a> themes;

    void send(List<theme.typany.com.themepkg.d.a> list) {
        Handler h = handler.get();
        if (h != null) {
            h.obtainMessage(0, list).sendToTarget();
        }
    }
}
