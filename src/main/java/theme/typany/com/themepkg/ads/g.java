package theme.typany.com.themepkg.ads;

public class g {
    private static g x;
    public android.content.Context a;
    public theme.typany.com.themepkg.ads.c.g b, c;
    public boolean d;

    public static void a(android.content.Context context) {
        x = new g();
        x.a = context.getApplicationContext();
    }

    public static g a() {
        return x;
    }
}
