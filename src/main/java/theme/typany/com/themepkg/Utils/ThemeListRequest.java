/*
 * A Volley GET for the theme list. On Volley's worker thread the body is parsed as a JSON array
 * into SuggestTheme objects, which are stored in the shared OnlineRequest. On success,
 * ThemeListener then sends that stored list. Errors, including a parse failure, go to
 * ThemeErrorListener, which sends null.
 */
package theme.typany.com.themepkg.Utils;

import com.android.volley.*;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import theme.typany.com.themepkg.d.SuggestTheme;

public class ThemeListRequest extends Request<String> {
    private final OnlineRequest request;
    private final ThemeListener listener;

    public ThemeListRequest(OnlineRequest request, String url, ThemeListener listener, ThemeErrorListener error) {
        super(Method.GET, url, error);
        this.request = request;
        this.listener = listener;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            String s = new String(response.data, "UTF-8");
            JSONArray list = new JSONArray(s);
            List<SuggestTheme> themes = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) {
                // Each element must have string fields uid, name, thumbnail and package; one
                // missing field fails the whole list, and an empty array gives an empty list.
                JSONObject j = list.getJSONObject(i);
                SuggestTheme theme = new SuggestTheme();
                theme.uid = j.getString("uid");
                theme.name = j.getString("name");
                theme.thumbnail = j.getString("thumbnail");
                theme.packageName = j.getString("package");
                themes.add(theme);
            }
            request.themes = themes;
            return Response.success(s, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
