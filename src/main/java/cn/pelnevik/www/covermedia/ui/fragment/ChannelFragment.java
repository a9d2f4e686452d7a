/*
 * Builds the home news screen: a top bar with a rotating hot-search hint, a tab strip with a
 * ViewPager of per-channel pages, a channel-editing panel, a task-tips popup and a draggable
 * float-news button, all restyled by the active skin. initView sets up the controllers and sends
 * the current ChannelModifyEvent to the presenter on a pool thread. onChannelModified replaces the
 * shared channels list, logs one load record per channel, then on the main thread creates the
 * pager once through initViewPager and picks the page to show in updateChannels.
 * pendingScrollPosition carries that page to the tab strip's layout listener. EventBus
 * subscribers, registered from onCreate to onDestroy, drive channel selection, panel closing and
 * hot-word reloads, and three click methods route through SingleClickAspect with prebuilt join
 * points.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.fuction.player.ctrl.base.BasePlayerFragment;

import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.lib.common.aop.SingleClickAspect;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.BubbleEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.KeyListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.ServerConfigEntity;
import cn.pelnevik.www.covermedia.event.AUXViewEvent;
import cn.pelnevik.www.covermedia.event.ChannelModifyEvent;
import cn.pelnevik.www.covermedia.event.ChannelResetEvent;
import cn.pelnevik.www.covermedia.event.CloseChannelSetEvent;
import cn.pelnevik.www.covermedia.event.CloseChannelSetViewEvent;
import cn.pelnevik.www.covermedia.event.GetHotWordsEvent;
import cn.pelnevik.www.covermedia.event.GoToChannelEvent;
import cn.pelnevik.www.covermedia.event.HomeTabbarEvent;
import cn.pelnevik.www.covermedia.event.NewChannelAddedEvent;
import cn.pelnevik.www.covermedia.event.NewsDiscoverScrollToTopEvent;
import cn.pelnevik.www.covermedia.event.PlusCloseEvent;
import cn.pelnevik.www.covermedia.event.RobotEntranceEvent;
import cn.pelnevik.www.covermedia.event.SaveSubscribedChannelEvent;
import cn.pelnevik.www.covermedia.event.SelectChannelEvent;
import cn.pelnevik.www.covermedia.event.SelectSecondChannelEvent;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.manager.HomeChannelRefresher;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.ChannelState;
import cn.pelnevik.www.covermedia.manager.ServerConfigManager;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleManager;
import cn.pelnevik.www.covermedia.news.bubble.BubbleNewsRepository;
import cn.pelnevik.www.covermedia.news.channel.NewsListContract;
import cn.pelnevik.www.covermedia.news.channel.NewsListPresenter;
import cn.pelnevik.www.covermedia.view.channel.ChannelListener;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.skin.color.BannerSolidOvalView;
import cn.pelnevik.www.covermedia.skin.core.SkinControllerData;
import cn.pelnevik.www.covermedia.skin.core.SkinController;
import cn.pelnevik.www.covermedia.skin.core.SkinStatusBar;
import cn.pelnevik.www.covermedia.skin.core.SkinHostView;
import cn.pelnevik.www.covermedia.ui.activity.NewSearchActivity;
import cn.pelnevik.www.covermedia.ui.activity.WebViewActivity;
import cn.pelnevik.www.covermedia.ui.adapter.ChannelPagerAdapter;
import cn.pelnevik.www.covermedia.ui.view.AutoScrollController;
import cn.pelnevik.www.covermedia.ui.view.AutoVerticalScrollTextView;
import cn.pelnevik.www.covermedia.ui.view.ChannelSetView;
import cn.pelnevik.www.covermedia.ui.view.SkeletonView;
import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;
import cn.pelnevik.www.covermedia.ui.widget.DragView;
import cn.pelnevik.www.covermedia.util.ChannelListUtils;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;
import com.google.android.material.appbar.AppBarLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Suppresses the lint warning for resource ids used as annotation values in the BindView and
 * OnClick bindings below.
 */
@SuppressLint("NonConstantResourceId")
public class ChannelFragment extends ContentFragment implements ChannelSetView.AnimationListener, ChannelListener, SkinHostView {


    /**
     * Shown or hidden from the server config switch in updateRobotEntrance, which both skin paths
     * call.
     */
    @BindView(R.id.icon_top_robot)
    ImageView ivTopRobot;
    /**
     * Released in onDestroyView only when it has been set.
     */
    Unbinder unbinder;
    /**
     * Page index the tab strip still has to scroll its indicator to, or -1 for none;
     * updateChannels sets it and the tabLayout layout listener consumes it and resets it to -1.
     */
    private int pendingScrollPosition = -1;
    @BindView(R.id.channelSetView)
    ChannelSetView channelSetView;
    @BindView(R.id.discover_viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.textView_hot_search)
    AutoVerticalScrollTextView textViewHotSearch;
    @BindView(R.id.skeletonView)
    SkeletonView skeletonView;
    @BindView(R.id.dragView)
    DragView dragView;
    @BindView(R.id.imageView_red_dot)
    ImageView imageViewRedDot;
    @BindView(R.id.img_banner_bg)
    protected BannerSolidOvalView mImgBannerBg;
    @BindView(R.id.banner_mask_view)
    protected View mBannerMaskView;

    private ChannelPagerAdapter adapter;
    /**
     * Working copy of the channel list that tab styling, type lookups and the event handlers index
     * into; it is refilled in onChannelModified and single entries are swapped in
     * onNewEvent(ChannelEntity).
     */
    private final List<ChannelEntity> channels = new ArrayList<>();
    /**
     * Word shown when the server asks for a static hint, reused as the search hint and compared
     * with the first rolled word to avoid showing it twice in a row.
     */
    private String hotSearchWord;
    /**
     * True while the channel-editing panel is open; flipped only by showChannelSet and
     * hideChannelSet.
     */
    private boolean channelSetShown;
    private CountDownTimer tipsHideTimer;
    /**
     * Last roll flag from the hot-search response; the item click listener uses it to choose
     * between hotSearchWord and the clicked rolling text.
     */
    private boolean hotSearchRoll;
    private AutoScrollController hotSearchController;
    /**
     * Start of the current tab visit in milliseconds, subtracted on page change to report the
     * seconds spent on the previous channel.
     */
    private long tabStartTime;
    private long lastVisibleTime;
    /**
     * Presenter that loads bubbles and float news and receives channel changes; created in
     * initView before dispatchChannelModify, which uses it.
     */
    private NewsListContract bubblePresenter;
    /**
     * Keeps loadFloatball to one outstanding request; set in requestBubbleData and cleared when
     * showFloatNews answers.
     */
    private boolean bubbleRequested = false;
    /**
     * Bound to the looper of the thread that constructs the fragment; used only to delay
     * SelectChannelEvent handling.
     */
    private Handler handler = new Handler();
    /**
     * Page the running tab-use timer belongs to; it trails the ViewPager until onPageSelected has
     * logged the old page.
     */
    private int currentPosition = 0;
    /**
     * Channel of the selected page; showFloatNews uses its type to decide whether the float button
     * may appear.
     */
    private ChannelEntity currentChannel;
    @BindView(R.id.box_search)
    RelativeLayout boxSearch;
    @BindView(R.id.tab_bar_layout)
    RelativeLayout topLayout;
    @BindView(R.id.top_layout)
    ConstraintLayout top_layout;
    @BindView(R.id.image_top)
    ImageView imageTop;
    @BindView(R.id.status_bar_view)
    StatusBarHeightView statusBarHeightView;
    @BindView(R.id.imageView_logo)
    ImageView ivLogo;
    @BindView(R.id.icon_top_paper)
    ImageView ivTopPaper;
    @BindView(R.id.imageView_search_icon)
    ImageView ivSearch;
    @BindView(R.id.layout_all)
    RelativeLayout allLayout;
    @BindView(R.id.imageView_plus)
    ImageView imageViewPlus;
    /**
     * Channel shown when the fragment last paused, so a type 3 ChannelModifyEvent can return to it
     * after the list changes.
     */
    private ChannelEntity lastChannel;
    /**
     * Created once in initBubblePopup and reused for every bubble.
     */
    private PopupWindow taskTipsPopup;
    /**
     * Skin data last bound; bindSkin skips repeated identical data and styleTabView reads it for
     * tab colours.
     */
    private SkinControllerData skinState = SkinControllerData.defaultData();

    /**
     * Static join-point descriptions for the three single-click methods, filled by initJoinPoints
     * and paired with a runtime join point on each click.
     */
    private static JoinPoint.StaticPart gotoSearchPoint = null;
    private static JoinPoint.StaticPart openPaperPoint = null;
    private static JoinPoint.StaticPart openRobotPoint = null;

    static {
        // Runs once at class load, so the static parts exist before any click can reach
        // gotoSearch, openPaperPage or openRobotPage.
        initJoinPoints();
    }

    /**
     * Builds one method-execution static part per click method from its name, declaring class and
     * void return type, using a Factory tied to this class.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ChannelFragment.java", ChannelFragment.class);
        gotoSearchPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "gotoSearch", "cn.pelnevik.www.covermedia.ui.fragment.ChannelFragment", "", "", "", "void"), 594);
        openPaperPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openPaperPage", "cn.pelnevik.www.covermedia.ui.fragment.ChannelFragment", "", "", "", "void"), 600);
        openRobotPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openRobotPage", "cn.pelnevik.www.covermedia.ui.fragment.ChannelFragment", "", "", "", "void"), 618);
    }

    /**
     * Installs a new channel list into the adapter and picks the page to show from the event type;
     * the chosen index also goes into pendingScrollPosition so the tab indicator follows once the
     * strip lays out.
     */
    private void updateChannels(List<ChannelEntity> list, ChannelModifyEvent event) {
        // An empty list clears the pages and hides the skeleton but leaves pendingScrollPosition
        // and the current page untouched.
        if (list == null || list.size() <= 0) {
            if (adapter != null) {
                skeletonView.hide();
                adapter.setChannels(new ArrayList<>());
            }
            return;
        }

        // Type 1 takes the explicit index from the event, type 2 the index of the event's channel
        // in the new list, type 3 the channel shown before the pause, and any other type keeps the
        // current channel or falls back to the default one.
        switch (event.getEvent_type()) {
            case 1: {
                pendingScrollPosition = event.getScrollTo();
                break;
            }
            case 2: {
                // indexOf gives -1 when the channel is not in the list; scrollToPage then ignores
                // it and the layout listener skips any negative value.
                pendingScrollPosition = list.indexOf(event.getData());
                break;
            }
            case 3: {
                if (lastChannel == null) {
                    pendingScrollPosition = 0;
                } else {
                    pendingScrollPosition = list.indexOf(lastChannel);
                }
                // Falls back to the first page when lastChannel is no longer in the list; for
                // example, a channel removed while paused makes indexOf return -1, so page 0 is
                // shown.
                if (pendingScrollPosition < 0) pendingScrollPosition = 0;
                break;
            }
            default: {
                // Default first: with types [3, 1, 5] the start value is 1, overridden below if
                // the channel being shown still exists.
                pendingScrollPosition = getDefaultChannelIndex();

                // 更新标签前，记住当前显示的标签位置
                if (adapter != null) {
                    // currentPosition still indexes the old list because setChannels has not run
                    // yet, so this reads the channel the user was actually on.
                    ChannelEntity current = adapter.getItemAt(currentPosition);
                    if (current != null) {
                        for (int i = 0; i < list.size(); i++) {
                            long listId = list.get(i).channel_id;
                            long currentId = current.channel_id;
                            // Matching is by channel_id, so the same channel keeps its page after
                            // reordering; there is no break, so with repeated ids the last match
                            // wins.
                            if (currentId == listId) {
                                pendingScrollPosition = i;
                            }

                        }
                    }
                }
                break;
            }

        }

        if (adapter != null) {
            skeletonView.hide();
            // The adapter must receive the list before scrollToPage, which checks the position
            // against adapter.getCount().
            adapter.setChannels(list);
        }

        // Switches the page without animation; out-of-range values are dropped there, while the
        // tab strip catches up later through pendingScrollPosition.
        scrollToPage(pendingScrollPosition);
    }

    /**
     * Asks the presenter for a bubble, passing the id and update stamp of the bubble last shown so
     * the presenter can tell what was already seen; does nothing while the fragment is hidden.
     */
    private void loadBubbleRecord() {
        if (!getUserVisibleHint()) {
            return;
        }

        String bubbleData = PreferenceUtils.getString(getContext(),
            getString(R.string.preference_task_bubble_data));
        String bubbleID = "";
        String dataUpdate = "";
        // The stored value has the form "id@dateUpdate" written by showBubble2, so "12@345" gives
        // bubbleID "12" and dataUpdate "345"; with nothing stored both stay empty strings.
        if (!TextUtils.isEmpty(bubbleData)) {
            String[] temp = bubbleData.split("@");
            bubbleID = temp[0];
            dataUpdate = temp[1];
        }

        bubblePresenter.loadBubble(bubbleID, dataUpdate);

    }

    /**
     * Returns the index of the first channel of the given type, or -1 when none matches or the
     * list is empty.
     */
    private int findChannelIndexByType(int type) {
        if (CollectionUtils.isEmptyList(channels))
            return -1;

        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).getType() == type)
                return i;
        }

        return -1;
    }

    /**
     * Any failure, such as a null adapter before initViewPager has run, yields null instead of an
     * exception.
     */
    private ChannelEntity getCurrentChannel() {
        try {
            return adapter.getItemAt(viewPager.getCurrentItem());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Falls back to page 0 when the ViewPager cannot be read.
     */
    private int getCurrentPosition() {
        try {
            return viewPager.getCurrentItem();
        } catch (Exception e) {
            return 0;
        }
    }

    // region Hot search
    private void loadHotSearch() {
        // Requests the hot-search words with index 1 and either starts the rolling display or
        // shows one fixed word, depending on the roll flag in the reply.
        HashMap<String, Object> params = new HashMap<>();
        params.put("index", 1);
        HttpManager.getInstance().postData("getHotSearch", params, KeyListEntity.class,
            new HttpCallback<HttpResultEntity<KeyListEntity>>() {
                @Override
                protected void onSuccess(HttpResultEntity<KeyListEntity> entity) {
                    super.onSuccess(entity);
                    // The reply can arrive after the fragment closes; stopping here keeps it from
                    // touching released views.
                    if (ChannelFragment.this.isFinishing())
                        return;

                    // Empty or missing lists leave the current hint and roll mode unchanged.
                    if ( null == entity || entity.getObject() == null || CollectionUtils.isEmptyList(entity.getObject().getList())) {
                        return;
                    }

                    hotSearchRoll = entity.getObject().isRoll();

                    if (entity.getObject().isRoll()) {
                        // A running rotation is not restarted, so repeated loads on each
                        // visibility change do not reset the word cycle.
                        if (!hotSearchController.isRunning()) {
                            textViewHotSearch.setmAnimationDuration(1000);
                            // If the first rolled word equals the fixed word already shown, the
                            // controller is told to skip the next step so that word does not
                            // appear twice in a row.
                            if (hotSearchWord != null && hotSearchWord.equals(entity.getObject().getList().get(0))) {
                                hotSearchController.setSkipNext(true);
                            }
                            hotSearchController.setTexts(entity.getObject().getList());
                            // Words change every 3000 ms with a 1000 ms animation, in 12 sp text
                            // using the hot-word colour.
                            hotSearchController.setInterval(3000)
                                .setTextColor(ContextCompat.getColor(requireContext(), R.color.hot_word_color))
                                .setTextSize(12)
                                .start();
                        }
                    } else {
                        // Fixed mode stops any rotation before writing the first word directly
                        // with no animation.
                        if (hotSearchController.isRunning()) {
                            hotSearchController.reset();
                        }
                        hotSearchWord = entity.getObject().getList().get(0);
                        if (!TextUtils.isEmpty(hotSearchWord) && textViewHotSearch != null) {
                            textViewHotSearch.setmAnimationDuration(0);
                            textViewHotSearch.setText(hotSearchWord);
                            hotSearchController.setTextColor(ContextCompat.getColor(requireContext(), R.color.hot_word_color));
                        }
                    }
                }
            });
    }
    // endregion

    @Override
    public void initView(View view) {
        // applySkin must follow super.initView because it styles the bound header views.
        super.initView(view);
        applySkin(skinState);
        this.textViewHotSearch.setTextMaxLine(1);

        // The controller drives textViewHotSearch; its click opens search with the fixed word in
        // static mode or the clicked text in rolling mode.
        hotSearchController = new AutoScrollController(this.textViewHotSearch);
        hotSearchController.setItemClickListener(new AutoScrollController.ItemClickListener() {
            @Override
            public void onItemClick(int position, String text) {
                String hint = !hotSearchRoll ? hotSearchWord : text;
                startActivity(new Intent(getContext(), NewSearchActivity.class)
                    .putExtra("hintHotKeyWord", hint));
            }
        });

        // Created before dispatchChannelModify, whose pool-thread runnable calls it.
        bubblePresenter = new NewsListPresenter(getContext(), this, new BubbleNewsRepository());

        // The skeleton stays visible until a channel list, or an empty one, arrives.
        skeletonView.show(SkeletonView.ViewType.VIEW_TYPE_MAIN);

        // force is true only for this first load; the ChannelModifyEvent subscriber passes false.
        dispatchChannelModify(ChannelModifyEvent.getInstance(), true);

        channelSetView.setiAnimation(this);

        if (imageViewRedDot != null) {
            // The red dot over the plus icon reflects a persisted new-channel flag, cleared when
            // the panel opens.
            imageViewRedDot.setVisibility(ChannelListUtils.hasNewChannelFlag(getContext()) ? View.VISIBLE : View.GONE);
        }

        tabLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Tab positions are only valid after layout, so the pending index is applied here
                // and then reset so later layouts do not snap back.
                if (pendingScrollPosition >= 0) {
                    tabLayout.setScrollPosition(pendingScrollPosition, 0, true);
                    pendingScrollPosition = -1;
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // Page changes log a tab-use record for the page being left, with the seconds
                    // since tabStartTime, then restart the timer for the new page.
                    if (currentPosition != position) {

                        //记录
                        ChannelEntity channelEntity = adapter.getItemAt(currentPosition);
                        // Without a channel for the old position the handler returns before
                        // updating currentPosition, currentChannel or the view-time record.
                        if (channelEntity == null) {
                            return;
                        }

                        HashMap<String, Object> param = new HashMap();
                        param.put("channelId", channelEntity.getChannel_id());
                        param.put("channelName", channelEntity.getChannel());
                        param.put("tabId", NewRecordManager.BottomTableMenu.VIDEO_TAB.value);
                        param.put("tabName", NewRecordManager.BottomTableMenu.VIDEO_TAB.name);
                        param.put("time", (System.currentTimeMillis() - tabStartTime) / 1000);
                        CoverRecord.add(NewRecordManager.Action.TOP_TAB_USE.value, NewRecordManager.Where.CHANNEL.value, param);

                        tabStartTime = System.currentTimeMillis();

                        currentPosition = position;
                    }

                    // Any exception in this handler is caught and ignored, so a page change never
                    // propagates a failure.
                    currentChannel = channels.get(position);

                    //记录浏览时间
                    ChannelState.getInstance().putChannelTime(1, currentChannel.getChannel_id());

                    // With skinType 4, the style-4 grayscale is on only on the default channel and
                    // off on every other page.
                    if (SkinManager.getInstance().skinType == 4) {
                        GrayscaleManager.INSTANCE.getStyle4Controller().setGrayscale(position == getDefaultChannelIndex());
                    }
                } catch (Exception ignore) {
                }


            }
        });

        // Dismisses the task-tips popup 10 seconds after it is shown; ticks do nothing and every
        // manual dismiss also cancels it.
        tipsHideTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (null != taskTipsPopup && taskTipsPopup.isShowing()) {
                    taskTipsPopup.dismiss();
                }
            }
        };

        // Ties the draggable float button to the ViewPager it sits over.
        dragView.setAnchorView(viewPager);


    }




    /**
     * The click goes through SingleClickAspect, which receives a closure for the body together
     * with this join point. The search box click itself is bound to onViewClicked.
     */
    @SingleClick
    public void gotoSearch() {
        // Builds the runtime join point with this fragment as both caller and target, then passes
        // the method body as a closure to the aspect, which decides whether the click proceeds.
        JoinPoint joinPoint = Factory.makeJP(gotoSearchPoint, this, this);
        SingleClickAspect.aspectOf().aroundJoinPoint(
            new GotoSearchClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @Override
    public void onPause() {
        super.onPause();
        lastChannel = getCurrentChannel();
        if (taskTipsPopup != null && taskTipsPopup.isShowing()) {
            taskTipsPopup.dismiss();
            tipsHideTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadBubbleRecord();
        if (hotSearchController != null && !hotSearchController.isRunning()) {
            hotSearchController.start();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (hotSearchController != null && hotSearchController.isRunning()) {
            hotSearchController.stop();
        }
    }

    @Override
    public boolean onBackPressed() {
        if (channelSetShown) {
            hideChannelSet();
            return true;
        }
        if (adapter != null && viewPager != null) {
            Fragment current = adapter.getFragmentAt(viewPager.getCurrentItem());
            return current instanceof BasePlayerFragment && ((BasePlayerFragment) current).onBackPressed();
        }
        return super.onBackPressed();
    }

    public void clearPendingUpdate() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_channel;
    }

    /**
     * Opens search with no hint word, unlike onViewClicked, which passes the current hot word.
     */
    static final void startSearchActivity(ChannelFragment channelFragment, JoinPoint joinPoint) {
        channelFragment.startActivity(new Intent(channelFragment.getContext(), NewSearchActivity.class));
    }

    /**
     * Restores the bottom tab bar, animates the panel closed and clears the flag; a second call
     * while already closed does nothing.
     */
    private void hideChannelSet() {
        if (channelSetShown) {
            showHomeTabbar();
            channelSetView.closeWithAnimation();
            channelSetShown = !channelSetShown;
        }
    }

    /**
     * Hides the bottom tab bar, which also clears the red dot, and opens the panel with the
     * adapter's list and the current channel and index; it needs the adapter, so it only works
     * after initViewPager.
     */
    private void showChannelSet() {
        if (!channelSetShown) {
            hideHomeTabbar();
            channelSetView.openWithAnimation(adapter.getDataList(), getCurrentChannel(), getCurrentPosition());
            channelSetShown = !channelSetShown;
        }
    }

    /**
     * Runs only once, when adapter is still null; later channel lists reuse the same adapter
     * through setChannels.
     */
    private void initViewPager() {
        if (adapter == null) {
            adapter = new ChannelPagerAdapter(getContext(), getChildFragmentManager(), true);
            adapter.setWhere(NewRecordManager.Where.NEWS_LIST);
            adapter.setBottomMenu(NewRecordManager.BottomTableMenu.NEWS_TAB);
            adapter.setTabType(1);
            viewPager.setAdapter(adapter);
            // Keeps three pages on each side of the current one alive, so nearby channels are not
            // rebuilt on every swipe.
            viewPager.setOffscreenPageLimit(3);

            tabLayout.setupWithViewPager(viewPager);
            // Each tab uses an inflated text view styled by styleTabView instead of the default
            // label.
            tabLayout.setOnCreateTabCustomViewListener((container, position) -> createTabView(container, position));

            // Extends the ViewPager listener, so each super call still moves the pager; the
            // overrides add styling and per-page hooks.
            tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    super.onTabReselected(tab);
                    childScrollToRefresh();
                    refreshSwitchFragment();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    super.onTabUnselected(tab);
                    // Tabs can briefly outnumber the adapter's list while the list is being
                    // replaced; those positions are skipped.
                    if (tab.getPosition() >= adapter.getDataList().size()) return;
                    styleTabView(tab.getCustomView(), tab.getPosition(), false);
                    // Looks up the fragment at the unselected position; the result is not used.
                    adapter.getFragmentAt(tab.getPosition());
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    super.onTabSelected(tab);
                    try {
                        int position = tab.getPosition();
                        if (position >= adapter.getDataList().size()) return;
                        styleTabView(tab.getCustomView(), position, true);
                        if (adapter.getFragmentAt(position) != null) {
                            Fragment fragment = adapter.getFragmentAt(position);
                            // Base channel pages restart their timing and get a visible callback,
                            // while switch pages are asked to scroll and refresh.
                            if (fragment instanceof ChannelBaseFragment) {
                                ((ChannelBaseFragment) fragment).markStartTime();
                                ((ChannelBaseFragment) fragment).onBecomeVisible();
                            } else if (fragment instanceof ChannelSwitchFragment) {
                                ((ChannelSwitchFragment) fragment).childScrollToRefresh();
                            }
                        }

                        ChannelEntity channelEntity = adapter.getItemAt(position);
                        if (channelEntity == null) return;
                        // Channels of type 36 hide the float button; any other type requests float
                        // news, at most one request at a time.
                        if (channelEntity.getType() == 36) {
                            dragView.setVisibility(View.GONE);
                        } else {
                            requestBubbleData();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Reached after the try block finishes or throws, but skipped by the early
                    // returns for an out-of-range tab or a missing channel.
                    refreshSwitchFragment();
                }
            });

            // Records view time for the first channel at pager creation, since onPageSelected does
            // not fire for the initial page.
            if (channels.get(0) != null) {
                ChannelState.getInstance().putChannelTime(1, channels.get(0).getChannel_id());
            }
        }
    }

    private void initBubblePopup() {
        // Built lazily and reused; the close button dismisses it and cancels the auto-hide timer.
        if (taskTipsPopup == null) {
            View popView = LayoutInflater.from(getContext()).inflate(R.layout.popu_task_tips_layout, null);
            taskTipsPopup = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popView.findViewById(R.id.popu_task_close_btn_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (taskTipsPopup != null && taskTipsPopup.isShowing()) {
                        taskTipsPopup.dismiss();
                        tipsHideTimer.cancel();
                    }
                }
            });
            // Gives the popup a background drawable and makes it non-focusable and not dismissed
            // by outside touches, so taps still reach the screen underneath.
            taskTipsPopup.setBackgroundDrawable(new ColorDrawable());
            taskTipsPopup.setOutsideTouchable(false);
            taskTipsPopup.setFocusable(false);
        }
    }

    private void updateRobotEntrance() {
        // Reads the cached server config each time, so a RobotEntranceEvent can toggle the icon at
        // runtime.
        ServerConfigEntity entity = ServerConfigManager.getInstance().getConfig();
        ivTopRobot.setVisibility(entity.robot_config_switch ? View.VISIBLE : View.GONE);

    }

    /**
     * Loads the bubble image, sizes it to fit 200 dp, places the popup at the bottom-right of the
     * fragment, stores the bubble's id and stamp, and starts the 10 second hide timer.
     */
    private void showBubble2(BubbleEntity bubbleEntity) {

        if(getActivity() == null) return;
        int bubbleId = bubbleEntity.getId();
        long dataUpdate = bubbleEntity.getDateUpdate();
        String imgUrl = bubbleEntity.getImg();
        // A bubble without an image is never shown and its id is not stored.
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }

        // Captured now so the asynchronous image callback can position the popup against this
        // fragment's root view.
        final View root = getView();

        initBubblePopup();
        // A popup still showing from an earlier bubble is dismissed before its content view is
        // reused.
        if (taskTipsPopup.isShowing()) {
            taskTipsPopup.dismiss();
        }

        View popView = taskTipsPopup.getContentView();

        final ImageView imageView = (ImageView) popView.findViewById(R.id.popu_task_img);

        ImageLoader.getInstance().loadToTarget(getContext(), imgUrl, new com.bumptech.glide.request.target.ImageViewTarget<Drawable>(imageView) {
            @Override
            protected void setResource(Drawable resource) {
                // The image can finish loading after the user has left the screen; the popup is
                // then not shown.
                if (!ChannelFragment.this.getUserVisibleHint())
                    return;

                if (resource == null) {
                    return;
                }

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                int originalHeight = resource.getIntrinsicHeight();
                int originalWidth = resource.getIntrinsicWidth();
                imageView.setImageDrawable(resource);
                // scale is height over width, so the aspect ratio is kept when the longer side is
                // clamped.
                float scale = 1.f * originalHeight / originalWidth;

                // If dpToPx(200) were 600, a 900x300 image would become 600 wide and 0.333 * 600 =
                // 200 high, and a 300x900 image would become 200x600.
                if (originalWidth > DensityUtils2.dpToPx(200) || originalHeight > DensityUtils2.dpToPx(200)) {
                    float scaledSize = DensityUtils2.dpToPx(200);
                    if (originalWidth > originalHeight) {
                        originalWidth = (int) scaledSize;
                        originalHeight = (int) (scale * originalWidth);
                    } else {
                        originalHeight = (int) scaledSize;
                        originalWidth = (int) (originalHeight / scale);
                    }
                }
                params.height = originalHeight;
                params.width = originalWidth;
                imageView.setLayoutParams(params);

                int[] location = new int[2];
                root.getLocationOnScreen(location);
                int rootHeight = root.getHeight();
                int rootWidth = root.getWidth();

                View popView = taskTipsPopup.getContentView();
                popView.measure(0, 0);
                int tipHeight = popView.getMeasuredHeight();
                // Measures the popup with unspecified size, then right-aligns it 10 dp from the
                // root's right edge and puts its bottom at the root's bottom on screen.
                int x = rootWidth - popView.getMeasuredWidth() - (int) DensityUtils2.dpToPx(10);
                int y = location[1] + rootHeight - tipHeight;

                // A zero id or stamp is not persisted, so loadBubbleRecord keeps the previous
                // stored pair.
                if (bubbleId == 0 || dataUpdate == 0) {

                } else {
                    String bubbleData = bubbleId + "@" + dataUpdate;
                    PreferenceUtils.putString(ChannelFragment.this.getContext(),
                        ChannelFragment.this.getString(R.string.preference_task_bubble_data), bubbleData);
                }
                tipsHideTimer.start();
                taskTipsPopup.showAtLocation(root, Gravity.NO_GRAVITY, x, y);
            }
        });
    }

    /**
     * True only when one of the channel's direct sub-channels has the given id; a null or empty
     * sub-channel list gives false.
     */
    private boolean hasSubChannel(ChannelEntity channelEntity, long channelId) {
        List<ChannelEntity> subChannels = channelEntity.getSub_channels();
        if (CollectionUtils.isNotEmptyList(subChannels)) {
            for (ChannelEntity subChannel : subChannels) {
                if (subChannel.getChannel_id() == channelId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Inflates the tab text layout into the tab container without attaching it and styles it as
     * unselected.
     */
    private View createTabView(TabLayout.TabView container, int position) {
        View customView = LayoutInflater.from(container.getContext())
            .inflate(cn.pelnevik.lib.record.R.layout.design_layout_tab_text, container, false);
        styleTabView(customView, position, false);
        return customView;
    }

    /**
     * Sets the channel name, colour, size and font of one tab view; a null view or a position
     * outside channels leaves it unchanged.
     */
    private void styleTabView(View view, int position, boolean selected) {
        if (view == null) {
            return;
        }
        if (position < 0 || position >= channels.size()) {
            return;
        }
        TextView textView = (TextView) view;
        textView.setText(channels.get(position).getChannel());
        int color;
        // Under the banner skin the colours come from the blank config, otherwise from the active
        // skin config, matching applyBannerSkin and applyNormalSkin.
        if (skinState.isBgSkinActive()) {
            SkinManager.SkinConfig config = SkinManager.getInstance().createBlankConfig();
            color = ContextCompat.getColor(requireContext(), selected ? config.tabSelectedColor : config.tabUnselectedColor);
        } else {
            Context context = requireContext();
            SkinManager.SkinConfig config = SkinManager.getInstance().getConfig();
            color = ContextCompat.getColor(context, selected ? config.tabSelectedColor : config.tabUnselectedColor);
        }
        textView.setTextColor(color);
        // Selected tabs use 17 sp bold text and unselected ones 15 sp regular, so a selection
        // change also changes tab width.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 17f : 15f);
        textView.setTypeface(ResourcesCompat.getFont(requireContext(),
            selected ? R.font.custom_font_bold : R.font.custom_font));
    }

    private void requestBubbleData() {
        // Cleared again in showFloatNews, so selecting another tab before the reply arrives sends
        // no second request.
        if (!bubbleRequested) {
            bubbleRequested = true;
            bubblePresenter.loadFloatball();
        }
    }

    @OnClick(R.id.imageView_plus)
    public void setChannel() {
        if (!channelSetShown) {
            showChannelSet();
        } else {
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // The stored list comes from the database and the edited one from the panel;
                    // both names strings are built only when both lists exist.
                    List<ChannelEntity> before = DbManager.getInstance().getChannelListOwner0();
                    List<ChannelEntity> after = channelSetView.getMySubscribedChannels();
                    if (before != null && after != null) {
                        String beforeNames = "";
                        String afterNames = "";
                        for (int i = 0; i < before.size(); i++) {
                            beforeNames += before.get(i).getChannel();
                            if (i < before.size() - 1) beforeNames += ",";
                        }
                        for (int i = 0; i < after.size(); i++) {
                            afterNames += after.get(i).getChannel();
                            if (i < after.size() - 1) afterNames += ",";
                        }
                    }
                }
            });
            EventBus.getDefault().post(new SaveSubscribedChannelEvent());
        }
    }

    @OnClick(R.id.icon_top_paper)
    @SingleClick
    public void openPaperPage() {
        // Same aspect routing as gotoSearch, using the static part prepared for openPaperPage.
        JoinPoint joinPoint = Factory.makeJP(openPaperPoint, this, this);
        SingleClickAspect.aspectOf().aroundJoinPoint(
            new OpenPaperPageClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @OnClick(R.id.icon_top_robot)
    @SingleClick
    public void openRobotPage() {
        // Same aspect routing, using the static part prepared for openRobotPage.
        JoinPoint joinPoint = Factory.makeJP(openRobotPoint, this, this);
        SingleClickAspect.aspectOf().aroundJoinPoint(
            new OpenRobotPageClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @OnClick(R.id.box_search)
    public void onViewClicked() {
        String hotWord = hotSearchController.getCurrentText();

        CoverRecord.add(NewRecordManager.Action.SEARCH_BOX_CLICK.value, NewRecordManager.Where.APP.value, null);

        startActivity(new Intent(getContext(), NewSearchActivity.class)
            .putExtra("hintHotKeyWord", hotWord));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (taskTipsPopup != null && taskTipsPopup.isShowing()) {
                taskTipsPopup.dismiss();
                tipsHideTimer.cancel();
            }
        }

        if (isVisibleToUser) {
            lastVisibleTime = System.currentTimeMillis();
            // Hot words are fetched again on every show, so changes on the server appear without
            // recreating the fragment.
            loadHotSearch();
            if (hotSearchController != null && !hotSearchController.isRunning()) {
                hotSearchController.start();
            }
        } else {
            if (hotSearchController != null && hotSearchController.isRunning()) {
                hotSearchController.stop();
            }
        }

        if (!isVisibleToUser) {
            // When the fragment becomes invisible and the channel view is open, collapse it
            if (channelSetShown) {
                // Leaving with the panel open goes through the save handler, which saves pending
                // edits or just closes the panel.
                EventBus.getDefault().post(new SaveSubscribedChannelEvent());
            }
        }

    }

    @Override
    public View getContentView() {
        return mBannerMaskView;
    }

    @Override
    public BannerSolidOvalView getBannerView() {
        return mImgBannerBg;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null && !CollectionUtils.isEmptyList(adapter.getDataList())) {
            adapter.setChannels(new ArrayList<>());
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers in onCreate rather than with the view, so events are received from creation
        // until onDestroy.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onChannelModified(List<ChannelEntity> list, ChannelModifyEvent event) {

        if (isFinishing()) return;

        ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
            @Override
            public void run() {
                // The previous empty state is always removed first, since the list may now be
                // valid.
                StatusViewManager.getInstance().hideEmpty(getContext());
            }
        });
        if (CollectionUtils.isEmptyList(list)) {
            ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
                @Override
                public void run() {
                    skeletonView.hide();
                    StatusViewManager.getInstance().showEmpty(getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry asks for a fresh channel list; a successful reply comes back
                            // through this method.
                            HomeChannelRefresher.refreshHomeChannels(getContext(), true);
                        }
                    });
                }
            });
            return;
        } else {
            ThreadPoolManager.getInstance().postToMainThread(() -> skeletonView.hide());
        }
        // channels is cleared and refilled in place because it is final and shared with the tab
        // and lookup helpers.
        channels.clear();
        channels.addAll(list);
        //上报数据依次加载完成

        for (ChannelEntity entity : channels) {
            tabStartTime = System.currentTimeMillis();
            HashMap<String, Object> param = new HashMap<>();
            param.put("channelId", entity.getChannel_id());
            param.put("channelName", entity.getChannel());
            param.put("channelType", entity.getType());
            param.put("tabId", NewRecordManager.BottomTableMenu.NEWS_TAB.value);
            param.put("tabName", NewRecordManager.BottomTableMenu.NEWS_TAB.name);
            CoverRecord.add(NewRecordManager.Action.TOP_TAB_LOAD.value, NewRecordManager.Where.CHANNEL.value, param);
        }

        ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
            @Override
            public void run() {
                // initViewPager must run before updateChannels, which needs the adapter to install
                // the list and check scroll bounds.
                initViewPager();
                updateChannels(channels, event);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ChannelEntity event) {
        if (CollectionUtils.isEmptyList(channels)) {
            return;
        }
        int position = -1;
        int count = channels.size();
        for (int i = 0; i < count; i++) {
            if (channels.get(i).getType() != event.getType()) {
                continue;
            }
            position = i;
            ChannelEntity oldChannel = channels.get(i);
            // Icons are carried over because the incoming channel is used with the existing tab's
            // icons.
            event.icon_normal = oldChannel.icon_normal;
            event.icon_selected = oldChannel.icon_selected;
            channels.set(i, event);
            break;
        }
        if (position > -1) {
            DbManager.getInstance().replaceChannelListOwner0(channels);
            try {
                adapter.setChannels(channels);
                // Realigns the tab indicator 500 ms later, after the adapter refresh has rebuilt
                // the tabs.
                tabLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0f, true);
                    }
                }, 500);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(PlusCloseEvent event) {
        showHomeTabbar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(RobotEntranceEvent event) {
        updateRobotEntrance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(AUXViewEvent event) {
        // Only this event code reloads the bubble record; other codes are ignored here.
        if (event.event_code == 100001) {
            loadBubbleRecord();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CloseChannelSetEvent event) {
        hideChannelSet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(SaveSubscribedChannelEvent event) {
        if (null != channelSetView && channelSetView.hasChannelChanged()) {
            channelSetView.saveMyChannels();
        } else {
            hideChannelSet();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(NewsDiscoverScrollToTopEvent event) {
        childScrollToRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(final SelectChannelEvent event) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (CollectionUtils.isEmptyList(channels)) {
                    return;
                }
                int count = channels.size();
                for (int i = 0; i < count; i++) {
                    if (channels.get(i).getChannel_id() == event.channelId) {
                        scrollToPage(i);
                        break;
                    } else if (hasSubChannel(channels.get(i), event.channelId)) {
                        scrollToPage(i);
                        EventBus.getDefault().post(new SelectSecondChannelEvent(event.channelId));
                        break;
                    }
                }
            }
        }, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(final GoToChannelEvent event) {
        // Scrolls to the given index, then, for a positive type, to the first channel of that
        // type, which wins; a missing type gives -1 and leaves the first scroll in place.
        scrollToPage(event.getScrollTo());

        if (event.getScrollAboutType() > 0) {
            scrollToPage(findChannelIndexByType(event.getScrollAboutType()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(ChannelResetEvent resetEvent) {
        if (adapter == null || CollectionUtils.isEmptyList(adapter.getDataList())) {
            return;
        }
        int count = adapter.getDataList().size();
        for (int i = 0; i < count; i++) {
            try {
                Fragment fragment = adapter.getFragmentAt(i);
                if (fragment instanceof ChannelSwitchFragment) {
                    ((ChannelSwitchFragment) fragment).setChannel(adapter.getDataList().get(i));
                } else if (fragment instanceof ChannelBaseFragment) {
                    ((ChannelBaseFragment) fragment).setChannel(adapter.getDataList().get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(ChannelModifyEvent event) {
        dispatchChannelModify(event, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(CloseChannelSetViewEvent event) {
        if (event.iMoveToChannel != null) {
            channelSetView.setiMoveToChannel(event.iMoveToChannel);
        }
        hideChannelSet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(final NewChannelAddedEvent event) {
        if (imageViewRedDot != null) {
            imageViewRedDot.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(GetHotWordsEvent event) {
        loadHotSearch();
    }

    private void dispatchChannelModify(ChannelModifyEvent event, boolean force) {
        // A null event is ignored; the presenter runs on a pool thread with the force flag.
        if (event == null) return;
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                bubblePresenter.onChannelModify(event, force);
            }
        });
    }

    private void hideHomeTabbar() {
        // Opening the panel also clears the red dot and its persisted flag, since the user is now
        // seeing the new channels.
        EventBus.getDefault().post(new HomeTabbarEvent(false));
        if (imageViewRedDot != null && imageViewRedDot.getVisibility() == View.VISIBLE) {
            imageViewRedDot.setVisibility(View.GONE);
            ChannelListUtils.setNewChannelFlag(getContext(), false);
        }
    }

    private void scrollToPage(int position) {
        // Ignores -1, indexes at or past the adapter count, and calls made before the adapter or
        // pager exist.
        if (position >= 0 && adapter != null && position < adapter.getCount() && viewPager != null) {
            viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * Gives the first channel of type 1, else 0, or -1 for an empty list; types [3, 5] give 0 and
     * [3, 1, 1] give 1.
     */
    private int getDefaultChannelIndex() {
        if (CollectionUtils.isEmptyList(channels)) {
            return -1;
        }
        int index = findNewsChannelIndex();
        return index == -1 ? 0 : index;
    }

    private int findNewsChannelIndex() {
        if (CollectionUtils.isEmptyList(channels)) {
            return -1;
        }
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).getType() == 1) {
                return i;
            }
        }
        return -1;
    }

    public boolean isNewsChannelSelected() {
        // False when the pager is missing or channels is empty, since -1 never equals a page
        // index.
        return viewPager != null && viewPager.getCurrentItem() == getDefaultChannelIndex();
    }

    @Override
    public void showBubble(final BubbleEntity bubble) {
        if (!isFinishing() && bubble != null)
            ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
                @Override
                public void run() {
                    showBubble2(bubble);
                }
            });
    }

    @Override
    public void showFloatNews(final NewsListItemEntity news) {
        if (isFinishing()) {
            return;
        }
        LogUtils.i("skywalker", "showFloatNews entity:" + (news == null ? "" : news.getTopic_img()));
        // Clearing the flag here lets the next tab selection request float news again.
        bubbleRequested = false;
        ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
            @Override
            public void run() {
                if (CollectionUtils.isEmptyList(adapter.getDataList())) {
                    return;
                }
                // The float button is shown only for a non-null item while no channel is selected
                // or the selected channel's type is neither 36 nor 5; every other case hides it.
                if (news != null && (currentChannel == null
                    || currentChannel.getType() != 36 && currentChannel.getType() != 5)) {
                    dragView.setVisibility(View.VISIBLE);
                    dragView.setImage(news.getTopic_img());
                    dragView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click marks the item read, opens its detail page with the
                            // from-where value 28 and logs the click with the item's flag and any
                            // external URL.
                            DbManager.getInstance().markNewsRead(news.getNews_id());
                            NewsDetailHelper.openDetailDefault(getContext(), news, new DetailFromWhereEntity(28));
                            HashMap<String, Object> param = new HashMap<>();
                            param.put("buttonId", news.getFlag());
                            if (!TextUtils.isEmpty(news.external_url)) {
                                param.put("url", news.external_url);
                            }
                            param.put("tabId", NewRecordManager.BottomTableMenu.NEWS_TAB.value);
                            param.put("tabName", NewRecordManager.BottomTableMenu.NEWS_TAB.name);
                            CoverRecord.add(NewRecordManager.Action.TOP_TAB_LOAD.value, NewRecordManager.Where.APP.value, param);
                        }
                    });
                    return;
                }
                dragView.setVisibility(View.GONE);
            }
        });
    }

    private void showHomeTabbar() {
        EventBus.getDefault().post(new HomeTabbarEvent(true));
    }

    static final void openPaperPage(ChannelFragment channelFragment, JoinPoint joinPoint) {
        // Opens a fixed page in the web view with the news share title, then logs a float-ball
        // click record with button id 4.
        Intent intent = new Intent(channelFragment.getContext(), WebViewActivity.class);
        intent.putExtra("URL", "http://paper.example/pad/layout/index.html");
        intent.putExtra("from", 10011);
        intent.putExtra("title", channelFragment.getString(R.string.share_title_news));
        channelFragment.getContext().startActivity(intent);

        HashMap<String, Object> param = new HashMap<>();
        param.put("buttonId", 4);
        param.put("tabId", NewRecordManager.BottomTableMenu.NEWS_TAB.value);
        param.put("tabName", NewRecordManager.BottomTableMenu.NEWS_TAB.name);
        CoverRecord.add(NewRecordManager.Action.CLICK_FLOAT_BALL.value, NewRecordManager.Where.APP.value, param);
    }

    static final void openRobotPage(ChannelFragment channelFragment, JoinPoint joinPoint) {
        // Opens the robot page from the server config only when its URL is non-empty; otherwise
        // the click does nothing.
        ServerConfigEntity entity = ServerConfigManager.getInstance().getConfig();
        if (!TextUtils.isEmpty(entity.robot_config_url)) {
            Intent intent = new Intent(channelFragment.getContext(), WebViewActivity.class);
            intent.putExtra("URL", entity.robot_config_url);
            intent.putExtra("title", channelFragment.getString(R.string.share_title_news));
            channelFragment.requireContext().startActivity(intent);
        }
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();

        refreshTheme();
    }

    private void refreshTheme() {

        allLayout.setBackgroundColor(ThemeUtils.getAttrColor(getContext(), R.attr.g3));

        channelSetView.applyTheme();

        topLayout.setBackgroundColor(ThemeUtils.getAttrColor(getContext(), R.attr.g3));
        tabLayout.setTabTextColors(ContextCompat.getColor(requireContext(), R.color.main_channel_tab_unselected_color), ContextCompat.getColor(requireContext(), R.color.main_channel_tab_selected_color));
    }

    private void applySkin(SkinControllerData data) {
        // Picks banner or normal styling for the header, then updates the status bar only while
        // the page is visible.
        if (data.isBgSkinActive()) {
            applyBannerSkin();
        } else {
            applyNormalSkin();
        }

        if (isPageVisible()) {
            SkinStatusBar.applyStatusBar(this, data.isBgSkinActive());
        }
    }

    @Override public void bindSkin(SkinControllerData data) {
        // Identical data is skipped, so repeated bindings do not restyle the header.
        if (skinState.equals(data)) {
            return;
        }
        this.skinState = data;
        applySkin(data);
    }

    @Override public boolean handleSkinEvent(SkinController controller) {
        // Always returns true.
        return true;
    }

    @Override public void onOpen() { }

    @Override public void onClose() { }

    public void refreshSwitchFragment() {
        // If the current page is a switch fragment it schedules a refresh; any exception is
        // printed and swallowed.
        if (adapter == null || viewPager == null) return;

        try {
            if (adapter.getFragmentAt(viewPager.getCurrentItem()) instanceof ChannelSwitchFragment) {
                ChannelSwitchFragment fragment = (ChannelSwitchFragment) adapter.getFragmentAt(viewPager.getCurrentItem());
                fragment.scheduleRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return null;
    }

    @Override
    public boolean isAppBarExpanded() {
        return true;
    }

    /**
     * Styles the header for the banner skin from the blank config: top images, icons, indicator,
     * banner search box and hint text in a fixed ARGB colour.
     */
    public void applyBannerSkin() {

        updateRobotEntrance();

        SkinManager.SkinConfig config = SkinManager.getInstance().createBlankConfig();

        imageTop.setImageResource(config.topBgImage);
        top_layout.setBackgroundResource(config.topBgColor);
        ivLogo.setImageResource(config.logoImage);
        ivTopPaper.setImageResource(config.paperIcon);
        ivTopRobot.setImageResource(config.robotIcon);
        imageViewPlus.setImageResource(config.plusIcon);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), config.tabIndicatorColor));
        boxSearch.setBackgroundResource(R.drawable.channel_search_bg_for_banner);
        ivSearch.setImageResource(R.mipmap.ic_search_in_mainpage_for_banner);
        this.textViewHotSearch.setTextColor(Color.parseColor("#B3FFFFFF"));


        // Recolours existing custom tab views in place; tabs without a custom view are skipped and
        // the selected tab gets the selected colour.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (null == tab) {
                continue;
            }
            View tabView = tab.getCustomView();
            if (tabView == null) {
                continue;
            }
            TextView textView = (TextView) tabView;

            textView.setTextColor(ContextCompat.getColor(requireContext(), tabLayout.getSelectedTabPosition() == i ? config.tabSelectedColor : config.tabUnselectedColor));
        }

    }

    public void applyNormalSkin() {


        updateRobotEntrance();
        imageTop.setImageResource(SkinManager.getInstance().getConfig().topBgImage);
        top_layout.setBackgroundResource(SkinManager.getInstance().getConfig().topBgColor);
        ivLogo.setImageResource(SkinManager.getInstance().getConfig().logoImage);
        ivTopPaper.setImageResource(SkinManager.getInstance().getConfig().paperIcon);
        ivTopRobot.setImageResource(SkinManager.getInstance().getConfig().robotIcon);
        imageViewPlus.setImageResource(SkinManager.getInstance().getConfig().plusIcon);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), SkinManager.getInstance().getConfig().tabIndicatorColor));
        boxSearch.setBackgroundResource(R.drawable.channel_search_bg);
        ivSearch.setImageResource(R.mipmap.ic_search_in_mainpage);
        this.textViewHotSearch.setTextColor(ContextCompat.getColor(requireContext(), R.color.hot_word_color));

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (null == tab) {
                continue;
            }
            View tabView = tab.getCustomView();
            if (tabView == null) {
                continue;
            }
            TextView textView = (TextView) tabView;

            textView.setTextColor(ContextCompat.getColor(requireContext(), tabLayout.getSelectedTabPosition() == i ? SkinManager.getInstance().getConfig().tabSelectedColor : SkinManager.getInstance().getConfig().tabUnselectedColor));
        }

    }


    @Override
    public void childScrollToRefresh() {
        if (adapter == null || viewPager == null) return;

        try {
            if (adapter.getFragmentAt(viewPager.getCurrentItem()) instanceof ContentFragment) {
                ContentFragment fragment = (ContentFragment) adapter.getFragmentAt(viewPager.getCurrentItem());
                fragment.childScrollToRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public String getPageTitle() {
        return "";
    }
}
