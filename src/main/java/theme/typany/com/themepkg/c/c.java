package theme.typany.com.themepkg.c;

public class c extends d {
    @Override
    int a() {
        return theme.typany.com.themepkg.R.string.btn_apply;
    }

    @Override
    void a(a button) {
        button.c.startActivity(theme.typany.com.themepkg.Utils.ThemeUtils.applyIntent());
    }
}
