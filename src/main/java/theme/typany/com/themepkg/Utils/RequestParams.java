/*
 * Builds a query string from the app's package, such as pkg= followed by the package name.
 */
package theme.typany.com.themepkg.Utils;

public class RequestParams {
    private final android.content.Context context;

    public RequestParams(android.content.Context context) {
        this.context = context;
    }

    public String query() {
        return "pkg=" + context.getPackageName();
    }
}
