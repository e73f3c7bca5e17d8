/*
 * Main screen for the theme. A header holding the theme preview, an action button, a share button
 * and a native ad sits on top of a two-column grid of suggested themes fetched over the network,
 * alongside a banner ad and a privacy-policy link. onCreate checks storage permission, then
 * initializeData sets up the image loader, request queue, pingbacks, header and grid, starts the
 * theme-list request and posts the banner and agreement setup. The list comes back through
 * OnlineHandler, which fills the adapter or shows the no-network panel. Every onResume and every
 * reset call re-picks the action button's state.
 */
package theme.typany.com.themepkg;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.cache.disc.naming.*;
import com.nostra13.universalimageloader.cache.memory.impl.*;
import com.nostra13.universalimageloader.core.*;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.*;
import com.wang.avi.AVLoadingIndicatorView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.Executors;

import imageloader.ConfigurationBuilder;

import theme.typany.com.themepkg.UI.HeaderHolder;
import theme.typany.com.themepkg.UI.UrlSpan;
import theme.typany.com.themepkg.Utils.*;
import theme.typany.com.themepkg.a.SuggestSkinAdapter;
import theme.typany.com.themepkg.ads.*;
import theme.typany.com.themepkg.ads.c.NativeAd;
import theme.typany.com.themepkg.ads.viewbuilder.*;
import theme.typany.com.themepkg.c.*;
import theme.typany.com.themepkg.d.SuggestTheme;

public class MainActivity extends Activity implements ResetListener{
    private Button mTryAgain;

    LinearLayout adView;
    RelativeLayout mNoNetworkLayout;
    AVLoadingIndicatorView mLoadingView;
    RelativeLayout mLoading;

    /**
     * Static, so it is shared by all instances; it is true between onResume and onPause.
     */
    private static boolean isInFront = true;

    /**
     * Set in onCreate and cleared in onDestroy. ActionButton and insertAdsView's view builders are
     * given this value.
     */
    public static Context mContext;
    public static final boolean mImmediatlySendPingBack = true;

    /**
     * Created in initializeData; requestOnlineTheme adds to it, so a Try again tap relies on it
     * already existing.
     */
    public static RequestQueue mQueue;

    List<SuggestTheme> mList;

    private ActionButton mActionButton;
    private Button mMainButton;
    private SuggestSkinAdapter suggestSkinAdapter;
    private View mDownloadProgressView;
    private HeaderHolder recyclerHeader;
    private LinearLayout mHeaderView;
    private RecyclerView mRecyclerView;
    private ImageButton mShareButton;

    BannerAds mAdMobMgr;
    boolean isAdsShow = false;

    private int totalDy = 0;

    /**
     * OnlineHandler holds the activity only weakly. onDestroy removes its pending messages and
     * nulls this field.
     */
    private Handler mHandlerOnline = new OnlineHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_main);

        mContext = this;

        // firstResume is true only from here until the end of the first onResume, so the KEYBOARD /
        // NO_KEYBOARD pingbacks in initializeStateButton fire once per creation, not on every resume.
        ThemeUtils.firstResume = true;
        // On API 23 and above this may open the permission dialog. The answer arrives later in
        // onRequestPermissionsResult, after the rest of onCreate has run.
        checkAppPermission();

        // Must run before the next lines: it calls PingBack.init, which the PingBack.get() calls
        // below rely on.
        initializeData();

        // Reported only when both hasPermission and hasKeyboard are false.
        if(!ThemeUtils.hasPermission(this) && !ThemeUtils.hasKeyboard(mContext)){
            PingBack.get().count(PingBackEvents.NO_PERMISSION);
        }
        // Saved here and again in every onPause.
        PingBack.get().save();
    }

    @Override
    protected void onResume(){
        // Must run before the next line clears firstResume, or the first-resume pingbacks never
        // fire.
        initializeStateButton();
        ThemeUtils.firstResume = false;

        isInFront = true;
        super.onResume();
    }

    @Override
    protected void onPause(){
        // Saving on pause keeps counts made while the screen was visible, including the SHARE
        // count.
        PingBack.get().save();
        isInFront = false;
        super.onPause();
    }

    /**
     * Runs on every resume and resets the header first: share enabled, progress hidden, main
     * button shown. Then a state object is picked from hasKeyboard, isIntentAvailable, hasApk and
     * hasPermission.
     */
    final void initializeStateButton(){
        mShareButton.setEnabled(true);

        mDownloadProgressView.setVisibility(View.GONE);
        mMainButton.setVisibility(View.VISIBLE);

        // Mapping: with a keyboard and a resolvable apply intent, ApplyState is used and the
        // native ad is inserted. With a keyboard but no apply intent, the state is PermissionState
        // without permission and OpenState with it. Without a keyboard, InstallState is used if
        // hasApk holds, otherwise PermissionState without permission, otherwise DownloadState.
        if (ThemeUtils.hasKeyboard(mContext)) {

            if (isIntentAvailable()) {
                if(ThemeUtils.firstResume)
                    PingBack.get().count(PingBackEvents.KEYBOARD);
                mActionButton.setState(new ApplyState());
                // Only the ApplyState branch inserts the native ad. This runs on every resume, so
                // insertAdsView clears the container before adding.
                insertAdsView();
            } else {
                if(ThemeUtils.firstResume)
                    PingBack.get().count(PingBackEvents.KEYBOARD);
                if (!ThemeUtils.hasPermission(this)) {
                    mActionButton.setState(new PermissionState());
                } else {
                    mActionButton.setState(new OpenState());
                }
            }

        }else{
            if(ThemeUtils.firstResume)
                PingBack.get().count(PingBackEvents.NO_KEYBOARD);
            if(ThemeUtils.hasApk()){
                mActionButton.setState(new InstallState());
            }else if(!ThemeUtils.hasPermission(this)){
                mActionButton.setState(new PermissionState());
            }else{
                mActionButton.setState(new DownloadState());
            }
        }
    }

    private void initializeData() {
        // The image loader and request queue are set up before loadOnLineThemeList, which sends
        // the request through mQueue.
        InitImageLoader();

        mQueue = Volley.newRequestQueue(this);

        PingBack.init(mContext.getApplicationContext());
        ThemeUtils.copySkin(this);

        // Must come before loadOnLineThemeList and the banner setup: it looks up mLoading,
        // mLoadingView and mNoNetworkLayout, which OnlineHandler and the banner callbacks use.
        initErrorPenal();

        // Inflated with no parent and handed to the adapter as its header, so views inside it are
        // found through mHeaderView rather than the activity's findViewById.
        mHeaderView = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.recycler_view_header, null);

        ((ImageView) mHeaderView.findViewById(R.id.theme_preview)).setImageBitmap(ThemeUtils.preview(this));

        mMainButton = (Button) mHeaderView.findViewById(R.id.mainBtn);
        mDownloadProgressView =  mHeaderView.findViewById(R.id.download_progress_bar);
        // The last argument is this activity, which implements ResetListener; reset re-runs
        // initializeStateButton on the main thread.
        mActionButton = new ActionButton(mContext,
                mMainButton,
                (TextView) mHeaderView.findViewById(R.id.percent_text),
                mDownloadProgressView,
                this);

        mShareButton = (ImageButton) mHeaderView.findViewById(R.id.share);
        mShareButton.setOnClickListener(new ShareClickListener(this));

        ((TextView) mHeaderView.findViewById(R.id.theme_title_clock)).setText(ThemeUtils.title);

        loadOnLineThemeList();

        // Queued on the main thread, so the agreement text and banner setup run after onCreate
        // returns.
        mShareButton.post(new HeaderReadyRunnable(this));

    }

    /**
     * The banner container stays hidden until the success callback makes it visible. The load
     * start and finish callbacks show and hide the same loading overlay used for the theme list.
     * HeaderReadyRunnable calls load only after this method has set both callbacks.
     */
    final void loadAdMobBannerAds(){
        adView = (LinearLayout) findViewById(R.id.adView);
        adView.setVisibility(View.GONE);

        mAdMobMgr = new BannerAds(mContext);

        isAdsShow = true;

        mAdMobMgr.successCallback = new BannerAds.AdmobLoadSuccessCallback() {
            @Override
            public void OnAdmobLoadedSuccessed() {
                adView.setVisibility(View.VISIBLE);
            }
        };

        mAdMobMgr.loadCallback = new BannerAds.AdmobLoadCallback() {
            @Override
            public void OnAdmobLoadStarted() {
                mLoading.setVisibility(View.VISIBLE);
                mLoadingView.show();
            }

            @Override
            public void OnAdmobLoadFinished() {
                mLoadingView.hide();
                mLoading.setVisibility(View.GONE);
            }
        };

    }

    /**
     * Builds one text made of a grey tip followed by a blue clickable label. The label's UrlSpan
     * is given the privacy-policy address from resources.
     */
    final void initUserAgreement(){
        SpannableStringBuilder sContent = new SpannableStringBuilder();

        String sTips = getString(R.string.text_agree);
        SpannableString mTips = new SpannableString(sTips);
        ForegroundColorSpan mTipsColorSpan = new ForegroundColorSpan(Color.rgb(136, 136, 136));
        mTips.setSpan(mTipsColorSpan, 0, sTips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sContent.append(mTips);

        String sLabel = getString(R.string.action_settings_label);
        SpannableString mLabel = new SpannableString(sLabel);
        ClickableSpan clickableSpan = new UrlSpan(getResources().getString(R.string.privacy_policy_url));
        mLabel.setSpan(clickableSpan, 0, sLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置显示超链接的文字颜色,如果自定义 ClickableSpan 内实现此设置，此处可忽略
        ForegroundColorSpan mLabelColorSpan = new ForegroundColorSpan(Color.rgb(52, 157, 255));
        mLabel.setSpan(mLabelColorSpan, 0, sLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan mLabelUnderLineSpan = new StyleSpan(Typeface.NORMAL);
        mLabel.setSpan(mLabelUnderLineSpan, 0, sLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sContent.append(mLabel);

        TextView textView = (TextView) findViewById(R.id.activity_main_agree_text);

        // A transparent highlight hides the pressed-link background that TextView would otherwise
        // draw.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(sContent);
        // Without a LinkMovementMethod the TextView passes no taps to the ClickableSpan.
        textView.setMovementMethod(new LinkMovementMethod());
    }

    /**
     * Online, the loading overlay shows until OnlineHandler hides it. Offline, the no-network
     * panel with its Try again button shows instead.
     */
    private void initErrorPenal(){
        mNoNetworkLayout = (RelativeLayout) findViewById(R.id.no_network_layout);
        mLoading = (RelativeLayout) findViewById(R.id.activity_loading_layout);
        mLoadingView = (AVLoadingIndicatorView)findViewById(R.id.indicatorLoading);
        mTryAgain = (Button)findViewById(R.id.try_again);

        mTryAgain.setOnClickListener(new TryAgainClickListener(this));

        if(ThemeUtils.isOnline(this)){
            showLoadingAnim();
        }else{
            mNoNetworkLayout.setVisibility(View.VISIBLE);
        }
    }

    final void showLoadingAnim(){
        mLoading.setVisibility(View.VISIBLE);

        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.show();
    }

    /**
     * Each call builds a fresh OnlineRequest and request object; both the first load and Try again
     * come through here.
     */
    final void requestOnlineTheme(){
        OnlineRequest onlineRequest = new OnlineRequest();
        // The handler is passed in a WeakReference. OnlineHandler.handleMessage then shows the
        // list when msg.obj is non-null and the no-network panel when it is null.
        onlineRequest.handler = new WeakReference<>(mHandlerOnline);
        RequestParams params = new RequestParams(this);

        // The query string is the theme's uid followed by whatever params.query() returns.
        String url = "http://api.skinstore.example/api/getjsonsuggestthemeapk?uid=" + ThemeUtils.uid + "&" + params.query();
        Log.i("ThemeApk", "start request skin: " + url);
        Request<String> stringRequest = new ThemeListRequest(onlineRequest, url,
                new ThemeListener(onlineRequest), new ThemeErrorListener(onlineRequest));
        // Allows Volley to store the response in its cache and answer later requests from it,
        // following the response's cache headers.
        stringRequest.setShouldCache(true);

        mQueue.add(stringRequest);
    }
    private void InitImageLoader(){
        // image loader configuration: thread priority 3, no multiple cached sizes in memory,
        // 10 MB disk cache, then defaults for everything not set
        ConfigurationBuilder builder = new ConfigurationBuilder(this);
        if (builder.taskExecutor != null || builder.taskExecutorForCachedImages != null) {
            L.w("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        builder.threadPriority = 3;
        builder.denyCacheImageMultipleSizesInMemory = true;
        if (builder.diskCache != null) {
            L.w("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        builder.diskCacheFileNameGenerator = new Md5FileNameGenerator();
        if (builder.diskCache != null) {
            L.w("diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        // 10 × 1024 × 1024 = 10485760 bytes.
        builder.diskCacheSize = 10485760L;
        if (builder.taskExecutor != null || builder.taskExecutorForCachedImages != null) {
            L.w("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        // LIFO runs the most recently queued image task first.
        builder.tasksProcessingType = QueueProcessingType.LIFO;

        // A missing executor gets a default. One that was already set is left alone and marked
        // custom instead.
        if (builder.taskExecutor == null) {
            builder.taskExecutor = DefaultConfigurationFactory.createExecutor(builder.threadPoolSize,
                    builder.threadPriority, builder.tasksProcessingType);
        } else {
            builder.customExecutor = true;
        }
        if (builder.taskExecutorForCachedImages == null) {
            builder.taskExecutorForCachedImages = DefaultConfigurationFactory.createExecutor(builder.threadPoolSize,
                    builder.threadPriority, builder.tasksProcessingType);
        } else {
            builder.customExecutorForCachedImages = true;
        }
        if (builder.taskDistributor == null) {
            // Used only when no distributor was set; it is a fixed pool of 3 threads.
            builder.taskDistributor = Executors.newFixedThreadPool(3);
        }
        if (builder.diskCache == null) {
            // The Md5 generator set above makes this fallback unused on this path.
            if (builder.diskCacheFileNameGenerator == null) {
                builder.diskCacheFileNameGenerator = new HashCodeFileNameGenerator();
            }
            builder.diskCache = DefaultConfigurationFactory.createDiskCache(builder.context, builder.diskCacheFileNameGenerator,
                    builder.diskCacheSize, builder.diskCacheFileCount);
        }
        if (builder.memoryCache == null) {
            Context context = builder.context;
            int memoryCacheSize = builder.memoryCacheSize;
            if (memoryCacheSize == 0) {
                // one eighth of the memory class, the large one when the app asks for a large heap
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // Example: a memory class of 64 without a large heap gives 64 × 1048576 / 8 =
                // 8388608 bytes, an 8 MB LRU cache.
                int memoryClass = activityManager.getMemoryClass();
                boolean largeHeap = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                        && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
                memoryCacheSize = (largeHeap ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
            }
            builder.memoryCache = new LruMemoryCache(memoryCacheSize);
        }
        if (builder.denyCacheImageMultipleSizesInMemory) {
            // Because denyCacheImageMultipleSizesInMemory is set above, the LRU cache is wrapped.
            // Caching a new size of an image then replaces entries whose keys match under the
            // fuzzy comparator.
            builder.memoryCache = new FuzzyKeyMemoryCache(builder.memoryCache, MemoryCacheUtils.createFuzzyKeyComparator());
        }
        if (builder.downloader == null) {
            builder.downloader = new BaseImageDownloader(builder.context);
        }
        if (builder.decoder == null) {
            builder.decoder = new BaseImageDecoder(builder.writeLogs);
        }
        if (builder.defaultDisplayImageOptions == null) {
            builder.defaultDisplayImageOptions = new DisplayImageOptions.Builder().build();
        }
        // Builds the configuration from the filled builder and initialises the process-wide
        // ImageLoader singleton.
        ImageLoader.getInstance().init(builder.build());
    }

    private void loadOnLineThemeList(){

        mRecyclerView =  (RecyclerView)findViewById(R.id.recycler_view);
        // Two columns; HeaderSpanSizeLookup gives the header row both.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(this));
        mRecyclerView.setLayoutManager(gridLayoutManager);

        suggestSkinAdapter = new SuggestSkinAdapter();

        // The header must be set before setAdapter so the first layout already includes it.
        suggestSkinAdapter.header = mHeaderView;
        suggestSkinAdapter.hasObservers();
        mRecyclerView.setAdapter(suggestSkinAdapter);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        // Mirrors initErrorPenal: when isOnline(this) is false nothing is requested, and the
        // no-network panel is shown instead.
        if(ThemeUtils.isOnline(this)){
            requestOnlineTheme();
        }

    }

    /**
     * Called from OnlineHandler on the main thread. It replaces the whole list, gives the adapter
     * a weak reference to this activity and redraws every item.
     */
    final void notifyToShowData(List<SuggestTheme> list){
        SuggestSkinAdapter adapter = (SuggestSkinAdapter)mRecyclerView.getAdapter();
        Log.i("ThemeApk", "set value to adapter.");
        adapter.themes = list;
        adapter.activity = new WeakReference<>(this);
        adapter.notifyDataSetChanged();
    }

    /**
     * True when at least one activity resolves ThemeUtils.applyIntent() under MATCH_DEFAULT_ONLY;
     * an empty result gives false.
     */
    private boolean isIntentAvailable(){
        PackageManager packageManager = getPackageManager();
        Intent intent = ThemeUtils.applyIntent();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities.size() > 0;
    }

    final void ShareTheme(String url){
        // Sharing stays disabled until initializeStateButton re-enables it on the next resume, so
        // repeated taps open one chooser.
        mShareButton.setEnabled(false);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The text is the share string followed by the Play Store details address for this theme's
        // package id, with referrer tapk_share.
        String content = getText(R.string.share_theme_content) + "https://play.google.com/store/apps/details?id=" +
                ThemeUtils.packageId(this, ThemeUtils.uid) +
                "&referrer=tapk_share";

        sendIntent.putExtra(Intent.EXTRA_TEXT, content);
        // NEW_TASK lets the chooser start as its own task.
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PingBack.get().count(PingBackEvents.SHARE);
        startActivity(Intent.createChooser(sendIntent, "share theme"));
    }

    /**
     * storageMounted is checked first and clears ThemeUtils.permitted with a toast. On API 23 and
     * above, a permission request with request code 0 follows, and its answer is handled in
     * onRequestPermissionsResult.
     */
    private void checkAppPermission(){
        if(!ThemeUtils.storageMounted()){
            ThemeUtils.permitted = false;
            Toast.makeText(this, getText(R.string.toast_error_permission), Toast.LENGTH_SHORT).show();
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i("ThemeAPK", "enter requst permission result");
        // Only the first grant result is read; a null or empty array falls through to the denied
        // path.
        if (grantResults != null && grantResults.length > 0) {
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i("ThemeAPK", "get ");
                ThemeUtils.permitted = true;

                // When hasSkin() is false after the grant, the app restarts through its own launch
                // intent with CLEAR_TOP.
                if(!ThemeUtils.hasSkin()){
                    finish();
                    Intent i = getBaseContext().getPackageManager()
                            .getLaunchIntentForPackage( getBaseContext().getPackageName() );
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }

                // Skips the denial lines below once permission is granted.
                return;
            }
        }
        Log.i("ThemeAPK", "permission denied.");
        ThemeUtils.permitted = false;
    }

    /**
     * Reads the native ad kept by the NativeAds singleton. With no ad, or on any exception while
     * building or registering its view, the ad container is hidden.
     */
    private void insertAdsView(){
        RelativeLayout layout = (RelativeLayout)mHeaderView.findViewById(R.id.ads_container);
        if(NativeAds.get() != null){
            NativeAd nativeAd = NativeAds.get().ad;
            if(nativeAd == null){
                layout.setVisibility(View.GONE);
                return;
            }

            try{
                ViewBuilder viewBuilder = null;
                // The ad type string picks the builder: MOB_VISTA and FACEBOOK share one, and
                // ADMOB has its own.
                switch (nativeAd.type) {
                    case "MOB_VISTA":
                    case "FACEBOOK":
                        viewBuilder = new OtherViewBuilder(mContext, layout);
                        break;
                    case "ADMOB":
                        viewBuilder = new AdMobViewBuilder(mContext, layout);
                        break;
                    default:
                        break;
                }
                View view = viewBuilder.build(nativeAd);
                // The built view may still belong to a container from an earlier resume; addView
                // throws if a child already has a parent.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }

                layout.removeAllViews();
                layout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                NativeAds adsloaderMgr = NativeAds.get();
                // When a tracker exists it gets the placed view; onDestroy unregisters it.
                if(adsloaderMgr.tracker != null)
                    adsloaderMgr.tracker.register(view);
            }catch(Exception e){
                layout.setVisibility(View.GONE);
                e.printStackTrace();
            }

        }
    }

    /**
     * Clears the static context, drops pending theme-list messages so none reach this destroyed
     * activity, cancels ActionButton, and releases the ad objects.
     */
    @Override
    protected void onDestroy(){
        Log.i("ThemeAPK", "in on destory.");
        mContext = null;

        if(mHandlerOnline != null){
            mHandlerOnline.removeCallbacksAndMessages(null);
            mHandlerOnline = null;
        }

        if(mActionButton != null){
            mActionButton.cancel();
        }

        // The ad cleanup is wrapped so a failure there cannot stop super.onDestroy.
        try{
            InterstitialAds.get().ad = null;
            NativeAds adsloaderMgr = NativeAds.get();
            if(null != adsloaderMgr.tracker){
                adsloaderMgr.tracker.unregister();
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Posted to the main button's queue, so the state refresh runs on the main thread whichever
     * thread calls reset.
     */
    @Override
    public void reset(final String name) {
        mMainButton.post(new ResetRunnable(this, name));
    }
    /**
     * Static, with only a weak reference to the activity, so a queued message does not keep the
     * activity alive. Once the activity has been collected, messages are ignored.
     */
    static class OnlineHandler extends Handler {
        final WeakReference<MainActivity> activity;

        OnlineHandler(MainActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            MainActivity m = activity.get();
            if (m == null) {
                return;
            }
            // The loading overlay is hidden whether or not the load succeeded.
            m.mLoadingView.hide();
            m.mLoading.setVisibility(View.GONE);
            if (msg.obj != null) {
                m.notifyToShowData((List<SuggestTheme>) msg.obj);
            } else {
                m.mNoNetworkLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * While still offline a tap does nothing and the panel stays; online, it swaps the panel for
     * the loading overlay and re-sends the request.
     */
    class TryAgainClickListener implements View.OnClickListener {
        TryAgainClickListener(MainActivity activity) {
        }

        @Override
        public void onClick(View v) {
            if (ThemeUtils.isOnline(MainActivity.this)) {
                mNoNetworkLayout.setVisibility(View.GONE);
                showLoadingAnim();
                requestOnlineTheme();
            }
        }
    }

    static class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        HeaderSpanSizeLookup(MainActivity activity) {
        }

        @Override
        public int getSpanSize(int position) {
            // Example: position 0, the header, spans both columns; positions 1 and 2 then share
            // the next row.
            return position == 0 ? 2 : 1;
        }
    }

    class HeaderReadyRunnable implements Runnable {
        HeaderReadyRunnable(MainActivity activity) {
        }

        @Override
        public void run() {
            // The agreement text comes first. loadAdMobBannerAds creates mAdMobMgr and its
            // callbacks, which load() needs.
            initUserAgreement();
            loadAdMobBannerAds();
            mAdMobMgr.load(adView);
        }
    }

    class ShareClickListener implements View.OnClickListener {
        ShareClickListener(MainActivity activity) {
        }

        @Override
        public void onClick(View v) {
            ShareTheme(null);
        }
    }

    /**
     * Posted by reset; it re-runs initializeStateButton so the header matches the current
     * keyboard, install and permission state.
     */
    class ResetRunnable implements Runnable {
        ResetRunnable(MainActivity activity, String name) {
        }

        @Override
        public void run() {
            initializeStateButton();
        }
    }
}
