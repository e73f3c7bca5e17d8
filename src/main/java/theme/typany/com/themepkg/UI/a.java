package theme.typany.com.themepkg.UI;

public class a extends android.text.method.LinkMovementMethod {
}
