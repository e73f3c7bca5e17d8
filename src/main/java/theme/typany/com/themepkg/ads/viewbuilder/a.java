package theme.typany.com.themepkg.ads.viewbuilder;

public class a extends c {
    public a(android.content.Context c, android.widget.RelativeLayout container) {
        super(c, container);
    }
}
