/*
 * Splash screen flow built on BaseActivity2's layout hooks. initViews binds the splash, guide and
 * ad views and wires the skip button. A subclass then calls loadUi, which either shows the guide
 * pages or starts a countdown, and setAdImg restarts that countdown with an ad image. Both the
 * countdown's end and a skip tap reach timerFinish, which calls the subclass's goMain. mTimer is
 * the shared state: setAdDisplayTime replaces it, and every start and cancel goes through that
 * field.
 */
package cn.pelnevik.lib.views.activities;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import app.config.LayoutIds;
import app.res.ids.StringIds;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.lib.views.guider.GuideViewPager;

/**
 * 启动页，展示引导页或广告图后进入主页面
 */
public abstract class FMSplashActivity extends BaseActivity2  {
    private String url;//广告图链接
    ViewGroup mSplashContainer;//启动页容器
    GuideViewPager mGuider;//引导页
    ImageView mBottomBar;//底部栏
    ImageView mAdView;//广告图
    LinearLayout mSkipAd;//跳过广告
    TextView mRemainTime;//剩余时间
    /**
     * While this is true, the countdown's onFinish returns without hiding the skip button or
     * calling timerFinish.
     */
    private boolean hasAdResponse = false;//标记是否拿到了广告信息
    private int mAdDisplayTime = 3000;//广告显示时间

    /**
     * The countdown length is read when the timer is built, and ticks every 100
     * ms.
     */
    CountDownTimer mTimer = new CountDownTimer(mAdDisplayTime,100) {

        @Override
        public void onTick(long millisUntilFinished) {
            if (mRemainTime == null)
                return;
            // Shows whole seconds rounded up: 2500 ms left gives 2 + 1 = 3, and 999 ms gives 1.
            mRemainTime.setText(getResources().getString(StringIds.remainTimeFormat, millisUntilFinished / 1000 + 1));
        }

        @Override
        public void onFinish() {
            if(hasAdResponse)
                return;
            if(mSkipAd != null)
                mSkipAd.setVisibility(View.GONE);
            timerFinish();
        }
    };


    private boolean mIsGuided = false;

    protected abstract void goMain();

    /**
     * Starts the countdown; when it ends, its onFinish leads through timerFinish to goMain.
     */
    protected void doBackgroundJob() {
        if (mTimer != null){
            mTimer.start();
        }
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.activitySplash;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mSplashContainer = (ViewGroup) findViewById(ViewIds.splashContainer);
        mGuider = (GuideViewPager) findViewById(ViewIds.guider);
        mBottomBar = (ImageView) findViewById(ViewIds.bottomBar);
        mAdView = (ImageView)findViewById(ViewIds.adView);
        mSkipAd = (LinearLayout) findViewById(ViewIds.skipAd);
        mRemainTime = findViewById(ViewIds.remainTime);

        // A skip tap ends the splash at once, through the same path the countdown's end takes.
        mSkipAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timerFinish();
            }
        });

        hideStatusBar();
    }

    @SuppressLint("InlinedApi")
    protected void hideStatusBar(){
        if (Build.VERSION.SDK_INT < 16) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View v = this.getWindow().getDecorView();
            // View.INVISIBLE has the value 4, the same bit as SYSTEM_UI_FLAG_FULLSCREEN, so this
            // call hides the status bar on API 16 and later.
            v.setSystemUiVisibility(View.INVISIBLE);
        }
    }

    protected void initGuide(int[] res,Object[] resId){
        mGuider.setData(res);
        mGuider.setButtonResId(resId);
        mGuider.setupPages(getSupportFragmentManager());
    }

    protected void loadUi() {
        // mIsGuided defaults to false, so the guide is tried unless setIsGuided(true) was called
        // first.
        if (mIsGuided == false){
            goGuider();
        }else {
            doBackgroundJob();
        }
    }

    public void setIsGuided(boolean isGuided){
        mIsGuided = isGuided;
    }

    protected void goGuider() {
        // With no guide pages, the guide is skipped and goMain runs directly.
        if (mGuider.hasPages()) {
            mGuider.setVisibility(View.VISIBLE);
            mSplashContainer.setVisibility(View.GONE);
        }else {
            goMain();
        }
    }

    public void setBottomBarImage(int resId){
        mBottomBar.setImageResource(resId);
    }

    public void setAdImg(String url){
        // 已回退或取消操作时不再执行
        if(isFinishing() || mSplashContainer.getVisibility() == View.GONE || TextUtils.isEmpty(url)) {
            return;
        }else {
            // The running countdown is cancelled and restarted below, so the ad gets the full
            // display time counted from this call.
            mTimer.cancel();
            mSkipAd.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadSized(this,url,mAdView,-1,-1);
            mTimer.start();
        }
    }

    protected void timerFinish() {
        // Cancelling first stops a pending onFinish from calling goMain a second time after a skip
        // tap.
        mTimer.cancel();
        if(isFinishing()){
            return;
        }
        goMain();
    }

    public void setAdDisplayTime(int time){
        this.mAdDisplayTime = time;
        final CountDownTimer previous = mTimer;
        // The new timer takes the new length but forwards its ticks and finish to the previous
        // timer's callbacks, so the display and exit behaviour stay the same; only starts made
        // after this call use the new length.
        mTimer = new CountDownTimer(mAdDisplayTime, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                previous.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                previous.onFinish();
            }
        };
    }


    @Override
    public void onBackPressed() {
        // Back leaves only while the guide is showing and previousPage() returns false. Otherwise
        // the guide's previousPage() handles it, and while the splash container is shown, back is
        // ignored.
        if (mGuider.getVisibility() == View.VISIBLE && !mGuider.previousPage()) {
            super.onBackPressed();
        }
    }
}
