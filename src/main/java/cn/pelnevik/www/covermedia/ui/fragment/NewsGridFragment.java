/*
 * Shows one channel's news feed in a grid-capable recycler list, first from the local database and
 * then from the "getList" endpoint, and keeps a cursor so scrolling down fetches further pages. A
 * refresh merges the server page with the rows already shown: it builds placeholder header rows,
 * places ads at fixed feed positions, and appends the older rows after a divider. It picks which
 * items show a GIF, then caches the result on a pool thread. loadedCount, advertList and the
 * cursor fields are shared between refresh and load-more, so load-more depends on a prior refresh.
 * EventBus events received on the main thread patch praise, reply, guess-list and subscription
 * state on items already shown.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.CurrentVideoEvent;
import cn.pelnevik.www.covermedia.event.GetHotWordsEvent;
import cn.pelnevik.www.covermedia.event.GuessFavouriteChangeEvent;
import cn.pelnevik.www.covermedia.event.NewsReplyEvent;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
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

public class NewsGridFragment extends ChannelBaseFragment {
    /**
     * Bound by ButterKnife from the layout, so it is null until the view is bound; most methods
     * check for that before use.
     */
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView superRecyclerView;
    /**
     * Built in createAdapter during initView; the event handlers and loadCachedData check it for
     * null because events can arrive before the view exists.
     */
    protected NewsListRecyclerAdapter adapter;
    /**
     * Set true when cached data is loaded and false after a successful server refresh; nothing in
     * this class reads it.
     */
    protected boolean needsReload = true;
    /**
     * Read from the fragment arguments; createAdapter passes its inverse as the adapter's
     * show-full-info flag.
     */
    protected boolean hideDeleteButton = true;
    private int fromSource = 0;
    /**
     * Paging cursor sent as news_id by loadMore; set from the server response, or from the last
     * cached row, or reset to 0 when the cache is empty.
     */
    protected long lastNewsId;
    protected long lastAdId;
    /**
     * Sent with both refresh and load-more requests; it is empty until the first successful
     * response replaces it.
     */
    protected String lastUpdateTime = "";
    /**
     * Ads from the latest refresh response, kept so loadMore can place them in later pages.
     */
    protected List<NewsListItemEntity> advertList;
    /**
     * Number of feed rows (news plus inserted ads) placed so far, used as the offset that turns an
     * ad's absolute position into an index inside the next page.
     */
    protected int loadedCount = 0;

    /**
     * Inserts ads into newsList in place, treating each ad's ad_index as a 1-based position in the
     * whole feed and loadedCount as the number of rows before newsList starts. The ads are
     * expected in ascending ad_index order, because the last one is taken as the largest and
     * insertions made earlier shift later indexes. Example: ads at 3 and 8, loadedCount 0, ten
     * news items: the first goes to index 2, the list grows to eleven, and the second goes to
     * index 7, so it is the 8th row.
     */
    public static void insertAdItems(List<NewsListItemEntity> ads, List<NewsListItemEntity> newsList, int loadedCount) {
        if (null == ads || ads.isEmpty() || null == newsList || newsList.isEmpty()) {
            return;
        }
        NewsListItemEntity maxAdItem = ads.get(ads.size() - 1);
        // Stops when every ad position lies before this page. Example: with loadedCount 9 and a
        // largest ad_index of 8, nothing is inserted; with loadedCount 5 an ad at 8 lands at index
        // 2.
        if (loadedCount > maxAdItem.getAd_index()) {
            return;
        }
        for (NewsListItemEntity ad : ads) {
            // Positions below 1 are not valid 1-based positions and are ignored.
            if (ad.getAd_index() < 1) continue;
            int index = ad.getAd_index() - 1 - loadedCount;
            if (index < 0) continue;
            // An index past the end means this ad and all later ones belong to a later page, so
            // the loop stops instead of leaving gaps.
            if (index > newsList.size()) return;
            newsList.add(index, ad);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news_list;
    }

    @Override
    public String getPageTitle() {
        // The tab title is the channel name taken from the channel passed to the base fragment.
        return getChannel().getChannel();
    }

    @Override
    public void onBecomeVisible() {
        // Skips the reload while a refresh is in progress so two refresh requests do not overlap;
        // otherwise the list jumps to the top before fetching.
        if (superRecyclerView != null && !superRecyclerView.isRefreshing()) {
            superRecyclerView.scrollToPosition(0);
            loadData();
        }
    }

    @Override
    public void loadData() {
        // Refreshes the first page: operation_type 0 and no news_id, unlike loadMore which sends
        // operation_type 1 and the paging cursor.
        postSuspensionEvent();
        superRecyclerView.hideStatusView();
        HashMap<String, Object> params = new HashMap<>();
        params.put("channel_id", getChannel().getChannel_id());
        params.put("channel_type", getChannel().getType());
        params.put("page_size", 16);
        params.put("operation_type", 0);
        params.put("lastUpdateTime", lastUpdateTime);
        params.put("list_style", getChannel().getList_style());

        if (superRecyclerView != null) {
            // The status view is hidden again only when the network is up, so an offline state
            // view can stay visible while the refresh spinner runs.
            if (NetworkUtils.isNetworkAvailable(getContext())) {
                superRecyclerView.hideStatusView();
            }
            superRecyclerView.setRefreshing(true);
        }

        HttpManager.getInstance().postData("getList", params, NewsListEntity.class, new HttpCallback<HttpResultEntity<NewsListEntity>>() {
            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (isFinishing()) {
                    return;
                }
                showEmptyView();
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                if (superRecyclerView != null) {
                    superRecyclerView.setRefreshing(false);
                }
            }

            @Override
            protected void onSuccess(final HttpResultEntity<NewsListEntity> obj) {
                super.onSuccess(obj);
                // Ignores a response that arrives after the host is finishing, since the views may
                // no longer be usable.
                if (isFinishing()) {
                    return;
                }
                if (obj == null || obj.getObject() == null || obj.getObject().getList() == null) {
                    showEmptyView();
                    return;
                }
                final NewsListEntity newsListEntity = obj.getObject();
                // Subclass hook, called before the paging fields are overwritten, with a response
                // whose list is known to be non-null.
                onListLoaded(newsListEntity);
                lastNewsId = newsListEntity.getLast_news_id();
                lastAdId = newsListEntity.getLast_ad_id();
                lastUpdateTime = newsListEntity.getLastUpdateTime();
                // Replaced on every refresh, so load-more after this refresh uses the new ad
                // positions.
                advertList = newsListEntity.getAdvert();
                if (superRecyclerView != null) {
                    // Marks the channel as loaded from the server, which makes initData skip the
                    // network the next time this channel's view is created.
                    getChannel().setRefreshFromServer(true);
                    needsReload = false;

                    List<NewsListItemEntity> dataList = adapter.getDataList();
                    // Compares the new page with the rows still shown before the adapter is
                    // refreshed, so the tip is based on the old content.
                    superRecyclerView.showNewItemsTip(newsListEntity.getList(), dataList);

                    // For these two channel types, both the news and the ads get source type 1
                    // before they are merged, so cached rows carry it too.
                    if (getChannel().getType() == 31
                            || getChannel().getType() == 999) {
                        NewsListUtils.setSourceType(newsListEntity.getList(), 1);
                        NewsListUtils.setSourceType(newsListEntity.getAdvert(), 1);
                    }
                    // Must run before adapter.dataRefresh because it reads the old rows (dataList)
                    // to merge them, and it resets loadedCount for later load-more calls.
                    final List<NewsListItemEntity> displayList = buildDisplayList(newsListEntity.getList(),
                            newsListEntity.getBanner(), newsListEntity.getColumns(), dataList, newsListEntity.getAdvert());

                    adapter.setColumnList(newsListEntity.getColumns());
                    adapter.setBannerList(newsListEntity.getBanner());
                    //默认几个新闻允许Gif
                    if (getChannel().getList_style() != 0) {
                        // Gives the GIF URL as load_url to the first item with flag 4 or a video
                        // and a non-empty GIF URL; the list_style 0 branch below does the same for
                        // the first two such items.
                        for (int i = 0; i < displayList.size(); i++) {
                            NewsListItemEntity item = displayList.get(i);
                            if (item != null && (item.getFlag() == 4 || item.isHas_video()) &&
                                    !item.getGif_url().isEmpty() &&
                                    !item.getGif_url().equals("")) {
                                item.setLoad_url(item.getGif_url());
                                break;
                            }
                        }
                    } else {
                        int inner = 0;
                        for (int i = 0; i < displayList.size(); i++) {
                            NewsListItemEntity item = displayList.get(i);
                            if (item != null && (item.getFlag() == 4 || item.isHas_video()) &&
                                    !item.getGif_url().isEmpty() &&
                                    !item.getGif_url().equals("")) {
                                item.setLoad_url(item.getGif_url());
                                inner++;
                                if (inner >= 2) {
                                    break;
                                }
                            }
                        }
                    }
                    adapter.dataRefresh(displayList);
                    //刷新的时候设置一次gif
                    if (getChannel().getList_style() != 0) {
                        // The cast works for a grid too, since GridLayoutManager extends
                        // LinearLayoutManager; only rows now on screen are rechecked.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) superRecyclerView.getRecyclerView().getLayoutManager();
                        int firstVisible = layoutManager.findFirstVisibleItemPosition();
                        int lastVisible = layoutManager.findLastVisibleItemPosition();
                        int firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
                        int lastCompletelyVisible = layoutManager.findLastCompletelyVisibleItemPosition();
                        boolean canShow = false;
                        // Within the visible range, an eligible row that is fully visible gets its
                        // GIF unless the row just before it was given one; every other visible row
                        // falls back to img_url. Example: eligible rows at 2 and 3 with 2 through
                        // 5 fully visible: row 2 gets the GIF, row 3 gets its image, and an
                        // eligible row 5 after a plain row 4 gets a GIF again.
                        for (int i = Math.max(firstVisible, 0); i <= lastVisible && i < adapter.getDataList().size(); i++) {
                            NewsListItemEntity item = adapter.getDataList().get(i);
                            if (item == null) {
                                continue;
                            }
                            if ((item.getFlag() == 4 || item.isHas_video()) && !TextUtils.isEmpty(item.getGif_url()) &&
                                    !canShow &&
                                    firstCompletelyVisible <= i &&
                                    i <= lastCompletelyVisible) {
                                item.setLoad_url(item.getGif_url());
                                canShow = true;
                            } else {
                                item.setLoad_url(item.getImg_url());
                                canShow = false;
                            }
                        }
                        // A full notify is used because load_url may have changed on any visible
                        // row.
                        adapter.notifyDataSetChanged();
                    }

                    // Shows the empty or no-network state only when the merged list has at most
                    // one real row.
                    showEmptyView();
                    //缓存
                    ThreadPoolManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            // Writes the merged list (placeholder rows included), the banners and
                            // the columns to the database on a pool thread; loadCachedData reads
                            // these back the next time the view is created.
                            DbManager.getInstance().replaceNewsListType0(displayList, getChannel());
                            DbManager.getInstance().replaceNewsListType5(newsListEntity.getBanner(), getChannel());
                            DbManager.getInstance().replaceNewsListType9(newsListEntity.getColumns(), getChannel());
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onRefreshData() {
        // Reapplies theme colours: the list background from the theme attribute, a full rebind so
        // rows pick up the new colours, and a swipe-spinner background chosen by night mode.
        super.onRefreshData();
        if (superRecyclerView == null) {
            return;
        }
        superRecyclerView.setBackgroundColor(ThemeUtils.getAttrColor(getContext(), R.attr.g5));
        if (superRecyclerView.getAdapter() != null)
            superRecyclerView.getAdapter().notifyDataSetChanged();
        if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(getContext())) {
            superRecyclerView.getSwipeRefreshLayout()
                    .setProgressBackgroundColorSchemeResource(R.color.swipe_night);
        } else {
            superRecyclerView.getSwipeRefreshLayout()
                    .setProgressBackgroundColorSchemeResource(R.color.swipe_day);
        }
    }

    @Override
    public void initView(View view) {
        // Rows of kind 39 or 40 take one grid cell; every other row, and a null footer row, takes
        // the full span count, so it fills a whole row.
        superRecyclerView.setGridLayoutManager(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                GridLayoutManager layoutManager = (GridLayoutManager) superRecyclerView.getRecyclerView().getLayoutManager();
                // Reads the adapter field at layout time, so the adapter must be created (below)
                // before any layout happens.
                NewsListItemEntity entity = adapter.getDataList().get(position);
                if (entity != null) {
                    switch (entity.getKind()) {
                        case 39:
                        case 40:
                            return 1;
                    }
                }
                return layoutManager.getSpanCount();
            }
        });
        // The adapter is created before it is attached and before initData, because the cache
        // callback and the span lookup both use it.
        createAdapter();
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }

            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads the first page and also posts an event asking for the
                // hot words.
                loadData();
                EventBus.getDefault().post(new GetHotWordsEvent());
            }
        });
        superRecyclerView.setOnSuperRecyclerItemClickInterface(new SuperRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        try {
            // Only logs the vertical scroll distance; the scroll-state callback adds nothing to
            // the default.
            superRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LogUtils.i("xiaoming", "dy:" + dy);
                }
            });
        } catch (Exception e) {

        }
        // Called last, once the adapter exists.
        initData();
    }

    protected void initData() {
        // Cached rows are shown first; the network is skipped only if this channel has already had
        // a successful server refresh.
        loadCachedData();
        if (getChannel().isRefreshFromServer()) {
            return;
        }
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both arguments are optional: the defaults are source 0 and a hidden delete button.
        Bundle arguments = getArguments();
        if (arguments != null) {
            fromSource = arguments.getInt("EXTRA_FROM", 0);
            hideDeleteButton = arguments.getBoolean("EXTRA_HIDE_DELETE_BUTTON", true);
        }
        // Paired with unregister in onDestroy; registration happens before the view exists, which
        // is why the handlers check the adapter for null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CurrentVideoEvent currentVideoEvent) {
        if (currentVideoEvent == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        Iterator<NewsListItemEntity> iterator = adapter.getDataList().iterator();
        while (iterator.hasNext()) {
            NewsListItemEntity item = iterator.next();
            if (item != null && item.getFlag() == 4) {
                // Only the event's video is changed; if it is already in the target state, the
                // loop ends through return.
                if (item.getNews_id() == currentVideoEvent.getNewsId()) {
                    switch (currentVideoEvent.event_code) {
                        case 8:
                            if (!item.is_praise()) {
                                item.setIs_praise(true);
                                item.setPraise_count(item.getPraise_count() + 1);
                            } else {
                                return;
                            }
                            break;
                        case 9:
                            if (item.is_praise()) {
                                item.setIs_praise(false);
                                item.setPraise_count(item.getPraise_count() - 1);
                            } else {
                                return;
                            }
                            break;
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(GuessFavouriteChangeEvent e) {
        // Delegates to updateGuessFavourite, which returns at once if the adapter is not built
        // yet.
        updateGuessFavourite(e, adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(NewsReplyEvent e) {
        try {
            List<NewsListItemEntity> DataList = (List<NewsListItemEntity>) superRecyclerView.getAdapter().getDataList();
            if (CollectionUtils.isEmptyList(DataList)) {
                return;
            }
            for (int index = 0, count = DataList.size(); index < count; index++) {
                NewsListItemEntity newsListItemEntity = DataList.get(index);
                if (newsListItemEntity != null && newsListItemEntity.getNews_id() == e.newsId) {
                    newsListItemEntity.setReply_count(String.valueOf(e.replyCount));
                    superRecyclerView.getAdapter().notifyItemChanged(index);
                    break;
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEventMainThread(TopicEvent e) {
        // Delegates to updateTopicSubscription with the current adapter.
        updateTopicSubscription(e, adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fetches the page after lastNewsId with operation_type 1; it uses loadedCount and advertList
     * left by the last refresh or load-more, so ads keep their absolute positions across pages.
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
            superRecyclerView.showLoadingMore();
        }
        HttpManager.getInstance().postData("getList", params, NewsListEntity.class, new HttpCallback<HttpResultEntity<NewsListEntity>>() {
            @Override
            protected void onFailure(int code, String msg) {
                // On failure only the loading-more footer is cleared; the paging fields stay as
                // they were, so the next attempt asks for the same page.
                super.onFailure(code, msg);
                if (superRecyclerView != null) {
                    superRecyclerView.finishLoadingMore();
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<NewsListEntity> obj) {
                super.onSuccess(obj);
                if (isFinishing()) {
                    return;
                }
                if (obj == null || obj.getObject() == null || obj.getObject().getList() == null) {
                    if (superRecyclerView != null) {
                        superRecyclerView.finishLoadingMore();
                    }
                    return;
                }
                final NewsListEntity newsListEntity = obj.getObject();
                // Cursors advance before the rows are appended, even when the returned list is
                // empty.
                lastNewsId = newsListEntity.getLast_news_id();
                lastAdId = newsListEntity.getLast_ad_id();
                lastUpdateTime = newsListEntity.getLastUpdateTime();
                if (superRecyclerView != null) {
                    superRecyclerView.finishLoadingMore();
                }

                // Only the news list is tagged here, since the ads placed into this page come from
                // advertList, which was tagged during the refresh.
                if (getChannel().getType() == 31 ||
                        getChannel().getType() == 999) {
                    NewsListUtils.setSourceType(newsListEntity.getList(), 1);
                }

                List<NewsListItemEntity> dataList = null;
                if (!CollectionUtils.isEmptyList(newsListEntity.getList())) {
                    // Copies the server list so insertAdItems can add ads without changing the
                    // response object.
                    dataList = new ArrayList<>(newsListEntity.getList());
                } else {
                    dataList = new ArrayList<>(0);
                }
                insertAdItems(advertList, dataList, loadedCount);
                // Counts the inserted ads as well as the news. Example: after a refresh of 15 news
                // plus 1 ad, loadedCount is 16, and an ad with ad_index 20 lands at index 3 of
                // this page.
                loadedCount += dataList.size();
                if (superRecyclerView != null) {
                    superRecyclerView.getAdapter().dataMore(dataList);
                }

                final List<NewsListItemEntity> moreList = dataList;
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The rows appended to the adapter, with their ads, are also saved for
                        // this channel on a pool thread.
                        DbManager.getInstance().saveChannelNews(moreList, getChannel());
                    }
                });

                if (CollectionUtils.isEmptyList(newsListEntity.getList())) {
                    // An empty page means the feed is exhausted; the user sees a toast, and the
                    // page (possibly empty) was still appended and saved above.
                    ToastUtils.showToast(getContext(), R.string.no_more, true);
                }
            }
        });
    }

    public int getFromSource() {
        // Detail-screen origin from the EXTRA_FROM argument; it defaults to 0 and is passed to the
        // adapter.
        return fromSource;
    }

    protected List<NewsListItemEntity> buildDisplayList(List<NewsListItemEntity> newsList,
                                                        List<NewsListItemEntity> banner,
                                                        List<NewsListItemEntity> append,
                                                        List<NewsListItemEntity> originData,
                                                        List<NewsListItemEntity> ads) {
        // Builds the rows for a refresh: header placeholders, the new page with ads, then (unless
        // this is the channel's first server refresh or nothing was shown) a divider and the old
        // rows minus placeholders and duplicates. A trailing null footer is kept when the adapter
        // is loading. It sets loadedCount as a side effect.
        List<NewsListItemEntity> displayList = new ArrayList<>();
        List<NewsListItemEntity> myNewsList = null;
        if (!CollectionUtils.isEmptyList(newsList)) {
            myNewsList = new ArrayList<>(newsList);
        } else {
            myNewsList = new ArrayList<>();
        }
        List<NewsListItemEntity> myOriginData = null;
        // Placeholder header rows carry fixed negative news ids and an ownType the adapter uses to
        // pick the view: 1 for the banner, 6 for the columns, and 7 for the topic row.
        boolean hasBanner = !CollectionUtils.isEmptyList(banner);
        if (!CollectionUtils.isEmptyList(originData)) {
            myOriginData = new ArrayList<>(originData);
        } else {
            myOriginData = new ArrayList<>();
        }
        if (hasBanner) {
            NewsListItemEntity bannerItem = new NewsListItemEntity();
            bannerItem.setNews_id(-100001L);
            bannerItem.setOwnType(1);
            displayList.add(bannerItem);
        }
        if (!CollectionUtils.isEmptyList(append)) {
            NewsListItemEntity columnItem = new NewsListItemEntity();
            columnItem.setNews_id(-100002L);
            columnItem.setOwnType(6);
            displayList.add(columnItem);
        }
        // The topic row for channel type 999 is inserted at index 0, so it comes before the banner
        // and column rows.
        if (getChannel().getType() == 999) {
            NewsListItemEntity topicItem = new NewsListItemEntity();
            topicItem.setNews_id(-100003L);
            topicItem.setOwnType(7);
            topicItem.setChannel_id(getChannel().getChannel_id());
            displayList.add(0, topicItem);
        }
        // A leading kind-27 item is moved out of the news list before ads are placed, so ad
        // positions are counted from the item after it.
        if (!CollectionUtils.isEmptyList(myNewsList) &&
                myNewsList.get(0).getKind() == 27) {
            displayList.add(myNewsList.remove(0));
        }
        insertAdItems(ads, myNewsList, 0);
        if (!CollectionUtils.isEmptyList(myNewsList)) {
            displayList.addAll(myNewsList);
        }
        // Includes ads inserted into the new page; if the method returns early below, this is the
        // final value.
        loadedCount = myNewsList.size();

        // On the first server refresh, or when nothing was shown before, the old rows are dropped
        // entirely.
        if (getChannel().isFirstRefreshFromServer() || CollectionUtils.isEmptyList(myOriginData)) {
            return displayList;
        }
        List<NewsListItemEntity> newsIdInNewList = new ArrayList<>();
        // Only new items with label 9 are used to detect duplicates among the old rows, compared
        // with equals.
        for (NewsListItemEntity item : myNewsList) {
            if (item.getLabel() == 9) {
                newsIdInNewList.add(item);
            }
        }
        NewsListItemEntity toHttpBanner = null;
        // 旧数据中去掉占位项、固定项以及与新数据重复的项
        Iterator<NewsListItemEntity> iterator = myOriginData.iterator();
        // Null rows are skipped here rather than removed; a trailing null footer is handled after
        // the loop.
        while (iterator.hasNext()) {
            NewsListItemEntity item = iterator.next();
            if (item == null) {
                continue;
            }
            // Drops the kind -10028 placeholder row added by addPlaceholderItem.
            if (item.getKind() == -10028) {
                iterator.remove();
                continue;
            }
            switch (item.getOwnType()) {
                // The old banner row is dropped. When the new response has no banners, the
                // adapter's first banner is saved and put back at the head of the old rows, and
                // any failure to read it is only printed.
                case 1:
                    iterator.remove();
                    if (!hasBanner) {
                        try {
                            toHttpBanner = adapter.getBannerList().get(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    continue;
                case 3:
                // Old divider (3), column (6) and topic (7) rows are dropped because this refresh
                // adds fresh ones.
                case 6:
                case 7:
                    iterator.remove();
                    continue;
            }
            // Old rows with label 10 or 12 are not carried over.
            if (item.getLabel() == 12 || item.getLabel() == 10) {
                iterator.remove();
                continue;
            }
            if (newsIdInNewList.isEmpty()) {
                continue;
            }
            for (NewsListItemEntity itemListA : newsIdInNewList) {
                if (item.equals(itemListA)) {
                    iterator.remove();
                    break;
                }
            }
        }
        // Divider row between new and old content; it has no news id set and is dropped again on
        // the next merge because it is ownType 3.
        NewsListItemEntity columnItem = new NewsListItemEntity();
        columnItem.setOwnType(3);
        displayList.add(columnItem);
        if (null != toHttpBanner) {
            myOriginData.add(0, toHttpBanner);
        }
        List<NewsListItemEntity> getFootType = null;
        // When the adapter is showing its loading footer as a trailing null, the footer is removed
        // from a copy so it is not counted, and it is re-added at the end.
        if (adapter.isLoading() && !myOriginData.isEmpty() &&
                myOriginData.get(myOriginData.size() - 1) == null) {
            getFootType = new ArrayList<>(myOriginData);
            getFootType.remove(getFootType.size() - 1);
        } else {
            getFootType = myOriginData;
        }
        List<NewsListItemEntity> top = new ArrayList<>();
        List<NewsListItemEntity> bottom = new ArrayList<>();
        int heavyIndex = -1;
        // The first kind-13 row splits the old rows: ads are placed before and after it, but it is
        // never shifted by an ad.
        for (int i = 0; i < getFootType.size(); i++) {
            if (getFootType.get(i) != null && getFootType.get(i).getKind() == 13) {
                heavyIndex = i;
                break;
            }
        }
        if (heavyIndex == -1) {
            // With no kind-13 row, ads are placed into the old rows with offset myNewsList.size(),
            // continuing the absolute positions from the new page.
            insertAdItems(ads, getFootType, myNewsList.size());
            displayList.addAll(getFootType);
            this.loadedCount = getFootType.size() + myNewsList.size();
        } else {
            for (int i = 0; i < getFootType.size(); i++) {
                if (i < heavyIndex) {
                    top.add(getFootType.get(i));
                } else if (i > heavyIndex) {
                    bottom.add(getFootType.get(i));
                }
            }
            if (!top.isEmpty()) {
                insertAdItems(ads, top, myNewsList.size());
                displayList.addAll(top);
                this.loadedCount = top.size() + myNewsList.size();
            }
            // The kind-13 row is appended at its split point between top and bottom, and it is not
            // included in loadedCount.
            displayList.add(getFootType.get(heavyIndex));
            if (!bottom.isEmpty()) {
                // The bottom part's offset covers the new page and the top part, so ad_index stays
                // a position in the whole feed.
                insertAdItems(ads, bottom, myNewsList.size() + top.size());
                displayList.addAll(bottom);
                this.loadedCount = myNewsList.size() + top.size() + bottom.size();
            }
        }
        if (adapter.isLoading() && !myOriginData.isEmpty() && myOriginData.get(myOriginData.size() - 1) == null) {
            displayList.add(null);
        }
        return displayList;
    }

    /**
     * Updates every shown row equal to the event's data: kind 21 takes the new guess topic list,
     * kind 20 the new guess cover list, and other kinds only trigger the rebind and save. Each
     * match rebinds the whole list and saves that row on a pool thread.
     */
    protected void updateGuessFavourite(final GuessFavouriteChangeEvent event, final NewsListRecyclerAdapter adapter) {
        if (event == null) {
            return;
        }
        if (event.getData() == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        for (final NewsListItemEntity item : adapter.getDataList()) {
            if (item == null) {
                continue;
            }
            if (item.equals(event.getData())) {
                switch (item.getKind()) {
                    case 21:
                        item.setGuess_topic_list(event.getData().getGuess_topic_list());
                        break;
                    case 20:
                        item.setGuess_cover_list(event.getData().getGuess_cover_list());
                        break;
                }
                adapter.notifyDataSetChanged();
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
     * Sets the subscribed flag for rows, and for sub items inside guess cover or topic lists,
     * whose subject id matches the event's: event type 1002 means subscribed, and any other type
     * means unsubscribed. Matching rows are saved by subject id. Any row with a non-empty guess
     * sub list is saved again as a whole, whether or not one of its sub items matched.
     */
    protected void updateTopicSubscription(final TopicEvent event, final NewsListRecyclerAdapter adapter) {
        if (event == null) {
            return;
        }
        if (event.getData() == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        for (final NewsListItemEntity item : adapter.getDataList()) {
            if (item == null) {
                continue;
            }
            if (item.getSubject_id() == event.getData().getSubject_id()) {
                if (event.getEvent_type() == 1002) {
                    item.setSubscribed(true);
                } else {
                    item.setSubscribed(false);
                }
                adapter.notifyDataSetChanged();
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (event.getEvent_type() == 1002) {
                            DbManager.getInstance().updateSubscribed(item.getSubject_id(), true);
                        } else {
                            DbManager.getInstance().updateSubscribed(item.getSubject_id(), false);
                        }
                    }
                });
            }

            if (item.getGuess_cover_list() != null && !CollectionUtils.isEmptyList(item.getGuess_cover_list().getSub_list())) {
                for (NewsListItemEntity subReku : item.getGuess_cover_list().getSub_list()) {
                    if (subReku.getSubject_id() == event.getData().getSubject_id()) {
                        if (event.getEvent_type() == 1002) {
                            subReku.setSubscribed(true);
                        } else {
                            subReku.setSubscribed(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        DbManager.getInstance().updateNewsGuessList(item);
                    }
                });
            }

            if (item.getGuess_topic_list() != null && !CollectionUtils.isEmptyList(item.getGuess_topic_list().getSub_list())) {
                for (NewsListItemEntity subTopic : item.getGuess_topic_list().getSub_list()) {
                    if (subTopic.getSubject_id() == event.getData().getSubject_id()) {
                        if (event.getEvent_type() == 1002) {
                            subTopic.setSubscribed(true);
                        } else {
                            subTopic.setSubscribed(false);
                        }
                        adapter.notifyDataSetChanged();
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

    protected void createAdapter() {
        // Reads the activity as a ShareCallback, so the host activity must implement it; the
        // adapter is configured to use load_url, which loadData sets to the GIF or image URL.
        adapter = new NewsListRecyclerAdapter(superRecyclerView,
                (ShareCallback) getActivity()).setShowFullInfo(!this.hideDeleteButton)
                .setChannel(channel)
                .setDetailFrom(getFromSource())
                .setUseLoadUrl(true);
    }

    /**
     * Empty hook for subclasses; loadData calls it with each non-null server page.
     */
    protected void onListLoaded(final NewsListEntity newsListEntity) {

    }

    public void showEmptyView() {
        if (superRecyclerView == null) {
            return;
        }
        // Removes null rows, such as the loading footer, from the adapter's own list in place
        // before counting.
        List<NewsListItemEntity> myList = adapter.getDataList();
        myList.removeAll(Collections.singleton(null));
        // More than one real row means there is content, so no empty state is shown. A lone
        // placeholder row is removed. Example: a list holding only the kind -10028 placeholder
        // becomes empty and shows the message or the no-network view.
        if (myList.size() > 1) {
            return;
        }
        if (myList.size() == 1 && myList.get(0).getKind() == -10028) {
            myList.remove(0);
        }
        adapter.dataRefresh(myList);
        if (!NetworkUtils.isNetworkAvailable(FMApplication.getAppContext())) {
            superRecyclerView.showNoNetworkView();
        } else {
            superRecyclerView.showEmptyMessage(getContext().getString(R.string.no_article_yet));
        }
    }

    protected void loadCachedData() {
        // Reads the cached rows, banners and columns on a pool thread and applies them on the main
        // thread; the adapter check there covers a view that was not built.
        needsReload = true;
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final List<NewsListItemEntity> dbList = DbManager.getInstance().getNewsListByChannel(getChannel());
                final List<NewsListItemEntity> banner = DbManager.getInstance().getNewsListType5(getChannel());
                final List<NewsListItemEntity> columns = DbManager.getInstance().getNewsListType9(getChannel());
                ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null) {
                            if (CollectionUtils.isEmptyList(dbList)) {
                                lastNewsId = 0L;
                                // With an empty cache, a placeholder row is shown while the first
                                // server request is pending; if the channel was already loaded
                                // from the server, the empty state is shown instead.
                                if (getChannel().isRefreshFromServer()) {
                                    showEmptyView();
                                } else {
                                    addPlaceholderItem();
                                }
                            } else {
                                superRecyclerView.hideStatusView();
                                // The last cached row becomes the paging cursor, so load-more can
                                // continue from cached content before any refresh.
                                lastNewsId = dbList.get(dbList.size() - 1).getNews_id();
                                adapter.setColumnList(columns);
                                adapter.refreshWithBanner(dbList, banner, true);
                            }
                        }
                    }
                });
            }
        });
    }

    // 放一个占位项
    public void addPlaceholderItem() {
        // Only added to an empty list: a single kind -10028 row with a fixed negative id, which
        // buildDisplayList and showEmptyView both remove later.
        if (!superRecyclerView.hasData()) {
            List<NewsListItemEntity> dataList = new ArrayList<NewsListItemEntity>();
            NewsListItemEntity newsListItemEntity = new NewsListItemEntity();
            newsListItemEntity.setKind(-10028);
            newsListItemEntity.setNews_id(-100004L);
            dataList.add(newsListItemEntity);
            adapter.dataRefresh(dataList);
        }
    }
}
