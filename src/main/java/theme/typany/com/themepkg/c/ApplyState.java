/*
 * A State for an ActionButton that shows the apply label and, when run, starts the applyIntent
 * activity from the button's context.
 */
package theme.typany.com.themepkg.c;

public class ApplyState extends State {
    @Override
    int label() {
        return theme.typany.com.themepkg.R.string.btn_apply;
    }

    @Override
    void run(ActionButton action) {
        action.context.startActivity(theme.typany.com.themepkg.Utils.ThemeUtils.applyIntent());
    }
}
