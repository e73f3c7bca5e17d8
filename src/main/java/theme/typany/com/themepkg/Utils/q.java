package theme.typany.com.themepkg.Utils;

import com.android.volley.VolleyError;

public class q implements com.android.volley.Response.ErrorListener {
    private final o a;

    public q(o a) {
        this.a = a;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        a.b(null);
    }
}
