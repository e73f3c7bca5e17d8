package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class t {
    // The keyboard app (made-up names), and its downloaded APK.
    public static final String KEYBOARD = "org.example.keyboard", APPLY = KEYBOARD + ".APPLY_THEME",
            APK = "keyboard.apk";

    public static boolean a, f = true;
    public static String b = "Clock", d = "100";

    public static boolean a(Context c) {
        NetworkInfo n = ((android.net.ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return n != null && n.isConnected();
    }

    public static boolean a() {
        return e(APK).exists();
    }

    public static String a(Context c, String uid) {
        return c.getPackageName();
    }

    public static Bitmap b(Context c) {
        return android.graphics.BitmapFactory.decodeResource(c.getResources(), theme.typany.com.themepkg.R.drawable.theme_preview);
    }

    public static boolean b() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static void c(Context c) {
        if (f(c)) {
            try (InputStream in = c.getAssets().open("theme.skin"); OutputStream out = new java.io.FileOutputStream(e(d + ".skin"))) {
                byte[] b = new byte[4096];
                for (int n; (n = in.read(b)) > 0; ) {
                    out.write(b, 0, n);
                }
            } catch (IOException x) {
                x.printStackTrace();
            }
        }
    }

    public static Intent c() {
        return new Intent(APPLY).setPackage(KEYBOARD).putExtra("skin", e(d + ".skin").getPath());
    }

    public static boolean d(Context c) {
        try {
            c.getPackageManager().getPackageInfo(KEYBOARD, 0);
            return true;
        } catch (PackageManager.NameNotFoundException x) {
            return false;
        }
    }

    public static boolean d() {
        return e(d + ".skin").exists();
    }

    public static File e(String name) {
        File f = new File(Environment.getExternalStorageDirectory(), KEYBOARD + "/" + name);
        f.getParentFile().mkdirs();
        return f;
    }

    public static boolean f(Context c) {
        return f && c.checkCallingOrSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
