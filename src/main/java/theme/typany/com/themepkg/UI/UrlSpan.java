/*
 * A clickable text span that, when tapped, starts a VIEW intent for its fixed URL from the tapped
 * view's context.
 */
package theme.typany.com.themepkg.UI;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class UrlSpan extends android.text.style.ClickableSpan {
    private final String url;

    public UrlSpan(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
