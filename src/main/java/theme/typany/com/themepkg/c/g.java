package theme.typany.com.themepkg.c;

public class g extends d {
    @Override
    int a() {
        return theme.typany.com.themepkg.R.string.btn_permission;
    }

    @Override
    void a(a button) {
        android.support.v4.app.ActivityCompat.requestPermissions((android.app.Activity) button.c,
                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
    }
}
