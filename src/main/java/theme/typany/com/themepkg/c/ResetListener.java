/*
 * DownloadState calls reset with the APK file name when its task ends.
 */
package theme.typany.com.themepkg.c;

public interface ResetListener {
    void reset(String name);
}
