package theme.typany.com.themepkg.Utils;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.List;

public class o {
    public WeakReference<Handler> c;
    List<theme.typany.com.themepkg.d.a> a;

    void b(List<theme.typany.com.themepkg.d.a> list) {
        Handler h = c.get();
        if (h != null) {
            h.obtainMessage(0, list).sendToTarget();
        }
    }
}
