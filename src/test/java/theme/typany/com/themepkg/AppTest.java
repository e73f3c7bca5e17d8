/*
 * Robolectric tests that walk the app's screens end to end. They build activities, run the main
 * looper by hand, read each screen as one text line per visible view, and check which activity or
 * intent starts next. Before each test, the skinstore server starts and the static ad-fill,
 * permission and storage settings are reset.
 */
package theme.typany.com.themepkg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import theme.typany.com.themepkg.Utils.ThemeUtils;
import theme.typany.com.themepkg.ads.NativeAds;

// A test a job; start() is the app's start here: mvn -q test -Dtest=AppTest#start
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static final String MAIN = ".MainActivity";
    android.app.Application app = RuntimeEnvironment.getApplication();
    ConnectivityManager net = (ConnectivityManager) app.getSystemService("connectivity");
    /**
     * online saves the starting network info so tests that go offline can restore it.
     */
    NetworkInfo online = net.getActiveNetworkInfo();

    @Before
    public void device() throws Exception {
        skinstore.Server.start();
        // noFill and permitted are static and some tests change them, so each test starts from
        // fill on and permission allowed.
        adnet.Ad.noFill = false;
        ThemeUtils.permitted = true;
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState("mounted");
    }

    /**
     * Prints visible leaf views one per line: a TextView or Button as class and text, such as
     * Button: Apply theme; an ImageView with a drawable as [picture]; others as bracketed class
     * names. A hidden group hides all its children.
     */
    static String print(View v) {
        String s = "";
        for (int n = 0; v instanceof ViewGroup && n < ((ViewGroup) v).getChildCount(); n++) {
            s += print(((ViewGroup) v).getChildAt(n));
        }
        return v instanceof ViewGroup || !v.isShown() ? s : (v instanceof TextView ? v.getClass().getSimpleName()
                + ": " + ((TextView) v).getText() : v instanceof ImageView && ((ImageView) v).getDrawable() != null
                ? "[picture]" : "[" + v.getClass().getSimpleName() + "]") + "\n";
    }

    static String screen(Activity a) {
        return print(a.getWindow().getDecorView());
    }

    // Runs the main looper as a device would.
    static String until(Activity a, String text) throws Exception {
        // The first pass always runs, so until(a, "") runs the looper once; otherwise it stops
        // when text shows or after 500 passes, and it returns the screen either way.
        for (int n = 0; n < 500 && (n == 0 || !screen(a).contains(text)); n++) {
            later(0);
            Thread.sleep(20);
        }
        return screen(a);
    }

    static void later(int ms) {
        // Advances the main looper's clock by ms and runs what falls due; 0 runs only what is
        // ready now.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    static String next(Activity a) {
        // Each call takes the next recorded start, so a null afterwards means nothing more
        // started. Explicit components print as short class names, and other intents as action,
        // data and type.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent() != null ? i.getComponent().getShortClassName()
                : i.getAction() + " " + i.getDataString() + " " + i.getType();
    }

    static ActivityController<MainActivity> main() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static String tap(MainActivity m, String label) {
        TextView b = m.findViewById(R.id.mainBtn);
        assertEquals(label, b.getText());
        b.performClick();
        return next(m);
    }

    void keyboard(boolean apply) {
        // Registers the keyboard package and an activity named Keyboard answering either the apply
        // intent or the keyboard's launcher intent.
        ResolveInfo r = new ResolveInfo();
        r.activityInfo = new android.content.pm.ActivityInfo();
        r.activityInfo.packageName = ThemeUtils.KEYBOARD;
        r.activityInfo.name = "Keyboard";
        shadowOf(app.getPackageManager()).addPackage(ThemeUtils.KEYBOARD);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(apply ? ThemeUtils.applyIntent()
                : new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ThemeUtils.KEYBOARD), r);
    }

    @Test
    public void start() throws Exception {
        Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName())
                .asSubclass(Activity.class), i).setup().get();
        System.out.print("== launch screen\n" + screen(a) + "== interstitial ad\n"
                + print(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // After 11 s with the ad dialog open nothing has started; the main screen opens only once
        // it is dismissed.
        later(11000);
        assertNull(next(a));
        ShadowDialog.getLatestDialog().dismiss();
        until(a, "");
        assertEquals(MAIN, next(a));
        ActivityController<MainActivity> c = main();
        MainActivity m = c.get();
        // The header must show the Clock title just once with the storage button, since write
        // access is not granted here.
        String s = until(m, "[picture]\nTextView: Ocean");
        System.out.print("== main screen\n" + s);
        assertTrue(s.startsWith("[picture]\nTextView: Clock\nButton: Allow storage\n"));
        assertEquals(s.indexOf("Clock"), s.lastIndexOf("Clock"));
        assertEquals(3, ((ViewGroup) ((ViewGroup) m.findViewById(R.id.recycler_view)).getChildAt(0)).getChildCount());
        ((View) m.findViewById(R.id.name).getParent()).performClick();
        assertTrue(next(m).endsWith("id=org.example.rose null"));
        View share = m.findViewById(R.id.share);
        share.performClick();
        // Share starts a chooser whose wrapped text holds this app's store link, and the button
        // stays disabled until the screen resumes.
        assertTrue(shadowOf(m).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + app.getPackageName()));
        assertFalse(share.isEnabled());
        c.pause().resume();
        assertTrue(share.isEnabled());
        TextView agree = m.findViewById(R.id.activity_main_agree_text);
        ((android.text.Spanned) agree.getText()).getSpans(0, 99, android.text.style.ClickableSpan.class)[0].onClick(agree);
        assertTrue(next(m).contains(" https://www.example.com/privacy "));
        c.destroy();
        main().pause();
        // A TreeMap sorts the saved counts so the string compares reliably.
        assertEquals("{no_keyboard=2, no_permission=2, share=1}",
                new java.util.TreeMap<>(app.getSharedPreferences("pingback", 0).getAll()).toString());
    }

    @Test
    public void launchOfflineBackNoFillAndTimer() {
        // Offline, the launch screen opens the main screen at exactly 1500 ms.
        shadowOf(net).setActiveNetworkInfo(null);
        Activity a = Robolectric.buildActivity(InterstitialAdActivity.class).create().get();
        later(1499);
        assertNull(next(a));
        later(1);
        assertEquals(MAIN, next(a));
        shadowOf(net).setActiveNetworkInfo(online);
        (a = Robolectric.buildActivity(InterstitialAdActivity.class).create().get()).onBackPressed();
        adnet.Ad.noFill = true;
        later(0);
        assertEquals(MAIN, next(a));
        assertNull(next(a));
        InterstitialAdActivity n = Robolectric.buildActivity(InterstitialAdActivity.class).setup().get();
        assertEquals(MAIN, next(n));
        // With no ad showing, the countdown timer opens the main screen at 10 s, not earlier.
        n.isAdsShowing = false;
        n.new IntersCountDownTimer(n).start();
        later(9999);
        assertNull(next(n));
        later(1);
        assertEquals(MAIN, next(n));
    }

    @Test
    public void mainButtonAndPermission() throws Exception {
        // Only read access is granted, so the button asks for write access.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        MainActivity m = main().get();
        assertTrue(tap(m, "Allow storage").startsWith("android.content.pm.action.REQUEST_PERMISSIONS"));
        // A denial clears ThemeUtils.permitted; a grant sets it again, finishes this screen and
        // starts the launch screen.
        m.onRequestPermissionsResult(0, null, new int[]{-1});
        assertFalse(ThemeUtils.permitted);
        m.onRequestPermissionsResult(0, null, new int[]{0});
        assertTrue(ThemeUtils.permitted && m.isFinishing());
        assertEquals(".InterstitialAdActivity", next(m));
        // With write access granted at creation, the skin is copied at once and a later grant does
        // not restart.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        m = main().get();
        assertTrue(ThemeUtils.hasSkin());
        m.onRequestPermissionsResult(0, null, new int[]{0});
        assertFalse(m.isFinishing());
        // Download swaps the button for a progress bar; once the APK is saved the button offers
        // Install.
        tap(m, "Get the keyboard");
        assertTrue(screen(m).startsWith("[picture]\nTextView: Clock\n[ProgressBar]\n"));
        until(m, "Install");
        assertTrue(tap(m, "Install the keyboard").endsWith("/keyboard.apk application/vnd.android.package-archive"));
        keyboard(false);
        assertEquals("Keyboard", tap(main().get(), "Open keyboard"));
        keyboard(true);
        assertTrue(tap(main().get(), "Apply theme").startsWith(ThemeUtils.APPLY));
    }

    @Test
    public void nativeAdAndBanner() throws Exception {
        keyboard(true);
        Activity a = Robolectric.buildActivity(InterstitialAdActivity.class).create().get();
        for (int n = 0; n < 99 && NativeAds.get().ad == null; n++) {
            until(a, "");
        }
        ActivityController<MainActivity> c = main();
        String s = until(c.get(), "");
        // The native ad renders in the theme row layout, its empty thumbnail as [ImageView]; the
        // banner's title line comes last.
        assertTrue(s.contains("[picture]\n[ImageView]\nTextView: Test ad: A test ad from ADMOB\n"));
        assertTrue(s.endsWith("Policy\nTextView: Test ad\n"));
        // The ad view is registered inside ads_container and unregistered when the screen is
        // destroyed.
        assertEquals(c.get().findViewById(R.id.ads_container), NativeAds.get().ad.ad.view.getParent());
        c.destroy();
        assertNull(NativeAds.get().ad.ad.view);
    }

    @Test
    public void themeListOfflineTryAgainAndFailure() throws Exception {
        shadowOf(net).setActiveNetworkInfo(null);
        MainActivity m = main().get();
        View again = m.findViewById(R.id.try_again);
        again.performClick();
        assertTrue(until(m, "").endsWith("Test ad\nButton: No network. Try again\n"));
        shadowOf(net).setActiveNetworkInfo(online);
        // ServerSocket(0) takes a free port, and closing it leaves nothing listening there, so the
        // next request is expected to fail.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", "" + closed.getLocalPort());
        }
        again.performClick();
        assertTrue(screen(m).endsWith("Test ad\n[AVLoadingIndicatorView]\n"));
        assertTrue(until(m, "No network").endsWith("Test ad\nButton: No network. Try again\n"));
        skinstore.Server.start();
        again.performClick();
        assertTrue(until(m, "Ocean").contains("Ocean"));
    }
}
