package theme.typany.com.themepkg.Utils;

public class c {
    private final android.content.Context a;

    public c(android.content.Context a) {
        this.a = a;
    }

    public String a() {
        return "pkg=" + a.getPackageName();
    }
}
