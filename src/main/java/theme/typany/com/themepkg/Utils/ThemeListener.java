/*
 * On success, sends the list that parsing stored in the shared OnlineRequest; the response string
 * is ignored.
 */
package theme.typany.com.themepkg.Utils;

public class ThemeListener implements com.android.volley.Response.Listener<String> {
    private final OnlineRequest request;

    public ThemeListener(OnlineRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(String response) {
        request.send(request.themes);
    }
}
