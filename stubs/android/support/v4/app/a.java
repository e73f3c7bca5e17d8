/* Stand-in: the support library's ActivityCompat, by its shrunk name. */
package android.support.v4.app;

public class a {
    public static void a(android.app.Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
