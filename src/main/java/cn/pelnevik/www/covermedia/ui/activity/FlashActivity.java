/*
 * Splash screen shown at launch. After the privacy dialog resolves, handleStuff either blocks
 * rooted devices or boots the app and fetches a splash ad. The ad list comes from the server, each
 * ad's file is downloaded or reused from the ad directory, and the first ready ad that should be
 * shown is displayed with a countdown. Two timers share the route to the main screen: waitTimer
 * leaves after three seconds if no ad was picked, and watchTimer leaves when the ad's five seconds
 * run out. skip, ad click, resume and the timers all end in goMain or goLink, which cancel the
 * timers first. The ad list is saved to the database after downloads start, and files whose URL
 * left the list are deleted.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AlertDialog;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.common.utils.LogShutDown;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.lib.views.manager.ActivityStack;
import cn.pelnevik.lib.views.utils.PrivacyDialogHelper;
import cn.pelnevik.www.covermedia.data.entity.NewAdEntity;
import cn.pelnevik.www.covermedia.data.entity.NewAdListEntity;
import cn.pelnevik.www.covermedia.manager.BootManager;
import cn.pelnevik.www.covermedia.manager.ServerConfigManager;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleManager;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.service.MonitorService;
import cn.pelnevik.www.covermedia.service.RecordService;
import cn.pelnevik.www.covermedia.service.UploadDeviceInfoService;
import cn.pelnevik.www.covermedia.ui.view.GuideViewPager;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.AdVideoView;
import cn.pelnevik.www.covermedia.ui.widget.media.news.NewsAudioManager;
import cn.pelnevik.www.covermedia.util.ApkUtils;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.www.covermedia.util.DeepLinkRouter;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.www.covermedia.util.DisplayUtil;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.www.covermedia.util.RootUtils;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;
import cn.pelnevik.www.covermedia.util.SvgaPlayerHelper;
import cn.pelnevik.www.covermedia.util.ThemeUtils2;

import com.bingtuan.android.app.R;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlashActivity extends BaseActivity {

    private static final String TAG = "FlashActivity";
    private static final int PERMISSION_REQUEST_CODE = 1234;

    private static final int WAIT_TIME = 3000;
    private static final int WATCH_TIME = 5000;

    /**
     * Guards the fetch callback so an ad list is handled at most once per getAd call.
     */
    private boolean hasDownAd = false;

    @BindView(R.id.ad_video)
    AdVideoView adVideo;

    @BindView(R.id.ad_remain_time)
    TextView textViewRemainTime;

    @BindView(R.id.ad)
    ImageView imageViewAd;

    @BindView(R.id.default_bg_img)
    ImageView mDefaultBgImg;

    @BindView(R.id.guider)
    GuideViewPager mGuider;

    @BindView(R.id.skip_ad)
    LinearLayout viewSkipAd;

    @BindView(R.id.bottom_img)
    ImageView bottomBar;

    @BindView(R.id.splash_layout)
    ViewGroup mSplashContainer;

    @BindView(R.id.ad_action)
    SVGAImageView adActionView;

    @BindView(R.id.ad_container)
    ViewGroup adContainer;

    @BindView(R.id.ad_label)
    ImageView imgAdLabel;

    /**
     * First ad handed to showAd. While it is null, handleAdFile may still pick an ad and waitTimer
     * may still leave for the main screen.
     */
    private NewAdEntity currentAdEntity;

    /**
     * Only set when the launching intent is ACTION_VIEW; it is passed to DeepLinkRouter in goMain
     * and may be null.
     */
    Uri scheme;

    /**
     * Ticks every 100 ms for 5000 ms. The label shows whole seconds left plus one: at 4300 ms
     * left, 4300/1000 = 4, so it shows 5; at 900 ms it shows 1.
     */
    private CountDownTimer watchTimer = new CountDownTimer(WATCH_TIME, 100) {

        int remainSeconds;

        @Override
        public void onTick(long millisUntilFinished) {
            int second = (int) (millisUntilFinished / 1000);
            remainSeconds = second;
            if (remainSeconds >= 0 && null != textViewRemainTime) {
                textViewRemainTime.setText(String.valueOf(remainSeconds + 1));
            }
        }

        @Override
        public void onFinish() {
            if (null != textViewRemainTime) {
                textViewRemainTime.setText(String.valueOf(1));
            }
            // Nulling the field keeps clear from cancelling a finished timer and keeps showAd from
            // starting it again.
            watchTimer = null;
            goMain();
        }
    };

    private SvgaPlayerHelper svgaPalyUtil;

    /**
     * If an ad has been chosen by the time 3000 ms pass, this timer does nothing and watchTimer
     * decides when to leave.
     */
    private CountDownTimer waitTimer = new CountDownTimer(WAIT_TIME, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            waitTimer = null;
            if (null == currentAdEntity) {
                goMain();
            }
        }
    };

    /**
     * Set once an ad is on screen; onResume uses it to send the user on to the main screen.
     */
    private boolean hasShowAd = false;

    @Override
    protected void setStatusBarColor(@ColorInt int color) {
        if (!StatusBarUtils.isSupported()) {
            return;
        }

        StatusBarUtils.setLightMode(this, false);
        StatusBarUtils.setTransparentStatusBar(this);
    }

    @Override
    protected int getStatusBarColor() {
        return ThemeUtils2.getThemeColor(getApplicationContext());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_flash;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Set before super.onCreate, presumably so the base setup reads it; the splash screen is
        // not treated as the home screen.
        isHomeMonitor = false;
        hideStatusBar();
        super.onCreate(savedInstanceState);
        // The privacy dialog is posted 200 ms later rather than shown at once. Both results end in
        // handleStuff; declining permission also stores the time of the request.
        mSplashContainer.postDelayed(() -> PrivacyDialogHelper.getInstance().showPrivacyDialog(this, false, new PrivacyDialogHelper.Callback() {
            @Override
            public void onExit() {
                // Leaving the dialog finishes the activity and ends the whole process.
                finish();
                System.exit(0);
            }

            @Override
            public void onResult(boolean hasPermission) {
                if (hasPermission) {
                    checkPermission();
                } else {
                    setRequestPermissionTime();
                    handleStuff();
                }
            }

            @Override
            public String getAgreementUrl() {
                return "https://portal.example/pact.html";
            }

            @Override
            public String getPrivacyUrl() {
                return "https://portal.example/privacy.html";
            }

            @Override
            public void openUrl(String url) {
                Intent intent = new Intent(FlashActivity.this, NewActiveContainerActivity.class);
                intent.putExtra("URL", url);
                intent.putExtra("clear_cache", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }), 200);
        GrayscaleManager.INSTANCE.getBootFlashController().register(getWindow().getDecorView());
    }

    @Override
    protected void onDestroy() {
        if (null != svgaPalyUtil) {
            svgaPalyUtil.stop();
        }
        GrayscaleManager.INSTANCE.getBootFlashController().unregister(getWindow().getDecorView());
        super.onDestroy();
    }

    @Override
    protected void initParams() {
        super.initParams();
        Intent intent = getIntent();
        // A view intent arriving while ContainerActivity is already on the stack means the app is
        // running. Without data the splash just closes; with data it goes straight to routing,
        // after the root check.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            scheme = intent.getData();
            if (ActivityStack.getInstance().containsActivity(ContainerActivity.class)) {
                if (scheme == null) {
                    FlashActivity.this.finish();
                } else {
                    if (!RootUtils.isRooted()) {
                        goMain();
                    } else {
                        showRootDialog();
                    }
                }
            }
        }

        // When the existing task is brought to the front, the splash closes unless it carries a
        // deep link to route.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            if (scheme == null) {
                finish();
            }
        }
    }


    @Override
    protected void initEnterMain() {
    }

    /**
     * 是否能重新申请权限
     */
    private boolean canRequestPermission() {
        long lastRequestPermissionTime = PreferenceUtils.getLong(this, getString(R.string.preference_request_permission), 0);
        return System.currentTimeMillis() - lastRequestPermissionTime > 24 * 60 * 60 * 1000;
    }

    private void setRequestPermissionTime() {
        PreferenceUtils.putLong(this, getString(R.string.preference_request_permission), System.currentTimeMillis());
    }

    private void checkPermission() {
        handleStuff();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                handleStuff();
                break;
        }
    }

    /**
     * A rooted device gets only the blocking dialog. Otherwise the app is booted before the
     * config, the ad fetch and the services start.
     */
    private void handleStuff() {
        if (RootUtils.isRooted()) {
            showRootDialog();
        } else {
            BootManager.initApp(this);
            doBackgroundJob();
            initGray();
            getConfig();
            getAd();
            startService(new Intent(this, RecordService.class));
            startService(new Intent(this, MonitorService.class));
            initAudioManager();

        }
    }

    private void initAudioManager() {
        NewsAudioManager.init();
    }

    private void initGray() {
        try {
            // Grayscale is switched on only when the skin type is 1; any failure is logged and
            // startup carries on.
            GrayscaleManager.INSTANCE.setGrayscale(this, SkinManager.getInstance().skinType == 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 后台任务
     */
    private void doBackgroundJob() {
        UploadDeviceInfoService.start(this);
    }

    /**
     * 拉取配置
     */
    private void getConfig() {
        ServerConfigManager.loadInitSetting(this);
    }

    private void getAd() {
        // waitTimer starts before the request so that a slow or failed fetch still leads to the
        // main screen after three seconds. Once the timer has finished or been cleared the field
        // is null and it is not restarted.
        hasDownAd = false;
        if (null != waitTimer) {
            waitTimer.start();
        }
        getAdFromDomain();
    }

    private void getAdFromDomain() {
        Map<String, Object> params = new HashMap<>();
        params.put("size", DisplayUtil.getScreenSize(FlashActivity.this));
        params.put("ad_type", 2);
        HttpManager.getInstance().postData("getFlashAdvert", params, NewAdListEntity.class, new HttpCallback<HttpResultEntity<NewAdListEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<NewAdListEntity> entity) {
                super.onSuccess(entity);
                // Late callbacks are dropped when the activity is closing or an ad list was
                // already taken.
                if (isFinishing() || hasDownAd) return;
                // Only status 0 with a non-empty list is used; any other response leaves the
                // screen to waitTimer.
                if (entity.getStatus() == 0) {
                    if (null != entity.getObject()
                            && !CollectionUtils.isEmptyList(entity.getObject().getList())) {
                        hasDownAd = true;
                        saveAndShowAd(entity.getObject().getList());

                        List<NewAdEntity> list = entity.getObject().getList();
                        for (NewAdEntity adEntity : list) {
                            Map<String, Object> paramsItem = new HashMap<>();
                            // Each entry's own id is recorded. Saving and showing run
                            // asynchronously, so currentAdEntity is usually still null at this
                            // point.
                            paramsItem.put("adId", adEntity.getId());
                            CoverRecord.add(
                                    NewRecordManager.Action.SHOW_SPLASH_ACTIVITY_ADVERTISEMENT.value,
                                    NewRecordManager.Where.APP.value,
                                    paramsItem
                            );
                        }
                    }
                }
            }

            @Override
            protected void onFailure(int statusCode, String errorMessage) {
                super.onFailure(statusCode, errorMessage);

            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }


    private void saveAndShowAd(List<NewAdEntity> list) {
        // The stored list is read on a pool thread; downloads and the save are then posted to
        // handler. The old list is read before saveAdList replaces it, so needDownload compares
        // against the previous state.
        if (CollectionUtils.isEmptyList(list)) return;
        ThreadPoolManager.getInstance().execute(() -> {
            final List<NewAdEntity> oldList = getOldAdList();
            handler.post(() -> {
                for (NewAdEntity entity : list) {
                    downloadAdFile(entity, oldList);
                }
                saveAdList(oldList, list);
            });
        });
    }

    /**
     * Returns null for a null ad or an empty URL. The directory is created with mkdir, so only its
     * last level is made.
     */
    private File getAdFile(NewAdEntity entity) {
        if (null == entity) return null;
        if (TextUtils.isEmpty(entity.getUrl())) return null;
        File adDir = FileUtils.getAdDir(this);
        if (!adDir.exists()) {
            try {
                adDir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new File(FileUtils.getAdDir(this), generateFileName(entity));
    }

    private String generateFileName(NewAdEntity entity) {
        String name = "";
        if (null != entity && !TextUtils.isEmpty(entity.getUrl())) {
            // The file name is derived from the ad URL alone, so two ads with the same URL share
            // one file.
            name = LogShutDown.shut(entity.getUrl());
        }
        return name;
    }

    /**
     * Looks up the stored copy of this ad by id, then either downloads the file or uses the one
     * already on disk.
     */
    private void downloadAdFile(NewAdEntity entity, List<NewAdEntity> oldList) {
        if (null == entity) return;

        final File adFile = getAdFile(entity);
        if (null == adFile) return;

        NewAdEntity oldAdEntity = null;
        if (!CollectionUtils.isEmptyList(oldList)) {
            for (NewAdEntity item : oldList) {
                if (entity.getId() == item.getId()) {
                    oldAdEntity = item;
                    break;
                }
            }
        }

        if (needDownload(entity, oldAdEntity)) {
            final NewAdEntity finalEntity = entity;
            HttpManager.getInstance().download(entity.getUrl(), adFile, new FileDownLoadHandler(this) {

                @Override
                public void onStart() {
                    // Any old file is removed and an empty one created before the download writes
                    // into it.
                    if (adFile.exists()) {
                        adFile.delete();
                    }
                    try {
                        adFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(int statusCode, File file) {
                    LogUtils.debug(TAG, "ad_download_success file:" + file.getAbsolutePath());
                    // A download that finishes after the activity began closing is left on disk
                    // but not shown.
                    if (isFinishing()) return;
                    handleAdFile(finalEntity, file);
                }

                @Override
                public void onFailure(int statusCode, Throwable e, String errorMessage) {
                    // A failed download removes the partial file, so the empty-file checks treat
                    // the ad as missing next time.
                    try {
                        adFile.delete();
                    } catch (RuntimeException e1) {
                        e1.printStackTrace();
                    }
                }


                @Override
                public int getSuccessCode() {
                    return 200;
                }
            });

        } else {
            handleAdFile(entity, adFile);
        }

    }

    /**
     * Files that are missing or zero-length are skipped. Only the first ad that passes needShow
     * while no ad is current gets shown; later downloads are ignored even if they finish.
     */
    private void handleAdFile(NewAdEntity entity, File file) {
        if (null == entity) return;
        if (null == file) return;
        if (file.length() <= 0) return;
        if (entity.needShow() && null == currentAdEntity) {
            currentAdEntity = entity;
            showAd(entity);
        }
    }

    /**
     * Decides whether to fetch again. No URL means no download. A non-empty file with no stored
     * record is reused. With a stored record, isChanged on its date_update decides. A missing or
     * empty file is always fetched. For example, a file already on disk for an ad whose isChanged
     * returns false is shown without any network call.
     */
    private boolean needDownload(NewAdEntity entity, NewAdEntity oldEntity) {
        if (null == entity) return false;
        if (TextUtils.isEmpty(entity.getUrl())) return false;
        File file = getAdFile(entity);
        if (null != file && file.exists() && file.length() > 0) {
            if (oldEntity == null) {
                return false;
            } else {
                if (entity.isChanged(oldEntity.getDate_update())) {
                    return true;
                }
                return false;
            }
        }
        return true;
    }

    private boolean checkoutFileMd5(File file, String md5) {
        String fileMd5 = ApkUtils.computeMd5(file);
        LogUtils.info(TAG, "checkoutFileMd5 localMd5:" + fileMd5);
        LogUtils.info(TAG, "checkoutFileMd5 urlMd5:" + md5);
        // An empty computed digest counts as a mismatch instead of being compared.
        if (TextUtils.isEmpty(fileMd5)) return false;
        return fileMd5.equals(md5);
    }


    private void showAd(NewAdEntity entity) {
        if (isFinishing()) return;

        // While the guide pager is visible no ad is shown over it.
        if (mGuider.getVisibility() == View.VISIBLE) return;

        if (null == entity) {
            goMain();
            return;
        }

        if (null != viewSkipAd) {
            viewSkipAd.setVisibility(View.VISIBLE);
        }

        final File file = getAdFile(entity);
        if (file == null) {
            goMain();
            return;
        }

        // The 5-second countdown starts only here, after a file path for the ad was found.
        if (null != watchTimer) {
            watchTimer.start();
        }
        mDefaultBgImg.setVisibility(View.GONE);
        mSplashContainer.setVisibility(View.VISIBLE);
        hasShowAd = true;

        imgAdLabel.setVisibility(entity.isShow_label() ? View.VISIBLE : View.GONE);
        showAdLable(entity);
        // Kind 1 loads the file as an image and kind 2 plays it as a video; any other kind changes
        // neither view.
        switch (entity.getKind()) {
            case 1:
                imageViewAd.setVisibility(View.VISIBLE);
                adVideo.setVisibility(View.GONE);
                ImageLoader.getInstance().loadWithOptions(this, file.getAbsolutePath(),
                        ImageLoader.getInstance().getDefaultOptions(),
                        new ImageLoader.CoverImageTarget(imageViewAd));
                break;
            case 2:
                imageViewAd.setVisibility(View.GONE);
                adVideo.setVisibility(View.VISIBLE);
                adVideo.playVideo(Uri.fromFile(file).toString());
                break;
        }
        // Only clickable ads get the animated action view and the click listener; otherwise that
        // view is hidden.
        if (entity.canClick()) {
            svgaPalyUtil = new SvgaPlayerHelper("svga_flash_float_enter", adActionView, true);
            svgaPalyUtil.start();
            adActionView.setVisibility(View.VISIBLE);
            adActionView.setOnClickListener(new FlashActivity$7(this, entity));
        } else {
            adActionView.setVisibility(View.GONE);
        }
    }

    /**
     * Label position 0 is top-left, 1 bottom-left and 2 bottom-right. Any other value adds no
     * alignment rule, which leaves the label at the parent's top-left. A 16 dp margin is applied
     * on every side.
     */
    private void showAdLable(NewAdEntity entity) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (entity.getLabel_position() == 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else if (entity.getLabel_position() == 1) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else if (entity.getLabel_position() == 2) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        int margin = (int) DensityUtils2.dpToPx(16);
        layoutParams.setMargins(margin, margin, margin, margin);
        imgAdLabel.setLayoutParams(layoutParams);
    }

    /**
     * Does nothing when the ad has no advert URL. Otherwise the timers are cleared first, so
     * watchTimer cannot call goMain after the ad page opens.
     */
    void goLink(NewAdEntity entity) {
        if (TextUtils.isEmpty(entity.getAdvertUrl())) return;
        clear();
        Intent intent = new Intent(this, NewFlashAdActivity.class);
        intent.putExtra("URL", entity.getAdvertUrl());
        intent.putExtra("title", entity.getTitle());
        intent.putExtra("bundle_ad", entity);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    private void goMain() {
        // With is_only_show the splash just closes, without clearing the timers or routing.
        if (getIntent().getBooleanExtra("is_only_show", false)) {
            finish();
            return;
        }
        // Clearing comes before the isFinishing check so the timers stop even when the activity is
        // already closing.
        clear();
        if (isFinishing()) return;
        // The stored deep link goes to the router, possibly null, before the splash fades out and
        // finishes.
        DeepLinkRouter.handleDeepLink(this, scheme);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        finish();
    }


    private void clear() {
        if (null != watchTimer) {
            watchTimer.cancel();
            watchTimer = null;
        }

        if (null != waitTimer) {
            waitTimer.cancel();
            waitTimer = null;
        }

        // The video is released and dropped only when it is playing; a paused or idle player keeps
        // its field, and onPause releases it.
        if (null != adVideo && adVideo.isPlaying()) {
            adVideo.release(true);
            adVideo = null;
        }
    }


    @OnClick(R.id.skip_ad)
    void skipAd() {
        goMain();

        Map<String, Object> params = new HashMap<>();
        params.put("adId", null == currentAdEntity ? 0 : currentAdEntity.getId());
        CoverRecord.add(
                NewRecordManager.Action.CLICK_SPLASH_ACTIVITY_SKIP.value,
                NewRecordManager.Where.APP.value,
                params
        );
    }

    private void initGuide() {

        mDefaultBgImg.setVisibility(View.INVISIBLE);
        mSplashContainer.setVisibility(View.INVISIBLE);
        mGuider.setVisibility(View.VISIBLE);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        mSplashContainer.setVisibility(View.GONE);
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        int screenWidth = wm.getDefaultDisplay().getWidth();
        int screenHeight = wm.getDefaultDisplay().getHeight();
        // Integer division selects the tall images: 2400/1080 = 2 picks the big set, while
        // 1920/1080 = 1 and 2159/1080 = 1 pick the normal set.
        if (screenHeight / screenWidth >= 2) {
            mGuider.setData(R.mipmap.guide_1_big, R.mipmap.guide_2_big, R.mipmap.guide_3_big, R.mipmap.guide_4_big);
        } else {
            mGuider.setData(R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3, R.mipmap.guide_4);
        }
        mGuider.setButtonResId(R.mipmap.guide_go_main_btn);
        mGuider.setupPager(getSupportFragmentManager());
    }

    /**
     * Every way of leaving reports RESULT_OK to the caller.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (null != adVideo) {
            adVideo.release(true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Entering the splash resets the stored last-home time to 0.
        PreferenceUtils.putLong(this, "last_home_time", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to an ad that was already shown, with the privacy terms agreed, goes
        // straight on to the main screen.
        if (hasShowAd) {
            if (PrivacyDialogHelper.getInstance().isAgreed(this)) {
                goMain();
            }
        }

    }


    /**
     * Back only works while the guide is visible, stepping to the previous page and closing only
     * from the first one; otherwise it is ignored.
     */
    @Override
    public void onBackPressed() {
        if (mGuider.getVisibility() == View.VISIBLE) {
            if (!mGuider.goPrevious()) {
                super.onBackPressed();
            }
        }
    }

    /**
     * The dialog tells the user the device is rooted, and its single button finishes the activity
     * and ends the process.
     */
    private void showRootDialog() {
        new AlertDialog.Builder(this)
                .setTitle("安全提示")
                .setMessage("您的手机已经Root，存在安全风险！\n在解除Root之前，您将无法使用星河！")
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FlashActivity.this.finish();
                        System.exit(0);

                    }
                })
                .create().show();
    }

    private List<NewAdEntity> getOldAdList() {
        return DbManager.getInstance().getAdList();
    }

    private void saveAdList(List<NewAdEntity> oldList, List<NewAdEntity> newList) {

        // The old files are deleted and the stored list is replaced on a pool thread. Clearing
        // before saving leaves the database holding exactly the new list.
        ThreadPoolManager.getInstance().execute(() -> {
            deleteDeprecatedFiles(oldList, newList);
            DbManager.getInstance().clearAdList();
            DbManager.getInstance().saveAdList(newList);
        });
    }

    /**
     * Skips the cleanup when either list is empty. Each old ad whose URL is in no new entry has
     * its file removed: with old URLs A and B and new URLs B and C, only A's file is deleted.
     */
    private void deleteDeprecatedFiles(List<NewAdEntity> oldAdList, List<NewAdEntity> newAdList) {
        if (CollectionUtils.isEmptyList(oldAdList) || CollectionUtils.isEmptyList(newAdList)) {
            return;
        }

        for (NewAdEntity oldEntity : oldAdList) {
            boolean result = true;
            for (NewAdEntity newEntity : newAdList) {
                if (oldEntity.getUrl().equals(newEntity.getUrl())) {
                    result = false;
                    break;
                }
            }
            if (result) {
                File file = getAdFile(oldEntity);
                if (null != file && file.exists()) {
                    try {
                        file.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
