/*
 * A main-button mode: label resource, click action, and cancel, which by default does nothing.
 */
package theme.typany.com.themepkg.c;

public abstract class State {
    abstract int label();

    abstract void run(ActionButton action);

    void cancel() {
    }
}
