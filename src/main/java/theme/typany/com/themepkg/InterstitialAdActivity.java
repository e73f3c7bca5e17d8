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

import theme.typany.com.themepkg.Utils.PingBack;
import theme.typany.com.themepkg.Utils.ThemeUtils;
import theme.typany.com.themepkg.ads.NativeAdsCallBack;
import theme.typany.com.themepkg.ads.b.a;
import theme.typany.com.themepkg.ads.c.b;
import theme.typany.com.themepkg.ads.e;
import theme.typany.com.themepkg.ads.g;

public class InterstitialAdActivity extends Activity{

    static final String TAG = InterstitialAdActivity.class.getSimpleName();
    boolean isAdsShowing = false;
    private Context mContext;
    ImageView imageView;

    private static final int countdownTime = 10 * 1000;
    private CountDownTimer mTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.interstitial_ad_layout);

        // The loading animation started below runs until goToNextPage stops it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        PingBack.init(getApplicationContext());
        mContext = this;

        requestNativeAds();

        imageView = (ImageView)findViewById(R.id.gif);
        AnimationDrawable animationDrawable = (AnimationDrawable)getResources()
                .getDrawable(R.drawable.loading_animation_drawable);

        imageView.setImageDrawable(animationDrawable);
        ((AnimationDrawable)imageView.getDrawable()).start();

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
     * e.a().b.
     */
    private a adsLoaderCallBack = new AdsLoadCallback(this);

    private void requestNativeAds(){
        // 初始化广告loader管理类
        g.a(this);

        final g adsloaderMgr = g.a();
        final theme.typany.com.themepkg.ads.c.a loader = new theme.typany.com.themepkg.ads.c.a(adsloaderMgr.a);
        NativeAdsCallBack callback = new NativeAdsCallBack(adsloaderMgr, loader);
        loader.a(callback);
        new Thread(new b(loader)).start();
    }

    private void requestIntersAds(){
        e.a(getApplicationContext());
        // The callback is set before the request starts so the result has somewhere to go.
        e.a().b = adsLoaderCallBack;
        e.a().a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        mTimer = new IntersCountDownTimer(this);
        mTimer.start();
    }

    @Override
    public void onBackPressed(){
        if(e.a() != null)
            e.a().a = null;

        Log.i(TAG, "back pressed before goto next page.");
        goToNextPage();
    }

    public void goToNextPage(){
        if(imageView != null && imageView.getDrawable() != null){
            ((AnimationDrawable)imageView.getDrawable()).stop();
        }
        Log.i(TAG, "go to next page.");

        // e.a() is only set up in requestIntersAds, so on the other path these calls may throw;
        // the catch makes sure finish() and the start of MainActivity still happen.
        try{
            g.a().d = true;
            e.a().c = false;
            // Cancelling the countdown here keeps it from leading to a second navigation.
            releaseTimer();
            isAdsShowing = true;
        }catch(Exception e){
            e.printStackTrace();
        }

        finish();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    final void releaseTimer() {
        if (null != mTimer) {
            mTimer.cancel();
        }
    }

    static class NextPageRunnable implements Runnable {
        final InterstitialAdActivity a;

        NextPageRunnable(InterstitialAdActivity a) {
            this.a = a;
        }

        @Override
        public void run() {
            a.goToNextPage();
        }
    }

    static class AdsLoadCallback implements a {
        final InterstitialAdActivity a;

        AdsLoadCallback(InterstitialAdActivity a) {
            this.a = a;
        }

        @Override
        public void a() {
            if (!a.isAdsShowing) {
                a.releaseTimer();
                a.isAdsShowing = true;
                e.a().a.show(a, e.a());
            }
        }

        @Override
        public void b() {
            a.goToNextPage();
        }
    }

    static class IntersCountDownTimer extends CountDownTimer {
        final InterstitialAdActivity a;

        IntersCountDownTimer(InterstitialAdActivity a) {
            super(countdownTime, 1000);
            this.a = a;
        }

        @Override
        public void onTick(long left) {
        }

        @Override
        public void onFinish() {
            if (!a.isAdsShowing) {
                a.goToNextPage();
            }
        }
    }
}
