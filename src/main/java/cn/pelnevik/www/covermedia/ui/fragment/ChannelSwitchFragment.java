/*
 * Shows one channel's second-level channels as pages of a ViewPager, with a horizontal
 * RecyclerView strip of channel names kept in step with the selected page. Arguments supply the
 * parent channel and record tags. initView turns the channel into a page list through
 * prepareSubChannels and setChannels, and setChannels builds both adapters in applyChannels. Once
 * the pager has laid out, a fetch of the user's channels is posted, and it can reload the pages
 * when the parent's sub channels differ. Page swipes, strip taps and EventBus events all meet in
 * selectPage and onPageSelected, which record time spent per tab and move the strip highlight. The
 * shared channels list and currentPosition must stay aligned with the pager adapter's pages.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.pelnevik.fuction.player.ctrl.base.BasePlayerFragment;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.event.NewsDiscoverScrollToTopEvent;
import cn.pelnevik.www.covermedia.event.SelectSecondChannelEvent;
import cn.pelnevik.www.covermedia.manager.HorizontalCenterLayoutManager;
import cn.pelnevik.www.covermedia.manager.ChannelState;
import cn.pelnevik.www.covermedia.manager.HomeChannelRefresher;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.adapter.BaseHeaderFooterAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.ChannelListCallback;
import cn.pelnevik.www.covermedia.ui.adapter.ChannelListSwitchAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.ChannelPagerAdapter;
import cn.pelnevik.www.covermedia.ui.view.SkeletonView;
import cn.pelnevik.www.covermedia.ui.widget.TotalCountView;
import cn.pelnevik.www.covermedia.util.ChannelListUtils;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DbManager;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 频道列表
 */
@SuppressLint("NonConstantResourceId")
public class ChannelSwitchFragment extends BaseRecyclerFragment {

    // 用户选择的频道，包含子频道
    private ChannelEntity channel;
    /**
     * Channel of the page last shown; updated by onPause, onPageSelected and the strip's switch
     * listener.
     */
    private ChannelEntity selectedChannel;
    /**
     * Pages currently shown, in pager order; setChannels replaces the contents rather than the
     * list, so index i here matches pager page i.
     */
    private final List<ChannelEntity> channels = new ArrayList<>();
    private NewRecordManager.BottomTableMenu menu;
    private NewRecordManager.Where where;
    /**
     * Index of the page whose viewing time is being measured; compared with the newly selected
     * page in onPageSelected.
     */
    private int currentPosition = 0;
    /**
     * Moment the current page's timing began, in milliseconds; the elapsed span is logged in
     * seconds when the page changes.
     */
    private long tabStartTime;
    /**
     * Pending post of showChannelDialog on the channel strip, kept so it can be cancelled before
     * reposting or when the view goes away.
     */
    private Runnable scrollRunnable;
    private ChannelListSwitchAdapter channelListAdapter;
    private ChannelPagerAdapter pagerAdapter;
    private int recordFrom;


    @BindView(R.id.discover_viewPager)
    ViewPager viewPager;
    @BindView(R.id.skeletonView)
    SkeletonView skeletonView;

    @BindView(R.id.recycler_channel_list)
    RecyclerView recyclerChannelList;

    /**
     * Stores the parent channel and record tags under the keys readArguments looks up; recordFrom
     * is later passed to the pager adapter as its tab type.
     */
    public static ChannelSwitchFragment newInstance(ChannelEntity channel, NewRecordManager.Where where, NewRecordManager.BottomTableMenu menu, int recordFrom) {
        ChannelSwitchFragment fragment = new ChannelSwitchFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_CHANNEL_DATA", channel);
        bundle.putSerializable("EXTRA_RECODE_WHERE", where);
        bundle.putSerializable("EXTRA_RECODE_TAB", menu);
        bundle.putInt("EXTRA_RECODE_FROM", recordFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_channel_switch;
    }

    @Override
    public boolean onBackPressed() {
        // While the pager is set up, the current page alone decides: only a BasePlayerFragment
        // that consumes the press returns true, otherwise false, and the base class is not
        // consulted.
        if (null != pagerAdapter && viewPager != null) {
            Fragment currentFragment = pagerAdapter.getFragmentAt(viewPager.getCurrentItem());
            return currentFragment instanceof BasePlayerFragment && ((BasePlayerFragment) currentFragment).onBackPressed();
        }
        return super.onBackPressed();
    }

    protected void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Each value is type-checked with instanceof, so a missing or wrong-typed entry leaves
            // its field null; recordFrom falls back to 0.
            Object o = bundle.getSerializable("EXTRA_CHANNEL_DATA");
            if (o instanceof ChannelEntity) {
                channel = (ChannelEntity) o;
            }

            o = bundle.getSerializable("EXTRA_RECODE_TAB");
            if (o instanceof NewRecordManager.BottomTableMenu) {
                menu = (NewRecordManager.BottomTableMenu) o;
            }
            o = bundle.getSerializable("EXTRA_RECODE_WHERE");
            if (o instanceof NewRecordManager.Where) {
                where = (NewRecordManager.Where) o;
            }
            recordFrom = bundle.getInt("EXTRA_RECODE_FROM", 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();

        // Guarded so a repeat onCreate does not register twice; unregistered in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Remembers the visible page's channel; currentChannel yields null if the pager is not yet
        // set up.
        selectedChannel = currentChannel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Empties the pager adapter's page list and resyncs the pager's total count when it
        // supports one.
        if (pagerAdapter != null && !CollectionUtils.isEmptyList(pagerAdapter.getDataList())) {
            pagerAdapter.setChannels(new ArrayList<>());
            if (viewPager instanceof TotalCountView) {
                ((TotalCountView) viewPager).setTotalCount(pagerAdapter.getCount());
            }
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (null != recyclerChannelList) {
            // Cancels a pending channel fetch so it cannot run against a view that is being
            // destroyed.
            if (scrollRunnable != null) {
                recyclerChannelList.removeCallbacks(scrollRunnable);
            }
        }
        super.onDestroyView();
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // The skeleton stays up only until setChannels runs, which hides it on both the empty and
        // the filled path.
        skeletonView.show(SkeletonView.ViewType.VIEW_TYPE_MAIN);
        // channel must be non-null here, since prepareSubChannels reads its sub channels directly.
        setChannels(prepareSubChannels(channel));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int currentPager) {
                try {
                    // Reselecting the same page skips logging; only a real change closes the
                    // previous tab's timing.
                    if (currentPosition != currentPager) {
                        ChannelEntity prevChannelEntity = pagerAdapter.getItemAt(currentPosition);
                        if (null == prevChannelEntity) {
                            return;
                        }
                        HashMap<String, Object> objectMap = new HashMap<>();
                        objectMap.put("channelId", prevChannelEntity.getChannel_id());
                        objectMap.put("channelName", prevChannelEntity.getChannel());
                        objectMap.put("tabId", NewRecordManager.BottomTableMenu.VIDEO_TAB.value);
                        objectMap.put("tabName", NewRecordManager.BottomTableMenu.VIDEO_TAB.name);
                        // Integer division truncates to whole seconds: 95,400 ms since
                        // tabStartTime logs 95.
                        objectMap.put("time", (System.currentTimeMillis() - tabStartTime) / 1000);

                        CoverRecord.add(NewRecordManager.Action.TOP_TAB_USE.value, NewRecordManager.Where.CHANNEL.value, objectMap);
                        tabStartTime = System.currentTimeMillis();

                        currentPosition = currentPager;

                        // channels and the pager adapter share indices, so the strip highlight
                        // follows the page just selected.
                        selectedChannel = channels.get(currentPager);
                        if (channelListAdapter != null) {
                            channelListAdapter.switchToChannel(recyclerChannelList, selectedChannel);
                        }
                    }

                    //设置频道打开时间
                    ChannelState.getInstance().putChannelTime(1, channels.get(currentPager).getChannel_id());
                } catch (Exception e) {
                    // Any failure, such as an index outside channels, is only printed, so a bad
                    // page change does not escape the pager callback.
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void notifyListChanged() {
        if (channelListAdapter != null) {
            channelListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
        notifyListChanged();
    }

    @Override
    public void childScrollToRefresh() {
        refreshCurrentPage();
    }

    private void applyChannels() {
        // A new pager adapter is built on every call, replacing the previous one, while the strip
        // adapter is created only once and then refilled.
        initPagerAdapter();
        initChannelList();

        if (pagerAdapter != null) {
            skeletonView.hide();
            pagerAdapter.setChannels(channels);
            if (viewPager instanceof TotalCountView) {
                ((TotalCountView) viewPager).setTotalCount(pagerAdapter.getCount());
            }
        }

        if (channelListAdapter != null) {
            channelListAdapter.setChannelList(recyclerChannelList, channel, channels);
        }

        // Posted so the pager has attached its pages and picked a primary fragment before
        // currentPager and the strip widths are read.
        viewPager.post(this::onViewPagerReady);
    }

    private void onViewPagerReady() {
        // channelListAdapter is non-null here because initChannelList ran in applyChannels before
        // this post.
        channelListAdapter.refreshItemWidths(recyclerChannelList);
        onPageChanged(currentPager());
        scheduleRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(SelectSecondChannelEvent event) {
        if (recyclerChannelList == null) {
            return;
        }
        // Deferred to the strip's message queue so the selection runs after pending layout; events
        // arriving with no view are dropped.
        recyclerChannelList.post(() -> selectChannelFromEvent(event));
    }

    private void selectChannelFromEvent(SelectSecondChannelEvent event) {
        if (CollectionUtils.isEmptyList(channels)) {
            return;
        }

        int length = channels.size();
        for (int i = 0; i < length; i++) {
            // Stops at the first channel whose id matches; no match leaves the page unchanged.
            if (channels.get(i).getChannel_id() == event.channelId) {
                selectPage(i);
                break;
            }
        }
    }

    private void selectPage(int index) {
        // Out-of-range indices, including -1, are ignored; pagerAdapter must already exist, since
        // its count is read without a null check.
        if (index < 0 || index >= pagerAdapter.getCount()) {
            return;
        }

        // 切换pager项目
        if (viewPager != null) {
            // No animation; the pager's onPageSelected listener then does the logging and strip
            // update.
            viewPager.setCurrentItem(index, false);
        }
    }

    private ChannelBaseFragment currentPager() {
        // The cast assumes the primary page is a ChannelBaseFragment.
        return (ChannelBaseFragment) pagerAdapter.getPrimaryFragment();
    }

    private void initPagerAdapter() {
        pagerAdapter = new ChannelPagerAdapter(getContext(), getChildFragmentManager());
        pagerAdapter.setWhere(this.where);
        pagerAdapter.setBottomMenu(this.menu);
        pagerAdapter.setTabType(this.recordFrom);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(3);

        // channels is non-empty here, since applyChannels runs only from the filled branch of
        // setChannels, so index 0 exists and marks the first page as opened.
        if (channels.get(0) != null) {
            ChannelState.getInstance().putChannelTime(1, channels.get(0).getChannel_id());
        }
    }

    private void initChannelList() {
        if (channelListAdapter == null) {
            // Built once; later channel loads reuse this adapter and only replace its list through
            // setChannelList.
            HorizontalCenterLayoutManager centerLayout =
                    new HorizontalCenterLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            recyclerChannelList.setLayoutManager(centerLayout);

            channelListAdapter = new ChannelListSwitchAdapter(getContext(), recyclerChannelList);
            channelListAdapter.setOnChannelSwitchListener(new ChannelListSwitchAdapter.OnChannelSwitchListener() {
                @Override
                public void onChannelSwitched(ChannelEntity item, int postion) {
                    selectedChannel = item;
                    // Positions beyond the pager's pages are ignored after the selection is
                    // recorded.
                    if (postion >= pagerAdapter.getDataList().size()) {
                        return;
                    }
                    // The pager moves only when needed; the page fragment at that position then
                    // has its timer restarted and is told it is visible either way.
                    if (viewPager.getCurrentItem() != postion) {
                        selectPage(postion);
                    }

                    if (pagerAdapter.getFragmentAt(postion) != null) {
                        ChannelBaseFragment channelBaseFragment = (ChannelBaseFragment) pagerAdapter.getFragmentAt(postion);
                        channelBaseFragment.markStartTime();
                        channelBaseFragment.onBecomeVisible();
                    }
                    onPageChanged(currentPager());
                }

                @Override
                public void onChannelReselected(ChannelEntity item, int position) {
                    refreshCurrentPage();
                    onPageChanged(currentPager());
                }
            });
            // A tap on a strip item goes back through switchToChannel on the adapter that reported
            // it, the same call onPageSelected makes.
            channelListAdapter.setOnItemClickListener(this::bindChannelListItem);
            recyclerChannelList.setAdapter(channelListAdapter);
        }
    }

    private void bindChannelListItem(View view, int viewType, ChannelEntity item, BaseHeaderFooterAdapter adapter) {
        ChannelListSwitchAdapter channelSwitchAdapter = (ChannelListSwitchAdapter) adapter;
        channelSwitchAdapter.switchToChannel(recyclerChannelList, item);
    }


    private void refreshCurrentPage() {
        // No-op once the fragment is detached, so queued events do not reach a pager that is gone.
        if (!isAdded()) {
            return;
        }
        if (pagerAdapter != null && viewPager != null) {
            try {
                if (pagerAdapter.getFragmentAt(viewPager.getCurrentItem()) instanceof ChannelBaseFragment) {
                    ((ChannelBaseFragment) pagerAdapter.getFragmentAt(viewPager.getCurrentItem())).onBecomeVisible();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onPageChanged(ChannelBaseFragment currentPager) {
    }

    private ChannelEntity currentChannel() {
        try {
            // Any failure, including a null adapter before the first channel load, yields null.
            return pagerAdapter.getItemAt(viewPager.getCurrentItem());
        } catch (Exception e) {
            return null;
        }
    }

    private void showChannelDialog() {
        // No dialog is built here: the user's channels are fetched and, after the callback reports
        // an update, the parent's sub channels are compared with the stored copy.
        ChannelListUtils.fetchMyChannels(getContext(), new ChannelListCallback(getContext(), true) {
            @Override
            public void onChannelsUpdated() {
                super.onChannelsUpdated();
                refreshIfSubChannelsChanged();
            }
        });
    }

    private void refreshIfSubChannelsChanged() {
        if (channel == null) {
            return;
        }
        // Finds the entry equal to the current parent channel; only the first match is examined,
        // then the loop ends.
        List<ChannelEntity> userChannels = DbManager.getInstance().getChannelListOwner0();
        for (ChannelEntity c : userChannels) {
            if (!c.equals(channel)) {
                continue;
            }

            // Null sub channel lists count as empty so the size check below works.
            List<ChannelEntity> cachedSubChannels = c.getSub_channels() != null ? c.getSub_channels() : new ArrayList<>();
            List<ChannelEntity> storedSubChannels = channel.getSub_channels() != null ? channel.getSub_channels() : new ArrayList<>();

            // Lists of different length count as changed; equal lengths count as changed only when
            // some position differs by equals or by name. For example, 3 stored versus 4 cached
            // reloads, and renaming the second entry also reloads.
            boolean changed = true;
            if (cachedSubChannels.size() == storedSubChannels.size()) {
                changed = false;
                for (int i = 0; i < cachedSubChannels.size(); i++) {
                    if (!cachedSubChannels.get(i).equals(storedSubChannels.get(i))
                            || !TextUtils.equals(cachedSubChannels.get(i).getChannel(), storedSubChannels.get(i).getChannel())) {
                        changed = true;
                        break;
                    }
                }
            }
            if (changed) {
                // setChannel rebuilds the pages from the fresher cached entry.
                setChannel(c);
            }
            break;
        }
    }

    /**
     * This marks entries in the channel's own sub channel list: with no sub channels the parent
     * itself is the only page, in a new list.
     */
    private List<ChannelEntity> prepareSubChannels(ChannelEntity channel) {
        // 将频道放入二级频道
        List<ChannelEntity> subChannels = channel.getSub_channels() != null && !channel.getSub_channels().isEmpty() ? channel.getSub_channels() : new ArrayList<>();
        // 确保有值
        if (subChannels.size() < 1) {
            // When the parent has no sub channels the new list holds the parent itself, so the
            // pager gets at least one page.
            subChannels.add(channel);
        } else {
            for (int i = 0; i < subChannels.size(); i++) {
                // The flag is set on the entity objects of the parent's own list, so every holder
                // of that list sees them marked.
                subChannels.get(i).isSubChannel = true;
            }
        }
        return subChannels;
    }

    public void scheduleRefresh() {
        if (!isAdded()) {
            return;
        }
        // Only one fetch stays pending: the earlier post is removed before the new one.
        if (scrollRunnable != null) {
            recyclerChannelList.removeCallbacks(scrollRunnable);
        }
        scrollRunnable = this::showChannelDialog;
        recyclerChannelList.post(scrollRunnable);
    }

    public void setChannel(ChannelEntity channel) {
        this.channel = channel;
        // Rebuilds both adapters from the new channel's pages before the existing page fragments
        // are updated below.
        setChannels(prepareSubChannels(this.channel));

        // pagerAdapter is assumed to exist after setChannels; an empty page list ends here.
        if (CollectionUtils.isEmptyList(pagerAdapter.getDataList())) {
            return;
        }
        //假如刷新数据，要通知子频道列表更新频道
        int size = pagerAdapter.getDataList().size();
        for (int i = 0; i < size; i++) {
            try {
                // Each existing page fragment receives the entity at its own index; a failure on
                // one page is printed and the rest continue.
                Fragment item = pagerAdapter.getFragmentAt(i);
                if (item instanceof ChannelBaseFragment) {
                    ((ChannelBaseFragment) item).setChannel(pagerAdapter.getDataList().get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setChannels(List<ChannelEntity> channels) {
        // Skipped while the host is finishing; the empty tip is dismissed on the main thread
        // before either branch.
        if (isFinishing()) {
            return;
        }
        ThreadPoolManager.getInstance().postToMainThread(this::dismissTip);

        if (CollectionUtils.isEmptyList(channels)) {
            skeletonView.hide();
            // An empty list leaves the previous pages in place and shows a retry tip whose click
            // reloads the home channels.
            ThreadPoolManager.getInstance().postToMainThread(this::showRetryTip);
        } else {
            skeletonView.hide();
            this.channels.clear();
            // Copied into the field's own list so later changes to the caller's list do not shift
            // page indices.
            this.channels.addAll(channels);

            for (ChannelEntity c : this.channels) {
                // Reset on every iteration, so timing effectively starts when the last load record
                // is written.
                tabStartTime = System.currentTimeMillis();
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("channelId", c.getChannel_id());
                properties.put("channelName", c.getChannel());
                properties.put("channelType", c.getType());
                properties.put("tabId", NewRecordManager.BottomTableMenu.NEWS_TAB.value);
                properties.put("tabName", NewRecordManager.BottomTableMenu.NEWS_TAB.name);
                // One TOP_TAB_LOAD record per page, each tagged with the news tab.
                CoverRecord.add(NewRecordManager.Action.TOP_TAB_LOAD.value, NewRecordManager.Where.CHANNEL.value, properties);
            }

            applyChannels();
        }
    }

    private void showRetryTip() {
        StatusViewManager.getInstance().showEmpty(getContext(), this::onRetryClicked);
    }

    private void dismissTip() {
        StatusViewManager.getInstance().hideEmpty(getContext());
    }

    private void onRetryClicked(View v) {
        HomeChannelRefresher.refreshHomeChannels(getContext(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(NewsDiscoverScrollToTopEvent event) {
        // Scroll-to-top events just re-trigger visibility on the current page.
        childScrollToRefresh();
    }
}
