package theme.typany.com.themepkg.ads.c;

public class b implements Runnable {
    private final a a;

    public b(a loader) {
        a = loader;
    }

    @Override
    public void run() {
        a.a();
    }
}
