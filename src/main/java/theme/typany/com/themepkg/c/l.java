package theme.typany.com.themepkg.c;

import android.content.Intent;
import android.net.Uri;

import theme.typany.com.themepkg.Utils.ThemeUtils;

public class l extends d {
    @Override
    int a() {
        return theme.typany.com.themepkg.R.string.btn_install;
    }

    @Override
    void a(a button) {
        button.c.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(ThemeUtils.file(ThemeUtils.APK)), "application/vnd.android.package-archive"));
    }
}
