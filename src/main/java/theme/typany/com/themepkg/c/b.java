package theme.typany.com.themepkg.c;

public interface b {
    void reset(String name);
}
