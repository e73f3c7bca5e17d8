/*
 * Inherits ViewBuilder unchanged, so it builds the same row.
 */
package theme.typany.com.themepkg.ads.viewbuilder;

public class OtherViewBuilder extends ViewBuilder {
    public OtherViewBuilder(android.content.Context c, android.widget.RelativeLayout container) {
        super(c, container);
    }
}
