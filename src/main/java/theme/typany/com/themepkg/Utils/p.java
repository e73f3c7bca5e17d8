package theme.typany.com.themepkg.Utils;

public class p implements com.android.volley.Response.Listener<String> {
    private final o a;

    public p(o a) {
        this.a = a;
    }

    @Override
    public void onResponse(String response) {
        a.b(a.a);
    }
}
