/*
 * Shows a channel feed from the getCoverList endpoint in a SuperRecyclerView with a list video
 * player, using HaotiChannelAdapter. A full load fetches 16 items from the start and flattens the
 * response's sections into one typed item list through buildItemList, then replaces the adapter
 * data. loadMore uses lastNewsId as a cursor and appends. isAnchor is true for channels of type 37
 * and is kept across state saves; it selects both the request kind and the list layout. Each feed
 * request's Disposable goes into one CompositeDisposable, which is cleared before every new feed
 * request and when the view is destroyed, so only one feed request runs at a time.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.fuction.player.ctrl.ControllerBuilder;
import cn.pelnevik.fuction.player.ctrl.ListPlayerController;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.PraiseEntity;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiAccountItemEntity;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiChannelEntity;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;
import cn.pelnevik.www.covermedia.event.PraiseFinishEvent;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.adapter.HaotiChannelAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HaotiChannelFragment extends NewsListFragment{

    /**
     * Set from show_hit_rank on each successful full load; loadMore never changes it.
     */
    public MutableLiveData<Boolean> showHitRankData=new MutableLiveData<>();

    /**
     * Anchor mode sends request kind 1 and builds a list without section headers, with the
     * recommended accounts spliced into the feed.
     */
    private boolean isAnchor = false;

    private HaotiChannelAdapter adapter2;
    /**
     * Holds the Disposables of loadData and loadMore requests; getDisposables creates it on first
     * use.
     */
    private CompositeDisposable disposables4;

    private void disposeRequests() {

        try {
            if (disposables4 != null) {
                // clear disposes every held request but leaves the container usable, so later
                // requests can still be added to it.
                disposables4.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private CompositeDisposable getDisposables() {
        if (disposables4 == null) {
            disposables4 = new CompositeDisposable();
        }
        return disposables4;
    }

    /**
     * Builds the adapter's item list from a response. Empty NewsListItemEntity markers are used,
     * whose ownType tells the adapter which section to draw. In normal mode the order is 1100;
     * then 1140 with the hot news when present; then 1120 for the accounts block; then 1150 when
     * follow news exist; then 1141 followed by the main list. Account and follow data reach the
     * adapter through setters, not through the list.
     */
    private List<NewsListItemEntity> buildItemList(HaotiChannelEntity newsListEntity) {
        List<NewsListItemEntity> itemList = new ArrayList<>();
        // Returns an empty list when the fragment or its views are gone, so no adapter setter
        // runs.
        if(isFinishing() || adapter2 == null || superRecyclerView == null || getContext() == null) {
            return itemList;
        }
        List<NewsListItemEntity> dataList = newsListEntity.getList();
        if(!isAnchor){
            NewsListItemEntity recommendTitle = new NewsListItemEntity();
            recommendTitle.setOwnType(1100);
            itemList.add(recommendTitle);
        }
        if(!isAnchor){
            List<NewsListItemEntity> hotNews = newsListEntity.getHotNews();
            if(!CollectionUtils.isEmptyList(hotNews)){
                NewsListItemEntity hotNewsTitle = new NewsListItemEntity();
                hotNewsTitle.setOwnType(1140);
                itemList.add(hotNewsTitle);
                itemList.addAll(hotNews);
            }
        }
        List<HaotiAccountItemEntity> recommendAccounts = newsListEntity.getRecommends();
        // In anchor mode the accounts block is inserted into the main list at index 2, or appended
        // when the list is shorter. For example, a list of 5 becomes 6 with the block third, and a
        // list of 1 becomes 2 with it last. The list from getList is changed in place.
        if(isAnchor){
            if(!CollectionUtils.isEmptyList(recommendAccounts)){
                NewsListItemEntity item = new NewsListItemEntity();
                item.setOwnType(1121);
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                if(dataList.size()>2){
                    dataList.add(2, item);
                }else{
                    dataList.add(item);
                }
                adapter2.setRecommendAccounts(recommendAccounts);
            }
        }else{
            // Normal mode always adds the accounts marker, even when recommendAccounts is empty or
            // null.
            NewsListItemEntity accounts = new NewsListItemEntity();
            accounts.setOwnType(1120);
            itemList.add(accounts);
            adapter2.setRecommendAccounts(recommendAccounts);
        }
        if(!isAnchor) {
            List<NewsListItemEntity> followNews = newsListEntity.getFollowNews();
            if (!CollectionUtils.isEmptyList(followNews)) {
                NewsListItemEntity item = new NewsListItemEntity();
                item.setOwnType(1150);
                itemList.add(item);
                adapter2.setAttentionNews(followNews);
            }
        }

        // The 1141 title is added only when the main list has items, and never in anchor mode.
        if (!CollectionUtils.isEmptyList(dataList)) {
            if(!isAnchor){
                NewsListItemEntity newsTitle = new NewsListItemEntity();
                newsTitle.setOwnType(1141);
                itemList.add(newsTitle);
            }
            itemList.addAll(dataList);
        }
        return itemList;
    }

    /**
     * Needs adapter2 from setupAdapter; initView calls the two in that order.
     */
    private void setupRecyclerView() {
        superRecyclerView.setAdapter(adapter2);
        superRecyclerView.setItemDecoration(null);
    }

    /**
     * The channel goes into the arguments bundle as a Serializable, so it is still there after the
     * system recreates the fragment.
     */
    public static HaotiChannelFragment newInstance(ChannelEntity channel) {

        HaotiChannelFragment fragment = new HaotiChannelFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_CHANNEL_DATA", channel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends a praise with undo set to false. On failure the adapter marks the item as not praised.
     * On success a PraiseFinishEvent is posted, which this fragment's own subscriber also receives
     * and applies to adapter2.
     */
    private void praiseNews(final long newsId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("news_id", newsId);
        params.put("undo", false);
        HttpManager.getInstance().postData("praise", params, PraiseEntity.class,
                new HttpCallback<HttpResultEntity<PraiseEntity>>() {
                    @Override
                    protected void onFailure(int errcode, String message) {
                        super.onFailure(errcode, message);
                        if (adapter2 != null) {
                            adapter2.updatePraise(newsId, false);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<PraiseEntity> result) {
                        super.onSuccess(result);
                        EventBus.getDefault().post(new PraiseFinishEvent(newsId, true));
                    }
                });
    }

    @Override
    protected void setupAdapter() {
        // The host activity must implement ShareCallback, or this cast throws.
        adapter2 = (HaotiChannelAdapter) new HaotiChannelAdapter(superRecyclerView, (ShareCallback) getActivity())
                .setChannel(getChannel())
                .setDetailFrom(getFromType())
                .setUseLoadUrl(true);
        adapter2.setWhere(NewRecordManager.Where.RMT_NEWS_LIST);
        adapter2.setRecordFrom(6);
        // The adapter's praise callback is routed to praiseNews with the news id it reports.
        adapter2.setPraiseListener((newsId) -> {
            praiseNews(newsId);
        });
    }

    @Override
    public void onBecomeVisible() {
        // Skipped while a refresh is running; otherwise the list scrolls to the top and reloads
        // from the first page.
        if (superRecyclerView != null && !superRecyclerView.isRefreshing()) {
            superRecyclerView.scrollToPosition(0);
            loadData();
        }
    }

    @Override
    public void loadData() {
        // Cancels any earlier feed request, including a pending load-more, so its callbacks cannot
        // append old data after this refresh.
        disposeRequests();
        if(superRecyclerView != null){
            superRecyclerView.startLoading();
            superRecyclerView.hideEmptyView();
            // A load-more footer left by a cancelled page request is closed before the refresh
            // spinner starts.
            superRecyclerView.finishLoadMore();
            superRecyclerView.setRefreshing(true);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_size", 16);
        // news_id 0 asks for the first page; loadMore sends lastNewsId here instead.
        params.put("news_id", 0);
        params.put("kind", isAnchor ? 1 : 0);
        HttpManager.getInstance().postData("getCoverList", params, HaotiChannelEntity.class,
                new HttpCallback<HttpResultEntity<HaotiChannelEntity>>() {
            @Override
            protected void onFailure(int errcode, String message) {
                super.onFailure(errcode, message);

                if(isFinishing() || adapter2 == null || getContext() == null) {
                    return;
                }

                if (superRecyclerView == null) {
                    return;
                }

                superRecyclerView.setRefreshing(false);
                // With items already on screen a failure only shows a toast, while an empty list
                // shows the error view.
                if(adapter2.getDataList().size()>0){
                    ToastUtils.showToast(getContext(),message);
                }else{
                    superRecyclerView.showErrorView();
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                if (superRecyclerView != null) {
                    // Ends the loading state that startLoading began in loadData.
                    superRecyclerView.finishLoading();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering the request here is what lets disposeRequests cancel it.
                getDisposables().add(d);
            }

            @Override
            protected void onSuccess(HttpResultEntity<HaotiChannelEntity> result) {
                super.onSuccess(result);

                if(isFinishing() || adapter2 == null || superRecyclerView == null || getContext() == null) {
                    return;
                }

                superRecyclerView.setRefreshing(false);
                if(result == null || result.getObject() == null){
                    // An empty response clears the list and shows the no-content message.
                    adapter2.dataRefresh(null);
                    showEmptyView();
                    return;
                }else{
                    HaotiChannelEntity list = result.getObject();
                    showHitRankData.setValue(list.show_hit_rank);
                    // lastNewsId becomes the cursor for the next loadMore.
                    lastNewsId = list.getLast_news_id();
                    List<NewsListItemEntity> itemList = buildItemList(list);
                    // Load-more is turned back on, because an empty page in loadMore turns it off.
                    adapter2.setLoadMoreEnabled(true);
                    adapter2.dataRefresh(itemList);
                }

            }

            private void showEmptyView() {
                if(superRecyclerView != null){
                    superRecyclerView.showEmptyMessage(getString(R.string.no_content));
                }
            }

        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_haoti_channel_layout;
    }

    @Override
    public void initView(View rootView) {

        // The player is bound to the inner RecyclerView, so superRecyclerView must already exist
        // when initView runs.
        ControllerBuilder.forControllerClass(ListPlayerController.class)
                .setEnableListAutoPlay(true)
                .setAutoPlayNext(false)
                .setKeepPlayingOnScroll(true)
                .setPlayerResId(R.id.list_video_player)
                .setRecyclerView(superRecyclerView.getRecyclerView())
                .setPlayerContainerId(1)
                .setMinVisibleRatio(0.33333334f)
                .buildForHost(this);

        ChannelEntity channel = getChannel();
        // isAnchor must be decided before setupAdapter and loadInitialData, because buildItemList
        // and the kind parameter read it. It is only ever set to true here, so a restored true
        // value stays.
        if(channel!=null&&channel.getType()== 37){
            isAnchor = true;
        }
        setupAdapter();
        setupRecyclerView();

        // The first request starts before the refresh and load-more listeners are attached.
        loadInitialData();

        superRecyclerView.setRefreshLayoutEnable(true);
        superRecyclerView.setLoadMore(true);

        superRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                // Load-more requests are ignored after the end of the feed was reached, until a
                // refresh turns load-more back on.
                if (adapter2 != null && adapter2.getLoadMoreEnabled()) {
                    loadMore();
                }
            }

            @Override
            public void onRefresh() {
                loadData();
            }
        });

    }

    private static final String ARG_IS_ANCHOR = "arg_is_anchor";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the anchor flag saved in onSaveInstanceState.
        if(savedInstanceState != null){
            isAnchor = savedInstanceState.getBoolean(ARG_IS_ANCHOR);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests before the view goes away, so their callbacks do not run
        // against the discarded recycler view.
        disposeRequests();

        super.onDestroyView();

    }

    // 刷新订阅信息
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(FansFollowEvent event) {
        if(adapter2 != null){
            adapter2.updateSubscribeStatus(event.fansUserId, event.followStatus);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(LoginStateChangeEvent event) {
        // Only event_code 0 reloads the feed; other codes are ignored.
        if (event.event_code == 0) {
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(PraiseFinishEvent event) {
        // Also receives the event posted by praiseNews, which is how a successful praise reaches
        // the adapter.
        if (adapter2 != null) {
            adapter2.updatePraise(event.getNewsId(), event.isPrised());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(ARG_IS_ANCHOR, isAnchor);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void loadInitialData() {
        loadData();
    }

    @Override
    protected void loadMore() {
        // Cancels any other feed request first, which also drops a refresh that is still in
        // progress.
        disposeRequests();
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_size", 16);
        // lastNewsId is the cursor saved from the previous full or paged response.
        params.put("news_id", lastNewsId);
        params.put("kind", isAnchor?1:0);
        HttpManager.getInstance().postData("getCoverList", params, HaotiChannelEntity.class,
                        new HttpCallback<HttpResultEntity<HaotiChannelEntity>>() {
            @Override
            protected void onFailure(int errcode, String message) {
                super.onFailure(errcode, message);

                if (isFinishing() || getContext() == null) {
                    return;
                }

                if (superRecyclerView == null) {
                    return;
                }

                superRecyclerView.finishLoadMore();

                // A paging failure only shows a toast, and the list already shown stays as it is.
                ToastUtils.showToast(getContext(), message);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                getDisposables().add(d);
            }

            @Override
            protected void onSuccess(HttpResultEntity<HaotiChannelEntity> result) {
                super.onSuccess(result);

                if (isFinishing() || getContext() == null || adapter2 == null) {
                    return;
                }

                if (superRecyclerView == null) {
                    return;
                }
                superRecyclerView.finishLoadMore();
                if(result == null || result.getObject() == null){
                    // A null payload shows the server's message in a toast, falling back to
                    // R.string.stay when that message is null or empty.
                    String message = result == null ? null : result.getMessage();
                    String toastMessage = TextUtils.isEmpty(message) ? getContext().getString(R.string.stay) : message;
                    ToastUtils.showToast(getContext(), toastMessage);
                }else {
                    // An empty page marks the end of the feed. Load-more is turned off, and a
                    // single 1130 marker item is appended for the adapter to draw after the last
                    // item.
                    if(CollectionUtils.isEmptyList(result.getObject().getList())){
                        ToastUtils.showToastById(getContext(), R.string.no_more);
                        adapter2.setLoadMoreEnabled(false);
                        List<NewsListItemEntity> itemList = new ArrayList<>();
                        NewsListItemEntity item = new NewsListItemEntity();
                        item.setOwnType(1130);
                        itemList.add(item);
                        adapter2.dataMore(itemList);
                    }else {
                        HaotiChannelEntity list = result.getObject();
                        // Only non-empty pages move the cursor, so lastNewsId stays at the last
                        // page that had items.
                        lastNewsId = list.getLast_news_id();
                        List<NewsListItemEntity> dataList = list.getList();
                        adapter2.dataMore(dataList);
                    }
                }
            }
        });
    }
}
