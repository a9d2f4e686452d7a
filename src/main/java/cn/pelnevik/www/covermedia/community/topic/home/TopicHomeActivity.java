/*
 * Shows a topic's home page: a collapsing header with info, activity and vote views, an optional
 * horizontal strip of special-topic news, and two tabs of TopicHomeFragment lists in a ViewPager.
 * The activity is opened through invoke with a topic id, and initViews builds the header, refresh
 * layout and tabs. Header data arrives through the onHeaderUpdate callback, which stores it in
 * data and switches the page between its filled, empty and no-network states. The AppBar offset
 * drives the toolbar look, the publish button and whether pull-to-refresh is allowed. EventBus
 * follow and add events update the stored topic and icons or start a refresh.
 */
package cn.pelnevik.www.covermedia.community.topic.home;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import core.app.base.account.callback.LoginCallback;
import core.app.base.account.callback.share.ShareListenerImpl;
import core.app.base.user.login.LoginManager;
import app.community.topic.TopicBaseFragment;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.channel.paging.FragmentTabAdapter;
import cn.pelnevik.www.covermedia.channel.util.FragmentUtils;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.community.dynamic.BaseDynamicListFragment;
import cn.pelnevik.www.covermedia.community.dynamic.publish.PublishDynamicActivity;
import cn.pelnevik.www.covermedia.community.topic.entity.Topic;
import cn.pelnevik.www.covermedia.community.topic.special.TopicSpecialActivity;
import cn.pelnevik.www.covermedia.community.topic.special.TopicSpecialHorizontalAdapter;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;
import cn.pelnevik.www.covermedia.event.TopicAddEvent;
import cn.pelnevik.www.covermedia.event.TopicFollowEvent;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.decoration2.FirstItemSpacingDecoration;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.widget.ViewPager;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;

import com.bingtuan.android.app.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicHomeActivity extends BaseActivity implements TopicHomeFragment.OnHeaderUpdateListener, TopicHomeHeaderInfoView.SubscribeListener {

    /**
     * Extra key for the topic id; a missing id reads as 0, and initViews closes the activity at
     * once.
     */
    public static final String ARG_TOPIC_ID = "args_topic_id";
    private static final String ARG_PUBLISH_VISIBLE_TYPE = "args_publish_visible_type";
    /**
     * Defaults to 1; only the value 2 makes onScrollOffset hide and show the publish button while
     * scrolling.
     */
    private int publishVisibleType = 1;

    @BindView(R.id.weight_topic_activity)
    TopicHomeHeaderIntroductionView activity;
    @BindView(R.id.ll_topic_tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_topic_pager)
    ViewPager pager;
    @BindView(R.id.view_topic_toolbar_layout)
    View toolbarContentLayout;
    @BindView(R.id.view_topic_toolbar_bg)
    View toolBarBg;
    @BindView(R.id.tv_topic_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_topic_back)
    ImageView toolbarBack;
    @BindView(R.id.iv_topic_subscribe)
    ImageView toolbarSubscribe;
    @BindView(R.id.iv_topic_more)
    ImageView toolbarMore;
    @BindView(R.id.iv_topic_publish)
    ImageView publish;
    @BindView(R.id.abl_topic_appbar)
    AppBarLayout appBar;
    @BindView(R.id.srl_topic_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.weight_topic_info)
    TopicHomeHeaderInfoView info;
    @BindView(R.id.weight_topic_vote)
    TopicHomeHeaderVoteView vote;
    @BindView(R.id.editor_topic_recyclerview)
    RecyclerView editor_topic_recyclerview;
    @BindView(R.id.ll_topic_empty)
    LinearLayout emptyLayout;
    @BindView(R.id.ll_special_topic_root)
    FrameLayout ll_special_topic_root;
    private FragmentTabAdapter<BaseDynamicListFragment> adapter;
    /**
     * Last non-null header result; once it is set, a later null result is ignored, so only another
     * non-null result replaces it.
     */
    private TopicHomePageEntity data;
    private long topicId;
    /**
     * Status bar height plus toolbar height plus 9dp. It is used both as the info view's top
     * padding and as part of the toolbar-collapse threshold.
     */
    private int infoMarginTop;

    /**
     * Same as the three-argument form with publish visible type 1.
     */
    public static void invoke(Context context, long id) {
        invoke(context, id, 1);
    }

    public static void invoke(Context context, long id, int publishVisibleType) {
        Intent intent = new Intent(context, TopicHomeActivity.class);
        intent.putExtra(ARG_TOPIC_ID, id);
        intent.putExtra(ARG_PUBLISH_VISIBLE_TYPE, publishVisibleType);
        context.startActivity(intent);
    }

    @Override
    protected void setStatusBarColor(int color) {
        // The status bar is made translucent with content drawn under it, and the given color is
        // applied only when switching the status bar theme is not supported.
        if (!StatusBarUtils.isSupported()) {
            return;
        }
        StatusBarUtils.setRootViewFitsSystemWindows(this, false);
        StatusBarUtils.setTranslucentStatus(this);
        boolean support = StatusBarUtils.setStatusBarDarkTheme(this, false);
        if (!support) {
            StatusBarUtils.setStatusBarColor(this, color);
        }
    }

    @OnClick({R.id.btn_more_topic, R.id.iv_topic_back, R.id.iv_topic_subscribe, R.id.iv_topic_more, R.id.iv_topic_publish})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_more_topic:
                TopicSpecialActivity.startActivity(this, topicId);
                break;
            case R.id.iv_topic_back:
                onBackPressed();
                break;
            case R.id.iv_topic_subscribe:
                onSubscribeClick();
                break;
            case R.id.iv_topic_more:
                share();
                break;
            case R.id.iv_topic_publish:
                onPublishClick();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_topic_home;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The topic id must be non-zero; the early return after finish keeps every view setup
        // below from running without a topic.
        topicId = getIntent().getLongExtra(ARG_TOPIC_ID, 0);
        publishVisibleType = getIntent().getIntExtra(ARG_PUBLISH_VISIBLE_TYPE, 1);
        if (topicId == 0) {
            finish();
            return;
        }
        initSpecialTopicView();
        // Relies on the toolbar layout params holding a fixed height. Example: a 24px status bar,
        // a 48px toolbar and 9dp at density 2 (18px) give 90px.
        infoMarginTop = StatusBarUtils.getStatusBarHeight(this) + toolbarContentLayout.getLayoutParams().height + DensityUtils2.dp2px(this, 9);
        info.setContentPaddingTop(infoMarginTop);
        info.setListener(this);
        // Each header view gets null before anything is loaded; onHeaderUpdate later binds the
        // real topic and vote.
        info.bindTopic(null);
        activity.bindTopic(null);
        vote.bindVote(null);
        tabLayout.setVisibility(View.GONE); // 默认隐藏tab、空布局和发布按钮
        emptyLayout.setVisibility(View.GONE);
        publish.setVisibility(View.GONE);
        // This loading view stays until hideAuxView or the no-network branch of onHeaderUpdate
        // hides it.
        StatusViewManager.getInstance().showLoadingWithImage(this, R.layout.progress_news_detail_layout);
        initHeaderView();
        initialRefreshLayout();
        initTabAndViewPager();
    }

    private void initHeaderView() {
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                LogUtils.d("ttzt", String.format("Appbar offset change verticalOffset is %d", verticalOffset));
                // verticalOffset is 0 when the AppBar is fully expanded and grows more negative as
                // it collapses. The difference is positive when scrolling up. Example: last 0, now
                // -40 gives +40, which hides publish when the type is 2.
                onScrollOffset((lastAppbarVerticalOffset - verticalOffset));
                // Stored before the second dispatch call so the refresh enabling uses the current
                // offset; the dispatch inside onScrollOffset still sees the previous one.
                lastAppbarVerticalOffset = verticalOffset;
                dispatchSwipeRefreshLayoutEnable();
                // The toolbar turns solid once the collapse passes infoMarginTop plus the
                // subscribe icon height. Example: 90 + 30 means an offset of -120 or beyond.
                updateToolbar(Math.abs(verticalOffset) >= infoMarginTop + toolbarSubscribe.getHeight());
            }
        });
    }

    private void initSpecialTopicView() {
        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        editor_topic_recyclerview.setLayoutManager(layoutManager);
        editor_topic_recyclerview.addItemDecoration(new FirstItemSpacingDecoration(this));
    }

    /**
     * A null or empty list hides the whole strip; otherwise a new adapter is created on each
     * update.
     */
    private void updateSpecialTopic(List<NewsListItemEntity> newsItems) {
        if (newsItems == null || newsItems.size() == 0) {
            ll_special_topic_root.setVisibility(View.GONE);
        } else {
            ll_special_topic_root.setVisibility(View.VISIBLE);
            TopicSpecialHorizontalAdapter adapter = new TopicSpecialHorizontalAdapter();
            // Reached only from onHeaderUpdate after data was set to a non-null result, so data
            // is non-null here; its topic may still be null.
            if (data.getTopic() != null) {
                // The adapter gets a topic id only when the result carries a topic.
                adapter.setTopicId(data.getTopic().getTopic_id());
            }
            editor_topic_recyclerview.setAdapter(adapter);
            adapter.setNewsList(newsItems);
        }
    }

    /**
     * Makes showRetry run only once per no-network episode, until hideAuxView clears the flag.
     */
    private boolean isShowNoNetworkLayout = false ;
    /**
     * 隐藏无网络View
     */
    private void hideAuxView() {
        // Clears both the loading view and the retry view, then returns the status bar to the
        // non-dark theme used by the transparent toolbar.
        StatusViewManager.getInstance().hideCurrent(this);
        StatusViewManager.getInstance().hideRetryView(this);
        isShowNoNetworkLayout = false;
        StatusBarUtils.setStatusBarDarkTheme(this, false);
    }

    /**
     * While true, updateToolbar returns early, so scrolling cannot restore the toolbar state over
     * the empty page.
     */
    private boolean  isShowEmptyLayout= false;
    /**
     * 显示空数据
     */

    private void showEmptyLayout() {
        isShowEmptyLayout = true;
        info.bindTopic(null);
        activity.bindTopic(null);
        vote.bindVote(null);
        toolbarSubscribe.setVisibility(View.INVISIBLE);
        toolbarMore.setVisibility(View.INVISIBLE);
        tabLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        pager.setVisibility(View.GONE);
        publish.setVisibility(View.GONE);
        // The back icon is forced to the collapsed-toolbar style here, because toolbar updates are
        // suppressed while the empty page shows.
        toolbarBack.setImageResource(R.mipmap.topic_homepage_back);
        StatusBarUtils.setStatusBarDarkTheme( this,true);
    }

    /**
     * toolbarSubscribe and the back icon are not reset here; the next updateToolbar call sets them
     * from the scroll position.
     */
    private void hideEmptyLayout(){
        isShowEmptyLayout=false;
        toolbarMore.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
        pager.setVisibility(View.VISIBLE);
        publish.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void initialRefreshLayout() {
        // It stays disabled until dispatchSwipeRefreshLayoutEnable sees the AppBar fully expanded
        // and the current list at its top.
        refreshLayout.setEnabled(false); // 默认为不可用，因为要等到AppBar回到顶部才可用
        refreshLayout.setColorSchemeResources(cn.pelnevik.lib.record.R.color.colorSwipe);
        if (ThemeUtils.isNightMode(this)) {
            refreshLayout.setProgressBackgroundColorSchemeResource(R.color.swipe_night);
        } else {
            refreshLayout.setProgressBackgroundColorSchemeResource(R.color.swipe_day);
        }
        // 刷新事件
        refreshLayout.setOnRefreshListener(() -> refresh());
    }

    /**
     * 初始化话题TabLayout和ViewPager
     */
    private void initTabAndViewPager() {
        // Every fragment already held by the support manager is removed, so the pager starts with
        // only the two fragments created here.
        FragmentUtils.removeAllFragments(getSupportFragmentManager());
        adapter = new FragmentTabAdapter<>(getSupportFragmentManager());
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    View view = tab.getCustomView();
                    if (view != null) {
                        TextView textView = view.findViewById(R.id.tab_txt);
                        setTabViewInfo(textView, false);
                    }
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    View view = tab.getCustomView();
                    if (view != null) {
                        TextView textView = view.findViewById(R.id.tab_txt);
                        setTabViewInfo(textView, true);
                    }
                }
            }
        });
        List<CharSequence> titles = new ArrayList<>();
        List fragments = new ArrayList<>();
        titles.add(getString(R.string.topic_tab_new));
        titles.add(getString(R.string.topic_tab_recommend));
        // The second argument differs between tabs, matching the title order: 1 for the first tab
        // and 0 for the second.
        TopicBaseFragment tab1 = TopicHomeFragment.newInstance(topicId, 1,0,false);
        tab1.setIndex(2);
        fragments.add(tab1);
        TopicBaseFragment tab2 = TopicHomeFragment.newInstance(topicId, 0,0,false);
        tab2.setIndex(2);
        fragments.add(tab2);
        adapter.setTitlesAndFragments(titles, fragments);
        // The limit equals the tab count (2), so both pages stay created and the retry loop in
        // onHeaderUpdate reaches live fragments.
        pager.setOffscreenPageLimit(titles.size());
        ThreadPoolManager.getInstance().postToMainThreadDelayed(() -> pager.setCurrentItem(0), 500);
    }

    /**
     * Selected tabs get dark grey bold text and unselected tabs lighter grey regular text, both at
     * 17sp.
     */
    private void setTabViewInfo(TextView textView, boolean isSelected) {
        if (textView == null) {
            return;
        }
        textView.setTextColor(isSelected ? 0xff333333 : 0xff757575);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        textView.setTypeface(ResourcesCompat.getFont(this, isSelected ? R.font.custom_font_bold : R.font.custom_font));
    }

    /**
     * Returns true when there is no adapter or pager, or the index is out of range, so that case
     * never blocks refresh.
     */
    private boolean isCurrentPageListTop() {
        if (adapter != null && pager != null) {
            if (pager.getCurrentItem() >= 0 && pager.getCurrentItem() < adapter.getCount()) {
                return adapter.getItem(pager.getCurrentItem()).isListTop();
            }
        }
        return true;
    }

    /**
     * Holds the previous AppBar offset: 0 when fully expanded and negative while collapsed.
     */
    int lastAppbarVerticalOffset = 0;

    @Override
    public void startRefresh() {
        if (refreshLayout != null && !refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void refreshFinish() {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public boolean needScrollOffset() {
        return true;
    }

    @Override
    public void onScrollOffset(int offset) {
        dispatchSwipeRefreshLayoutEnable();
        // 滚动距离超过阈值时切换发布按钮的显示
        if (publishVisibleType == 2 && Math.abs(offset) > 26) {
            if (offset > 0) {
                if (publish.getVisibility() == View.VISIBLE) {
                    publish.setVisibility(View.GONE);
                }
            } else {
                if (publish.getVisibility() == View.GONE) {
                    publish.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void dispatchSwipeRefreshLayoutEnable() {
        // The AppBar counts as near the top only at offset 0; the current tab's list must also be
        // at its top.
        boolean isAppBarNearTop = this.lastAppbarVerticalOffset >= 0;// 是否挨着顶部
        refreshLayout.setEnabled(isAppBarNearTop && isCurrentPageListTop());
    }

    @Override
    public void onHeaderUpdate(TopicHomePageEntity result) {
        if (isFinishing()) {
            return;
        }
        if (data != null && result == null) { // 已经有拿到详情数据，且本次没有数据返回，则跳过不处理
            return;
        }
        data = result;
        // With network this shows the empty page; without it the loading view is hidden and the
        // retry view appears once.
        if (data == null || data.getTopic_status() == 1) { // 失败状态
            if (NetworkUtils.isNetworkAvailable(this)) { // 有网
                hideAuxView();
                showEmptyLayout();
            } else {
                StatusViewManager.getInstance().hideCurrent(this);
                if ( ! isShowNoNetworkLayout) {
                    isShowNoNetworkLayout = true ;
                    // 状态栏处理
                    StatusBarUtils.setStatusBarDarkTheme(this, true);
                    // Retry refreshes every tab fragment, not only the visible one.
                    StatusViewManager.getInstance().showRetry(this, btn -> {
                        if (adapter != null) {
                            int count = adapter.getCount();
                            for (int i = 0; i < count; i++) {
                                adapter.getItem(i).onRefresh();
                            }
                        }
                    });
                }
            }
        } else {
            if (result.getTopic() != null) {
                toolbarTitle.setText(result.getTopic().getTopic_title());
                // Any non-zero follow status counts as followed.
                boolean isSubscribe = result.getTopic().getFollow_status() == 0 ? false : true;
                updateToolbarSubscribeStatus(isSubscribe);
            }
            info.bindTopic(result.getTopic());
            activity.bindTopic(result.getTopic());
            vote.bindVote(result.getVote());
            // updateSpecialTopic reads data, which was just set to this non-null result.
            updateSpecialTopic(result.getNews_list());
            hideAuxView();
            hideEmptyLayout();
        }
    }

    /**
     * 更新顶部关注状态
     */
    private void updateToolbarSubscribeStatus(boolean isSubscribe) {
        toolbarSubscribe.setImageResource(isSubscribe ? R.mipmap.followed_noborder : R.mipmap.unfollow_noborder);
    }

    public void onPublishClick() {
        // The topic is read before the login check and may be null; that value is what the publish
        // screen receives after login.
        Topic topic = data != null ? data.getTopic() : null;
        LoginManager.getInstance().checkLogin(this, new LoginCallback() {
            @Override
            public void run() {
                PublishDynamicActivity.toAddTopic(TopicHomeActivity.this, topic);
            }

            @Override
            public void cancel() {

            }
        });
    }

    public void share() {
        // Sharing does nothing until header data has arrived.
        if (data == null) {
            return;
        }
        ShareMenuDialog socialShareDialog = new ShareMenuDialog(this);
        socialShareDialog.setActionListener(new ShareHelper(this, data.getShareInfo(), new ShareListenerImpl()));
        socialShareDialog.setShowSaveOption(false);
        socialShareDialog.setShowLinkOption(true);
        socialShareDialog.show();
        // 根据当前皮肤类型处理弹窗视图
        GrayscaleUtils.applyGrayscale(socialShareDialog.getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(TopicFollowEvent e) {
        if (data != null && data.getTopic() != null) {
            // Keeps the stored follow status in step so the next onSubscribeClick picks follow or
            // cancel correctly. The icons update even when no data is stored.
            data.getTopic().setFollow_status(e.isFollow ? 1 : 0);
        }
        info.setSubscribed(e.isFollow);
        updateToolbarSubscribeStatus(e.isFollow);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(TopicAddEvent e) {
        // Only event code 2 triggers a refresh.
        if (e.event_code == 2) {
            refresh();
        }
    }

    private void refresh() {
        if (refreshLayout != null && adapter != null) {
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(true);
            }
            // Only the tab currently shown is refreshed.
            adapter.getItem(pager.getCurrentItem()).onRefresh();
        }
    }

    @Override
    public void onSubscribeClick() {
        // Does nothing before topic data exists. Both callbacks are empty, so the icon and status
        // here change only through onNewEvent for TopicFollowEvent.
        if (data != null && data.getTopic() != null) {
            if (data.getTopic().getFollow_status() == 0) {
                FollowActions.followTopic(this, topicId, new FollowActions.OperateCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailure() {
                    }
                });
            } else {
                /**
                 * 取消话题关注
                 */
                FollowActions.cancelTopicFollow(this, topicId, new FollowActions.OperateCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            }
        }
    }

    /**
     * When collapsed past the threshold, the title, subscribe icon and a solid background show
     * with dark-style icons. Otherwise these are hidden and the alternate icons are used.
     */
    private void updateToolbar(boolean scrollThreshold) {
        if(isShowEmptyLayout){
            return;
        }
        if (scrollThreshold) {
            toolbarTitle.setVisibility(View.VISIBLE);
            toolbarSubscribe.setVisibility(View.VISIBLE);
            toolBarBg.setAlpha(1.0f);
            toolbarBack.setImageResource(R.mipmap.topic_homepage_back);
            toolbarMore.setImageResource(R.mipmap.topic_homepage_more);
            StatusBarUtils.setStatusBarDarkTheme(this, true);
        } else {
            toolbarTitle.setVisibility(View.INVISIBLE);
            toolbarSubscribe.setVisibility(View.INVISIBLE);
            toolBarBg.setAlpha(0f);
            toolbarBack.setImageResource(R.mipmap.topic_homepage_back2);
            toolbarMore.setImageResource(R.mipmap.topic_homepage_more2);
            StatusBarUtils.setStatusBarDarkTheme(this, false);
        }
    }
}
