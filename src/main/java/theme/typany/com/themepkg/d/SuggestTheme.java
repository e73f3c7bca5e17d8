/*
 * One theme from the online list, filled from JSON fields uid, name, thumbnail and package.
 */
package theme.typany.com.themepkg.d;

public class SuggestTheme {
    public String uid, name, thumbnail, packageName;
}
