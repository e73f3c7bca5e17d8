package theme.typany.com.themepkg.c;

public abstract class d {
    abstract int a();

    abstract void a(a button);

    void b() {
    }
}
