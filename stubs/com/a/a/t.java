/* Stand-in: Volley's RequestQueue, by its shrunk name. */
package com.a.a;

public class t extends com.android.volley.RequestQueue {
    public t(com.android.volley.Cache cache, com.android.volley.Network network) {
        super(cache, network);
    }

    public void a(q request) {
        request.setShouldCache(request.h);
        add(request);
    }
}
