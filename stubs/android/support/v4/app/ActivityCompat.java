/* Stand-in: the support library's ActivityCompat. */
package android.support.v4.app;

public class ActivityCompat {
    public static void requestPermissions(android.app.Activity activity, String[] permissions, int requestCode) {
        // Always calls Activity.requestPermissions; the support library instead answers directly
        // below API 23.
        activity.requestPermissions(permissions, requestCode);
    }
}
