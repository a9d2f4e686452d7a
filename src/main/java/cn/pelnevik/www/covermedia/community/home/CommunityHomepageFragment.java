/*
 * Builds the community home screen: a collapsing app bar with a notice view, a topic banner header
 * and a circle header, above a three-tab pager whose pages are treated as
 * CommunityDynamicListFragment. Pull-to-refresh is enabled only while the app bar is fully
 * expanded and the current page reports its list at the top. A refresh is passed on to the pager's
 * primary fragment, and refreshFinish hides the spinner. Changes in the app bar offset are turned
 * into deltas for onScrollOffset, which can auto-hide the publish button. The topic banner is
 * fetched over HTTP, circle and notice data arrive through onTopicChannelSelected, and EventBus
 * registration lasts from onViewCreated to onDestroyView.
 */
package cn.pelnevik.www.covermedia.community.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;

import app.circle.model.CircleItemState;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.module.community.circle.entity.CircleSquareEntity;
import cn.pelnevik.www.covermedia.channel.ChannelPagerAdapter;
import cn.pelnevik.www.covermedia.channel.ChannelTab;
import cn.pelnevik.www.covermedia.channel.util.FragmentUtils;
import cn.pelnevik.www.covermedia.community.dynamic.callback.ScrollRefreshCallback;
import cn.pelnevik.www.covermedia.community.dynamic.callback.TopicChannelSelectListener;
import cn.pelnevik.www.covermedia.community.dynamic.publish.PublishDynamicActivity;
import cn.pelnevik.www.covermedia.community.topic.entity.Topic;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicCollectionEntity;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.fragment.ChannelBaseFragment;
import cn.pelnevik.www.covermedia.ui.widget.ViewPager;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 圈子首页
 */
@SuppressLint("NonConstantResourceId")
public class CommunityHomepageFragment extends ChannelBaseFragment implements ScrollRefreshCallback, TopicChannelSelectListener {

    @BindView(R.id.srl_moment_refresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.abl_moment_appbar)
    AppBarLayout appBar;
    @BindView(R.id.weight_moment_notify)
    CommunityHomeNotifyView notifyView;
    @BindView(R.id.weight_moment_header)
    CommunityHomeHeaderView header;
    @BindView(R.id.weight_moment_circle)
    CommunityHomeCircleHeaderView headerCircle;


    @BindView(R.id.tl_moment_home_tab)
    TabLayout tabLayout;
    @BindView(R.id.vp_moment_home_pager)
    ViewPager pager;


    @BindView(R.id.iv_dynamic_list_publish)
    ImageView ivDynamicListPublish;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;


    private ChannelPagerAdapter pagerAdapter;
    /**
     * 0 hides the publish button, 2 makes it hide and show as the user scrolls, and any other
     * value (default 1) simply shows it.
     */
    private int publishVisibleType = 1;
    /**
     * Last app bar verticalOffset seen. It is 0 when the bar is fully expanded and goes negative
     * as it collapses, so a value of at least 0 counts as "expanded" when deciding whether refresh
     * is allowed.
     */
    private int lastScrollOffset = 0;


    /**
     * 添加 Appbar offset 变化监听
     */
    private void bindAppBarListener() {
        appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            CommunityHomepageFragment.this.onAppBarOffsetChanged(appBarLayout, verticalOffset);
        });
    }

    /**
     * AppBar offset 变化回调
     *
     * @param appBarLayout   AppBar
     * @param verticalOffset 偏移量
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        LogUtils.debug("ttzt", String.format("Appbar offset change verticalOffset is %d", verticalOffset));
        // A positive delta means the bar is collapsing. For example, moving from 0 to -30 gives 0
        // - (-30) = 30, which passes the 26-pixel threshold and hides the publish button in
        // auto-hide mode.
        int delta = lastScrollOffset - verticalOffset;
        onScrollOffset(delta);
        lastScrollOffset = verticalOffset;
        // Called again after the offset is stored, because the call inside onScrollOffset still
        // sees the previous offset.
        updateRefreshEnabled();
    }

    /**
     * 初始化 ViewPager TabLayout
     */
    private void initPager() {
        // Removes every fragment the child manager already holds before a new adapter is attached,
        // so pages from an earlier view are not kept alongside the new ones.
        FragmentUtils.removeAllFragments(getChildFragmentManager());
        // The fragment is passed twice, once for each callback interface it implements, together
        // with the channel field from the base class.
        pagerAdapter = new ChannelPagerAdapter(getChildFragmentManager(), channel, this, this);
        pagerAdapter.setAppBarLayout(appBar);
        pager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(pager);
        tabLayout.setOnCreateTabCustomViewListener((tabView, position) -> createTabView(tabView, position));
        setTabSelectedListener();
        ArrayList<ChannelTab> items = new ArrayList<>();
        items.add(new ChannelTab(getString(R.string.community_category_subscribe), 3, 0, false));
        items.add(new ChannelTab(getString(R.string.community_category_new), 1, 0, false));
        items.add(new ChannelTab(getString(R.string.community_category_hot), 2, 0, false));
        pagerAdapter.setItems(items);
        // A limit equal to the tab count keeps all three pages alive while switching between them.
        pager.setOffscreenPageLimit(items.size());
        pager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stops any spinner left over from the previous page when the page changes.
                refreshFinish();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Posted rather than called directly, so that selecting index 1, the second tab, runs on a
        // later main-thread pass after this setup finishes.
        ThreadPoolManager.getInstance().postToMainThread(() -> selectSecondPage());
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        // Starts disabled; only updateRefreshEnabled and resetAppBarScroll turn it on.
        refreshLayout.setEnabled(false);
        refreshLayout.setColorSchemeResources(cn.pelnevik.lib.record.R.color.colorSwipe);
        refreshLayout.setProgressBackgroundColorSchemeResource(ThemeUtils.isNightMode(getContext()) ? R.color.swipe_night : R.color.swipe_day);
        refreshLayout.setOnRefreshListener(() -> refreshCurrentFragment());
    }

    /**
     * 当前 Fragment 是否可以刷新
     *
     * @return 是否可以刷新
     */
    private boolean canRefresh() {
        // Returns true when the adapter or pager is missing or the current index is out of range,
        // which leaves the app bar offset as the only condition.
        if (pagerAdapter != null && pager != null && pager.getCurrentItem() >= 0 && pager.getCurrentItem() < pagerAdapter.getCount()) {
            return ((CommunityDynamicListFragment) pagerAdapter.getFragmentAt(pager.getCurrentItem())).isListTop();
        } else {
            return true;
        }
    }

    private void updateRefreshEnabled() {
        refreshLayout.setEnabled(lastScrollOffset >= 0 && canRefresh());
    }

    /**
     * 拉取话题栏目
     */
    private void loadTopicCollection() {
        // Fetches the topic banner. An ok response with an object sets the banner, any other
        // successful response clears it with null, and a failure leaves the current banner in
        // place.
        Map<String, Object> params = new HashMap<>();
        params.put("page_size", 1);
        params.put("operate_type", 1);
        HttpManager.getInstance().postData("/topic/topicCollection", params, TopicCollectionEntity.class, new HttpCallback<HttpResultEntity<TopicCollectionEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<TopicCollectionEntity> topicCollectionEntityHttpResultEntity) {
                // Drops the result if the fragment is finishing by the time the response arrives.
                if (isFinishing()) return;
                if (topicCollectionEntityHttpResultEntity != null && topicCollectionEntityHttpResultEntity.getObject() != null && topicCollectionEntityHttpResultEntity.getStatus() == 0) {
                    TopicCollectionEntity object = topicCollectionEntityHttpResultEntity.getObject();
                    setTopicBanner(object.getBanner());
                } else {
                    setTopicBanner(null);
                }
            }

            @Override
            protected void onFailure(int status, String msg) {
            }
        });
    }

    private void initPlaceholder() {

    }

    /**
     * Returns early when finishing and skips the header if it is null, for example after the
     * bindings are cleared.
     */
    private void setTopicBanner(List<Topic> topics) {
        if (isFinishing()) {
            return;
        }
        if (header != null) {
            header.setTopics(topics);
        }
    }

    private void setCircleData(CircleSquareEntity headerData) {
        if (isFinishing()) {
            return;
        }
        if (headerCircle != null) {
            headerCircle.setData(headerData);
        }
    }

    @Override
    public void onTopicChannelSelected(TopicChannelEntity topicChannelEntity) {
        if (topicChannelEntity == null) {
            notifyView.setTopContents(new ArrayList<>());
        } else {
            notifyView.setTopContents(topicChannelEntity.getTop_content());
        }
        setCircleData(topicChannelEntity == null ? null : new CircleSquareEntity().setJoinedCircleList(topicChannelEntity.getJoined_circle()).setRecommendedCircleList(topicChannelEntity.getRecommend_circle()));
    }

    private void setTabSelectedListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Ignores tabs beyond the adapter's pages, then stops the spinner and styles the
                // tab using the position the tab layout reports as selected.
                if (pagerAdapter == null || tabLayout == null || tab.getPosition() >= pagerAdapter.getCount()) {
                    return;
                }
                int lastPosition = tabLayout.getSelectedTabPosition();
                refreshFinish();
                updateTabView(tab.getCustomView(), lastPosition, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (pagerAdapter != null && tab.getPosition() < pagerAdapter.getCount()) {
                    updateTabView(tab.getCustomView(), tab.getPosition(), false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the tab that is already selected refreshes its page.
                refreshCurrentFragment();
            }
        });
    }

    /**
     * Each tab uses an inflated text layout that starts styled as unselected; the tab listener
     * restyles it when it is selected.
     */
    private View createTabView(@NonNull TabLayout.TabView tabView, int position) {
        LayoutInflater inflater = LayoutInflater.from(tabView.getContext());
        View view = inflater.inflate(cn.pelnevik.lib.record.R.layout.design_layout_tab_text, tabView, false);
        updateTabView(view, position, false);
        return view;
    }

    /**
     * Does nothing for a missing view or for a position outside the adapter's pages. Selected tabs
     * get 17sp text in the bold font and unselected tabs 15sp in the regular font, each with its
     * own text color.
     */
    private void updateTabView(@Nullable View view, int position, boolean select) {
        if (view == null) {
            return;
        }
        if (pagerAdapter == null || position < 0 || position >= pagerAdapter.getCount()) {
            return;
        }
        final TextView textView = (TextView) view;
        textView.setText(pagerAdapter.getPageTitle(position));
        textView.setTextColor(select ? 0xFF0D1419 : 0xFF858A92);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, select ? 17 : 15);
        textView.setTypeface(ResourcesCompat.getFont(requireContext(), select ? R.font.custom_font_bold : R.font.custom_font));
    }

    private void selectSecondPage() {
        pager.setCurrentItem(1);
    }

    /**
     * 刷新当前 Fragment
     */
    private void refreshCurrentFragment() {
        // Needs both the refresh layout and the adapter, because the bindings are nulled once the
        // view is unbound.
        if (refreshLayout == null || pagerAdapter == null) {
            return;
        }
        // Shows the spinner for refreshes that are not started by a pull, such as a reselected tab
        // or a circle join event; it stays on until refreshFinish runs.
        if (!refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(true);
        }
        Fragment fragment = pagerAdapter.getPrimaryFragment();
        if (fragment instanceof CommunityDynamicListFragment) {
            ((CommunityDynamicListFragment) fragment).onRefresh();
        }
    }

    @Override
    public void startRefresh() {
        if (refreshLayout != null && !refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(true);
        }
        // Also fetches the topic banner again whenever a refresh starts through this callback.
        loadTopicCollection();
    }

    @Override
    public boolean needScrollOffset() {
        return true;
    }

    @Override
    public void refreshFinish() {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void handleBundle(@Nullable Bundle bundle) {
        super.handleBundle(bundle);
        if (bundle == null) {
            if (getArguments() == null) {
                return;
            }
            bundle = getArguments();
        }
        publishVisibleType = bundle.getInt("args_publish_visible_type", publishVisibleType);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_community_homepage;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        bindAppBarListener();
        initRefreshLayout();
        initPlaceholder();
        initPager();
        ivDynamicListPublish.setVisibility(publishVisibleType == 0 ? View.GONE : View.VISIBLE);
        setTopicBanner(null);
        setCircleData(null);
        notifyView.setTopContents(null);
        loadTopicCollection();
    }


    @OnClick(R.id.iv_dynamic_list_publish)
    void onPublishClick() {
        // The publish screen opens only after login succeeds, and the same callback then records a
        // float-button click with the news tab's id and name. Cancelling the login does nothing.
        LoginManager.getInstance().login(getContext(), new LoginCallback() {
            @Override
            public void run() {
                PublishDynamicActivity.toAddTopic(getContext(), null);
                Map<String, Object> data = new HashMap<>();
                data.put("buttonId", 3);
                data.put("tabId", NewRecordManager.BottomTableMenu.NEWS_TAB.value);
                data.put("tabName", NewRecordManager.BottomTableMenu.NEWS_TAB.name);
                CoverRecord.add(NewRecordManager.Action.CLICK_FLOAT_BALL.value, NewRecordManager.Where.APP.value, data);
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so events stop reaching this fragment once
        // its views are gone.
        EventBus.getDefault().unregister(CommunityHomepageFragment.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJoinCircleEvent(CircleItemState event) {
        refreshCurrentFragment();
    }

    @Override
    public void onScrollOffset(int scrollOffset) {
        updateRefreshEnabled();
        if (publishVisibleType != 2) {
            return;
        }
        if (Math.abs(scrollOffset) > 26) {
            if (scrollOffset > 0) {
                if (ivDynamicListPublish.getVisibility() != View.VISIBLE) {
                    return;
                }
                ivDynamicListPublish.setVisibility(View.GONE);
            } else {
                if (ivDynamicListPublish.getVisibility() != View.GONE) {
                    return;
                }
                ivDynamicListPublish.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so this check stops a
        // recreated view from failing here.
        if (!EventBus.getDefault().isRegistered(CommunityHomepageFragment.this)) {
            EventBus.getDefault().register(CommunityHomepageFragment.this);
        }
    }

    @Override
    public void onBecomeVisible() {
        super.onBecomeVisible();
        childScrollToRefresh();
    }

    @Override
    public void childScrollToRefresh() {
        super.childScrollToRefresh();
        if (pager != null && pagerAdapter != null) {
            Fragment fragment = pagerAdapter.getPrimaryFragment();
            if (fragment instanceof CommunityDynamicListFragment) {
                ((CommunityDynamicListFragment) fragment).scrollToTop();
            }
        }
        resetAppBarScroll();
        if (pager != null) {
            pager.postDelayed(() -> refreshCurrentFragment(), 100);
        }
    }

    /**
     * 滑动到最顶部
     */
    private void resetAppBarScroll() {
        if (appBar == null) {
            return;
        }
        // Takes effect only when the app bar uses an AppBarLayout.Behavior. Setting its offset to
        // 0 expands the bar fully, and refresh is enabled directly because the bar is now at its
        // top position.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(0);
            refreshLayout.setEnabled(true);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saved under the key handleBundle reads back.
        outState.putInt("args_publish_visible_type", publishVisibleType);
        super.onSaveInstanceState(outState);
    }

    /**
     * Stores the channel under EXTRA_CHANNEL_DATA; from the arguments, this class itself reads
     * only args_publish_visible_type.
     */
    public static CommunityHomepageFragment newInstance(ChannelEntity channel) {
        CommunityHomepageFragment fragment = new CommunityHomepageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_CHANNEL_DATA", channel);
        fragment.setArguments(bundle);
        return fragment;
    }

    public AppBarLayout getAppBar() {
        return appBar;
    }
}
