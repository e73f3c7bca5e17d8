/*
 * Event names used as PingBack counter and preference keys.
 */
package theme.typany.com.themepkg.Utils;

public class PingBackEvents {
    public static final String KEYBOARD = "keyboard", NO_KEYBOARD = "no_keyboard", SHARE = "share",
            NO_PERMISSION = "no_permission";
}
