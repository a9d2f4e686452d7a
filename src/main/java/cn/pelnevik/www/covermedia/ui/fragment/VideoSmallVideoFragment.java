/*
 * Displays one channel's small videos as a grid, loading them in pages of 20 from the "getList"
 * endpoint. loadData fetches the first page, sending operation_type 0 and zero cursors, and
 * replaces the adapter's contents. loadMore sends operation_type 1 with the last news id, ad id
 * and update time saved from the previous response, and appends the result. Both requests keep
 * their Disposable in one shared CompositeDisposable, which onDestroyView clears. initParams must
 * run before initView, because the adapter and both requests read channelEntity. A placeholder
 * item fills the empty grid until data arrives, and showEmptyState removes it when nothing else is
 * loaded.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoEntity;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.decoration2.AlternatingColumnDecoration;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoSmallVideoFragment extends ChannelBaseFragment{


    @BindView(R.id.recycle_view_small_video)
    SuperRecyclerView superRecyclerView;

    /**
     * Created on the first request's subscription and shared by loadData and loadMore, so that
     * onDestroyView can cancel any request still pending.
     */
    private CompositeDisposable disposables;
    /**
     * Starts empty. Both requests send it, and each response that carries data replaces it.
     */
    private String lastUpdateTime = "";

    private ChannelEntity channelEntity;
    private NewsListRecyclerAdapter adapter;

    /**
     * Paging cursors for loadMore, taken from the last response that carried data. loadData always
     * sends 0 instead of these values.
     */
    private long lastNewsId;
    private long lastAdId;

    /**
     * Stores the channel under "EXTRA_CHANNEL_DATA" and sets no record extras.
     */
    public static VideoSmallVideoFragment newInstance(ChannelEntity param4) {
        VideoSmallVideoFragment fragment = new VideoSmallVideoFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_CHANNEL_DATA", param4);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Adds the origin and the record where, tab and from values under their own keys next to the
     * channel. initView passes recordWhere, recordFrom and recordTab on to the adapter.
     */
    public static VideoSmallVideoFragment newInstanceWithRecord(ChannelEntity param4, int from, NewRecordManager.Where where, NewRecordManager.BottomTableMenu tab, int recordFrom) {
        VideoSmallVideoFragment fragment = new VideoSmallVideoFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_CHANNEL_DATA", param4);
        args.putInt("EXTRA_FROM", from);

        args.putSerializable("EXTRA_RECODE_WHERE", where);
        args.putSerializable("EXTRA_RECODE_TAB", tab);
        args.putInt("EXTRA_RECODE_FROM", recordFrom);
        fragment.setArguments(args);
        return fragment;
    }

    // Shows a single placeholder item (kind -10028) until real data arrives
    private void addPlaceholderItem() {
        // Runs only when the view has no data, so real items are never replaced by the
        // placeholder. showEmptyState recognises this item by its kind -10028.
        if (!superRecyclerView.hasData()) {
            List<NewsListItemEntity> list = new ArrayList<>();
            NewsListItemEntity entity = new NewsListItemEntity();
            entity.setKind(-10028);
            entity.setNews_id(-100004L);
            list.add(entity);
            adapter.dataRefresh(list,true);
        }
    }

    @Override
    public void onBecomeVisible() {
        super.onBecomeVisible();
        // Skipped while the view is unbound or a load is already running, which avoids two
        // overlapping first-page requests. Otherwise it scrolls to the top and reloads page one.
        if(superRecyclerView!=null && !superRecyclerView.isLoading() ){
            superRecyclerView.scrollToPosition(0);
            loadData();
        }
    }

    @Override
    public void loadData() {
        superRecyclerView.hideEmptyView();
        HashMap<String, Object> params = new HashMap<>();

        // The zero news_id and ad_id ask for the first page. The page_size of 20 is the same value
        // used for the load-more threshold in onSuccess.
        params.put("operation_type", 0);
        params.put("channel_id", channelEntity.getChannel_id());
        params.put("channel_type", channelEntity.getType());
        params.put("page_size", 20);
        params.put("news_id", 0);
        params.put("ad_id", 0);
        params.put("lastUpdateTime", lastUpdateTime);
        params.put("list_style", "0");

        if(superRecyclerView != null) {
            if(NetworkUtils.isNetworkAvailable(getContext()))
                superRecyclerView.hideEmptyView();
            // onFinish turns refreshing off again, whether the request succeeds or fails.
            superRecyclerView.setRefreshing(true);
            superRecyclerView.setLoadMore(true);
        }

        HttpManager.getInstance().postData("getList", params, NewsListEntity.class, new HttpCallback<HttpResultEntity<NewsListEntity>>() {
            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Stops here once the host is finishing, so views and the adapter are not touched
                // during teardown.
                if(isFinishing())
                    return;

                showEmptyState();
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                if(superRecyclerView != null)
                    superRecyclerView.setRefreshing(false);
            }

            @Override
            protected void onSuccess(HttpResultEntity<NewsListEntity> response) {
                super.onSuccess(response);
                if(isFinishing())
                    return;
                // With status 0 the old items are cleared before the new list is checked. If the
                // new list is then empty, showEmptyState sees zero items and shows the empty
                // message rather than stale content.
                if((response != null) && (response.getStatus() == 0)) {
                    adapter.dataRefresh(new ArrayList<NewsListItemEntity>());
                    adapter.notifyDataSetChanged();
                }

                // getList() is checked for null here, as loadMore does.
                if((response != null) && (response.getObject() != null) && (response.getObject().getList() != null) && (response.getObject().getList().size() > 0)) {
                    List<NewsListItemEntity> list = response.getObject().getList();
                    for (NewsListItemEntity entity:list){
                        // Every returned item gets kind -1022, the same kind loadMore assigns, so
                        // both pages share one item kind.
                        entity.setKind(-1022);
                    }
                    lastNewsId = response.getObject().getLast_news_id();
                    lastAdId = response.getObject().getLast_ad_id();
                    lastUpdateTime = response.getObject().getLastUpdateTime();
                    // A full page suggests more pages exist. For example, 20 items keep load-more
                    // on, while 12 items turn it off.
                    superRecyclerView.setLoadMore(list.size() >= 20);
                    adapter.dataRefresh(response.getObject().getList());
                } else {
                    showEmptyState();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Creates the composite lazily with this first Disposable, then adds later ones to
                // it.
                if(disposables == null) {
                    disposables = new CompositeDisposable(d);
                } else {
                    disposables.add(d);
                }
                super.onSubscribe(d);
            }
        } );
    }

    @Override
    public SuperRecyclerView getRecyclerView2() {
        return superRecyclerView;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video_small;
    }

    @Override
    protected void initParams() {
        super.initParams();
        channelEntity = getChannel();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The adapter is built from channelEntity, so initParams must already have set it.
        adapter = new NewsListRecyclerAdapter(superRecyclerView,null).setChannel(channelEntity).setDetailFromWhere(new DetailFromWhereEntity(
                55
        )).setUseLoadUrl(true).setShowFullInfo(false);
        adapter.setWhere(recordWhere);
        adapter.setRecordFrom(recordFrom);
        adapter.setBottomTableMenu(recordTab);

        superRecyclerView.setItemDecoration(new AlternatingColumnDecoration());
        // The grid layout and the alternating-column decoration are set before the adapter is
        // attached.
        superRecyclerView.setGridLayoutManager(null);
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }

            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // The placeholder is added before the request, so the grid is not blank while the first
        // page loads.
        addPlaceholderItem();
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime and unregistered in onDestroy. Events can
        // therefore arrive before initView, which is why onNewEvent checks adapter for null.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onDestroyView() {
        try {
            if(disposables != null) {
                // clear() disposes the pending requests so that their callbacks do not run against
                // a destroyed view. The composite stays reusable if the view is created again.
                disposables.clear();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
        public void onNewEvent(CommentModifyEvent event){
            if(event == null)
                return;
            if(adapter == null)
                return;
            // Only type 0 events are handled. The first item whose news_id matches and that has
            // video_detail and event data gets its reply count changed: plus one for ADD_COMMENT,
            // otherwise minus one (5 becomes 6 or 4). Only that row is redrawn, then the loop
            // stops.
            if(event.getType() == 0){
                for (int i=0;i<adapter.getDataList().size();i++){
                    NewsListItemEntity entity = adapter.getDataList().get(i);
                    if(entity!=null && event.getId() == entity.getNews_id()){
                        if(entity.getVideo_detail()!=null){
                            if(event.getData() != null){
                                VideoEntity videoEntity = entity.getVideo_detail();
                                videoEntity.setReply_count(  event.event_code == CommentModifyEvent.ADD_COMMENT?videoEntity.getReply_count()+1:videoEntity.getReply_count()-1);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
            }

        }
    }
    /**
     * Fetches the next page from the saved cursors and appends it. The footer shown by
     * showLoadingMore is closed by finishLoadingMore on failure and on each success branch.
     */
    protected void loadMore() {


        HashMap<String, Object> params = new HashMap<>();
        params.put("operation_type", 1);
        params.put("channel_id", channelEntity.getChannel_id());
        params.put("channel_type", channelEntity.getType());
        params.put("page_size", 20);
        params.put("news_id", lastNewsId);
        params.put("ad_id", lastAdId);
        params.put("lastUpdateTime", lastUpdateTime);
        if(superRecyclerView!=null)
            superRecyclerView.showLoadingMore();
        HttpManager.getInstance().postData("getList", params, NewsListEntity.class, new HttpCallback<HttpResultEntity<NewsListEntity>>() {
            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if(superRecyclerView != null)
                    superRecyclerView.finishLoadingMore();
            }

            @Override
            protected void onSuccess(HttpResultEntity<NewsListEntity> response) {
                super.onSuccess(response);
                if(isFinishing())
                    return;
                // A null response, object or list only closes the footer. The cursors stay
                // unchanged, so the next load-more asks for the same page again.
                if((response == null)
                        || (response.getObject() == null)
                        || (response.getObject().getList() == null)
                        ) {
                    if(superRecyclerView != null) {
                        superRecyclerView.finishLoadingMore();
                    }
                } else {
                    NewsListEntity newsListEntity = response.getObject();
                    // The cursors are advanced before the items are appended, so the next loadMore
                    // continues after this page.
                    lastNewsId = newsListEntity.getLast_news_id();
                    lastAdId = newsListEntity.getLast_ad_id();
                    lastUpdateTime = newsListEntity.getLastUpdateTime();
                    if(superRecyclerView != null)
                    superRecyclerView.finishLoadingMore();

                    if(superRecyclerView != null) {
                        List<NewsListItemEntity> list = newsListEntity.getList();
                        for (NewsListItemEntity entity:list){
                            entity.setKind(-1022);
                        }
                        // Same 20-item rule as loadData. A short page ends further paging.
                        if(list.size() >= 20) {
                            superRecyclerView.setLoadMore(true);
                        } else {
                            superRecyclerView.setLoadMore(false);
                        }
                        adapter.dataMore(list);
                    }
                    // An empty page is still passed to dataMore, but it also shows the "no more"
                    // toast.
                    if(CollectionUtils.isEmptyList(newsListEntity.getList())){
                        ToastUtils.show(getContext(),R.string.no_more,true);
                    }

                }

            }

            @Override
            protected void onFinish() {
                super.onFinish();

            }

            @Override
            public void onSubscribe(Disposable d) {
                if(disposables == null) {
                    disposables = new CompositeDisposable(d);
                } else {
                    disposables.add(d);
                }
                super.onSubscribe(d);
            }
        } );
    }
    /**
     * Edits the adapter's list in place: null entries are removed first, and any list with more
     * than one item is left alone. For example, a list holding only the placeholder becomes empty
     * and shows the empty message, and a list with one real item keeps it and still shows the
     * empty view.
     */
    public void showEmptyState(){
        if(superRecyclerView == null) {
            return;
        }
        if(getContext() == null)
            return;
        List<NewsListItemEntity> list = adapter.getDataList();
        list.removeAll(Collections.singleton(null));
        if (list.size() > 1) {
            return;
        }
        if (list.size() == 1 && list.get(0).getKind() == -10028){
            list.remove(0);
        }
        adapter.dataRefresh(list);

        // Checked with the application context, so the no-network and no-videos cases each get
        // their own view.
        if(!NetworkUtils.isNetworkAvailable(FMApplication.getInstance())) {
            superRecyclerView.showNoNetworkView();
        } else {
            superRecyclerView.showEmptyView(getContext().getString(R.string.no_small_video_yet));
        }
    }
}
