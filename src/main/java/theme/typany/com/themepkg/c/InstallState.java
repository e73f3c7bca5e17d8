/*
 * Button state that hands the downloaded keyboard.apk to the system installer by viewing its file
 * URI with the APK MIME type.
 */
package theme.typany.com.themepkg.c;

import android.content.Intent;
import android.net.Uri;

import theme.typany.com.themepkg.Utils.ThemeUtils;

public class InstallState extends State {
    @Override
    int label() {
        return theme.typany.com.themepkg.R.string.btn_install;
    }

    @Override
    void run(ActionButton action) {
        action.context.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(ThemeUtils.file(ThemeUtils.APK)), "application/vnd.android.package-archive"));
    }
}
