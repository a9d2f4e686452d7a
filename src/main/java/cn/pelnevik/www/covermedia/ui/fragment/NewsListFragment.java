/*
 * Shows one channel's news feed in a pull-to-refresh list and keeps it in step with the server, a
 * local database cache and app-wide events. On start, `initView` sets up the video player
 * controller, the adapter and the scroll trackers, then `loadInitialData` shows cached rows from
 * `DbManager` and requests the first page unless the channel was already refreshed from the
 * server. `loadData` fetches page one; `buildItemListInternal` assembles the header rows, pinned
 * "top" rows, position-indexed extras (ads, entries, containers) and surviving cached rows into
 * one list. `loadMore` appends later pages, using `lastNewsId`, `lastUpdateTime` and
 * `newsItemCount` as the paging state that both requests share. EventBus subscribers patch rows in
 * place for praise, follow, reply, topic and guess-list changes, and persist some of them on a
 * pool thread.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.fuction.player.ctrl.ControllerBuilder;
import cn.pelnevik.fuction.player.ctrl.ListPlayerController;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.community.container.entity.ContainerEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.ServerConfigEntity;
import cn.pelnevik.www.covermedia.event.ChannelResetEvent;
import cn.pelnevik.www.covermedia.event.CurrentVideoEvent;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.GetHotWordsEvent;
import cn.pelnevik.www.covermedia.event.GuessFavouriteChangeEvent;
import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;
import cn.pelnevik.www.covermedia.event.NewsReplyEvent;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.listener.ScrollCallback;
import cn.pelnevik.www.covermedia.manager.NewsListCache;
import cn.pelnevik.www.covermedia.manager.NewsVisibleViewTracker;
import cn.pelnevik.www.covermedia.manager.ServerConfigManager;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.manager.TopRollHolder;
import cn.pelnevik.www.covermedia.manager.TopicVisibleViewTracker;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.skin.color.BannerSkinColorData;
import cn.pelnevik.www.covermedia.skin.core.SkinHost;
import cn.pelnevik.www.covermedia.skin.core.SkinPageProvider;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.holder.NoImageTopScrollerHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.www.covermedia.util.NewsListUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 千篇一律的列表页
 */
public class NewsListFragment extends ChannelBaseFragment implements NewsListRecyclerAdapter.SharpChangeListener {
    /**
     * Wrapper holding the RecyclerView, its swipe-refresh layout, the empty and error views and
     * the load-more footer; all list output goes through it.
     */
    @BindView(R.id.superRecyclerView)
    protected SuperRecyclerView superRecyclerView;
    /**
     * Created in `setupAdapter` during `initView`. Event handlers and `loadCachedData` return
     * early while it is still null.
     */
    protected NewsListRecyclerAdapter adapter;
    /**
     * True until a server first page has been applied. The cache post in `loadCachedData` checks
     * it so that stale database rows never replace a newer server page.
     */
    protected boolean firstLoad = true;
    /**
     * Read from `EXTRA_HIDE_DELETE_BUTTON` in `onCreate`, defaulting to true. The adapter gets its
     * negation as "show full info", and `buildItemListInternal` uses it to decide whether old rows
     * are kept.
     */
    protected boolean hideDeleteButton = true;
    /**
     * Read from `EXTRA_FROM` in `onCreate` (default 0) and passed to the adapter through
     * `getFromType` as the detail origin.
     */
    private int fromType = 0;
    /**
     * Paging cursor sent as `news_id` by `loadMore`. It is set from each server response, from the
     * last cached row in `loadCachedData`, or to 0 when the cache is empty.
     */
    protected long lastNewsId;
    /**
     * Stores the server's `last_ad_id` from each page response.
     */
    protected long lastAdId;
    /**
     * Echoed back to the server as `lastUpdateTime` on both first-page and load-more requests, and
     * replaced by each response.
     */
    protected String lastUpdateTime = "";
    /**
     * Number of news rows, including inserted indexed extras, already placed in the list. Passed
     * as the `startItem` to `insertTopItems`, so an extra whose key lies beyond earlier pages
     * lands in the correct later page.
     */
    protected int newsItemCount = 0;
    /**
     * adlist插图
     */
    protected List<NewsListItemEntity> advertList;
    /**
     * 推荐列表
     */
    protected List<NewsListItemEntity> recommendList;
    /**
     * 置顶列表
     */
    protected List<NewsListItemEntity> topList;
    /**
     * 容器插入index
     */
    protected int topCount;
    /**
     * 容器列表
     */
    protected List<ContainerEntity> containerList;
    /**
     * Extras keyed by zero-based list position. SparseArray keeps keys sorted ascending, which
     * `insertTopItemsWithOffset` relies on. The field is rebuilt by the chain in
     * `buildItemListInternal` and reused for every `loadMore` page.
     */
    private SparseArray<NewsListItemEntity> indexedEntities;
    /**
     * Set by the adapter through `onSharpChanged`. When false, the next `FansFollowEvent` is
     * ignored and the flag is switched back to true, so exactly one event is skipped.
     */
    private boolean followSyncEnabled = true;
    /**
     * Guards `registerScrollListener` so the RecyclerView gets only one forwarding listener, even
     * if `initView` runs again.
     */
    private boolean scrollListenerRegistered = false;
    /**
     * Topic visibility tracker that receives every scroll delta forwarded by the listener added in
     * `registerScrollListener`.
     */
    private ScrollCallback scrollListenerA;
    /**
     * News visibility tracker that receives the same scroll deltas as the topic tracker.
     */
    private ScrollCallback scrollListenerB;
    /**
     * 置顶文章是否展开
     */
    private boolean topListExpanded = false;
    /**
     * 列表页换肤
     */
    protected SkinHost skinHelper;

    /**
     * Set to true in `onViewCreated`.
     */
    private boolean viewCreated = false;
    /**
     * Mirrors the last value passed to `setUserVisibleHint`.
     */
    private boolean userVisible = false;

    /**
     * Puts an item at the first free slot at or after `position`, so items that ask for the same
     * slot are pushed forward instead of overwriting each other. For example, two items with index
     * 3 become keys 2 and 3, and a third becomes key 4. Because of this, the order of calls in the
     * builder chain decides which item keeps its requested slot.
     */
    private void addIndexedEntity(int position, NewsListItemEntity item) {
        if (indexedEntities == null) {
            indexedEntities = new SparseArray<>();
        }
        while (indexedEntities.get(position) != null) {
            position++;
        }
        indexedEntities.put(position, item);
    }

    /**
     * Runs 200 ms after `refreshTopItems` changes the rows, to restart the list player controller
     * after the earlier stop.
     */
    private void onDelayedRefresh() {
        notifyCtrlReStart();
    }

    /**
     * Shortcut factory that hides the delete button.
     */
    public static NewsListFragment newInstance(ChannelEntity channelEntity) {
        return newInstanceHideDelete(channelEntity, true);
    }

    /**
     * Does not put the hide-delete key, so `onCreate` falls back to its default of true.
     */
    public static NewsListFragment newInstanceWithFrom(ChannelEntity channelEntity, int from) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_CHANNEL_DATA", channelEntity);
        args.putInt("EXTRA_FROM", from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Bundles the record placement (`where`, tab and record origin) next to the channel and the
     * origin code.
     */
    public static NewsListFragment newInstanceWithRecord(ChannelEntity channelEntity, int from, NewRecordManager.Where where, NewRecordManager.BottomTableMenu bottomTableMenu, int recordFrom) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_CHANNEL_DATA", channelEntity);
        args.putInt("EXTRA_FROM", from);
        args.putSerializable("EXTRA_RECODE_WHERE", where);
        args.putSerializable("EXTRA_RECODE_TAB", bottomTableMenu);
        args.putInt("EXTRA_RECODE_FROM", recordFrom);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The channel goes in as Serializable under `EXTRA_CHANNEL_DATA`; the flag is stored for
     * `onCreate` to read.
     */
    public static NewsListFragment newInstanceHideDelete(ChannelEntity channelEntity, boolean hideDeleteButton) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_CHANNEL_DATA", channelEntity);
        args.putBoolean("EXTRA_HIDE_DELETE_BUTTON", hideDeleteButton);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Ads carry a one-based `ad_index`, turned into a zero-based slot here. For example,
     * `ad_index` 5 asks for list position 4. Returns `this` so the calls can be chained.
     */
    private NewsListFragment addAdIndexEntities(List<NewsListItemEntity> ad) {
        if (CollectionUtils.isEmptyList(ad)) {
            return this;
        }
        for (NewsListItemEntity item : ad) {
            addIndexedEntity(item.getAd_index() - 1, item);
        }
        return this;
    }

    /**
     * Registers entities at their one-based `index` minus one. Null entries are skipped.
     */
    private NewsListFragment addIndexedEntities(List<NewsListItemEntity> entities) {
        if (CollectionUtils.isEmptyList(entities)) {
            return this;
        }
        for (NewsListItemEntity entity : entities) {
            if (entity == null) {
                continue;
            }
            addIndexedEntity(entity.getIndex() - 1, entity);
        }
        return this;
    }

    /**
     * Wraps the whole container list into a single row of kind -1009 at slot `topCount - 1`. For
     * example, `topCount` 3 puts the container at position 2. The merge in `buildItemListInternal`
     * drops cached rows of this kind, so only the fresh container row stays.
     */
    private NewsListFragment addContainerEntity(List<ContainerEntity> entities, int topCount) {
        if (CollectionUtils.isEmptyList(entities)) {
            return this;
        }
        NewsListItemEntity entry = new NewsListItemEntity();
        entry.setKind(-1009);
        entry.setContainer(entities);
        addIndexedEntity(topCount - 1, entry);
        return this;
    }

    /**
     * Marks each column row as kind -11002 before indexing it. The same kind lets the merge in
     * `buildItemListInternal` drop old copies from the cached list.
     */
    private NewsListFragment addPinnedEntities(List<NewsListItemEntity> entities) {
        if (CollectionUtils.isEmptyList(entities)) {
            return this;
        }
        for (NewsListItemEntity item : entities) {
            if (item == null) {
                continue;
            }
            item.setKind(-11002);
            addIndexedEntity(item.getIndex() - 1, item);
        }
        return this;
    }

    /**
     * Same placement rule as `addIndexedEntities`: one-based `index` minus one, null entries
     * skipped.
     */
    private NewsListFragment addEntities(List<NewsListItemEntity> entities) {
        if (CollectionUtils.isEmptyList(entities)) {
            return this;
        }
        for (NewsListItemEntity entity : entities) {
            if (entity == null) {
                continue;
            }
            addIndexedEntity(entity.getIndex() - 1, entity);
        }
        return this;
    }

    /**
     * Turns the suggested column into kind 1052 with flag 36 and indexes it at its one-based
     * `index` minus one.
     */
    private NewsListFragment addSpecialEntity(NewsListItemEntity entity) {
        if (entity == null) {
            return this;
        }
        entity.setKind(1052);
        entity.setFlag(36);
        addIndexedEntity(entity.getIndex() - 1, entity);
        return this;
    }

    /**
     * Runs when the page becomes visible and when a first-page request finishes. It acts only on
     * the holder at layout position 0: it starts a `NoImageTopScrollerHolder`'s auto scroll or
     * stops a `TopRollHolder`'s scrolling. Exceptions are caught and printed so that lookups on a
     * missing view do not crash.
     */
    private void pauseTopHolders() {
        try {
            RecyclerView.ViewHolder videoHolder = superRecyclerView.getRecyclerView().findViewHolderForLayoutPosition(0);
            if (videoHolder instanceof NoImageTopScrollerHolder) {
                ((NoImageTopScrollerHolder) videoHolder).startAutoScroll();
            }
            RecyclerView.ViewHolder topRollHolder = superRecyclerView.getRecyclerView().findViewHolderForLayoutPosition(0);
            if (topRollHolder instanceof TopRollHolder) {
                ((TopRollHolder) topRollHolder).stopScrolling();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when the page is hidden and before each first-page request, and does the opposite of
     * `pauseTopHolders` on the holder at position 0. It returns early when the view has not been
     * bound yet.
     */
    private void resumeTopHolders() {
        try {
            if (superRecyclerView == null) {
                return;
            }
            RecyclerView.ViewHolder View = superRecyclerView.getRecyclerView().findViewHolderForLayoutPosition(0);
            if (View instanceof NoImageTopScrollerHolder) {
                ((NoImageTopScrollerHolder) View).stopAutoScroll();
            }
            RecyclerView.ViewHolder topRollHolder = superRecyclerView.getRecyclerView().findViewHolderForLayoutPosition(0);
            if (topRollHolder instanceof TopRollHolder) {
                ((TopRollHolder) topRollHolder).startScrolling();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies a topic subscribe or unsubscribe onto every row whose subject id matches, and onto
     * matching sub-items of the guess cover and guess topic lists. Event type 1002 means
     * subscribed; any other type means unsubscribed. The adapter is refreshed on the main thread,
     * and the database write runs on a pool thread.
     */
    protected void updateTopicSubscription(final TopicEvent topicEvent, NewsListRecyclerAdapter listAdapter) {
        if (topicEvent == null || topicEvent.getData() == null || listAdapter == null) {
            return;
        }
        for (final NewsListItemEntity item : listAdapter.getDataList()) {
            if (item != null && item.getSubject_id() == topicEvent.getData().getSubject_id()) {
                if (topicEvent.getEvent_type() == 1002) {
                    item.setSubscribed(true);

                } else {
                    item.setSubscribed(false);
                }
                listAdapter.notifyDataSetChanged();
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (topicEvent.getEvent_type() == 1002) {
                            DbManager.getInstance().updateSubscribed(item.getSubject_id(), true);

                        } else {
                            DbManager.getInstance().updateSubscribed(item.getSubject_id(), false);
                        }
                    }
                });
            }
            // The guess-list database update is queued for every row that has a non-empty cover
            // sub-list, whether or not one of its sub-items matched.
            if (item != null && item.getGuess_cover_list() != null && !CollectionUtils.isEmptyList(item.getGuess_cover_list().getSub_list())) {
                for (NewsListItemEntity subItem : item.getGuess_cover_list().getSub_list()) {
                    if (subItem.getSubject_id() == topicEvent.getData().getSubject_id()) {
                        if (topicEvent.getEvent_type() == 1002) {
                            subItem.setSubscribed(true);
                        } else {
                            subItem.setSubscribed(false);
                        }
                        listAdapter.notifyDataSetChanged();
                    }
                }
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        DbManager.getInstance().updateNewsGuessList(item);

                    }
                });
            }
            if (item != null && item.getGuess_topic_list() != null && !CollectionUtils.isEmptyList(item.getGuess_topic_list().getSub_list())) {
                for (NewsListItemEntity subItem : item.getGuess_topic_list().getSub_list()) {
                    if (subItem.getSubject_id() == topicEvent.getData().getSubject_id()) {
                        if (topicEvent.getEvent_type() == 1002) {
                            subItem.setSubscribed(true);
                        } else {
                            subItem.setSubscribed(false);
                        }
                        listAdapter.notifyDataSetChanged();
                    }
                }
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        DbManager.getInstance().updateNewsGuessList(item);

                    }
                });
            }
        }
    }

    /**
     * The hosting activity is cast to `ShareCallback`, so it must implement it or a
     * ClassCastException is thrown. The subclass hook `onBeforeAdapterSetup` runs first. The
     * adapter's expand listener is wired to `onPullRefresh`, which toggles the pinned top rows.
     */
    protected void setupAdapter() {
        onBeforeAdapterSetup();
        adapter = new NewsListRecyclerAdapter(superRecyclerView, (ShareCallback) getActivity())
                .setShowFullInfo(!hideDeleteButton)
                .setChannel(channel)
                .setDetailFrom(getFromType())
                .setUseLoadUrl(true);
        adapter.setRecordFrom(recordFrom);
        adapter.setBottomTableMenu(recordTab);
        adapter.setWhere(recordWhere);
        adapter.setSharpListener(this);
        adapter.setExpandListener(this::onPullRefresh);
    }

    /**
     * Empty hook that runs just before the adapter is built.
     */
    public void onBeforeAdapterSetup() {

    }

    /**
     * The two trackers are built from the inner RecyclerView, so this must run after view binding.
     * `initView` calls it first.
     */
    protected void registerScrollListener() {
        if (this.scrollListenerRegistered) {
            return;
        }
        this.scrollListenerRegistered = true;
        scrollListenerA = new TopicVisibleViewTracker(superRecyclerView.getRecyclerView());
        scrollListenerB = new NewsVisibleViewTracker(superRecyclerView.getRecyclerView());
        try {
            // A single anonymous listener forwards each `onScrolled` to both trackers instead of
            // adding them separately. The null checks allow for either tracker being absent.
            superRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LogUtils.i("zhubo", "dy:" + dy);
                    if (NewsListFragment.this.scrollListenerA != null) {
                        NewsListFragment.this.scrollListenerA.onScrolled(recyclerView, dx, dy);
                    }
                    if (NewsListFragment.this.scrollListenerB != null) {
                        NewsListFragment.this.scrollListenerB.onScrolled(recyclerView, dx, dy);
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Inserts indexed extras into `newsList` with no key offset.
     */
    protected void insertTopItems(List<NewsListItemEntity> newsList, int startItem) {
        this.insertTopItemsWithOffset(newsList, startItem, 0);
    }

    /**
     * Inserts each extra whose key plus `baseOffset` is at least `startItem`, at position key +
     * offset − `startItem`, walking keys in ascending order. Each insert grows the list, so later
     * keys still land at their absolute positions. For example, keys 2 and 5 with `startItem` 0 on
     * six news rows go to positions 2 and then 5. With `startItem` 16, key 20 goes to position 4
     * of the new page. The loop stops at the first position beyond the list's end; such keys wait
     * for a later page.
     */
    protected void insertTopItemsWithOffset(List<NewsListItemEntity> newsList, int startItem, int baseOffset) {
        if (this.indexedEntities == null || this.indexedEntities.size() == 0 || newsList == null) {
            return;
        }
        int indexCount = this.indexedEntities.size();
        // The keys are sorted, so if the largest one falls before `startItem`, none can apply to
        // this page and the loop is skipped.
        if (this.indexedEntities.keyAt(indexCount - 1) + baseOffset < startItem) {
            return;
        }
        for (int i = 0; i < indexCount; i++) {
            int originalIndex = this.indexedEntities.keyAt(i);
            int adjustedIndex = originalIndex + baseOffset;
            if (adjustedIndex >= startItem) {
                int position = adjustedIndex - startItem;
                if (position > newsList.size()) {
                    return;
                }
                newsList.add(position, this.indexedEntities.get(originalIndex));
            }
        }
    }

    @Override
    public void onBecomeVisible() {
        // While a refresh is already running, it neither scrolls nor issues a second request.
        if (superRecyclerView != null && !superRecyclerView.isRefreshing()) {
            superRecyclerView.scrollToPosition(0);
            loadData();
        }
    }

    /**
     * The result controls the pinned top rows in `buildItemListInternal`. True shows all of them.
     * False shows only the first plus a placeholder that `refreshTopItems` can expand. False comes
     * back only when folding is forced, the cache needs no refresh, the server config exists with
     * `suggest_top_fold` set, and `topList` is not empty.
     */
    protected boolean isTopFoldHidden(boolean forceExpand) {
        if (!forceExpand) {
            return true;
        }
        ServerConfigEntity serverConfigEntity = ServerConfigManager.getInstance().getConfig();
        if (NewsListCache.INSTANCE.getNeedsRefresh() || serverConfigEntity == null || !serverConfigEntity.suggest_top_fold || CollectionUtils.isEmptyList(topList)) {
            return true;
        }
        return false;
    }

    /**
     * Receives the raw first-page response before the paging fields are updated and the list is
     * rebuilt.
     */
    protected void onListLoaded(NewsListEntity data) {
        // hook for subclasses
    }

    /**
     * Bound as the adapter's expand listener. It toggles the pinned rows without reloading them
     * from `NewsListCache`.
     */
    protected void onPullRefresh() {
        refreshTopItems(false);
    }

    /**
     * Expands or collapses the pinned rows after the first one. The insertion point is the
     * placeholder row (`ownType` 12) if present, otherwise the row after the first top item. For
     * example, if the first top item is at row 3 and no placeholder exists, rows go in at 4. It
     * returns without changes when the first top item is missing and no placeholder exists.
     */
    protected void refreshTopItems(boolean updateCachedData) {
        if (updateCachedData) {
            this.topList = NewsListCache.INSTANCE.getCachedNews();
        }
        if (CollectionUtils.isEmptyList(this.topList)) {
            return;
        }
        // The flag is flipped before the insertion point is checked.
        topListExpanded = !topListExpanded;
        List<NewsListItemEntity> dataList = adapter.getDataList();
        int firstCardIndex = dataList.indexOf(topList.get(0));
        int insertionIndex = (firstCardIndex >= 0 ? firstCardIndex + 1 : firstCardIndex);
        for (int i = 0; i < dataList.size(); i++) {
            NewsListItemEntity entity = dataList.get(i);
            if (entity != null && entity.getOwnType() == 12) {
                insertionIndex = i;
                break;
            }
        }
        if (insertionIndex < 0) {
            return;
        }
        if (topListExpanded) {
            // Removes the placeholder at the insertion point, if one is there, and puts the
            // remaining top rows in its place.
            if (insertionIndex < dataList.size() && dataList.get(insertionIndex) != null && dataList.get(insertionIndex).getOwnType() == 12) {
                dataList.remove(insertionIndex);
            }
            dataList.addAll(insertionIndex, topList.subList(1, topList.size()));
        } else {
            // Collapsing removes the same rows by equality. No placeholder is put back.
            dataList.removeAll(topList.subList(1, topList.size()));
        }
        // The player controller is stopped before the rows change, and restarted by the delayed
        // call below.
        notifyCtrlStop();
        adapter.dataRefresh(dataList);
        if (superRecyclerView != null) {
            // The 200 ms delay lets the adapter lay out the changed rows before
            // notifyCtrlReStart runs.
            superRecyclerView.postDelayed(() -> onDelayedRefresh(), 200);
        }
    }

    /**
     * Resets the slot map before a new first page is built, so extras from a previous page cannot
     * take up slots. Returns `this` for chaining.
     */
    protected NewsListFragment clearIndexedEntities() {
        if (indexedEntities != null) {
            indexedEntities.clear();
        }
        return this;
    }

    /**
     * Null rows, such as a loading footer, are removed first. More than one remaining row means
     * real content, so nothing changes. Otherwise a lone loading placeholder (kind -10028) is
     * removed, and either the network error or the empty view is shown, depending on connectivity.
     */
    public void showEmptyState() {
        if (superRecyclerView == null) {
            return;
        }
        List<NewsListItemEntity> dataList = adapter.getDataList();
        dataList.removeAll(Collections.singleton(null));
        if (dataList.size() > 1) {
            return;
        }
        if (dataList.size() == 1 && dataList.get(0).getKind() == -10028) {
            dataList.remove(0);
        }
        adapter.dataRefresh(dataList);

        if (!NetworkUtils.isConnected(FMApplication.e())) {
            superRecyclerView.showNetworkError();
        } else {
            superRecyclerView.showEmptyView(getNoArticleText());
        }
    }

    /**
     * Shows cached rows while the network request is in flight. The placeholder row appears only
     * when the list has no data yet.
     */
    protected void loadCachedData() {

        addLoadingPlaceholder();

        // Cached rows load on a pool thread. The adapter is touched only on the main-thread post,
        // and the post returns if the adapter is gone or a server page has already arrived.
        firstLoad = true;

        // The four database reads (articles, banners, columns, hot news) run together on one pool
        // thread before a single post back to the main thread.
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                //加载从服务器刷新的单个文章listByChannel
                final List<NewsListItemEntity> cachedArticleList = DbManager.getInstance().getNewsListByChannel(getChannel());
                //加载从服务器刷新的bannerListByChannel
                final List<NewsListItemEntity> cachedBannerList = DbManager.getInstance().getNewsListType5(getChannel());
                //加载从服务器刷新的columnListByChannel
                final List<NewsListItemEntity> cachedColumnList = DbManager.getInstance().getNewsListType9(getChannel());
                //加载从服务器刷新的hotNewsList
                final List<NewsListItemEntity> cachedHotNewsList = DbManager.getInstance().getNewsListType12(getChannel());
                ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // A server page applied after this read began has set `firstLoad` to
                        // false, so the cache result is dropped. This also covers the case where
                        // no adapter exists.
                        if (adapter == null || !firstLoad) {
                            return;
                        }
                        //判断缓存文章列表是为空
                        if (CollectionUtils.isEmptyList(cachedArticleList)) {
                            // An empty cache resets the paging cursor. The empty view is shown
                            // only if the channel has already been refreshed from the server;
                            // otherwise `loadData` is expected to fill the list.
                            lastNewsId = 0;
                            if (getChannel().isRefreshFromServer()) {
                                showEmptyState();
                            }
                        } else {//设置文章
                            superRecyclerView.hideEmptyView();
                            // The last cached article's id becomes the `loadMore` cursor, so
                            // paging continues from the end of the cached rows.
                            lastNewsId = cachedArticleList.get(cachedArticleList.size() - 1).getNews_id();
                            adapter.setColumnList(cachedColumnList);
                            adapter.setHotNewsList(cachedHotNewsList);
                            adapter.refreshWithBanner(cachedArticleList, cachedBannerList, true);
                            notifyCtrlStart();
                            // Skin colours come from the first cached banner. Null is bound when
                            // there are no banners, so that the skin helper resets. Sub-channels
                            // have no skin helper.
                            if (skinHelper != null && !channel.isSubChannel) {
                                //处理skin逻辑
                                BannerSkinColorData data = null;
                                if (!CollectionUtils.isEmptyList(cachedBannerList)) {//如果存在头图，告诉skinHelper，否则，设置为null
                                    data = BannerSkinColorData.fromEntity(cachedBannerList.get(0));
                                }
                                skinHelper.bindFragment(data);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Becoming visible calls `pauseTopHolders`, and becoming hidden calls `resumeTopHolders`.
     */
    @Override
    public void onPageVisibleChanged(boolean visible, boolean fromUser) {
        super.onPageVisibleChanged(visible, fromUser);
        if (visible) {
            pauseTopHolders();
        } else {
            resumeTopHolders();
        }
    }

    /**
     * The kind -10028 and news id -100004 mark the placeholder that `showEmptyState` and the merge
     * in `buildItemListInternal` later remove.
     */
    public void addLoadingPlaceholder() {
        if (!superRecyclerView.hasData()) {
            List<NewsListItemEntity> cachedList = new ArrayList<>();
            NewsListItemEntity listItem = new NewsListItemEntity();
            listItem.setKind(-10028);
            listItem.setNews_id(-100004);
            cachedList.add(listItem);
            adapter.dataRefresh(cachedList, true);
        }
    }

    /**
     * Requests the first page (`operation_type` 0, page size 16). It stops the player controller
     * and the top holders first; `onFinish` restarts them. A channel with id -1 and type -1 also
     * posts a `ChannelResetEvent`.
     */
    @Override
    public void loadData() {
        notifyCtrlStop();
        resumeTopHolders();
        postSuspensionEvent();

        superRecyclerView.hideEmptyView();

        if (getChannel().getChannel_id() == -1L && getChannel().getType() == -1) {
            EventBus.getDefault().post(new ChannelResetEvent());
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("channel_id", getChannel().getChannel_id());
        params.put("channel_type", getChannel().getType());
        params.put("page_size", 16);
        params.put("operation_type", 0);
        params.put("lastUpdateTime", lastUpdateTime);
        params.put("list_style", getChannel().getList_style());

        if (superRecyclerView != null) {
            if (NetworkUtils.isConnected(getContext())) {
                superRecyclerView.hideEmptyView();
            }
            superRecyclerView.setRefreshing(true);
        }
        // A channel with its own `action_url` uses it as the request action; other channels use
        // `getList`.
        String action = TextUtils.isEmpty(getChannel().action_url) ? "getList" : getChannel().action_url;
        HttpManager.getInstance().postData(action, params, NewsListEntity.class, new HttpCallback<HttpResultEntity<NewsListEntity>>() {
            @Override
            protected void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (isFinishing()) {
                    return;
                }
                showEmptyState();

            }

            @Override
            protected void onFinish() {
                super.onFinish();
                if (superRecyclerView != null) {
                    superRecyclerView.setRefreshing(false);
                }
                notifyCtrlStart();
                pauseTopHolders();
            }

            @Override
            protected void onSuccess(final HttpResultEntity<NewsListEntity> result) {
                super.onSuccess(result);
                if (isFinishing()) {
                    return;
                }

                // Column handling runs even when the list is missing, so that a response without
                // columns can remove a stale column row.
                if (result != null && result.getObject() != null) {
                    handleColumns(result.getObject().getColumns());
                }

                if (result != null && result.getObject() != null && result.getObject().getList() != null) {

                    final NewsListEntity listEntity = result.getObject();
                    onListLoaded(listEntity);
                    // The paging cursors are taken from the response before the list is built, so
                    // a later `loadMore` continues from this page.
                    lastNewsId = listEntity.getLast_news_id();
                    lastAdId = listEntity.getLast_ad_id();
                    lastUpdateTime = listEntity.getLastUpdateTime();
                    advertList = listEntity.getAdvert();
                    if (superRecyclerView != null) {
                        // 设置已经刷新过了
                        getChannel().setRefreshFromServer(true);
                        firstLoad = false;

                        List<NewsListItemEntity> cachedList = adapter.getDataList();
                        // The rows currently shown are handed both to the new-data tip and to
                        // `buildItemList` as the old rows to merge.
                        superRecyclerView.showNewDataTip(listEntity.getList(), cachedList);

                        // Channel types 31 and 999 tag both news and adverts with source type 1
                        // before they are built into rows.
                        if (getChannel().getType() == 31 ||
                                getChannel().getType() == 999) {
                            NewsListUtils.setSourceType(listEntity.getList(), 1);
                            NewsListUtils.setSourceType(listEntity.getAdvert(), 1);
                        }

                        recommendList = listEntity.getRecommends();
                        // Builds the full row list through `buildItemListInternal` with the
                        // top-list flag false, so the fold config and `NewsListCache` are not used
                        // on this path.
                        final List<NewsListItemEntity> newItems = buildItemList(listEntity.getList(), listEntity.getBanner(), listEntity.getHot_spot(), listEntity.getColumns(), cachedList, listEntity.getAdvert(), listEntity.getFullcolumns(), listEntity.top_roll, listEntity.getSubject_entry_list(), listEntity.getSuggest_column(), listEntity.getColumn_entry_list());

                        //更新adapter
                        adapter.setColumnList(listEntity.getColumns());
                        // The adapter's column, hot-spot and banner lists are set before
                        // `dataRefresh`, because the header placeholder rows are drawn from them.
                        adapter.setHotNewsList(listEntity.getHot_spot());
                        adapter.setBannerList(listEntity.getBanner());

                        // update tag item
                        if (getChannel().getList_style() != 0) {//list
                            // In list style, only the first row with flag 4 or video and a
                            // non-empty GIF URL gets that GIF as its load URL; the loop then
                            // stops.
                            for (int i = 0; i < newItems.size(); ++i) {
                                NewsListItemEntity entity = newItems.get(i);
                                if (entity == null) {
                                    continue;
                                }
                                if (entity.getFlag() == 4 || entity.isHas_video()) {
                                    if (entity.getGif_url().isEmpty() || entity.getGif_url().equals("")) {
                                        continue;
                                    }
                                    entity.setLoad_url(entity.getGif_url());
                                    break;
                                }
                            }
                        } else {
                            // In grid style, up to two such rows get their GIF as load URL before
                            // the loop stops.
                            int index = 0;
                            for (int i = 0; i < newItems.size(); ++i) {
                                NewsListItemEntity entity = newItems.get(i);
                                if (entity == null) {
                                    continue;
                                }
                                if (entity.getFlag() == 4 || entity.isHas_video()) {
                                    if (!(entity.getGif_url().isEmpty() || entity.getGif_url().equals(""))) {
                                        entity.setLoad_url(entity.getGif_url());
                                        ++index;
                                        if (index >= 2) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        // `showEmptyState` runs after this and only takes effect when the built
                        // list holds one row or none.
                        adapter.dataRefresh(newItems);

                        //刷新页面，没有加载到文章数据，展示“暂无数据”，否则不展示
                        showEmptyState();

                        // Same skin handling as in `loadCachedData`, using the server's first
                        // banner or null.
                        if (skinHelper != null && !channel.isSubChannel) {
                            //处理skin逻辑
                            BannerSkinColorData data = null;
                            if (!CollectionUtils.isEmptyList(listEntity.getBanner())) {//如果存在头图，告诉skinHelper，否则，设置为null
                                data = BannerSkinColorData.fromEntity(listEntity.getBanner().get(0));
                            }
                            skinHelper.bindFragment(data);
                        }

                        // Persists the built rows, banners, columns and hot spots on a pool
                        // thread; `loadCachedData` reads them back on the next start.
                        ThreadPoolManager.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                //replaceNewsListType0存缓存
                                DbManager.getInstance().replaceNewsListType0(newItems, getChannel());
                                //将文章里面的头图什么存缓存
                                DbManager.getInstance().replaceNewsListType5(listEntity.getBanner(), getChannel());
                                //存缓存
                                DbManager.getInstance().replaceNewsListType9(listEntity.getColumns(), getChannel());
                                DbManager.getInstance().replaceNewsListType12(listEntity.getHot_spot(), getChannel());
                            }
                        });
                        // In list style, GIF choice is redone against the rows on screen. The
                        // first fully visible flag-4 or video row with a GIF gets it, and every
                        // other row gets its image URL. The flag resets after each such row, so
                        // with rows 4–6 fully visible and 4 and 6 being video, both 4 and 6 get
                        // GIFs, while two adjacent videos give only the first one a GIF. If any
                        // position check fails, the method returns before the loading footer is
                        // finished below; the spinner is still cleared by `onFinish`.
                        if (getChannel().getList_style() != 0) {
                            LinearLayoutManager manager = (LinearLayoutManager) superRecyclerView.getRecyclerView().getLayoutManager();
                            if (manager == null) {
                                return;
                            }
                            if (adapter.getDataList().size() <= 0) {
                                return;
                            }
                            int firstPosition = manager.findFirstVisibleItemPosition();
                            int lastPosition = manager.findLastVisibleItemPosition();
                            if (firstPosition < 0 || firstPosition >= adapter.getDataList().size() || lastPosition < 0 || lastPosition >= adapter.getDataList().size()) {
                                return;
                            }
                            int firstCompletePosition = manager.findFirstCompletelyVisibleItemPosition();
                            int lastCompletePosition = manager.findLastCompletelyVisibleItemPosition();
                            if (firstCompletePosition < 0 || firstCompletePosition >= adapter.getDataList().size() || lastCompletePosition < 0 || lastCompletePosition >= adapter.getDataList().size()) {
                                return;
                            }
                            boolean isLoadGif = false;
                            for (int i = firstPosition; i <= lastPosition; ++i) {
                                NewsListItemEntity entity = adapter.getDataList().get(i);
                                if (entity.getFlag() == 4 || entity.isHas_video()) {
                                    if (!TextUtils.isEmpty(entity.getGif_url()) && !isLoadGif && firstCompletePosition <= i && i <= lastCompletePosition) {
                                        isLoadGif = true;
                                        entity.setLoad_url(entity.getGif_url());
                                        continue;
                                    }
                                }
                                entity.setLoad_url(entity.getImg_url());
                                isLoadGif = false;
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    showEmptyState();
                }
                if (superRecyclerView != null) {
                    superRecyclerView.setRefreshing(false);
                    superRecyclerView.finishLoadMore();
                }
            }
        });
    }

    /**
     * Only acts when the server sent no columns. It removes the first column row (`ownType` 10 or
     * 11) and clears the adapter's column list. The `break` right after the removal ends the
     * for-each loop, which would otherwise throw ConcurrentModificationException on its next step.
     */
    protected void handleColumns(List<NewsListItemEntity> entities) {
        if (CollectionUtils.isEmptyList(entities)) {
            List<NewsListItemEntity> dataList = adapter.getDataList();
            if (dataList == null) {
                return;
            }
            dataList.removeAll(Collections.singleton(null));
            for (NewsListItemEntity entity : dataList) {
                if (entity.getOwnType() == 11 || entity.getOwnType() == 10) {
                    dataList.remove(entity);
                    adapter.setColumnList(new ArrayList<>());
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public SuperRecyclerView getRecyclerView2() {
        return this.superRecyclerView;
    }

    /**
     * Reapplies the theme: the list background from attribute g5, a full rebind so that rows pick
     * up new colours, and the night or day swipe-progress background.
     */
    @Override
    public void onRefreshData() {
        super.onRefreshData();
        if (this.superRecyclerView == null) {
            return;
        }

        this.superRecyclerView.setBackgroundColor(ThemeUtils.getAttrColor(this.getContext(), R.attr.g5));
        if (this.superRecyclerView.getAdapter() != null) {
            this.superRecyclerView.getAdapter().notifyDataSetChanged();
        }
        if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(this.getContext())) {
            this.superRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_night);
        } else {
            this.superRecyclerView.getSwipeRefreshLayout().setProgressBackgroundColorSchemeResource(R.color.swipe_day);
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public String getPageTitle() {
        return getChannel().getChannel();
    }

    @Override
    public void onSharpChanged(boolean b) {
        followSyncEnabled = b;
    }

    @Override
    public void refreshList() {
        onBecomeVisible();
    }

    @Override
    public void initView(View rootView) {
        registerScrollListener();
        //初始化ControllerBuilder
        ControllerBuilder.newBuilder()
                .setControllerClass(ListPlayerController.class)
                .setEnableListAutoPlay(true)
                .setAutoPlayNext(false)
                .setKeepPlayingOnScroll(true)
                .setPlayerResId(R.id.list_video_player)
                .setRecyclerView(superRecyclerView.getRecyclerView())
                .setPlayerContainerId(1)
                .setMinVisibleRatio(0.33333334F)
                .buildForHost(this);
        // Grid style (`list_style` 0): rows of kind 39 and 40 take one span so that they sit side
        // by side; every other row, and any null row, spans the full width.
        if (getChannel().getList_style() == 0) {
            superRecyclerView.setGridLayoutManager(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) superRecyclerView.getRecyclerView().getLayoutManager();
                    NewsListItemEntity entity = adapter.getDataList().get(position);
                    if (entity != null) {
                        switch (entity.getKind()) {
                            case 39:
                            case 40:
                                return 1;
                            default:
                                return gridLayoutManager.getSpanCount();
                        }
                    }
                    return gridLayoutManager.getSpanCount();
                }
            });
        }
        setupAdapter();
        superRecyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads the first page and also asks for fresh hot search words;
        // reaching the end triggers `loadMore`.
        superRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }

            @Override
            public void onRefresh() {
                loadData();
                //重新获取热搜词
                EventBus.getDefault().post(new GetHotWordsEvent());
            }
        });
        superRecyclerView.setOnSuperRecyclerItemClickInterface(new SuperRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        // Only top-level channels get a skin page. The null checks before
        // `skinHelper.bindFragment` rely on this.
        if (!channel.isSubChannel) {
            skinHelper = SkinPageProvider.createSkinPage(this, superRecyclerView.getRecyclerView());
        }

        loadInitialData();
    }

    /**
     * Reads the origin and delete-button flags from the arguments, then registers for EventBus;
     * `onDestroy` unregisters. The record extras from `newInstanceWithRecord` are not read in this
     * method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromType = bundle.getInt("EXTRA_FROM", 0);
            hideDeleteButton = bundle.getBoolean("EXTRA_HIDE_DELETE_BUTTON", true);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CurrentVideoEvent event) {
        if (event == null)
            return;
        if (adapter == null) {
            return;
        }
        for (NewsListItemEntity entity : adapter.getDataList()) {
            if (entity == null) {
                continue;
            }
            if (entity.getFlag() != 4) {
                continue;
            }
            if (entity.getNews_id() != event.getNewsId()) {
                continue;
            }

            switch (event.event_code) {
                case 8:
                    if (entity.is_praise())
                        return;
                    entity.setIs_praise(true);
                    entity.setPraise_count(entity.getPraise_count() + 1);
                    break;
                case 9:
                    if (!entity.is_praise())
                        return;
                    entity.setIs_praise(false);
                    entity.setPraise_count(entity.getPraise_count() - 1);
                    break;
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(FansFollowEvent event) {
        if (!followSyncEnabled) {
            followSyncEnabled = true;
            return;
        }
        if (event != null) {
            for (int i = 0; i < adapter.getDataList().size(); i++) {
                NewsListItemEntity dataList = adapter.getDataList().get(i);
                if (dataList != null && dataList.getKind() == 30) {
                    for (NewsListItemEntity fans : dataList.getRecommends()) {
                        if (fans.getAccount_id() == event.fansUserId) {
                            fans.setFollow_status(event.followStatus);
                            adapter.notifyItemChanged(i);
                            return;
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(LoginStateChangeEvent event) {
        if (event != null && event.event_code == 0) {
            onBecomeVisible();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(GuessFavouriteChangeEvent event) {
        updateGuessFavourite(event, adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(NewsReplyEvent event) {
        try {
            List<NewsListItemEntity> dataList = superRecyclerView.getAdapter().getDataList();
            if (CollectionUtils.isEmptyList(dataList)) {
                return;
            }
            int size = dataList.size();
            for (int i = 0; i < size; i++) {
                NewsListItemEntity newsListItemEntity = dataList.get(i);
                if (newsListItemEntity != null && newsListItemEntity.getNews_id() == event.newsId) {
                    newsListItemEntity.setReply_count(String.valueOf(event.replyCount));
                    superRecyclerView.getAdapter().notifyItemChanged(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(TopicEvent topicEvent) {
        updateTopicSubscription(topicEvent, adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (superRecyclerView != null) {
            superRecyclerView.setRefreshing(false);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewCreated = true;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
    }

    /**
     * Cached rows always go in first. The network page is requested only if this channel has not
     * yet been refreshed from the server during the app session.
     */
    protected void loadInitialData() {
        loadCachedData();
        if (!getChannel().isRefreshFromServer()) {
            loadData();
        }
    }

    /**
     * Requests the next page (`operation_type` 1) after `lastNewsId`. Channel type 11 uses
     * `getCoverList` instead of `getList`. Indexed extras from the first page are inserted at
     * their offsets relative to `newsItemCount`.
     */
    protected void loadMore() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("channel_id", getChannel().getChannel_id());
        params.put("channel_type", getChannel().getType());
        params.put("news_id", lastNewsId);
        params.put("page_size", 16);
        params.put("operation_type", 1);
        params.put("lastUpdateTime", lastUpdateTime);
        params.put("list_style", getChannel().getList_style());
        if (superRecyclerView != null) {
            superRecyclerView.startLoadMore();//加载更多
        }
        String action = getChannel().getType() == 11 ? "getCoverList" : "getList";

        HttpManager.getInstance().postData(action, params, NewsListEntity.class, new HttpCallback<HttpResultEntity<NewsListEntity>>() {
            @Override
            protected void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                if (superRecyclerView != null) {
                    superRecyclerView.finishLoadMore();//设置加载完成
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<NewsListEntity> result) {
                super.onSuccess(result);
                if (isFinishing()) {
                    return;
                }
                // A response without a list only closes the footer. With a list, the cursors move
                // forward even when the list is empty, in which case the "no more" toast is shown.
                if (result != null && result.getObject() != null && result.getObject().getList() != null) {
                    final NewsListEntity listEntity = result.getObject();
                    lastNewsId = listEntity.getLast_news_id();
                    lastAdId = listEntity.getLast_ad_id();
                    lastUpdateTime = listEntity.getLastUpdateTime();

                    if (superRecyclerView != null) {
                        superRecyclerView.finishLoadMore();//设置加载完成

                    }
                    if (getChannel().getType() == 31 ||
                            getChannel().getType() == 999) {
                        NewsListUtils.setSourceType(listEntity.getList(), 1);
                    }

                    // A fresh copy is taken so that inserting extras does not change the
                    // response's own list.
                    List<NewsListItemEntity> newList = null;
                    if (!CollectionUtils.isEmptyList(listEntity.getList())) {
                        newList = new ArrayList<>(listEntity.getList());
                    } else {
                        newList = new ArrayList<>(0);
                    }

                    // Extras are inserted before `newsItemCount` grows. For example, with 16 rows
                    // already placed, an ad with key 20 goes to position 4 of this page, and the
                    // count then becomes 16 plus the new page size.
                    insertTopItems(newList, newsItemCount);
                    newsItemCount = newList.size() + newsItemCount;

                    if (superRecyclerView != null) {
                        superRecyclerView.getAdapter().dataMore(newList);
                    }

                    final List<NewsListItemEntity> finalNewList = newList;
                    ThreadPoolManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            // Appends this page's rows to the channel's database cache on a pool
                            // thread.
                            DbManager.getInstance().saveChannelNews(finalNewList, getChannel());
                        }
                    });
                    //判断返回新闻列表是否为空
                    if (CollectionUtils.isEmptyList(listEntity.getList())) {
                        ToastUtils.show(getContext(), R.string.no_more, true);
                    }
                } else {
                    if (superRecyclerView != null) {
                        superRecyclerView.finishLoadMore();//设置加载完成
                    }
                }
            }
        });
    }

    public String getNoArticleText() {
        return getString(R.string.no_article_yet);
    }

    public int getFromType() {
        return fromType;
    }

    /**
     * Builds rows from the server page without the pinned-fold behaviour; the top-list flag passed
     * on is false.
     */
    protected List<NewsListItemEntity> buildItemList(final List<NewsListItemEntity> newsList, List<NewsListItemEntity> banners, List<NewsListItemEntity> spots, List<NewsListItemEntity> columns, List<NewsListItemEntity> removeItems, List<NewsListItemEntity> advert, List<NewsListItemEntity> fullColumns, List<NewsListItemEntity> topRollList, List<NewsListItemEntity> subjectEntryList, NewsListItemEntity suggestColumn, List<NewsListItemEntity> columnEntryList) {
        return buildItemListInternal(newsList, banners, spots, columns, removeItems, advert, fullColumns, topRollList, subjectEntryList, suggestColumn, columnEntryList, false);
    }

    /**
     * The `topList` parameter shadows the field of the same name. Here the parameter is a flag
     * that switches on `NewsListCache` writes and the fold check, while `this.topList` holds the
     * pinned rows. The output order is: top-roll row, banner placeholder, column placeholder,
     * festive row for type 22, hot-spot row, recommendations row, with a type-999 entry row put at
     * the front. Then the pinned and news rows follow, and after them any surviving old rows.
     */
    protected List<NewsListItemEntity> buildItemListInternal(final List<NewsListItemEntity> newsList, List<NewsListItemEntity> banners, List<NewsListItemEntity> spots, List<NewsListItemEntity> columns, List<NewsListItemEntity> removeItems, List<NewsListItemEntity> advert, List<NewsListItemEntity> fullColumns, List<NewsListItemEntity> topRollList, List<NewsListItemEntity> subjectEntryList, NewsListItemEntity suggestColumn, List<NewsListItemEntity> columnEntryList, boolean topList) {
        List<NewsListItemEntity> newItems = new ArrayList<>();
        // A null news list is treated as empty so that the rest of the method can run.
        List<NewsListItemEntity> internalList = newsList == null ? new ArrayList<>() : newsList;
        List<NewsListItemEntity> topItemList = new ArrayList<>();
        // The field list is reused and cleared, so callers holding it see the new pinned rows.
        if (this.topList == null) {
            this.topList = new ArrayList<>();
        } else {
            this.topList.clear();
        }
        // Rows labelled 12, 18 or 46 move out of the news list into the pinned list, so they are
        // not counted among the news rows that the extras are positioned against.
        Iterator<NewsListItemEntity> iterator = internalList.iterator();
        while (iterator.hasNext()) {
            final NewsListItemEntity item = iterator.next();
            if (item.getLabel() == 12
                    || item.getLabel() == 18
                    || item.getLabel() == 46) {
                this.topList.add(item);
                iterator.remove();
            }
        }
        if (topList) {
            NewsListCache.INSTANCE.setCachedNews(this.topList);
        }
        // With the flag false, the check returns true at once and all pinned rows are shown.
        boolean topListFolded = isTopFoldHidden(topList);
        if (topList) {
            NewsListCache.INSTANCE.setNeedsRefresh(false);
        }
        // When all pinned rows are shown, the expanded flag becomes true, so the next
        // `refreshTopItems` call collapses them.
        topListExpanded = topListFolded;
        // 按 index 插入广告、容器等数据
        clearIndexedEntities().addAdIndexEntities(advert).addEntities(subjectEntryList).addPinnedEntities(fullColumns).addContainerEntity(containerList, topCount).addSpecialEntity(suggestColumn).addIndexedEntities(columnEntryList).insertTopItems(internalList, 0);
        // The index chain above has just inserted ads, entries, columns, the container and the
        // special row into the news list. Ads claim slots first, and later calls are pushed past
        // taken slots. The count therefore includes those extras.
        newsItemCount = internalList.size();

        // When folded, only the first pinned row is shown, followed by an empty `ownType` 12
        // placeholder that `refreshTopItems` replaces with the rest.
        if (topListFolded) {
            topItemList.addAll(this.topList);
        } else if (this.topList.size() > 0) {
            topItemList.add(0, this.topList.get(0));
            if (this.topList.size() > 1) {//展示topList数据
                NewsListItemEntity emptyItem = new NewsListItemEntity();
                emptyItem.setOwnType(12);
                topItemList.add(1, emptyItem);
            }
        }

        // News rows follow the pinned rows, so `topItemList` now holds all new content rows in
        // display order.
        topItemList.addAll(internalList);
        //topItemList是新增的数据

        boolean hasBanner = !CollectionUtils.isEmptyList(banners);

        // All top-roll items are gathered into one kind-1051 row.
        if (!CollectionUtils.isEmptyList(topRollList)) {
            NewsListItemEntity newsListItemEntity = new NewsListItemEntity();
            newsListItemEntity.setKind(1051);
            if (newsListItemEntity.topRoll == null) {
                newsListItemEntity.topRoll = new ArrayList<>();
            }
            newsListItemEntity.topRoll.addAll(topRollList);
            newItems.add(newsListItemEntity);
        }
        // The banner row carries no banners itself; it is a placeholder with id -100001 and
        // `ownType` 1, drawn from the adapter's banner list. It is marked as a recommend channel
        // when the channel type is 1.
        if (hasBanner) {//设置头图显示
            NewsListItemEntity recommend = new NewsListItemEntity();
            recommend.setNews_id(-100001);
            recommend.setOwnType(1);
            if (getChannel().type == 1) {
                recommend.isRecommendChannel = true;
            }
            newItems.add(recommend);
        }
        if (!CollectionUtils.isEmptyList(columns)) {
            NewsListItemEntity item = columns.get(0);
            NewsListItemEntity columnList = new NewsListItemEntity();
            columnList.setNews_id(-100002);
            // Only the first column decides the placeholder type: style 2 gives `ownType` 10, any
            // other style gives 11. Its line setting is copied as well.
            columnList.setOwnType(item.getStyle() == 2 ? 10 : 11);
            columnList.setLine(item.getLine());
            newItems.add(columnList);
        }
        if (getChannel().getType() == 22) {
            final NewsListItemEntity santa = new NewsListItemEntity();
            santa.setOwnType(204);
            newItems.add(santa);
        }
        // Hot spots are carried inside one row (`ownType` 9, flag -1001) instead of being spread
        // through the list.
        if (!CollectionUtils.isEmptyList(spots)) {
            NewsListItemEntity hotSpotList = new NewsListItemEntity();
            hotSpotList.setNews_id(-100005);
            hotSpotList.setOwnType(9);
            hotSpotList.setFlag(-1001);
            hotSpotList.setHotSpotList(spots);
            newItems.add(hotSpotList);
        }
        // `recommendList` is set from the response just before this call. If it is non-empty, it
        // becomes one kind-30 row, which the follow event handler searches.
        if (!CollectionUtils.isEmptyList(recommendList)) {
            final NewsListItemEntity fanEntity = new NewsListItemEntity();
            fanEntity.setKind(30);
            fanEntity.setRecommends(recommendList);
            newItems.add(fanEntity);
        }

        // This row is put at index 0, ahead of any header rows added above.
        if (getChannel().getType() == 999) {
            NewsListItemEntity entity = new NewsListItemEntity();
            entity.setNews_id(-100003);
            entity.setOwnType(7);
            entity.setChannel_id(getChannel().getChannel_id());
            newItems.add(0, entity);
        }
        // A first content row of kind 27 is moved out of `topItemList` before the rest are added,
        // so it no longer counts in the later `topItemList.size()` totals.
        if (!CollectionUtils.isEmptyList(topItemList) && topItemList.get(0).getKind() == 27) {
            newItems.add(topItemList.remove(0));
        }
        if (!CollectionUtils.isEmptyList(topItemList)) {
            newItems.addAll(topItemList);
        }
        List<NewsListItemEntity> cachedList = null;
        // With the top-list flag set, old rows are kept only when the delete button is shown;
        // otherwise every non-empty old list is kept. The list is copied so the adapter's own list
        // is not changed.
        if (topList) {
            if (!CollectionUtils.isEmptyList(removeItems) && !hideDeleteButton) {
                cachedList = new ArrayList<>(removeItems);
            } else {
                cachedList = new ArrayList<>();
            }
        } else if (!CollectionUtils.isEmptyList(removeItems)) {
            cachedList = new ArrayList<>(removeItems);
        } else {
            cachedList = new ArrayList<>();
        }

        // Old rows are merged only after the channel's first server refresh. Rows that the new
        // page rebuilds are filtered out, and the rest are appended below the new content.
        if (!getChannel().isFirstRefreshFromServer() && !CollectionUtils.isEmptyList(cachedList)) {
            //加载缓存
            List<NewsListItemEntity> subjects = new ArrayList<>();//新增的数据中标签为9的记录
            // New rows labelled 9 are collected so that cached duplicates of them can be dropped
            // below.
            for (final NewsListItemEntity item : topItemList) {
                if (item.getLabel() == 9) {//标签为9
                    subjects.add(item);
                }
            }

            final Iterator<NewsListItemEntity> subIterator = cachedList.iterator();
            NewsListItemEntity bannerItem = null;

            while (subIterator.hasNext()) {
                final NewsListItemEntity item = subIterator.next();
                if (item == null) {
                    continue;
                }
                // Pinned labels, the loading placeholder and column rows of kind -11002 are always
                // regenerated, so their cached copies go.
                if (item.getLabel() == 18
                        || item.getLabel() == 46
                        || item.getKind() == -10028
                        || item.getKind() == -11002) {
                    subIterator.remove();
                    continue;
                }

                switch (item.getOwnType()) {
                    // The old banner placeholder is removed. When the new page has no banners, the
                    // adapter's first banner entity is put at the head of the old rows instead. An
                    // empty banner list throws here, which is caught.
                    case 1:
                        subIterator.remove();
                        if (!hasBanner) {
                            try {
                                bannerItem = adapter.getBannerList().get(0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    // Old hot-spot and column placeholders are dropped; the new page adds its own.
                    case 9:
                    case 11:
                    case 10:
                        subIterator.remove();
                        break;

                    // Entry (7), 3 and fold placeholder (12) rows are dropped.
                    case 7:
                    case 3:
                    case 12:
                        subIterator.remove();
                        break;
                    // Any other old row goes if it is a pinned or label-10 row, a container
                    // (-1009) or kind 1050. Otherwise it goes only if it equals a new label-9 row.
                    default:
                        if (item.getLabel() == 12
                                || item.getLabel() == 10
                                || item.getKind() == -1009
                                || item.getKind() == 1050) {
                            subIterator.remove();
                            continue;
                        }
                        if (CollectionUtils.isEmptyList(subjects)) {
                            continue;
                        }
                        Iterator<NewsListItemEntity> subSubIterator = subjects.iterator();
                        while (subSubIterator.hasNext()) {
                            if (item.equals(subSubIterator.next())) {
                                subIterator.remove();
                                break;
                            }
                        }
                        break;
                }
            }

            // The preserved banner goes at the head of the old rows.
            if (bannerItem != null) {
                cachedList.add(0, bannerItem);
            }
            List<NewsListItemEntity> mergeList;
            // A trailing null is the adapter's loading footer. It is left out of the merge here
            // and added back at the end of the method.
            if (adapter.isLoading() && !cachedList.isEmpty() && cachedList.get(cachedList.size() - 1) == null) {
                mergeList = new ArrayList<>(cachedList);
                mergeList.remove(mergeList.size() - 1);
            } else {
                mergeList = cachedList;
            }

            final List<NewsListItemEntity> splitList = new ArrayList<>();
            List<NewsListItemEntity> newsAfterSplit = new ArrayList<>();
            boolean noSplit = false;
            int splitIndex = -1;

            // Finds the first kind-13 row, which separates the old rows. The search stops at the
            // end of the list if none is found.
            int index = 0;
            while (true) {
                if (index >= mergeList.size()) {
                    noSplit = true;
                    break;
                }
                if (mergeList.get(index) != null && mergeList.get(index).getKind() == 13) {
                    break;
                }
                index++;
            }
            // Without a separator, all old rows get the indexed extras from the current count
            // onward. The count then becomes the old rows plus the new content rows.
            if (noSplit) {
                insertTopItems(mergeList, newsItemCount);
                newItems.addAll(mergeList);
                newsItemCount = mergeList.size() + topItemList.size();
            } else {
                // The old rows are split around the separator. Each side gets indexed extras from
                // the running count, and the separator row itself is added between them unchanged.
                splitIndex = index;
                for (int i = 0; i < mergeList.size(); i++) {
                    if (i < splitIndex) {
                        splitList.add(mergeList.get(i));
                    } else if (i > splitIndex) {
                        newsAfterSplit.add(mergeList.get(i));
                    } // ignore split line
                }
                if (!splitList.isEmpty()) {
                    insertTopItems(splitList, newsItemCount);
                    newItems.addAll(splitList);
                    newsItemCount = splitList.size() + topItemList.size();
                }
                newItems.add(mergeList.get(splitIndex));
                if (!newsAfterSplit.isEmpty()) {
                    insertTopItems(newsAfterSplit, newsItemCount);
                    newItems.addAll(newsAfterSplit);
                    // The count covers the new content rows plus both sides of the old rows,
                    // excluding the separator.
                    newsItemCount = topItemList.size() + splitList.size() + newsAfterSplit.size();
                }
            }

            // Puts the loading footer back at the end when it was there before.
            if (adapter.isLoading() && !cachedList.isEmpty() && cachedList.get(cachedList.size() - 1) == null) {
                newItems.add(null);
            }
        }
        // Logs the position of each kind -11002 column row in the final list.
        for (int i = 0; i < newItems.size(); i++) {
            if (newItems.get(i) != null && newItems.get(i).getKind() == -11002) {

                Log.i("wzh111", "通栏所在index: " + i);
            }
        }
        return newItems;
    }

    /**
     * Matches rows by `equals` against the event's item. Kind 20 takes the new guess cover list
     * and kind 21 the new topic list. Every matching row is refreshed and written back to the
     * database on a pool thread.
     */
    protected void updateGuessFavourite(final GuessFavouriteChangeEvent guessFavouriteChangeEvent, NewsListRecyclerAdapter listAdapter) {
        if (guessFavouriteChangeEvent == null || guessFavouriteChangeEvent.getData() == null || listAdapter == null) {
            return;
        }
        for (final NewsListItemEntity item : listAdapter.getDataList()) {
            if (item != null && item.equals(guessFavouriteChangeEvent.getData())) {
                switch (item.getKind()) {
                    case 20:
                        item.setGuess_cover_list(guessFavouriteChangeEvent.getData().getGuess_cover_list());
                        break;
                    case 21:
                        item.setGuess_topic_list(guessFavouriteChangeEvent.getData().getGuess_topic_list());
                        break;
                }
                listAdapter.notifyDataSetChanged();
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        DbManager.getInstance().updateNewsGuessList(item);
                    }
                });
            }
        }
    }


}
