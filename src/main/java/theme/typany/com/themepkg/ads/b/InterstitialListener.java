package theme.typany.com.themepkg.ads.b;

public interface InterstitialListener {
    void onLoaded();

    // Failed, or closed after showing.
    void onDone();
}
