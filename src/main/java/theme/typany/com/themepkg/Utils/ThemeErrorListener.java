/*
 * Reports any Volley error by sending null through the shared OnlineRequest, so its handler gets
 * null instead of a list.
 */
package theme.typany.com.themepkg.Utils;

import com.android.volley.VolleyError;

public class ThemeErrorListener implements com.android.volley.Response.ErrorListener {
    private final OnlineRequest request;

    public ThemeErrorListener(OnlineRequest request) {
        this.request = request;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        request.send(null);
    }
}
