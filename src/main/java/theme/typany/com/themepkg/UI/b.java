package theme.typany.com.themepkg.UI;

public class b extends android.support.v7.widget.RecyclerView.ViewHolder {
    public b(android.view.View header) {
        super(header);
    }
}
