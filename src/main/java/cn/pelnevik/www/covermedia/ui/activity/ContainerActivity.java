/*
 * Hosts the app's home screen: five page fragments in a ViewPager, driven by a bottom
 * TabLayoutView, plus EventBus subscribers that switch pages, refresh badges, reskin pages and
 * react to location results. onCreate records launch analytics, clears the launcher badge, reports
 * device activation, schedules a delayed channel selection and registers a volume receiver.
 * initViews builds the fragments, then the adapter, then the page listener, then the tab bar,
 * which binds to the pager. Tab usage time is tracked through bottomTableMenu and enterTime, and
 * the current page position is mirrored into the ChannelState singleton. onDestroy undoes the
 * registrations and resets the shared singletons.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import app.location.store.LocationHelper;
import app.location.store.LocationServiceManager;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.business.common.location.data.LocationEvent;
import cn.pelnevik.lib.common.manager.DeviceIdProvider;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.lib.views.pager.BaseFragment;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.HaotiInfoEntity;
import cn.pelnevik.www.covermedia.event.HomeTabbarEvent;
import cn.pelnevik.www.covermedia.event.JumpToChannelEvent;
import cn.pelnevik.www.covermedia.event.LocationChannelEvent;
import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;
import cn.pelnevik.www.covermedia.event.MediaNotificationEvent;
import cn.pelnevik.www.covermedia.event.ReChooseInteresetEvent;
import cn.pelnevik.www.covermedia.event.RedPacketDetailEvent;
import cn.pelnevik.www.covermedia.event.SelectChannelEvent;
import cn.pelnevik.www.covermedia.event.ShowSetFragmentEvent;
import cn.pelnevik.www.covermedia.event.SkinTypeChangeEvent;
import cn.pelnevik.www.covermedia.event.TingAudioStartEvent;
import cn.pelnevik.www.covermedia.event.TingAudioStopEvent;
import cn.pelnevik.www.covermedia.event.UpdateTopicCompletedEvent;
import cn.pelnevik.www.covermedia.event.UpdateTopicEvent;
import cn.pelnevik.www.covermedia.event.UserMessageEvent;
import cn.pelnevik.www.covermedia.fragment.ServiceFragment;
import cn.pelnevik.www.covermedia.manager.ChannelState;
import cn.pelnevik.www.covermedia.manager.NewsListCache;
import cn.pelnevik.www.covermedia.manager.PageTypeTracker;
import cn.pelnevik.www.covermedia.manager.ServerConfigManager;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.manager.UnreadMessageManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleManager;
import cn.pelnevik.www.covermedia.action.ChannelTypeCache;
import cn.pelnevik.www.covermedia.action.RedPacketPopup;
import cn.pelnevik.www.covermedia.receiver.VolumeChangeReceiver;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.service.UploadDeviceInfoService;
import cn.pelnevik.www.covermedia.ui.adapter.ChannelListCallback;
import cn.pelnevik.www.covermedia.ui.adapter.ItemIdFragmentAdapter;
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment;
import cn.pelnevik.www.covermedia.ui.fragment.ChannelContainerFragment;
import cn.pelnevik.www.covermedia.ui.fragment.ChannelFragment;
import cn.pelnevik.www.covermedia.ui.fragment.HelpContainerFragment;
import cn.pelnevik.www.covermedia.ui.fragment.SetFragment;
import cn.pelnevik.www.covermedia.ui.widget.HomeBottomTabItemView;
import cn.pelnevik.www.covermedia.ui.widget.TabLayoutView;
import cn.pelnevik.www.covermedia.ui.widget.ViewPager;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.RtmpVideoView;
import cn.pelnevik.www.covermedia.ui.widget.util.PlaybackUtils;
import cn.pelnevik.www.covermedia.util.AudioDurationUtils;
import cn.pelnevik.www.covermedia.util.AudioPlayerManager;
import cn.pelnevik.www.covermedia.util.ChannelHolder;
import cn.pelnevik.www.covermedia.util.ChannelListUtils;
import cn.pelnevik.www.covermedia.util.ChannelUtils;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.lib.common.utils.DensityUtils;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.www.covermedia.util.NightModeManager;
import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.util.ThemeUtils2;
import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.www.covermedia.util.UpgradeUtils;

import com.amap.api.location.AMapLocation;
import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContainerActivity extends BaseActivity {

    /**
     * Window in milliseconds within which a second back press leaves the screen; onBackPressed
     * compares it against currentExitTime.
     */
    private static final long ExitTimeSpan = 2000;
    /**
     * Used as a preference key read with PreferenceUtils.getLong, not as an intent extra; -1 means
     * no pending channel selection.
     */
    public static final String BUNDLE_CHANNEL_ID = "bundle_channel_id";
    /**
     * Intent extra read in onCreate; when it is absent the launch is recorded as LAUNCH_NORMAL.
     */
    public static final String BUNDLE_LAUNCH_TYPE = "bundle_launch_type";

    /**
     * Bottom tab positions double as ViewPager page indexes, so they must stay in step with the
     * order fragments are added in initAdapter.
     */
    public static final int BOTTOM_TAB_ITEM_CHANNEL_INDEX = 0;
    public static final int BOTTOM_TAB_ITEM_VIDEO_INDEX = 1;
    public static final int BOTTOM_TAB_ITEM_ADVISE_INDEX = 2;
    public static final int BOTTOM_TAB_ITEM_SERVE_INDEX = 3;
    public static final int BOTTOM_TAB_ITEM_ME_INDEX = 4;// 我

    @BindView(R.id.home_bottom_tab)
    TabLayoutView mTabLayout;

    @BindView(R.id.home_viewPager)
    ViewPager viewPager;


    @BindView(R.id.view_tab_divider)
    View mViewDivider;


    /**
     * Created and checked in initViews, released in onDestroy.
     */
    private RedPacketPopup mRedPacketManager;


    /**
     * Wall-clock milliseconds when the currently credited bottom tab became active; onTabSelected
     * reports the elapsed time in seconds.
     */
    private long enterTime;
    /**
     * Time of the last back press that only showed the exit toast; stays 0 until the first such
     * press.
     */
    private long currentExitTime;


    /**
     * Created in initFragments and placed in the adapter by initAdapter; each is a page of the
     * ViewPager.
     */
    private BaseRecyclerFragment mChannelFragment;
    private BaseRecyclerFragment mLivingHoodFragment;
    private BaseRecyclerFragment mBingTuanFragment;

    private BaseRecyclerFragment mServiceFragment;//服务
    private BaseRecyclerFragment mSetFragment;
    private ItemIdFragmentAdapter<BaseRecyclerFragment> adapter;
    private VolumeChangeReceiver mVolumeReceiver;
    /**
     * Offscreen page limit passed to the ViewPager; with five pages, a limit of 5 keeps every page
     * alive whichever one is showing.
     */
    private int mTabSize = 5;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    protected int getStatusBarColor() {
        return ThemeUtils2.getThemeColor(getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both grayscale controllers watch the decor view until onDestroy unregisters it; the skin
        // handler later toggles the style-4 controller for this window.
        GrayscaleManager.INSTANCE.getStyle3Controller().register(this.getWindow().getDecorView());
        GrayscaleManager.INSTANCE.getStyle4Controller().register(this.getWindow().getDecorView());
        recordBasicInfo();

        // The launch route goes into an ENTER_APP_ROUTE record under the key "from".
        int launchRoute = getIntent().getIntExtra(BUNDLE_LAUNCH_TYPE, NewRecordManager.LaunchRoute.LAUNCH_NORMAL.value);
        Map<String, Object> launchParams = new HashMap<>();
        launchParams.put("from", launchRoute);
        CoverRecord.add(NewRecordManager.Action.ENTER_APP_ROUTE.value, NewRecordManager.Where.APP.value, launchParams);

        // Clears any unread count shown on the launcher icon.
        ShortcutBadger.removeCount(FMApplication.getInstance());
        setActiveStateToServer();

        // Resets the shared current channel to 0 before any page is selected; the page listener
        // later overwrites it with the page position.
        ChannelState.getInstance().setCurrentChannelId(0);
        selectChannelDelay();

        registerVolumeChangeReceiver();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Steps run in this order because initAdapter needs the fragments, and initBottomTabItem
        // binds the tab bar to a pager that must already have its adapter.
        AudioDurationUtils.getInstance().attach(this);
        ChannelTypeCache.loadAll(this);
        initFragments();
        initAdapter();
        setViewPagerListener();
        initBottomTabItem();

        UpgradeUtils.checkUpdate(this, null, false, false);

        mRedPacketManager = new RedPacketPopup();
        mRedPacketManager.checkRedPacket(this);
    }


    private void setViewPagerListener() {
        // Fully qualified androidx listener type, since the local ViewPager import is the app's
        // own widget class.
        viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // On every page change, posts UpdateTopicEvent and stores the page position, not a
                // channel id, as the current channel in ChannelState.
                EventBus.getDefault().post(new UpdateTopicEvent());
                ChannelState.getInstance().setCurrentChannelId(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Badge for the Me tab: the sum of five counters kept by UnreadMessageManager. It is shown
     * when the tab bar is built and again on each UserMessageEvent.
     */
    private int getTabMineNumber() {
        PreferenceUtils.getBoolean(this, getString(R.string.preference_cover_market_red), false);
        return UnreadMessageManager.getTotalUnreadCount(this)
                + UnreadMessageManager.getClueCount(this)
                + UnreadMessageManager.getVelsaTorThumbCount(this)
                + UnreadMessageManager.getUmtThumbCount(this)
                + UnreadMessageManager.getCircleThumbCount(this);
    }

    /**
     * Fixed at 0; of these three, only getTabPublicNumber is used, to reset the channel tab badge
     * on UpdateTopicCompletedEvent.
     */
    private int getTabHomeNumber() {
        return 0;
    }

    private int getTabLiveNumber() {
        return 0;
    }

    private int getTabPublicNumber() {
        return 0;
    }

    private void showMineNumber() {
        mTabLayout.setTabNumber(BOTTOM_TAB_ITEM_ME_INDEX, getTabMineNumber());
    }


    /**
     * When a channel id is pending in preferences, waits 3000 ms on the main thread, then posts
     * SelectChannelEvent for it. For example, a stored 12 yields an event with channelId 12 three
     * seconds later, and the key is reset to -1.
     */
    private void selectChannelDelay() {
        long selectChannelId = PreferenceUtils.getLong(this, BUNDLE_CHANNEL_ID, -1);
        if (selectChannelId != -1) {
            ThreadPoolManager.getInstance().postToMainThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    SelectChannelEvent event = new SelectChannelEvent();
                    // Read again inside the task because the stored value can change during the
                    // delay.
                    event.channelId = PreferenceUtils.getLong(ContainerActivity.this, BUNDLE_CHANNEL_ID, -1);
                    List<ChannelEntity> channels = DbManager.getInstance().getChannelListOwner0();
                    // With no owner-0 channels in the database, the task returns without clearing
                    // the key, so the pending selection is kept for a later attempt.
                    if (CollectionUtils.isEmptyList(channels)) {
                        return;
                    }
                    // Clears the key before posting so that a stored selection is acted on only
                    // once.
                    PreferenceUtils.putLong(ContainerActivity.this, BUNDLE_CHANNEL_ID, -1);
                    EventBus.getDefault().post(event);
                }
            }, 3 * 1000);
        }
    }

    /**
     * Stores the first-launch time in seconds, then posts activateDeviceData on the first launch
     * (the local createdTime is still 0) or while less than 172800 seconds (48 hours) have passed.
     * For example, created at 1000 and now 100000 gives 99000 and posts; now 200000 gives 199000
     * and does not post. The "idfa" field carries the channel value from ChannelUtils.
     */
    private void setActiveStateToServer() {
        long createdTime = PreferenceUtils.getLong(this, getString(R.string.active_device_created_time), 0);
        if (createdTime == 0) {
            PreferenceUtils.putLong(this, getString(R.string.active_device_created_time), System.currentTimeMillis() / 1000);
        }
        long now = System.currentTimeMillis() / 1000;
        if (createdTime == 0 || (now - createdTime) <= 172800) {
            Map<String, Object> params = new HashMap<>();
            params.put("device_id", DeviceIdProvider.getDeviceId(this));
            params.put("device_type", "android");
            params.put("idfa", ChannelUtils.getChannel(this));
            HttpManager.getInstance().postData("activateDeviceData", params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
                @Override
                protected void onFailure(int statusCode, String error) {
                    super.onFailure(statusCode, error);
                }
            });
        }
    }

    private void initFragments() {
        mChannelFragment = new ChannelFragment();
        mServiceFragment = new ServiceFragment();//服务
        mLivingHoodFragment = ChannelContainerFragment.newInstance(3);
        mBingTuanFragment = HelpContainerFragment.newInstance();
        mSetFragment = new SetFragment();
    }


    /**
     * Refreshes the unread counters on each tab selection.
     */
    private void pullUserMessage() {
        UnreadMessageManager.refreshMessageCount(getBaseContext());
    }


    /**
     * Writes a BASIC_INFO analytics record with device, network, app version, stored location and
     * channel. It is called in onCreate and again after a location update, so the later record
     * carries the newly saved coordinates.
     */
    private void recordBasicInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("device", Build.MODEL);
        params.put("network", NetworkUtils.getNetworkType(this));
        params.put("mno", NetworkUtils.getOperatorName(this));
        params.put("version", FileUtils.getVersionName(this));
        params.put("latitude", LocationHelper.getLatitude(this));
        params.put("longitude", LocationHelper.getLongitude(this));
        params.put("location", LocationHelper.getLocation(this));
        params.put("os", Build.VERSION.RELEASE);
        params.put("channel", ChannelUtils.getChannel(this));
        params.put("imei", DensityUtils.getImei(this));
        CoverRecord.add(NewRecordManager.Action.BASIC_INFO.value, NewRecordManager.Where.APP.value, params);
    }




    @Override
    protected void onDestroy() {
        // Grayscale controllers are unregistered before super.onDestroy, while the window's decor
        // view is still at hand.
        GrayscaleManager.INSTANCE.getStyle3Controller().unregister(this.getWindow().getDecorView());
        GrayscaleManager.INSTANCE.getStyle4Controller().unregister(this.getWindow().getDecorView());
        super.onDestroy();
        RtmpVideoView.stopPlayback();//清理视频播放资源
        LocationServiceManager.getInstance().stop();
        mRedPacketManager.release();
        // Resets the shared playback flag and clears the adapter's page list, ChannelState,
        // PageTypeTracker and the news list cache, so a new instance of this screen starts from
        // empty shared state.
        PlaybackUtils.disabled = false;
        if ((adapter != null) && !CollectionUtils.isEmptyList(adapter.getDataList())) {
            adapter.getDataList().clear();
        }
        ChannelState.getInstance().reset();
        PageTypeTracker.getInstance().reset();
        unRegisterVolumeChangeReceiver();
        NewsListCache.INSTANCE.clear();
    }




    /**
     * Media notification actions are handed to the audio player manager on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MediaNotificationEvent event) {
        AudioPlayerManager.getInstance().onStateChanged(this, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(LoginStateChangeEvent event) {
        UnreadMessageManager.refreshMessageCount(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(UserMessageEvent event) {
        showMineNumber();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(UpdateTopicCompletedEvent event) {
        mTabLayout.setTabNumber(BOTTOM_TAB_ITEM_CHANNEL_INDEX, getTabPublicNumber());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(LocationEvent event) {
        // fromType 1 only makes the channel page drop a pending update; the status check below is
        // independent and can also run for the same event.
        if (event != null && event.fromType == 1) {
            if (mChannelFragment != null && mChannelFragment instanceof ChannelFragment) {
                ChannelFragment fragment = (ChannelFragment) mChannelFragment;
                fragment.clearPendingUpdate();
            }
        }
        if (event != null && event.status_code == 2) {
            // Expects event.data to be an AMapLocation whenever status_code is 2; the city and
            // coordinates are saved before recordBasicInfo runs so that the new record reads them.
            AMapLocation location = (AMapLocation) event.data;
            LocationHelper.saveLocation(this, location.getCity(), location.getLatitude(), location.getLongitude());
            recordBasicInfo();
            UploadDeviceInfoService.start(this);
            ChannelListUtils.fetchMyChannels(this, new ChannelListCallback(this, true));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(HomeTabbarEvent event) {
        // Hiding the tab bar also turns off swiping between pages, so pages cannot be changed
        // while the bar is hidden.
        mTabLayout.setVisibility(event.isShowTabar ? View.VISIBLE : View.GONE);
        viewPager.setScroll(event.isShowTabar);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(JumpToChannelEvent event) {
        // Starts this activity with a plain intent, then moves the pager to event.index. The
        // animation test uses the channel tab, not the target: from page 4, |4-0| = 4, so the jump
        // is made without animation.
        Intent intent = new Intent(ContainerActivity.this,
                ContainerActivity.class);
        startActivity(intent);
        viewPager.setCurrentItem(event.index, Math.abs(viewPager.getCurrentItem() - BOTTOM_TAB_ITEM_CHANNEL_INDEX) < 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(RedPacketDetailEvent event) {
        int currentItem = viewPager.getCurrentItem();
        // Moves to the Me tab, animated only from pages 3 or 4, since |3-4| = 1 < 2.
        viewPager.setCurrentItem(BOTTOM_TAB_ITEM_ME_INDEX,
                Math.abs(currentItem - BOTTOM_TAB_ITEM_ME_INDEX) < 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(SelectChannelEvent event) {
        // Only switches to the channel tab; the event's channelId is not read here.
        Intent intent = new Intent(ContainerActivity.this,
                ContainerActivity.class);
        startActivity(intent);
        viewPager.setCurrentItem(BOTTOM_TAB_ITEM_CHANNEL_INDEX,
                Math.abs(viewPager.getCurrentItem() - BOTTOM_TAB_ITEM_CHANNEL_INDEX) < 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ReChooseInteresetEvent event) {
        startActivity(new Intent(this, ChooseIntrerestActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ShowSetFragmentEvent event) {
        int currentItem = viewPager.getCurrentItem();
        // Same move to the Me tab as RedPacketDetailEvent, with the same animation rule.
        viewPager.setCurrentItem(BOTTOM_TAB_ITEM_ME_INDEX,
                Math.abs(currentItem - BOTTOM_TAB_ITEM_ME_INDEX) < 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(TingAudioStartEvent event) {
        // Only logs the selected tab position; the stop event has no handler body.
        LogUtils.info("ContainerActivity", "TingAudioStartEvent:" + mTabLayout.getSelectedTabPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(TingAudioStopEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkinTypeChangeEvent(SkinTypeChangeEvent event) {
        // Skips reskinning once the activity is finishing, since its pages are being torn down.
        if (isFinishing()) {
            return;
        }
        // Reapplies skin colors on every ChannelFragment and SetFragment page in the adapter,
        // including pages that are not showing.
        for (int i = 0; i < adapter.getCount(); i++) {
            BaseFragment fragment = adapter.getItem(i);
            if (fragment instanceof ChannelFragment) {
                ((ChannelFragment) fragment).applyNormalSkin();
            }
            if (fragment instanceof SetFragment) {
                ((SetFragment) fragment).applyThemeColors();
            }
        }
        // For skin type 4, grayscale is on only when page 0 is showing and its ChannelFragment
        // reports the news channel selected; any other page turns it off.
        if (SkinManager.getInstance().skinType == 4) {
            int currentItem = viewPager.getCurrentItem();
            BaseFragment baseFragment = adapter.getItem(currentItem);
            boolean newsChannelSelected = false;
            if (baseFragment instanceof ChannelFragment) {
                newsChannelSelected = ((ChannelFragment) baseFragment).isNewsChannelSelected();
            }
            GrayscaleManager.INSTANCE.getStyle4Controller().setGrayscale(currentItem == 0 ? newsChannelSelected : false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the stored restart flag to false if it was set.
        if (PreferenceUtils.getBoolean(this, getString(R.string.preference_restart), false)) {
            PreferenceUtils.putObject(this, getString(R.string.preference_restart), false);
        }
        if (NightModeManager.getInstance().isNightMode()) {
            NightModeManager.getInstance().applyNightMode(this);
        }
        // Status bar style and the account info are refreshed on every resume.
        updateStatusBarColor();
        updateHaotiInfo();
    }

    @Override
    public void onBackPressed() {
        // The showing page gets the first chance to consume back. If it does not, a press within
        // ExitTimeSpan of the last toast exits. For example, a toast at 10000 ms and a press at
        // 11500 gives 1500 ≤ 2000, so the screen exits; a press at 12500 gives 2500, so the toast
        // shows again and the time resets.
        BaseRecyclerFragment baseFragment = adapter.getDataList().get(viewPager.getCurrentItem());
        if (baseFragment == null || !baseFragment.onBackPressed()) {
            if ((System.currentTimeMillis() - currentExitTime <= ExitTimeSpan) && (currentExitTime != 0)) {
                super.onBackPressed();
            } else {
                ToastUtils.show(ContainerActivity.this,
                        getString(R.string.exit_toast));
                currentExitTime = System.currentTimeMillis();
            }
        }

    }

    private void childScrollToTopAndRefresh(int i) {
        if (adapter != null) {
            // Casts the page to BaseRecyclerFragment and asks it to scroll and refresh; this
            // assumes the index is a valid page.
            BaseRecyclerFragment fragment = (BaseRecyclerFragment) adapter.getItem(i);
            fragment.childScrollToRefresh();
        }
    }

    private void setTabSelectListener() {
        mTabLayout.setTabItemSelectListener(new TabLayoutView.TabItemSelectListener() {
            @Override
            public void onTabUnselected(int tabIndex) {
                // This callback and onTabSelected both refresh audio durations, ask the page at
                // that index to scroll and refresh, and reload server settings.
                AudioDurationUtils.getInstance().refresh(ContainerActivity.this);
                childScrollToTopAndRefresh(tabIndex);
                ServerConfigManager.loadInitSetting(ContainerActivity.this);
            }

            @Override
            public void onTabSelected(int index) {
                // When the index differs from the credited tab's value, logs BOTTOM_TAB_USE with
                // the seconds spent there, then credits the new tab and restarts the clock. For
                // example, entered at 10000 ms and left at 75000 ms gives a time of 65. Indexes 0
                // to 3 map to their own tabs; any other index maps to ME_TAB.
                if (bottomTableMenu.value != index) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("tabId", bottomTableMenu.value);
                    params.put("tabName", bottomTableMenu.name);
                    params.put("time", (System.currentTimeMillis() - enterTime) / 1000);
                    CoverRecord.add(NewRecordManager.Action.BOTTOM_TAB_USE.value, NewRecordManager.Where.CHANNEL.value, params);
                    if (index == 0) {
                        bottomTableMenu = NewRecordManager.BottomTableMenu.NEWS_TAB;
                    } else if (index == 1) {
                        bottomTableMenu = NewRecordManager.BottomTableMenu.VIDEO_TAB;
                    } else if (index == 2) {
                        bottomTableMenu = NewRecordManager.BottomTableMenu.POLITICS_TAB;
                    } else if (index == 3) {
                        bottomTableMenu = NewRecordManager.BottomTableMenu.TRAVEL_TAB;
                    } else {
                        bottomTableMenu = NewRecordManager.BottomTableMenu.ME_TAB;
                    }
                    enterTime = System.currentTimeMillis();
                }
                pullUserMessage();
                // Ignores indexes beyond the adapter's page count.
                if (index < viewPager.getAdapter().getCount()) {
                    viewPager.setCurrentItem(index, Math.abs(viewPager.getCurrentItem() - index) < 2);//smooth: 页面跨度大于1时不使用动画
                }
                AudioDurationUtils.getInstance().refresh(ContainerActivity.this);
                childScrollToTopAndRefresh(index);
                updateStatusBarColor();
                ServerConfigManager.loadInitSetting(ContainerActivity.this);
            }
        });
    }

    /**
     * Tab currently credited with usage time; set to NEWS_TAB by initBottomTabItem and updated in
     * onTabSelected.
     */
    private NewRecordManager.BottomTableMenu bottomTableMenu;

    /**
     * Logs one BOTTOM_TAB_LOAD record for each of the five tabs, starts timing the news tab, and
     * then builds the tab bar. setupWithViewPager relies on the adapter set in initAdapter, and
     * the select listener is attached last.
     */
    private void initBottomTabItem() {
        enterTime = System.currentTimeMillis();
        bottomTableMenu = NewRecordManager.BottomTableMenu.NEWS_TAB;
        Map<String, Object> newsParams = new HashMap<>();
        newsParams.put("tabId", bottomTableMenu.value);
        newsParams.put("tabName", bottomTableMenu.name);
        CoverRecord.add(NewRecordManager.Action.BOTTOM_TAB_LOAD.value, NewRecordManager.Where.APP.value, newsParams);
        Map<String, Object> videoParams = new HashMap<>();
        videoParams.put("tabId", NewRecordManager.BottomTableMenu.VIDEO_TAB.value);
        videoParams.put("tabName", NewRecordManager.BottomTableMenu.VIDEO_TAB.name);
        CoverRecord.add(NewRecordManager.Action.BOTTOM_TAB_LOAD.value, NewRecordManager.Where.APP.value, videoParams);
        Map<String, Object> liveParams = new HashMap<>();
        liveParams.put("tabId", NewRecordManager.BottomTableMenu.POLITICS_TAB.value);
        liveParams.put("tabName", NewRecordManager.BottomTableMenu.POLITICS_TAB.name);
        CoverRecord.add(NewRecordManager.Action.BOTTOM_TAB_LOAD.value, NewRecordManager.Where.APP.value, liveParams);
        Map<String, Object> helpParams = new HashMap<>();
        helpParams.put("tabId", NewRecordManager.BottomTableMenu.TRAVEL_TAB.value);
        helpParams.put("tabName", NewRecordManager.BottomTableMenu.TRAVEL_TAB.name);
        CoverRecord.add(NewRecordManager.Action.BOTTOM_TAB_LOAD.value, NewRecordManager.Where.APP.value, helpParams);
        Map<String, Object> mineParams = new HashMap<>();
        mineParams.put("tabId", NewRecordManager.BottomTableMenu.ME_TAB.value);
        mineParams.put("tabName", NewRecordManager.BottomTableMenu.ME_TAB.name);
        CoverRecord.add(NewRecordManager.Action.BOTTOM_TAB_LOAD.value, NewRecordManager.Where.APP.value, mineParams);

        mTabLayout.setupWithViewPager(viewPager);
        mTabLayout.setTabLayoutContent(getTablayoutContent());
        mTabLayout.initTabViews();
        mTabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        setTabSelectListener();
    }


    /**
     * Builds the five tab entries with index, label, skin selector and badge count; only the Me
     * entry carries a nonzero starting badge.
     */
    private List<HomeBottomTabItemView.HomeTabItem> getTablayoutContent() {
        List<HomeBottomTabItemView.HomeTabItem> tabItemList = new ArrayList<>();
        tabItemList.add(new HomeBottomTabItemView.HomeTabItem(0, getString(R.string.text_news),
                SkinManager.getInstance().getConfig().channelSelector, 0));
        tabItemList.add(new HomeBottomTabItemView.HomeTabItem(1, getString(R.string.text_tab_service),
                SkinManager.getInstance().getConfig().serviceSelector, 0));
        tabItemList.add(new HomeBottomTabItemView.HomeTabItem(2, getString(R.string.text_politics),
                SkinManager.getInstance().getConfig().adviseSelector, 0));
        tabItemList.add(new HomeBottomTabItemView.HomeTabItem(3, getString(R.string.text_travel),
                SkinManager.getInstance().getConfig().travelSelector, 0));
        tabItemList.add(new HomeBottomTabItemView.HomeTabItem(4, getString(R.string.text_mine),
                SkinManager.getInstance().getConfig().meSelector, getTabMineNumber()));
        return tabItemList;
    }

    private void initAdapter() {
        // Page order here fixes what each tab index shows; fragment fields are added in this
        // sequence, not in declaration order.
        List<BaseRecyclerFragment> fragments = new ArrayList<>();
        fragments.add(mChannelFragment);
        fragments.add(mServiceFragment);
        fragments.add(mBingTuanFragment);
        fragments.add(mLivingHoodFragment);
        fragments.add(mSetFragment);
        adapter = new ItemIdFragmentAdapter<>(getSupportFragmentManager());
        adapter.setDataList(fragments);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(mTabSize);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        mTabLayout.applyTheme();
        // Recolors the divider and pager from the current theme attributes after the tab bar
        // reapplies its own theme.
        mViewDivider.setBackgroundColor(ThemeUtils.getThemeColor(this, R.attr.g5));
        viewPager.setBackgroundColor(ThemeUtils.getThemeColor(this, R.attr.g2));
    }

    @Override
    public void recreate() {
        // Drop the paged fragments before recreating; failures here are ignored
        try {
            // Removes all page fragments in one transaction. commitAllowingStateLoss lets the
            // commit go through even after state has been saved.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (BaseRecyclerFragment fragment : adapter.getDataList()) {
                transaction.remove(fragment);
            }
            transaction.commitAllowingStateLoss();
            viewPager.removeAllViews();
            mTabLayout.removeAllViews();
        } catch (Exception e) {
        }
        super.recreate();
    }

    @Override
    protected void setStatusBarColor(int color) {
        // Does nothing when StatusBarUtils reports no support. A color is set directly only if
        // switching to the light status bar style fails.
        if (!StatusBarUtils.isSupported()) {
            return;
        }
        StatusBarUtils.setTranslucentStatus(this, false);
        StatusBarUtils.prepareStatusBar(this);
        if (!StatusBarUtils.setLightStatusBar(this, true)) {
            StatusBarUtils.setStatusBarColorCompat(this, color);
        }
    }

    private void updateStatusBarColor() {
        final boolean isDark;

        int currentItem = viewPager.getCurrentItem();
        // Page 4 defers to SetFragment's own preference, page 2 always passes false, and every
        // other page passes true; the result is the flag given to setLightStatusBar.
        if (currentItem == 4) {
            isDark = mSetFragment instanceof SetFragment && ((SetFragment) mSetFragment).isStatusBarDark();
        } else if (viewPager.getCurrentItem() == 2) {
            isDark = false;
        } else {
            isDark = true;
        }
        StatusBarUtils.setLightStatusBar(this, isDark);
    }


    /**
     * Posts the stored city, county and province to getChannelByPosition. On success, a returned
     * channel is posted on EventBus as a city channel of type 999 when no owner-4 channel has type
     * 999 yet, or when in_sichuan is set. In every success or failure path that runs to the end,
     * the holder is updated and LocationChannelEvent is posted.
     */
    public void getCityChannel() {
        try {
            String city = LocationHelper.getLocation(this);
            String county = LocationHelper.getCounty(this);
            String province = LocationHelper.getProvince(this);
            boolean autoSelect = PreferenceUtils.getBoolean(this, getString(R.string.preference_city_channel_auto), false);
            Map<String, Object> params = new HashMap<>();
            params.put("position", city);
            params.put("county", county);
            params.put("channel_id", 0);
            params.put("province", province);
            params.put("auto_switch", autoSelect);
            HttpManager.getInstance().postData("getChannelByPosition", params, ChannelEntity.class, new HttpCallback<HttpResultEntity<ChannelEntity>>() {
                @Override
                protected void onSuccess(HttpResultEntity<ChannelEntity> response) {
                    super.onSuccess(response);
                    // A finishing activity returns early on success, before the holder is updated
                    // and before LocationChannelEvent is posted.
                    if (isFinishing()) {
                        return;
                    }
                    if (response == null || response.getObject() == null) {
                        ChannelHolder.getInstance().setChannel(null);
                    } else {
                        ChannelEntity channel = response.getObject();

                        List<ChannelEntity> channels = DbManager.getInstance().getChannelListOwner4();
                        boolean has999 = false;
                        // Stops at the first channel of type 999 in the owner-4 list.
                        for (ChannelEntity entity : channels) {
                            if (entity.getType() == 999) {
                                has999 = true;
                                break;
                            }
                        }
                        if (!has999 || channel.in_sichuan) {
                            channel.setType(999);
                            channel.eventCode = ChannelEntity.EVENT_CODE_CITY;
                            EventBus.getDefault().post(channel);
                        }
                        // The holder stores the returned channel even when it was not posted or
                        // given type 999.
                        ChannelHolder.getInstance().setChannel(channel);
                    }
                    EventBus.getDefault().post(new LocationChannelEvent());
                }

                @Override
                protected void onFinish() {
                    super.onFinish();
                }

                @Override
                protected void onFailure(int statusCode, String error) {
                    super.onFailure(statusCode, error);
                    // On failure, the holder is cleared so that listeners of LocationChannelEvent
                    // see no city channel.
                    ChannelHolder.getInstance().setChannel(null);
                    EventBus.getDefault().post(new LocationChannelEvent());
                }
            });

        } catch (Exception e) {
            // An exception while reading location or building the request is only printed, so no
            // LocationChannelEvent is posted in that case.
            e.printStackTrace();
        }
    }

    private void registerVolumeChangeReceiver() {
        // Listens for the system volume-change broadcast action until onDestroy unregisters it;
        // the receiver is given the AudioManager.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mVolumeReceiver = new VolumeChangeReceiver(audioManager);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        registerReceiver(mVolumeReceiver, filter);
    }

    private void unRegisterVolumeChangeReceiver() {
        // Unregisters only if the receiver was created in onCreate.
        if (mVolumeReceiver != null) {
            unregisterReceiver(mVolumeReceiver);
        }
    }



    private void updateHaotiInfo() {
        // Runs only for a logged-in user, posts empty parameters, and passes the data to
        // FollowActions only when the response status is 0.
        if (LoginManager.getInstance().getUser() == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        HttpManager.getInstance().postData("user/getTjAccount", params, HaotiInfoEntity.class, new HttpCallback<HttpResultEntity<HaotiInfoEntity>>() {

            @Override
            protected void onSuccess(HttpResultEntity<HaotiInfoEntity> response) {
                super.onSuccess(response);
                if (isFinishing()) return;
                if (response.getStatus() == 0) {
                    FollowActions.updateProAccount(response.getData());
                }
            }
        });
    }

}
