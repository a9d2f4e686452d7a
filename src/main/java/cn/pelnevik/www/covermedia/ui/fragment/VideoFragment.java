/*
 * Builds the video section's top channel tabs and the pager of channel pages under them.
 * initChannelTabs reads the channel list from DbManager and logs a load record for each channel.
 * It then picks a page fragment by list style and wires the ViewPager and TabLayout together, with
 * tab styling done by updateTabStyle. The page-change listener logs how long the previous tab was
 * viewed, using the shared fields tabSwitchTime and selectedTabIndex. A HomeChannelModifyEvent
 * rebuilds everything, but only when the stored channel list has changed.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.lib.views.pager.BaseFragment;
import cn.pelnevik.lib.views.pager.DataPagerAdapter;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.event.HomeChannelModifyEvent;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.util.ChannelFragmentFactory;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.www.covermedia.util.ThemeUtils2;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends BaseRecyclerFragment {
    @BindView(R.id.tab_bar)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    private DataPagerAdapter<BaseRecyclerFragment> pagerAdapter;
    /**
     * Same order as the pager's pages, so a page position indexes straight into this list.
     */
    List<ChannelEntity> channels;
    /**
     * Millisecond timestamp of the last tab switch, and the start point for the seconds logged
     * when the user leaves a tab.
     */
    private long tabSwitchTime;
    /**
     * Page position last seen by the page-change listener, so it can log the tab being left rather
     * than the one entered.
     */
    private int selectedTabIndex = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        ThemeUtils2.setGradientBackground(topLayout);
        initChannelTabs();
    }

    /**
     * Runs from initView and again from onNewEvent whenever the channel list changes, replacing
     * the adapter and all page fragments each time.
     */
    private void initChannelTabs() {
        channels = DbManager.getInstance().getChannelListOwner4();
        selectedTabIndex = 0;
        pagerAdapter = new DataPagerAdapter<>(getChildFragmentManager());
        List<BaseRecyclerFragment> data = new ArrayList<>();
        for (ChannelEntity channel : channels) {
            // Set on every loop pass, so after the loop it holds the time the tabs were built,
            // which starts the first tab's timer.
            tabSwitchTime = System.currentTimeMillis();
            HashMap<String, Object> attrs = new HashMap<>();
            attrs.put("channelId", channel.getChannel_id());
            attrs.put("channelName", channel.getChannel());
            attrs.put("channelType", channel.getType());
            attrs.put("tabId", NewRecordManager.BottomTableMenu.VIDEO_TAB.value);
            attrs.put("tabName", NewRecordManager.BottomTableMenu.VIDEO_TAB.name);
            CoverRecord.add(NewRecordManager.Action.TOP_TAB_LOAD.value, NewRecordManager.Where.CHANNEL.value, attrs);
            // list_style 0 gives a short-video page and 1 a recommended page. Any other value goes
            // to ChannelFragmentFactory with the news-list location and the video tab.
            switch (channel.getList_style()) {
                case 0:
                    data.add(VideoSmallVideoFragment.newInstance(channel));
                    break;
                case 1:
                    data.add(VideoRecommendedFragment.newInstance(channel));
                    break;
                default:
                    data.add(ChannelFragmentFactory.createFragment(channel, NewRecordManager.Where.NEWS_LIST, NewRecordManager.BottomTableMenu.VIDEO_TAB, 1));
                    break;
            }
        }
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setDataList(data);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Fires only on a real position change, so a repeat selection of the same page
                // logs nothing.
                if (selectedTabIndex != position) {
                    // selectedTabIndex still points at the old position here. It is reset to 0
                    // whenever the list is rebuilt, so it stays within the current list.
                    ChannelEntity channelEntity = channels.get(selectedTabIndex);
                    if (channelEntity == null) {
                        return;
                    }
                    HashMap<String, Object> attrs = new HashMap<>();
                    attrs.put("channelId", channelEntity.getChannel_id());
                    attrs.put("channelName", channelEntity.getChannel());
                    attrs.put("tabId", NewRecordManager.BottomTableMenu.NEWS_TAB.value);
                    attrs.put("tabName", NewRecordManager.BottomTableMenu.NEWS_TAB.name);
                    // Integer division drops the remainder, so 4500 ms on a tab is logged as 4
                    // seconds.
                    attrs.put("time", (System.currentTimeMillis() - tabSwitchTime) / 1000);
                    CoverRecord.add(NewRecordManager.Action.TOP_TAB_USE.value, NewRecordManager.Where.CHANNEL.value, attrs);
                    tabSwitchTime = System.currentTimeMillis();
                    selectedTabIndex = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Each tab gets its own inflated text view, so updateTabStyle can later restyle it by
        // position.
        mTabLayout.setOnCreateTabCustomViewListener((parent, position) -> createTabView(parent, position));
        // The callbacks are selected, unselected and reselected, matching the styling
        // applied in each.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The layout's selected position is checked against the adapter count before it
                // drives the pager. This keeps setCurrentItem and getItem inside the adapter's
                // range.
                int currentItem = mTabLayout.getSelectedTabPosition();
                if (viewPager.getAdapter() == null) {
                    return;
                }
                int tabCount = viewPager.getAdapter().getCount();
                int tabIndex = tab.getPosition();
                if (currentItem < tabCount) {
                    viewPager.setCurrentItem(currentItem, true);
                    BaseFragment curFragment = pagerAdapter.getItem(currentItem);
                    if (curFragment instanceof ChannelBaseFragment) {
                        //切换栏目通知底层fragment
                        ((ChannelBaseFragment) curFragment).onBecomeVisible();
                    }
                }
                // Styling runs even when the pager was not moved, so the tab's look always follows
                // its selection.
                updateTabStyle(tab.getCustomView(), tabIndex, true);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (CollectionUtils.isEmptyList(channels)) {
                    return;
                }
                // A tab can outlive a shorter, rebuilt channel list, and this check stops
                // channels.get from going out of bounds.
                if (tab.getPosition() >= channels.size()) {
                    return;
                }
                updateTabStyle(tab.getCustomView(), tab.getPosition(), false);
            }
        });
        mTabLayout.setupWithViewPager(viewPager);
        // Keeps two pages on each side of the current one alive, so nearby channels are not
        // rebuilt on every swipe.
        viewPager.setOffscreenPageLimit(2);
        // After 500 ms on the main thread, the pager jumps to the channel with id 7.
        ThreadPoolManager.getInstance().postToMainThreadDelayed(()->{selectHomeChannel();},500);
    }

    /**
     * 创建tab的view
     */
    private View createTabView(TabLayout.TabView parent, int position) {
        // attachToRoot is false, so the TabLayout attaches the returned view itself.
        View tabLayout = LayoutInflater.from(parent.getContext()).inflate(
                cn.pelnevik.lib.record.R.layout.design_layout_tab_text, parent, false);
        // New tabs start in the unselected style, and onTabSelected switches one to the bold
        // style.
        updateTabStyle(tabLayout, position, false);
        return tabLayout;
    }

    /**
     * 默认选中频道id为7的tab
     */
    private void selectHomeChannel() {
        if (CollectionUtils.isEmptyList(channels)) {
            return;
        }
        int size = channels.size();
        // Stops at the first channel with id 7. If none matches, the pager stays on its current
        // page.
        for (int i = 0; i < size; i++) {
            ChannelEntity channelEntity = channels.get(i);
            if (channelEntity.getChannel_id() == 7) {
                viewPager.setCurrentItem(i);
                break;
            }
        }
    }

    private void updateTabStyle(View v, int position, boolean select) {
        // Skips tabs whose position is not in the current channel list, as can happen during a
        // rebuild.
        if (v == null || CollectionUtils.isEmptyList(channels) ||
                position < 0 || position >= channels.size()) {
            return;
        }
        // The root of the inflated tab layout must be a TextView, or this cast throws.
        TextView tvTabItem = (TextView) v;
        tvTabItem.setTextColor(getResources().getColor(select ? R.color.main_channel_tab_selected_color : R.color.app_text_secondary));
        ChannelEntity channelEntity = channels.get(position);
        tvTabItem.setText(channelEntity.channel);
        // A selected tab is 17sp in the bold font, an unselected one 15sp in the regular font.
        tvTabItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, select ? 17 : 15);
        tvTabItem.setTypeface(ResourcesCompat.getFont(requireContext(), select ? R.font.custom_font_bold : R.font.custom_font));
    }


    @Override
    public boolean onBackPressed() {
        // Hands the back press to the page now shown and returns its answer as this fragment's
        // result.
        return ((BaseRecyclerFragment) pagerAdapter.getItem(viewPager.getCurrentItem())).onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(HomeChannelModifyEvent event) {
        List<ChannelEntity> newData = DbManager.getInstance().getChannelListOwner4();
        if (CollectionUtils.isEmptyList(channels)) {
            initChannelTabs();
        } else {
            if (newData.size() != channels.size()) {
                initChannelTabs();
            } else {
                int size = newData.size();
                for (int i = 0; i < size; i++) {
                    ChannelEntity oldChannelEntity = channels.get(i);
                    ChannelEntity newChannelEntity = newData.get(i);
                    if (!newChannelEntity.equals(oldChannelEntity)) {
                        initChannelTabs();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void childScrollToRefresh() {
        super.childScrollToRefresh();
        if (pagerAdapter != null && viewPager != null) {
            int currentItem = viewPager.getCurrentItem();
            int count = pagerAdapter.getCount();
            if (currentItem >= 0 && currentItem < count) {
                BaseFragment curFragment = pagerAdapter.getItem(currentItem);
                if (curFragment instanceof BaseRecyclerFragment) {
                    ((BaseRecyclerFragment) curFragment).scrollToTop();
                }
            }
        }
    }
}
