/*
 * Static helpers for the theme screens. Files live in a folder named after the keyboard package at
 * the external storage root, the bundled skin is copied there, and applyIntent asks the keyboard
 * to load it. The mutable statics uid and permitted are read by several methods, so changing uid
 * switches the skin file all of them use.
 */
package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.*;

public class ThemeUtils {
    // The keyboard app (made-up names), and its downloaded APK.
    public static final String KEYBOARD = "org.example.keyboard", APPLY = KEYBOARD + ".APPLY_THEME",
            APK = "keyboard.apk";

    /**
     * When permitted is false, hasPermission returns false whatever the system grant.
     */
    public static boolean firstResume, permitted = true;
    /**
     * uid names the skin file, so "100" gives 100.skin.
     */
    public static String title = "Clock", uid = "100";

    public static boolean isOnline(Context c) {
        NetworkInfo n = ((android.net.ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return n != null && n.isConnected();
    }

    public static boolean hasApk() {
        return file(APK).exists();
    }

    public static String packageId(Context c, String uid) {
        return c.getPackageName();
    }

    public static Bitmap preview(Context c) {
        return android.graphics.BitmapFactory.decodeResource(c.getResources(), theme.typany.com.themepkg.R.drawable.theme_preview);
    }

    public static boolean storageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static void copySkin(Context c) {
        if (hasPermission(c)) {
            // Without permission nothing is copied; an I/O failure only prints its stack trace.
            File skin = file(uid + ".skin");
            skin.getParentFile().mkdirs();
            try (InputStream in = c.getAssets().open("theme.skin"); OutputStream out = new java.io.FileOutputStream(skin)) {
                byte[] b = new byte[4096];
                // read returns -1 at end of stream, ending the loop, and each pass writes just the
                // n bytes read.
                for (int n; (n = in.read(b)) > 0; ) {
                    out.write(b, 0, n);
                }
            } catch (IOException x) {
                x.printStackTrace();
            }
        }
    }

    public static Intent applyIntent() {
        // The skin's full path goes in the "skin" extra, and the intent is limited to the keyboard
        // package.
        return new Intent(APPLY).setPackage(KEYBOARD).putExtra("skin", file(uid + ".skin").getPath());
    }

    public static boolean hasKeyboard(Context c) {
        try {
            c.getPackageManager().getPackageInfo(KEYBOARD, 0);
            return true;
        } catch (PackageManager.NameNotFoundException x) {
            return false;
        }
    }

    public static boolean hasSkin() {
        return file(uid + ".skin").exists();
    }

    public static File file(String name) {
        // For example, APK gives keyboard.apk inside the keyboard-named folder at the storage
        // root.
        return new File(Environment.getExternalStorageDirectory(), KEYBOARD + "/" + name);
    }

    public static boolean hasPermission(Context c) {
        return permitted && c.checkCallingOrSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
