/*
 * Adds nothing to ViewBuilder, so it builds the same row.
 */
package theme.typany.com.themepkg.ads.viewbuilder;

public class AdMobViewBuilder extends ViewBuilder {
    public AdMobViewBuilder(android.content.Context c, android.widget.RelativeLayout container) {
        super(c, container);
    }
}
