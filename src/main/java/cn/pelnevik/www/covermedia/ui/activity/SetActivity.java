/*
 * Settings screen. ButterKnife binds the rows and switches, initViews fills them from stored
 * preferences, and click handlers change text size, theme, audio, notifications, cache, login
 * state and linked pages. A text-size choice is stored through TextSizeUtil, the three size labels
 * are recolored, and a TextSizeChangeEvent is broadcast on the EventBus. Background work runs on
 * the ThreadPoolManager pool, and UI changes come back through the shared handler field, which
 * ClearCacheListener also posts to. The login-dependent rows are shown or hidden from LoginManager
 * state, and the binding row is refreshed on every resume.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.views.manager.ActivityStack;
import cn.pelnevik.www.covermedia.activity.UnbindHaotiActivity;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.event.TextSizeChangeEvent;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.util.AudioDurationUtils;
import cn.pelnevik.www.covermedia.util.ChannelListUtils;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.www.covermedia.util.MarketUtil;
import cn.pelnevik.www.covermedia.util.NightModeManager;
import cn.pelnevik.www.covermedia.util.TextSizeUtil;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.www.covermedia.util.UpgradeUtils;
import cn.pelnevik.lib.common.aop.SingleClick;

import core.app.base.user.login.LoginManager;
import core.app.cloud.help.session.CloudHelpSession;

import com.bingtuan.android.app.R;
import com.pnikosis.materialishprogress.ProgressWheel;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

public class SetActivity extends BaseActivity {

    @BindView(R.id.my_toolbar)
    CoverToolBarLayout myToolBarLayout;
    @BindView(R.id.tv_size_label)
    TextView tvSizeLabel;
    @BindView(R.id.tv_small)
    TextView tv_small;
    @BindView(R.id.tv_normal)
    TextView tv_normal;
    @BindView(R.id.tv_large)
    TextView tv_large;
    @BindView(R.id.tv_clear_label)
    TextView tvClearLabel;
    @BindView(R.id.tv_notice_label)
    TextView tvNoticeLabel;
    @BindView(R.id.tv_audio_label)
    TextView tvAudioLabel;
    @BindView(R.id.tv_night_label)
    TextView tvNightLabel;
    @BindView(R.id.tv_version_label)
    TextView tvVersionLabel;
    @BindView(R.id.tv_about_label)
    TextView tvAboutLabel;
    @BindView(R.id.rl_clear)
    RelativeLayout clearBox;
    @BindView(R.id.rl_notice)
    RelativeLayout noticeBox;
    @BindView(R.id.rl_audio)
    RelativeLayout audioBox;
    @BindView(R.id.sc_night)
    SwitchCompat sc_night;
    @BindView(R.id.rl_version)
    RelativeLayout verBox;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.item_about)
    RelativeLayout aboutBox;
    @BindView(R.id.sv_container)
    ScrollView mSvContainer;
    @BindView(R.id.layout_container)
    RelativeLayout mLayoutContainer;
    @BindView(R.id.rl_size)
    RelativeLayout sizeBox;
    @BindView(R.id.rl_night)
    RelativeLayout nightBox;
    @BindView(R.id.ll_clear_divider)
    LinearLayout llClearDivider;
    @BindView(R.id.ll_notice_divider)
    LinearLayout llNoticeDivider;
    @BindView(R.id.ll_audio_divider)
    LinearLayout llAudioDivider;
    @BindView(R.id.ll_night_divider)
    LinearLayout llNightDivider;
    @BindView(R.id.ll_version_divider)
    LinearLayout llVersionDivider;
    @BindView(R.id.ll_about_divider)
    LinearLayout llAboutDivider;
    @BindView(R.id.ll_size_divider)
    LinearLayout llSizeDivider;
    @BindView(R.id.item_logout)
    RelativeLayout logoutBox;
    /**
     * Loading wheel bound with an id from the record library. ClearCacheListener reads this field
     * directly to show and hide it.
     */
    @BindView( cn.pelnevik.lib.record.R.id.progress )
    ProgressWheel pw_loading;
    @BindView(R.id.sc_audio)
    SwitchCompat sc_audio;
    @BindView(R.id.item_unregister)
    RelativeLayout unRegisterBox;
    @BindView(R.id.item_haoti)
    RelativeLayout bindHaotiItem;
    @BindView(R.id.tv_bind_public_topic)
    TextView bindHaotiText;
    @BindView(R.id.sc_notify)
    SwitchCompat sc_notify;
    @BindView(R.id.ll_toolbar_divider)
    LinearLayout toolbarDivider;

    /**
     * Built once in initViews as an indeterminate dialog the user cannot cancel, and handed to
     * UpgradeUtils on each version check.
     */
    private ProgressDialog progressDialogVersion;

    /**
     * Created during field initialization on the main thread, so anything posted to it runs on the
     * main looper. initViews and ClearCacheListener use it to return from pool threads.
     */
    Handler handler=new Handler();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_set;
    }

    @Override
    protected void initViews() {

        super.initViews();
        // Unregistering is offered only to a logged-in user. This is evaluated once here, whereas
        // the binding row is re-evaluated on each resume.
        unRegisterBox.setVisibility(LoginManager.getInstance().isLoggedIn()?View.VISIBLE:View.GONE);
        initBindHaotiItem();
        //在主线程隐藏加载进度
        ThreadPoolManager.getInstance().execute(()->{
            try {
                handler.post(() -> {
                    View pw_loading = this.pw_loading;
                    if (pw_loading != null) {
                        pw_loading.setVisibility(View.GONE);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
                View pw_loading = this.pw_loading;
                if (pw_loading != null) {
                    pw_loading.setVisibility(View.GONE);
                }
            }
        });

        // The version label is a formatted string resource filled with the version name that
        // FileUtils reads for this context.
        tv_version.setText(getString(R.string.set_version_text,FileUtils.getVersionName(this)));

        showTextSize();

        // The audio switch starts from the stored AudioDurationUtils setting. Every change,
        // whether from a tap on the switch or on its row through switchAudio, is written straight
        // back.
        sc_audio.setChecked(AudioDurationUtils.getInstance().isEnabled(this));
        sc_audio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AudioDurationUtils.getInstance().setEnabled(SetActivity.this, isChecked);
            }
        });
        // The checked state is set before the listener is attached, so this initial sync does not
        // toggle the theme.
        sc_night.setChecked(cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(this));
        sc_night.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The theme toggle is deferred by 250 ms on a new main-thread handler and applied
                // to whatever activity is on top of ActivityStack.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cn.pelnevik.lib.views.utils.ThemeUtils.toggleTheme(ActivityStack.getInstance().getTopActivity());
                    }
                },250);
            }
        });
        showViewByNighMode();
        progressDialogVersion =new ProgressDialog(this);
        progressDialogVersion.setIndeterminate( true );
        progressDialogVersion.setCancelable( false );
        progressDialogVersion.setMessage( "正在检查更新..." );
        progressDialogVersion.setProgressDrawable( ResourcesCompat.getDrawable(getResources(), R.drawable.verion_check_query_progress,null ) );
    }

    private void initBindHaotiItem() {
        // The row is shown only when logged in. Its label reads unbind for a pro account and bind
        // otherwise, matching the branch taken in onBindHaotiClicked.
        bindHaotiItem.setVisibility(LoginManager.getInstance().isLoggedIn()?View.VISIBLE:View.GONE);
        bindHaotiText.setText(FollowActions.isProAccount() ? R.string.text_unbind_haoti : R.string.text_bind_haoti);
    }

    @SingleClick
    @OnClick(R.id.rl_music)
    public void goPersonalRecommend(){
        startActivity(new Intent(SetActivity.this, PersonalRecommendActivity.class));
    }

    @SingleClick
    @OnClick(R.id.rl_night)
    void switchNight(){
        // Flipping the switch fires its listener, so a row tap and a switch tap take the same path
        // to the delayed theme toggle.
        sc_night.setChecked(!sc_night.isChecked());
    }

    @OnClick(R.id.rl_notice)
    void switchNotice() {
        // This goes through the notification switch's listener, which asks for permission whenever
        // the new state differs from the real one.
        sc_notify.setChecked(!sc_notify.isChecked());
    }

    @OnClick(R.id.rl_audio)
    void switchAudio() {
        sc_audio.setChecked(!sc_audio.isChecked());
    }

    @SingleClick
    @OnClick(R.id.rl_version)
    void version(){
        UpgradeUtils.checkUpdate( this, progressDialogVersion, false, false);
    }

    @SingleClick
    @OnClick(R.id.item_about)
    public void goAbout(){
        Intent intent = new Intent(SetActivity.this, WebViewActivity.class);
        intent.putExtra("from", 10002);
        startActivity(intent);
    }

    @SingleClick
    @OnClick(R.id.item_logout)
    public void logout(){
        // Order matters here. The help session account is reset to 0 before LoginManager logs out,
        // then the news lists are cleared on a pool thread that is not awaited, so finish can run
        // before that database work ends.
        CloudHelpSession.getInstance().updateAccount(0L);

        LoginManager.getInstance().logout();
        ThreadPoolManager.getInstance().execute( new LogoutRunnable(this) );

        // Channels are refetched with the application context because this activity finishes right
        // after.
        ChannelListUtils.fetchMyChannels(getApplicationContext());
        bindHaotiItem.setVisibility(View.GONE);
        finish();
    }


    @OnClick(R.id.item_unregister)
    public void onUnRegisterClick(){
        AccountUnregisterActivity.invoke(this);
    }

    @OnClick(R.id.item_support)
    @SingleClick
    public void onCommentClick() {
        MarketUtil.openMarket(this);
    }

    @OnClick(R.id.item_haoti)
    @SingleClick
    public void onBindHaotiClicked() {
        // Pro accounts go to the unbind screen. Anyone else is sent through login with
        // HaotiApplyCallback, whose run opens the apply screen; if login is cancelled, the user
        // stays here.
        if (FollowActions.isProAccount()) {
            startActivity(new Intent(this, UnbindHaotiActivity.class));
        } else {
            LoginManager.getInstance().login(this, new HaotiApplyCallback(this));
        }
    }

    @OnClick(R.id.item_service)
    @SingleClick
    public void onServiceClicked()
    {
        Intent intent = new Intent(SetActivity.this, NewActiveContainerActivity.class);
        intent.putExtra("URL","https://wap.portal.example/pact.html");
        // The container screen receives the page address plus a clear_cache flag set to true. The
        // privacy row below does the same with its own page.
        intent.putExtra("clear_cache",true);
        startActivity(intent);
    }



    @SingleClick
    @OnClick(R.id.item_privicy)
    public void onViewClicked() {
        Intent intent = new Intent(SetActivity.this, NewActiveContainerActivity.class);
        intent.putExtra("URL","https://wap.portal.example/privacy.html");
        intent.putExtra("clear_cache",true);
        startActivity(intent);
    }

    @SingleClick
    @OnClick(R.id.rl_clear)
    void clear(){
        // Confirm dialog with no title. The clear button runs ClearCacheListener, and the cancel
        // button is given a null listener.
        ToastUtils.showDialog(SetActivity.this, null, getString(R.string.clear_confirm),
                getString(R.string.clear), new ClearCacheListener(SetActivity.this),
                getString(cn.pelnevik.lib.record.R.string.cancel),null);
    }

    @OnClick(R.id.tv_small)
    void small(){
        // The size must be stored before setTextSize runs, because setTextSize reads TextSizeUtil
        // back to fill the event it posts. Swapping these two lines would broadcast the old size.
        TextSizeUtil.setSmall(this);
        // The arguments are the color attributes for small, normal and large, in that order. r1
        // marks the chosen label and b2 the other two.
        setTextSize(R.attr.r1, R.attr.b2, R.attr.b2);
    }

    @OnClick(R.id.tv_normal)
    void normal(){
        TextSizeUtil.setNormal(this);
        setTextSize(R.attr.b2, R.attr.r1, R.attr.b2);
    }

    @OnClick(R.id.tv_large)
    void large(){
        TextSizeUtil.setLarge(this);
        setTextSize(R.attr.b2, R.attr.b2, R.attr.r1);
    }

    @Override
    public void onThemeChange() {
        // After the base theme handling, the rows, labels and toolbar are recolored for the new
        // mode.
        super.onThemeChange();
        showViewByNighMode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-run on every resume, so coming back from login, binding or unbinding updates the
        // row's visibility and label.
        initBindHaotiItem();
        // The notification switch is re-read on every resume, which picks up changes made outside
        // this screen.
        updateNotificationStatus();
    }

    /**
     * Each call syncs the switch first, then attaches a new listener. On the first resume there is
     * no listener yet, so the sync is silent. On later resumes the old listener fires, but
     * isChecked then equals the real state, so it takes an else-if branch and does nothing. The
     * same holds when onComplete re-syncs the switch, so no second permission request follows.
     */
    private void updateNotificationStatus() {
        sc_notify.setChecked(NightModeManager.getInstance().isNotificationEnabled());
        sc_notify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch away from the real state, either way, asks for permission; the
                // switch is then re-synced with the real state on the main thread, since the user may
                // decline.
                if (NightModeManager.getInstance().isNotificationEnabled() != isChecked) {
                    NightModeManager.getInstance().requestPermission(SetActivity.this, new NightModeManager.Callback() {
                        @Override
                        public void onComplete() {
                            ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    sc_notify.setChecked(NightModeManager.getInstance().isNotificationEnabled());
                                }
                            });
                        }
                    });
                } else if (NightModeManager.getInstance().isNotificationEnabled() && isChecked) {
                    return;
                } else if (!NightModeManager.getInstance().isNotificationEnabled() && !isChecked) {
                    return;
                }
            }
        });
    }

    private void showViewByNighMode(){
        // Both branches apply one background drawable to the same seven rows; only the drawable
        // differs between night and day.
        int bg;
        if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(this)) {
            bg = R.drawable.profile_night_menu_bg;
            clearBox.setBackgroundResource(bg);
            noticeBox.setBackgroundResource(bg);
            audioBox.setBackgroundResource(bg);
            nightBox.setBackgroundResource(bg);
            verBox.setBackgroundResource(bg);
            sizeBox.setBackgroundResource(bg);
            aboutBox.setBackgroundResource(bg);
        } else {
            bg = R.drawable.profile_menu_bg;
            clearBox.setBackgroundResource(bg);
            noticeBox.setBackgroundResource(bg);
            audioBox.setBackgroundResource(bg);
            nightBox.setBackgroundResource(bg);
            verBox.setBackgroundResource(bg);
            sizeBox.setBackgroundResource(bg);
            aboutBox.setBackgroundResource(bg);
        }

        // Label and container colors are looked up from theme attributes on each call, so they
        // follow whichever mode is now active.
        tvSizeLabel.setTextColor(ThemeUtils.getThemeColor(this,R.attr.b2));
        tvClearLabel.setTextColor(ThemeUtils.getThemeColor(this,R.attr.b2));
        tvNoticeLabel.setTextColor(ThemeUtils.getThemeColor(this,R.attr.b2));
        tvAudioLabel.setTextColor(ThemeUtils.getThemeColor(this,R.attr.b2));
        tvNightLabel.setTextColor(ThemeUtils.getThemeColor(this,R.attr.b2));
        tvVersionLabel.setTextColor(ThemeUtils.getThemeColor(this,R.attr.b2));
        tvAboutLabel.setTextColor(ThemeUtils.getThemeColor(this,R.attr.b2));
        mLayoutContainer.setBackgroundColor(ThemeUtils.getThemeColor(this,R.attr.g6));
        mSvContainer.setBackgroundColor(ThemeUtils.getThemeColor(this,R.attr.g3));
        tv_version.setTextColor(ThemeUtils.getThemeColor(this,R.attr.b3));

        myToolBarLayout.applyTheme();

        // The size labels are recolored last for the new mode. This also posts another
        // TextSizeChangeEvent carrying the unchanged size.
        showTextSize();
    }

    private void showTextSize(){
        // A stored size of 1 highlights small, 2 highlights normal, and any other value falls
        // through to large. For example, 2 gives (b2, r1, b2), so only tv_normal gets the r1
        // color.
        int textSize = TextSizeUtil.getTextSize(this);
        if (textSize == 1){
            setTextSize(R.attr.r1, R.attr.b2, R.attr.b2);
        }else if (textSize == 2){
            setTextSize(R.attr.b2, R.attr.r1, R.attr.b2);
        } else {
            setTextSize(R.attr.b2, R.attr.b2, R.attr.r1);
        }
    }

    private void setTextSize(int small, int normal, int large){
        // The attribute order fixes the TypedArray indexes: 0 is small, 1 is normal, 2 is large.
        // getColor falls back to 0, a fully transparent color, when an attribute does not resolve,
        // and the array is recycled once the three colors are read.
        int[] colors = new int[] { small ,normal ,large};
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.style.DayMode, typedValue, true);
        TypedArray a = obtainStyledAttributes(typedValue.resourceId, colors);
        tv_small.setTextColor(a.getColor(0, 0));
        tv_normal.setTextColor(a.getColor(1, 0));
        tv_large.setTextColor(a.getColor(2, 0));
        a.recycle();
        // Every call, including those from showTextSize at start-up and on theme change,
        // broadcasts the currently stored size on the default EventBus.
        TextSizeChangeEvent changeEvent = new TextSizeChangeEvent();
        changeEvent.data = TextSizeUtil.getTextSize(this);
        EventBus.getDefault().post(changeEvent);
    }

    // The @SingleClick handlers, in the form the Set*Call closures call them.
    static final void clear_aroundBody0(SetActivity activity, JoinPoint joinPoint) {
        activity.clear();
    }

    /**
     * Each of these forwards straight to the instance handler, so behavior such as the ordering
     * inside logout is the same whichever way the handler is reached.
     */
    static final void goPersonalRecommend_aroundBody2(SetActivity activity, JoinPoint joinPoint) {
        activity.goPersonalRecommend();
    }

    static final void switchNight_aroundBody4(SetActivity activity, JoinPoint joinPoint) {
        activity.switchNight();
    }

    static final void version_aroundBody6(SetActivity activity, JoinPoint joinPoint) {
        activity.version();
    }

    static final void goAbout_aroundBody8(SetActivity activity, JoinPoint joinPoint) {
        activity.goAbout();
    }

    static final void logout_aroundBody10(SetActivity activity, JoinPoint joinPoint) {
        activity.logout();
    }

    static final void onCommentClick_aroundBody12(SetActivity activity, JoinPoint joinPoint) {
        activity.onCommentClick();
    }

    static final void onServiceClicked_aroundBody14(SetActivity activity, JoinPoint joinPoint) {
        activity.onServiceClicked();
    }

    static final void onViewClicked_aroundBody16(SetActivity activity, JoinPoint joinPoint) {
        activity.onViewClicked();
    }

    /**
     * The pro-account check happens inside onBindHaotiClicked at call time, so this path follows
     * the account state at the moment of the click.
     */
    static final void onBindHaotiClicked_aroundBody18(SetActivity activity, JoinPoint joinPoint) {
        activity.onBindHaotiClicked();
    }
}
