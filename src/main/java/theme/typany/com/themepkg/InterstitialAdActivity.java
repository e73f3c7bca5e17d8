/*
 * Shows a full-screen loading animation while ads load, then finishes itself and opens
 * MainActivity. A native ad loader runs on its own thread. When online, an interstitial is
 * requested and a 10 s timer races its load. The isAdsShowing flag settles the race: onLoaded
 * shows the ad and cancels the timer, while the timer's onFinish leaves only if no ad is showing.
 * onDone, the back key and the offline delay all lead to goToNextPage.
 */
package theme.typany.com.themepkg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import theme.typany.com.themepkg.Utils.*;
import theme.typany.com.themepkg.ads.*;
import theme.typany.com.themepkg.ads.b.InterstitialListener;
import theme.typany.com.themepkg.ads.c.*;

public class InterstitialAdActivity extends Activity{

    static final String TAG = InterstitialAdActivity.class.getSimpleName();
    /**
     * Set once an ad is shown or the page is being left. onLoaded and the timer's onFinish both
     * check it, so whichever of ad load or timeout comes first wins and the other does nothing.
     */
    boolean isAdsShowing = false;
    private Context mContext;
    ImageView imageView;

    /**
     * 10 000 ms. The timer ticks every 1000 ms, but only onFinish acts.
     */
    private static final int countdownTime = 10 * 1000;
    /**
     * Stays null until requestIntersAds runs, which happens only on the online path.
     */
    private CountDownTimer mTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.interstitial_ad_layout);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        PingBack.init(getApplicationContext());
        mContext = this;

        // The load runs on a separate thread, so onCreate goes on to the animation without
        // waiting.
        requestNativeAds();

        imageView = (ImageView)findViewById(R.id.gif);
        // The cast requires this resource to be an AnimationDrawable; goToNextPage casts it again
        // to stop it.
        AnimationDrawable animationDrawable = (AnimationDrawable)getResources()
                .getDrawable(R.drawable.loading_animation_drawable);

        imageView.setImageDrawable(animationDrawable);
        animationDrawable.start();

        // When isOnline(this) is false no interstitial is requested, and NextPageRunnable moves on
        // after 1500 ms, so the loading animation shows for at least that long.
        if(ThemeUtils.isOnline(this)){
            Log.i(TAG, "start request inters ads.");
            requestIntersAds();
        }else{
            Log.i(TAG, "no network go to next page directly.");
            new Handler().postDelayed(new NextPageRunnable(this), 1500);
        }
    }

    /**
     * Built when the instance is created, so it already exists when requestIntersAds hands it to
     * InterstitialAds.get().listener.
     */
    private InterstitialListener adsLoaderCallBack = new AdsLoadCallback(this);

    /**
     * NativeAds.init must come before NativeAds.get(). The callback is attached before the thread
     * starts, so it is in place when loading runs.
     */
    private void requestNativeAds(){
        // 初始化广告loader管理类
        NativeAds.init(this);

        final NativeAds adsloaderMgr = NativeAds.get();
        final NativeAdLoader loader = new NativeAdLoader(adsloaderMgr.context);
        NativeAdsCallBack callback = new NativeAdsCallBack(adsloaderMgr, loader);
        loader.setCallback(callback);
        new Thread(new LoadRunnable(loader)).start();
    }

    private void requestIntersAds(){
        InterstitialAds.init(getApplicationContext());
        // The listener is set before load(), so a load that completes quickly still reaches
        // onLoaded.
        InterstitialAds.get().listener = adsLoaderCallBack;
        InterstitialAds.get().load("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // The timer starts after the request; if onLoaded has not fired within 10 s, onFinish
        // moves on.
        mTimer = new IntersCountDownTimer(this);
        mTimer.start();
    }

    @Override
    public void onBackPressed(){
        // Drops any stored interstitial before leaving the page.
        if(InterstitialAds.get() != null)
            InterstitialAds.get().ad = null;

        Log.i(TAG, "back pressed before goto next page.");
        goToNextPage();
    }

    public void goToNextPage(){
        // Stops the loading animation; the cast matches the AnimationDrawable set in onCreate.
        if(imageView != null && imageView.getDrawable() != null){
            ((AnimationDrawable)imageView.getDrawable()).stop();
        }
        Log.i(TAG, "go to next page.");

        // InterstitialAds is only set up in requestIntersAds, so on the other path these calls may
        // throw; the catch makes sure finish() and the start of MainActivity still happen.
        try{
            NativeAds.get().mainPageReached = true;
            InterstitialAds.get().wanted = false;
            releaseTimer();
            // Set here as well, so a later onLoaded or timer onFinish does nothing once the page
            // is being left.
            isAdsShowing = true;
        }catch(Exception e){
            e.printStackTrace();
        }

        finish();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Does nothing when no timer was started, as on the offline path.
     */
    final void releaseTimer() {
        if (null != mTimer) {
            mTimer.cancel();
        }
    }

    class NextPageRunnable implements Runnable {
        NextPageRunnable(InterstitialAdActivity activity) {
        }

        @Override
        public void run() {
            goToNextPage();
        }
    }

    class AdsLoadCallback implements InterstitialListener {
        AdsLoadCallback(InterstitialAdActivity activity) {
        }

        @Override
        public void onLoaded() {
            // The timer is cancelled before show() so the 10 s timeout cannot navigate away while
            // the ad is on screen.
            if (!isAdsShowing) {
                releaseTimer();
                isAdsShowing = true;
                InterstitialAds.get().ad.show(InterstitialAdActivity.this, InterstitialAds.get());
            }
        }

        @Override
        public void onDone() {
            // Leaves for the next page once the shown ad reports it is done.
            goToNextPage();
        }
    }

    class IntersCountDownTimer extends CountDownTimer {
        IntersCountDownTimer(InterstitialAdActivity activity) {
            super(countdownTime, 1000);
        }

        @Override
        public void onTick(long left) {
        }

        @Override
        public void onFinish() {
            // Acts only if onLoaded has not already shown an ad; when one is showing, onDone
            // handles the exit.
            if (!isAdsShowing) {
                goToNextPage();
            }
        }
    }
}
