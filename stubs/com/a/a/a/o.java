/* Stand-in: Volley's newRequestQueue, by its shrunk name. */
package com.a.a.a;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

public class o {
    public static com.a.a.t a(android.content.Context c) {
        com.a.a.t queue = new com.a.a.t(new DiskBasedCache(new java.io.File(c.getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }
}
