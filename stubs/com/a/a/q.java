/* Stand-in: Volley's Request<String>, by its shrunk name. */
package com.a.a;

import com.android.volley.Response;

public abstract class q extends com.android.volley.Request<String> {
    public boolean h;

    public q(int method, String url, Response.ErrorListener error) {
        super(method, url, error);
    }
}
