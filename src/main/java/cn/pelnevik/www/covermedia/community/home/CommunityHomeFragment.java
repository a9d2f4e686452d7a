/*
 * Runs a community home screen: a collapsing app bar holds a topic banner, a circle strip and a
 * notice view, above three tabbed pages of dynamic lists inside a pull-to-refresh layout. initView
 * wires the app-bar listener, the refresh layout and the pager, clears the header parts and
 * requests the banner over HTTP. Circle and notice data arrive later from the pages through
 * onTopicChannelSelected. Pull-to-refresh is allowed only while the app bar is fully expanded and
 * the current page's list is at its top; this is rechecked on every scroll move. Refreshes are
 * forwarded to the current page.
 */
package cn.pelnevik.www.covermedia.community.home;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.circle.callback.NoOpTask;
import core.app.base.user.login.LoginManager;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import app.circle.model.CircleItemState;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.views.view.StatusBarHeightView;
import cn.pelnevik.module.community.circle.entity.CircleSquareEntity;
import cn.pelnevik.module.community.circle.ui.view.socialCircle.CommunityHorizontalCircleView;
import cn.pelnevik.www.covermedia.channel.paging.FragmentTabAdapter;
import cn.pelnevik.www.covermedia.channel.util.FragmentUtils;
import cn.pelnevik.www.covermedia.community.dynamic.callback.ScrollRefreshCallback;
import cn.pelnevik.www.covermedia.community.dynamic.callback.TopicChannelSelectListener;
import cn.pelnevik.www.covermedia.community.dynamic.publish.PublishDynamicActivity;
import cn.pelnevik.www.covermedia.community.topic.entity.Topic;
import cn.pelnevik.www.covermedia.data.entity.TopicChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicCollectionEntity;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.ui.fragment.ChannelBaseFragment;
import cn.pelnevik.www.covermedia.ui.widget.ViewPager;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.util.ThemeUtils2;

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
 * 社区首页
 */
@Deprecated
public class CommunityHomeFragment extends ChannelBaseFragment implements ScrollRefreshCallback, TopicChannelSelectListener {

    /**
     * Fields below are bound by ButterKnife from the layout returned by getLayoutResId and are
     * null until then.
     */
    @BindView(R.id.weight_moment_circle)
    CommunityHorizontalCircleView headerCircle;

    @BindView(R.id.tl_moment_home_tab)
    TabLayout tabLayout;

    @BindView(R.id.vp_moment_home_pager)
    ViewPager pager;

    @BindView(R.id.iv_dynamic_list_publish)
    ImageView publish;

    @BindView(R.id.srl_moment_refresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.abl_moment_appbar)
    AppBarLayout appBar;

    @BindView(R.id.status_moment_status)
    StatusBarHeightView status;

    @BindView(R.id.tv_moment_toolbar)
    TextView toolbarText;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;

    @BindView(R.id.weight_moment_header)
    CommunityHomeHeaderView header;

    @BindView(R.id.weight_moment_notify)
    CommunityHomeNotifyView notifyView;

    private FragmentTabAdapter<CommunityDynamicListFragment> pagerAdapter;

    /**
     * 0 hides the publish button, 2 hides and shows it with scroll direction, and any other value
     * keeps it visible; read in handleBundle.
     */
    private int publishVisibleType = 1;
    /**
     * Last app-bar verticalOffset: 0 when fully expanded and negative as the bar collapses. It is
     * used both to derive scroll deltas and to gate refresh.
     */
    private int lastScrollOffset = 0;

    /**
     * Turns the absolute offset into a delta. Going from 0 to -40 gives 0 - (-40) = 40, a
     * collapse; going back gives -40. The refresh gate is checked again after lastScrollOffset
     * changes, because the check inside onScrollOffset still saw the old offset.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        LogUtils.log("ttzt", String.format("Appbar offset change verticalOffset is %d", verticalOffset));
        onScrollOffset(lastScrollOffset - verticalOffset);
        lastScrollOffset = verticalOffset;
        updateRefreshEnabled();
    }

    /**
     * Each tab gets a custom text view that starts in the unselected style; setupTabListener
     * restyles it as selection changes.
     */
    private View createTabView(TabLayout.TabView tabView, int position) {
        final View customView = LayoutInflater.from(tabView.getContext())
                .inflate(cn.pelnevik.lib.record.R.layout.design_layout_tab_text, tabView, false);
        bindTabView(customView, position, false);
        return customView;
    }

    /**
     * Index 1 is the second title added in setupPager.
     */
    private void selectSecondPage() {
        pager.setCurrentItem(1);
    }

    /**
     * Forces the app bar fully expanded by zeroing its behavior's offset and then re-enables
     * refresh. This only happens when the behavior is an AppBarLayout.Behavior.
     */
    private void resetAppBarScroll() {
        if (appBar == null) {
            return;
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(0);
            refreshLayout.setEnabled(true);
        }
    }

    private void setupTabListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs beyond the adapter's pages are ignored.
                if (pagerAdapter == null || tabLayout == null) {
                    return;
                }
                if (tab.getPosition() >= pagerAdapter.getCount()) {
                    return;
                }
                final int lastTab = tabLayout.getSelectedTabPosition();
                // Switching tabs stops any spinner still showing for the previous page.
                refreshFinish();
                bindTabView(tab.getCustomView(), lastTab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The tab being left goes back to the unselected style.
                bindTabView(tab.getCustomView(), tab.getPosition(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (pagerAdapter == null) {
                    return;
                }
                if (tab.getPosition() >= pagerAdapter.getCount()) {
                    return;
                }
                bindTabView(tab.getCustomView(), tab.getPosition(), false);
            }
        });
    }

    /**
     * Returns without change for a missing view, a missing adapter or an out-of-range position.
     * Selected tabs are dark grey, 16sp and bold; others are lighter grey, 14sp and regular.
     */
    private void bindTabView(View customView, int position, boolean selected) {
        if (customView == null || pagerAdapter == null) {
            return;
        }
        if (position < 0 || position >= pagerAdapter.getCount()) {
            return;
        }
        final TextView textView = (TextView) customView;
        textView.setText(pagerAdapter.getPageTitle(position));
        textView.setTextColor(selected ? 0xFF333333 : 0xFF757575);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 16 : 14);
        textView.setTypeface(ResourcesCompat.getFont(requireContext(), selected ? R.font.custom_font_bold : R.font.custom_font));
    }

    /**
     * Skipped when the fragment is finishing or the view is unbound, so late callbacks never touch
     * a torn-down view.
     */
    private void setCircleData(CircleSquareEntity circleSquareEntity) {
        if (isFinishing() || headerCircle == null) {
            return;
        }
        headerCircle.setData(circleSquareEntity);
    }

    private void setBannerData(List<Topic> banner) {
        if (isFinishing() || header == null) {
            return;
        }
        header.setTopics(banner);
    }

    /**
     * Shows the spinner if a swipe has not already done so, then asks the current page to reload.
     * In this class the spinner is stopped only through refreshFinish.
     */
    private void refreshCurrent() {
        if (refreshLayout == null || pagerAdapter == null) {
            return;
        }
        if (!refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(true);
        }
        CommunityDynamicListFragment fragment = pagerAdapter.getItem(pager.getCurrentItem());
        fragment.onRefresh();
    }

    private void updateRefreshEnabled() {
        // Refresh needs the app bar fully expanded (offset 0) and the current list at its top.
        // Pulling down while the header is collapsed or mid-list therefore scrolls instead of
        // refreshing.
        boolean enable = lastScrollOffset >= 0 && isChildAtTop();
        refreshLayout.setEnabled(enable);
    }

    /**
     * Requests one topic collection with operate_type 1 and shows its banner. A null body, a
     * missing object or a nonzero status clears the banner; onFailure leaves the current banner
     * untouched.
     */
    private void loadTopicBanner() {
        Map<String, Object> map = new HashMap<>();
        map.put("page_size", 1);
        map.put("operate_type", 1);
        HttpManager.getInstance().postData("/topic/topicCollection", map, TopicCollectionEntity.class, new HttpCallback<HttpResultEntity<TopicCollectionEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<TopicCollectionEntity> httpResultEntity) {
                // The response can arrive after the fragment has started finishing.
                if (CommunityHomeFragment.this.isFinishing()) {
                    return;
                }
                if (httpResultEntity == null || httpResultEntity.getObject() == null || httpResultEntity.getStatus() != 0) {
                    setBannerData(null);
                } else {
                    setBannerData(httpResultEntity.getObject().getBanner());
                }
            }

            @Override
            protected void onFailure(int code, String message) {

            }
        });
    }

    private void initPlaceholder() {
    }

    private void bindAppBarListener() {
        appBar.addOnOffsetChangedListener(this::onAppBarOffsetChanged);
    }

    private void setupPager() {
        // Removes fragments already held by the child manager, so the new adapter's pages are not
        // added beside earlier ones.
        FragmentUtils.removeAllFragments(getChildFragmentManager());
        pagerAdapter = new FragmentTabAdapter<>(getChildFragmentManager());
        pager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(pager);
        tabLayout.setOnCreateTabCustomViewListener(this::createTabView);
        setupTabListener();
        // set pager
        final List<CharSequence> titles = new ArrayList<>();
        final List<CommunityDynamicListFragment> fragments = new ArrayList<>();
        titles.add(getString(R.string.community_category_subscribe));
        titles.add(getString(R.string.community_category_new));
        titles.add(getString(R.string.community_category_hot));
        // Pages are subscribe, new and hot, in that order, created with first argument 3, 1 and 2;
        // the titles list must keep the same order.
        CommunityDynamicListFragment fragment = CommunityDynamicListFragment.newInstance(3, 0, false, channel);
        // The casts select between the two setListener overloads, so each page reports back here
        // both as a ScrollRefreshCallback and as a TopicChannelSelectListener.
        fragment.setListener((ScrollRefreshCallback) this);
        fragment.setListener((TopicChannelSelectListener) this);
        fragments.add(fragment);
        fragment = CommunityDynamicListFragment.newInstance(1, 0, false, channel);
        fragment.setListener((ScrollRefreshCallback) this);
        fragment.setListener((TopicChannelSelectListener) this);
        fragments.add(fragment);
        fragment = CommunityDynamicListFragment.newInstance(2, 0, false, channel);
        fragment.setListener((ScrollRefreshCallback) this);
        fragment.setListener((TopicChannelSelectListener) this);
        fragments.add(fragment);
        for (CommunityDynamicListFragment fragment1 : fragments) {
            fragment1.setIndex(0);
        }
        pagerAdapter.setTitlesAndFragments(titles, fragments);
        // Keeps all three pages alive off screen, so switching tabs does not recreate them.
        pager.setOffscreenPageLimit(titles.size());
        pager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A page change also stops the spinner started for the page just left.
                refreshFinish();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Switches to the "new" page 500 ms later on the main thread; the subscribe page shows
        // until then.
        ThreadPoolManager.getInstance().postToMainThreadDelayed(this::selectSecondPage, 500L);
    }

    private void setupRefresh() {
        // Starts disabled; updateRefreshEnabled or resetAppBarScroll enable it once the header is
        // expanded.
        refreshLayout.setEnabled(false);
        refreshLayout.setColorSchemeResources(cn.pelnevik.lib.record.R.color.colorSwipe);
        if (ThemeUtils.isNightMode(getContext())) {
            refreshLayout.setProgressBackgroundColorSchemeResource(R.color.swipe_night);
        } else {
            refreshLayout.setProgressBackgroundColorSchemeResource(R.color.swipe_day);
        }
        refreshLayout.setOnRefreshListener(this::refreshCurrent);
    }

    /**
     * With no pager, no adapter or no valid current page, the list counts as at top, so missing
     * state does not block refresh.
     */
    private boolean isChildAtTop() {
        if (pagerAdapter == null || pager == null) {
            return true;
        }
        if (pager.getCurrentItem() < 0 || pager.getCurrentItem() >= pagerAdapter.getCount()) {
            return true;
        }
        CommunityDynamicListFragment fragment = pagerAdapter.getItem(pager.getCurrentItem());
        return fragment.isListTop();
    }

    @Override
    public void onBecomeVisible() {
        super.onBecomeVisible();
        childScrollToRefresh();
    }

    @Override
    public void onTopicChannelSelected(TopicChannelEntity topicChannel) {
        // A null channel clears the notices and passes null to the circle strip.
        notifyView.setTopContents(topicChannel == null ? new ArrayList<>() : topicChannel.getTop_content());
        setCircleData(topicChannel == null ? null :
                new CircleSquareEntity().setJoinedCircleList(topicChannel.getJoined_circle())
                        .setRecommendedCircleList(topicChannel.getRecommend_circle()));
    }

    @Override
    public void childScrollToRefresh() {
        super.childScrollToRefresh();
        if (pager != null && pagerAdapter != null) {
            int index = pager.getCurrentItem();
            CommunityDynamicListFragment fragment = pagerAdapter.getItem(index);
            fragment.scrollToTop();
        }
        resetAppBarScroll();
        if (pager != null) {
            pager.postDelayed(this::refreshCurrent, 100L);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_community_home;
    }

    @Override
    public void handleBundle(Bundle bundle) {
        super.handleBundle(bundle);
        // A null bundle falls back to the fragment arguments; if the key is absent, the current
        // value (initially 1) is kept.
        if (bundle == null) {
            if (getArguments() == null) {
                return;
            }
            bundle = getArguments();
        }
        publishVisibleType = bundle.getInt("args_publish_visible_type", publishVisibleType);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ThemeUtils2.setGradientBackground(toolbarText);
        ThemeUtils2.setGradientBackground(status);
        bindAppBarListener();
        setupRefresh();
        initPlaceholder();
        setupPager();
        publish.setVisibility(publishVisibleType == 0 ? View.GONE : View.VISIBLE);
        setBannerData(null);
        setCircleData(null);
        notifyView.setTopContents(null);
        loadTopicBanner();
    }

    @Override
    public boolean needScrollOffset() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so events stop once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; any circle state event reloads the current page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJoinCircleEvent(CircleItemState event) {
        refreshCurrent();
    }

    /**
     * The publish screen is opened from the login task's run; cancel does nothing.
     */
    @OnClick(R.id.iv_dynamic_list_publish)
    void onPublishClick() {
        LoginManager.getInstance().login(getContext(), new NoOpTask() {
            @Override
            public void cancel() {
            }

            @Override
            public void run() {
                PublishDynamicActivity.toAddTopic(CommunityHomeFragment.this.getContext(), null);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored under the same key that handleBundle reads.
        outState.putInt("args_publish_visible_type", publishVisibleType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onScrollOffset(int offset) {
        updateRefreshEnabled();//先切换刷新控件的enabled, 再执行其他操作
        // Scroll-driven hiding applies only in mode 2 and only for moves larger than 26, so small
        // jitters do not toggle the button. A delta of 40 hides a visible button; -40 shows a
        // hidden one.
        if (publishVisibleType != 2) {
            return;
        }
        if (Math.abs(offset) <= 26) {
            return;
        }
        if (offset > 0) {
            if (publish.getVisibility() != View.VISIBLE) {
                return;
            }
            publish.setVisibility(View.GONE);
        } else {
            if (publish.getVisibility() != View.GONE) {
                return;
            }
            publish.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus rejects registering the same subscriber twice, so the check prevents that when
        // the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void refreshFinish() {
        if (refreshLayout == null) {
            return;
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void startRefresh() {
        if (refreshLayout != null && !refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(true);
        }
        loadTopicBanner();
    }
}
