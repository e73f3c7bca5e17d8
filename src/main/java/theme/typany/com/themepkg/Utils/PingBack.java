/*
 * Keeps event counts in memory, seeded from the "pingback" preferences, and writes them back on
 * save; get returns null before init.
 */
package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class PingBack {
    static PingBack instance;
    final SharedPreferences prefs;
    final Map<String, Integer> counts = new HashMap<>();

    private PingBack(Context c) {
        prefs = c.getSharedPreferences("pingback", Context.MODE_PRIVATE);
    }

    public static void init(Context c) {
        // Calling init again discards any counts not yet saved.
        instance = new PingBack(c);
    }

    public static PingBack get() {
        return instance;
    }

    public void count(String event) {
        Integer n = counts.get(event);
        // The first count of an event starts from its saved total, so 3 saved becomes 4.
        counts.put(event, (n == null ? prefs.getInt(event, 0) : n) + 1);
    }

    public void save() {
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, Integer> n : counts.entrySet()) {
            editor.putInt(n.getKey(), n.getValue());
        }
        editor.apply();
    }
}
