package theme.typany.com.themepkg.ads.viewbuilder;

public class b extends c {
    public b(android.content.Context c, android.widget.RelativeLayout container) {
        super(c, container);
    }
}
