/*
 * Button state that launches the keyboard through the launch intent the package manager reports
 * for its package.
 */
package theme.typany.com.themepkg.c;

import theme.typany.com.themepkg.Utils.ThemeUtils;

public class OpenState extends State {
    @Override
    int label() {
        return theme.typany.com.themepkg.R.string.btn_open;
    }

    @Override
    void run(ActionButton action) {
        action.context.startActivity(action.context.getPackageManager().getLaunchIntentForPackage(ThemeUtils.KEYBOARD));
    }
}
