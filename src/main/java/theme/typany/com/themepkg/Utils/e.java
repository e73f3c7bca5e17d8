package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class e {
    static e x;
    final SharedPreferences p;
    final Map<String, Integer> m = new HashMap<>();

    private e(Context c) {
        p = c.getSharedPreferences("pingback", 0);
    }

    public static void a(Context c) {
        x = new e(c);
    }

    public static e a() {
        return x;
    }

    public void a(String event) {
        Integer n = m.get(event);
        m.put(event, (n == null ? p.getInt(event, 0) : n) + 1);
    }

    public void b() {
        SharedPreferences.Editor editor = p.edit();
        for (Map.Entry<String, Integer> n : m.entrySet()) {
            editor.putInt(n.getKey(), n.getValue());
        }
        editor.apply();
    }
}
