/*
 * Holds a prebuilt header view so the theme list can show it as a row.
 */
package theme.typany.com.themepkg.UI;

public class HeaderHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
    public HeaderHolder(android.view.View header) {
        super(header);
    }
}
