/*
 * Hosts a horizontal row of sub-channel tabs and shows one child channel page for the selected
 * tab. The parent channel comes from the arguments or saved state; setChannelList copies its
 * sub-channels into channelList, logs one load record per channel and hands the list to a lazily
 * built adapter. When the adapter reports a switch, showChannelPage replaces every child fragment
 * with a new page tagged by channel id and logs how long the previous channel was used. attachPage
 * then binds a fresh ViewOffsetController that ties that page to the tab row. EventBus events can
 * select a tab by id or re-show the current page, and getCurrentPage finds the live page again by
 * its tag.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.fuction.player.ctrl.base.BasePlayerFragment;
import cn.pelnevik.fuction.player.ctrl.page.PageLifecycle;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.event.NewsDiscoverScrollToTopEvent;
import cn.pelnevik.www.covermedia.event.SelectSecondChannelEvent;
import cn.pelnevik.www.covermedia.manager.HorizontalCenterLayoutManager;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.manager.ChannelState;
import cn.pelnevik.www.covermedia.manager.HomeChannelRefresher;
import cn.pelnevik.www.covermedia.manager.ViewOffsetController;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.adapter.BaseHeaderFooterAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.ChannelListSwitchAdapter;
import cn.pelnevik.www.covermedia.ui.view.SkeletonView;
import cn.pelnevik.www.covermedia.util.ChannelFragmentFactory;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 二级频道
 *
 */
@SuppressLint("NonConstantResourceId")
public class SecondChannelFragment extends BaseRecyclerFragment {

    /**
     * Parent channel whose sub-channels fill the tab row; set from the arguments, from saved
     * state, or by setChannel.
     */
    private ChannelEntity channel;
    private NewRecordManager.BottomTableMenu recordTab;
    private NewRecordManager.Where recordWhere;
    /**
     * Zero unless the arguments supply a value; a non-zero value makes showChannelPage pass
     * recordWhere, recordTab and recordFrom to the factory.
     */
    private int recordFrom;
    private ChannelListSwitchAdapter channelAdapter;
    /**
     * Working copy of the tabs: cleared and refilled on each non-empty setChannelList, and passed
     * to the adapter together with the parent channel.
     */
    private final List<ChannelEntity> channelList = new ArrayList<>();
    @BindView(R.id.skeletonView)
    SkeletonView skeletonView;
    @BindView(R.id.recycler_channel_list)
    RecyclerView recyclerChannelList;
    /**
     * Start of the current usage interval in ms; reset by every load record and by every usage
     * record.
     */
    private long lastRecordTime;
    /**
     * Channel shown before the next switch; its usage is logged when it is replaced, and it stays
     * null until the first page is shown.
     */
    private ChannelEntity recordedChannel;

    public SecondChannelFragment() {
    }

    private void showGuide() {
        // Clicking the empty view calls openGuideSetting, which asks for a refresh of the home
        // channels.
        StatusViewManager.getInstance().showEmpty(getContext(), this::openGuideSetting);
    }

    private void refreshChannelList() {
        // Builds the adapter only on the first call, so it is never null when the list is handed
        // over below.
        initAdapter();
        if (channelAdapter != null) {
            skeletonView.hide();
            channelAdapter.setChannelList(recyclerChannelList, channel, channelList);
        }
        // Queued on the view's message queue, so item widths are refreshed and the page is
        // attached only after the adapter has the new list.
        recyclerChannelList.post(this::showCurrentPage);
    }

    private void recordChannelUse(ChannelEntity channel) {
        // The first switch has no earlier channel, so nothing is logged and lastRecordTime keeps
        // its value from the load records.
        if (channel==null)return;
        HashMap<String, Object> param = new HashMap<>();
        param.put("channelId", channel.getChannel_id());
        param.put("channelName", channel.getChannel());
        param.put("tabId", NewRecordManager.BottomTableMenu.VIDEO_TAB.value);
        param.put("tabName", NewRecordManager.BottomTableMenu.VIDEO_TAB.name);
        // Seconds since lastRecordTime, with integer division: 12,500 ms elapsed gives 12.
        param.put("time", (System.currentTimeMillis() - lastRecordTime) / 1000);
        CoverRecord.add(NewRecordManager.Action.TOP_TAB_USE.value, NewRecordManager.Where.CHANNEL.value, param);
        // Reset after logging, so the next switch measures only the time spent on the channel that
        // follows.
        lastRecordTime=System.currentTimeMillis();
    }

    private void attachPage(ChannelBaseFragment currentPage) {
        if (currentPage == null) {
            return;
        }
        List<PageLifecycle> pageLifecycles = currentPage.getNavigationItems();
        // Removal goes through the iterator, because removing from the list inside the loop would
        // throw ConcurrentModificationException.
        Iterator<PageLifecycle> lifecycleIterator = pageLifecycles.iterator();
        while (lifecycleIterator.hasNext()) {
            PageLifecycle pageLifecycle = lifecycleIterator.next();
            if (pageLifecycle instanceof ViewOffsetController) {
                // 销毁并移除旧的偏移控制器，再绑定新的
                pageLifecycle.onDestroy();
                lifecycleIterator.remove();
            }
        }
        currentPage.addPageLifecycle(ViewOffsetController.create(currentPage, recyclerChannelList));
    }

    /**
     * 切换频道
     *
     */
    private void selectChannel(int pos) {
        // An out-of-range position is ignored rather than passed to the adapter.
        if (pos >= 0 && pos < channelAdapter.getDataCount()) {
            channelAdapter.switchToChannel(recyclerChannelList, channelAdapter.getItem(pos));
        }
    }

    private ChannelBaseFragment showChannelPage(ChannelEntity channel) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Every existing child is removed in the same transaction, so after the commit only the
        // new page is attached.
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            transaction.remove(fragment);
        }
        ChannelBaseFragment fragment;
        // A non-zero recordFrom selects the factory overload that also carries the record context.
        if (recordFrom != 0) {
            fragment = ChannelFragmentFactory.createFragment(channel, recordWhere, recordTab, recordFrom);
        } else {
            fragment = ChannelFragmentFactory.createFragment(channel);
        }
        transaction.add(R.id.fragment_container, fragment, channelFragmentTag(channel));
        // Committed synchronously, so getCurrentPage can find the page by tag straight away; the
        // state-loss variant does not throw if the commit comes after state has been saved.
        transaction.commitNowAllowingStateLoss();
        // The previous channel is logged before recordedChannel is replaced; swapping these two
        // lines would log the new channel with the old channel's time.
        recordChannelUse(recordedChannel);
        recordedChannel = channel;
        ChannelState.getInstance().putChannelTime(1, channel.getChannel_id());
        fragment.markStartTime();
        fragment.onBecomeVisible();
        return fragment;
    }
    private void notifyAdapterChanged() {
        if (channelAdapter != null) {
            channelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 如果二级频道没有详细的子频道列表，就返回一个含有自己的集合
     *
     */
    private List<ChannelEntity> getSubChannels(ChannelEntity parentChannel) {
        // Without sub-channels the tab row holds just the parent: a null list becomes a new list,
        // and an empty list gets the parent appended, giving [parent].
        List<ChannelEntity> channelList = parentChannel.getSub_channels();
        if (channelList == null) {
            channelList = new ArrayList<>();
        }
        if (channelList.size() < 1) {
            channelList.add(parentChannel);
        }
        return channelList;
    }

    private String channelFragmentTag(ChannelEntity channel) {
        // Gives, for example, "channelId = 42"; the same string is used to add the page and to
        // find it again, so the two uses must stay in step.
        return String.format("channelId = %s", channel.getChannel_id());
    }

    private void initAdapter() {
        if (channelAdapter == null) {
            // The channel tabs form one horizontal row.
            HorizontalCenterLayoutManager layoutManager = new HorizontalCenterLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            recyclerChannelList.setLayoutManager(layoutManager);
            channelAdapter = new ChannelListSwitchAdapter(getContext(), recyclerChannelList);
            // A switch to a different tab builds a new page, while tapping the selected tab again
            // only re-runs the current page's onBecomeVisible and re-attaches its offset
            // controller.
            channelAdapter.setOnChannelSwitchListener(new ChannelListSwitchAdapter.OnChannelSwitchListener() {
                @Override
                public void onChannelSwitched(ChannelEntity channel, int position) {
                    ChannelBaseFragment newFragment = showChannelPage(channel);
                    attachPage(newFragment);
                }

                @Override
                public void onChannelReselected(ChannelEntity channel, int position) {
                    childScrollToRefresh();
                    attachPage(getCurrentPage());
                }
            });
            // A tab click does not open a page directly; it asks the adapter to switch, and the
            // switch listener above does the rest.
            channelAdapter.setOnItemClickListener(this::onChannelItemBind);
            recyclerChannelList.setAdapter(channelAdapter);
        }
    }

    private void onChannelItemBind(View item, int position, ChannelEntity data, BaseHeaderFooterAdapter adapter) {
        ChannelListSwitchAdapter channelListSwitchAdapter = (ChannelListSwitchAdapter) adapter;
        channelListSwitchAdapter.switchToChannel(recyclerChannelList, data);
    }

    private void showCurrentPage() {
        // Reads channelAdapter without a null check; it is only reached from the post in
        // refreshChannelList, after initAdapter has run.
        channelAdapter.refreshItemWidths(recyclerChannelList);
        ChannelBaseFragment page = getCurrentPage();
        attachPage(page);
    }

    private void selectChannelFromEvent(SelectSecondChannelEvent event) {
        // An empty list, or an id that no tab carries, leaves the current selection unchanged;
        // otherwise the first tab with a matching id is selected.
        if (CollectionUtils.isEmptyList(channelList)) {
            return;
        }
        int size = channelList.size();
        for (int i = 0; i < size; i++) {
            ChannelEntity channel = channelList.get(i);
            if (channel.getChannel_id() == event.channelId) {
                selectChannel(i);
                break;
            }
        }
    }

    private void hideGuide() {
        StatusViewManager.getInstance().hideEmpty(getContext());
    }

    private void openGuideSetting(View view) {
        HomeChannelRefresher.refreshHomeChannels(getContext(),true);
    }

    public void setChannel(ChannelEntity channel) {
        // The parent is stored before the list is set, because refreshChannelList hands both to
        // the adapter.
        this.channel = channel;
        setChannelList(getSubChannels(channel));
    }

    /**
     * 设置二级频道的子频道列表
     *
     * @param channelList 子频道列表
     */
    public void setChannelList(List<ChannelEntity> channelList) {
        // Does nothing once the fragment is finishing, so views are not touched then.
        if (isFinishing()) {
            return;
        }
        // Any guide left over from an earlier empty list is hidden on every call.
        ThreadPoolManager.getInstance().postToMainThread(this::hideGuide);
        // An empty list shows the guide in place of tabs and keeps the earlier contents of
        // channelList.
        if (CollectionUtils.isEmptyList(channelList)) {
            skeletonView.hide();
            ThreadPoolManager.getInstance().postToMainThread(this::showGuide);
            return;
        }

        skeletonView.hide();
        this.channelList.clear();
        this.channelList.addAll(channelList);

        // Each load record resets lastRecordTime, so after this loop it holds the time the last
        // channel was logged.
        for(ChannelEntity channel:this.channelList){
            submitRecodePV(channel);
        }
        refreshChannelList();
    }

    private void submitRecodePV(ChannelEntity channel) {

        lastRecordTime=System.currentTimeMillis();
        HashMap<String, Object> param = new HashMap<>();
        param.put("channelId", channel.getChannel_id());
        param.put("channelName", channel.getChannel());
        param.put("channelType", channel.getType());
        param.put("tabId", NewRecordManager.BottomTableMenu.NEWS_TAB.value);
        param.put("tabName", NewRecordManager.BottomTableMenu.NEWS_TAB.name);
        CoverRecord.add(NewRecordManager.Action.TOP_TAB_LOAD.value, NewRecordManager.Where.CHANNEL.value, param);
    }

    @Override
    public void childScrollToRefresh() {
        // Re-runs onBecomeVisible on the shown page; does nothing when no page is found.
        ChannelBaseFragment currentPage = getCurrentPage();
        if (currentPage != null) {
            currentPage.onBecomeVisible();
        }
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
        notifyAdapterChanged();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_second_channel;
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        super.handleBundle(bundle);
        if (bundle != null) {
            // Restores the parent saved by onSaveInstanceState, but only when none is set yet, so
            // a channel read from the arguments takes precedence.
            if (bundle.getSerializable("PARENT_CHANNEL_ENTITY") != null && channel == null) {
                setChannel((ChannelEntity) bundle.getSerializable("PARENT_CHANNEL_ENTITY"));
            }
        }
    }
    @Override
    public void initView(View view) {
        super.initView(view);
        // The skeleton is shown first; setChannelList hides it on both the empty and the non-empty
        // path.
        skeletonView.show(SkeletonView.ViewType.VIEW_TYPE_MAIN);
        setChannelList(getSubChannels(channel));
    }

    public ChannelBaseFragment getCurrentPage() {

        // Returns null when the fragment is not added, when no adapter is found, when the switched
        // channel's id is -1, or when no ChannelBaseFragment carries the matching tag.
        if (!isAdded()){
            return null;
        }

        // Falls back to the adapter already set on the view when the field has not been filled.
        if(channelAdapter==null){
            channelAdapter=(ChannelListSwitchAdapter)recyclerChannelList.getAdapter();
        }
        if (channelAdapter == null) {
            return null;
        }
        ChannelEntity currentChannel = channelAdapter.getSwitchedChannel();
        if (currentChannel.getChannel_id() == -1) {
            return null;
        }
        Fragment fragment = getChildFragmentManager().findFragmentByTag(channelFragmentTag(currentChannel));
        if (fragment instanceof ChannelBaseFragment) {
            return (ChannelBaseFragment) fragment;
        } else {
            return null;
        }
    }

    /**
     * Fields are set only when the argument holds a value of the expected type; recordFrom
     * defaults to 0.
     */
    protected void readArguments() {
        Bundle arg = getArguments();
        if (arg == null) {
            return;
        }

        Serializable channelSe = arg.getSerializable("EXTRA_CHANNEL_DATA");
        if (channelSe instanceof ChannelEntity) {
            channel = ((ChannelEntity) channelSe);
        }

        Serializable recodeTab = arg.getSerializable("EXTRA_RECODE_TAB");
        if (recodeTab instanceof NewRecordManager.BottomTableMenu) {
            this.recordTab = ((NewRecordManager.BottomTableMenu) recodeTab);
        }
        Serializable recodeWhere = arg.getSerializable("EXTRA_RECODE_WHERE");
        if (recodeWhere instanceof NewRecordManager.Where) {
            this.recordWhere = ((NewRecordManager.Where) recodeWhere);
        }
        recordFrom = arg.getInt("EXTRA_RECODE_FROM", 0);
    }

    @Override
    public boolean onBackPressed() {
        // The page is a BasePlayerFragment, and the back press counts as handled only when a page
        // exists and that page consumes it.
        BasePlayerFragment player = getCurrentPage();
        return player != null && player.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(SelectSecondChannelEvent event) {
        // Events arriving before the views are bound, or after they are cleared, are dropped.
        if (recyclerChannelList == null) {
            return;
        }
        // Posted so the selection runs after any pending work queued on the tab row, such as a
        // list refresh.
        recyclerChannelList.post(()->selectChannelFromEvent(event));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key that handleBundle reads back.
        outState.putSerializable("PARENT_CHANNEL_ENTITY", channel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(NewsDiscoverScrollToTopEvent event){
        childScrollToRefresh();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is forwarded to every child only while added, since getChildFragmentManager
        // throws before the fragment is attached.
        if (isAdded()) {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                fragment.setUserVisibleHint(isVisibleToUser);
            }
        }
    }

}
