package theme.typany.com.themepkg.Utils;

public class k {
    public static final String a = "keyboard", b = "no_keyboard", f = "share", k = "no_permission";
}
