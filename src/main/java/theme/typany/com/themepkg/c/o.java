package theme.typany.com.themepkg.c;

import theme.typany.com.themepkg.Utils.ThemeUtils;

public class o extends d {
    @Override
    int a() {
        return theme.typany.com.themepkg.R.string.btn_open;
    }

    @Override
    void a(a button) {
        button.c.startActivity(button.c.getPackageManager().getLaunchIntentForPackage(ThemeUtils.KEYBOARD));
    }
}
