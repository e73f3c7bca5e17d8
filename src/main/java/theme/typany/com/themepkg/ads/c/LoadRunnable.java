/*
 * Wraps NativeAdLoader.load as a Runnable for posting or scheduling.
 */
package theme.typany.com.themepkg.ads.c;

public class LoadRunnable implements Runnable {
    private final NativeAdLoader loader;

    public LoadRunnable(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.load();
    }
}
