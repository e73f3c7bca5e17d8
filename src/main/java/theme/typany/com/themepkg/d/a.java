package theme.typany.com.themepkg.d;

public class a {
    // uid, name, thumbnail URL, package
    public String a, b, c, d;
}
