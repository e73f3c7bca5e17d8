/*
 * Button state that asks for external storage write permission with request code 0; its context
 * must be an Activity.
 */
package theme.typany.com.themepkg.c;

public class PermissionState extends State {
    @Override
    int label() {
        return theme.typany.com.themepkg.R.string.btn_permission;
    }

    @Override
    void run(ActionButton action) {
        android.support.v4.app.ActivityCompat.requestPermissions((android.app.Activity) action.context,
                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
    }
}
