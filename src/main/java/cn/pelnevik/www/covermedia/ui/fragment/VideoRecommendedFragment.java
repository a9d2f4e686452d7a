/*
 * Shows a channel's recommended video list with autoplay. initView wires the adapter, the player
 * controller and the refresh/load-more listener. loadData then fetches the first page from
 * getList, and loadMore appends further pages using the cursor (last news id, last ad id, last
 * update time) that each response stores in fields. When a refresh yields nothing,
 * showEmptyOrError swaps the list for a network-error or empty view. EventBus events for comments
 * and praise update matching items in place, and praise events also post to /praise.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.fuction.player.ctrl.ControllerBuilder;
import cn.pelnevik.fuction.player.ctrl.ListPlayerController;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.PraiseEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoEntity;
import cn.pelnevik.www.covermedia.decoration2.BottomSpacingDecoration;
import cn.pelnevik.www.covermedia.event.CommentModifyEvent;
import cn.pelnevik.www.covermedia.event.PraiseEvent;
import cn.pelnevik.www.covermedia.event.PraiseStateChangeEvent;
import cn.pelnevik.www.covermedia.manager.ShareHelper;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoRecommendedFragment extends ChannelBaseFragment {
    @BindView(R.id.recycle_view_recommended)
    SuperRecyclerView superRecyclerView;

    private NewsListRecyclerAdapter adapter;
    /**
     * Paging cursor: lastNewsId, lastAdId and lastUpdateTime are overwritten by every successful
     * refresh or load-more and sent with the next load-more; a refresh sends zero ids but still
     * the stored update time.
     */
    private long lastNewsId;
    private long lastAdId;
    /**
     * Holds the subscriptions of both list requests; created lazily in onSubscribe, then disposed
     * and set to null in onDestroyView.
     */
    private CompositeDisposable disposable;
    private ShareMenuDialog shareMenuDialog;
    private String lastUpdateTime="";
    /**
     * Channel cached in initParams; loadData and loadMore dereference it, so they would throw if
     * it were still null.
     */
    private  ChannelEntity channel2;

    /**
     * The request posts undo as the inverse of the praised argument, with type 0.
     */
    private void sendPraise(final boolean praised, final long newsId, final int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("news_id", newsId);
        params.put("undo", !praised);
        params.put("type", 0);
        HttpManager.getInstance().postData("/praise", params, PraiseEntity.class, new HttpCallback<HttpResultEntity<PraiseEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<PraiseEntity> baseEntity) {
                super.onSuccess(baseEntity);
            }

            // On failure the matching item's praise flag is flipped and its count moved one step
            // the same way, e.g. praised with count 5 becomes unpraised with 4, and that row is
            // redrawn. position is the index found when the PraiseEvent was handled; items without
            // video details are left as they are.
            @Override
            protected void onFailure(int errCode, String errMsg) {
                super.onFailure(errCode, errMsg);
                if (adapter != null) {

                    NewsListItemEntity listItemEntity = adapter.getDataList().get(position);
                    VideoEntity item = listItemEntity.getVideo_detail();
                    if(item==null){
                        return;
                    }
                    item.setIs_praise(!item.isIs_praise());
                    boolean isPrised = item.isIs_praise();
                    long count = item.getPraise_count();
                    item.setPraise_count(isPrised ? ++count : --count);

                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }
    /**
     * Reuses one dialog per fragment, resetting its options and share listener on each call so it
     * shares the item passed in; does nothing once the fragment has no activity.
     */
    private void showShareMenu(NewsListItemEntity item) {
        if (getActivity() == null) {
            return;
        }
        if (shareMenuDialog == null) {
            shareMenuDialog = new ShareMenuDialog(getActivity());
        }
        shareMenuDialog.setShowLinkOption(true);
        shareMenuDialog.setShowSaveOption(false);
        SocialShareEntity socialShareEntity = new SocialShareEntity(item.getShare_url(), item.getShare_img(), item.getShare_title(), item.getShare_brief());
        socialShareEntity.mPicUrlPoster = item.getImg_url();
        socialShareEntity.mTitlePoster = item.getShare_title();
        shareMenuDialog.setActionListener(new ShareHelper(getActivity(), socialShareEntity));
        shareMenuDialog.show();
        // Grayscale is set on or off on every show, so the dialog follows whether skinType is 1 at
        // that moment.
        GrayscaleUtils.applyGrayscale(shareMenuDialog.getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
    }

    /**
     * Inserts a single item of kind -10028 only when the list is empty, so the list has one row
     * while the first request is in flight; showEmptyOrError recognises this kind and removes it.
     */
    private void addPlaceholderItem() {
        if (!superRecyclerView.hasData()) {
            List<NewsListItemEntity> mList = new ArrayList<>();
            NewsListItemEntity itemEntity = new NewsListItemEntity();
            itemEntity.setKind(-10028);
            itemEntity.setNews_id(-100004);
            mList.add(itemEntity);
            adapter.dataRefresh(mList, true);
        }
    }
    //点击分享
    private void onShareClick(SocialShareEntity data, NewsListItemEntity item) {
        showShareMenu(item);
    }
    /**
     * The channel travels only in the arguments bundle, so it is restored when Android recreates
     * the fragment.
     */
    public static VideoRecommendedFragment newInstance(ChannelEntity channel) {
        VideoRecommendedFragment videoRecommendedFragment = new VideoRecommendedFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_CHANNEL_DATA", channel);
        videoRecommendedFragment.setArguments(bundle);
        return videoRecommendedFragment;
    }

    public static VideoRecommendedFragment newInstanceWithRecord(ChannelEntity channel,int from,NewRecordManager.Where where, NewRecordManager.BottomTableMenu recordTab,int recordFrom) {
        VideoRecommendedFragment videoRecommendedFragment = new VideoRecommendedFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_CHANNEL_DATA", channel);
        bundle.putInt("EXTRA_FROM", from);
        bundle.putSerializable("EXTRA_RECODE_WHERE", where);
        bundle.putSerializable("EXTRA_RECODE_TAB", recordTab);
        bundle.putInt("EXTRA_RECODE_FROM", recordFrom);

        videoRecommendedFragment.setArguments(bundle);
        return videoRecommendedFragment;
    }

    /**
     * Leaves the list alone when it holds two or more items after nulls are removed; otherwise it
     * drops a lone placeholder, refreshes the adapter and shows either the network error or the
     * no-videos text. Example: [placeholder] becomes [] and, with the network up, shows the empty
     * message; [a, b] returns untouched.
     */
    public void showEmptyOrError() {
        if (superRecyclerView == null ||getContext()==null) {
            return;
        }
        List<NewsListItemEntity> mList = adapter.getDataList();
        // Removes every null entry in one call, so the size checks below count only real items.
        mList.removeAll(Collections.<NewsListItemEntity>singleton(null));
        if(mList.size()>1){
            return;
        }
        if (mList.size() == 1 && mList.get(0).getKind() == -10028) {
            mList.remove(0);
        }
        adapter.dataRefresh(mList);
        if (!NetworkUtils.isNetworkAvailable(FMApplication.getInstance())) {
            superRecyclerView.showNetworkError();
        } else {
            superRecyclerView.showEmpty(getContext().getString(R.string.no_recommended_video_yet));
        }

    }

    @Override
    public void onBecomeVisible() {
        super.onBecomeVisible();
        // Skipped while a refresh is running, so a second getList refresh is not started in
        // parallel; otherwise the list jumps to the top and reloads each time the page becomes
        // visible.
        if(superRecyclerView!=null &&!superRecyclerView.isRefreshing()){
            superRecyclerView.scrollToPosition(0);
            loadData();
        }
    }

    @Override
    public void loadData() {

        superRecyclerView.showLoading();
        superRecyclerView.hideEmptyView();
        final Map<String,Object> params= new HashMap<>();
        params.put("operation_type",0); //刷新
        params.put("channel_id",channel2.getChannel_id());
        params.put("channel_type",channel2.getType());
        params.put("page_size",20);
        // Zero ids ask for the first page, while lastUpdateTime still comes from the previous
        // response.
        params.put("news_id",0);
        params.put("ad_id",0);
        params.put("lastUpdateTime",lastUpdateTime);
        if (superRecyclerView != null) {
            if (NetworkUtils.isNetworkAvailable(getContext())) {
                superRecyclerView.hideEmptyView();
            }
            superRecyclerView.setRefreshing(true);
            superRecyclerView.setLoadMore(true);
        }

        HttpManager.getInstance().postData("getList",params, NewsListEntity.class, new HttpCallback<HttpResultEntity<NewsListEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<NewsListEntity> newsListEntityEntity) {

                super.onSuccess(newsListEntityEntity);
                if(isFinishing()){
                    return;
                }
                // Status 0 clears the current items before the list is checked, so a successful
                // reply with no items leaves the list empty and falls through to showEmptyOrError.
                if(newsListEntityEntity!=null &&newsListEntityEntity.getStatus()==0){
                    adapter.dataRefresh(new ArrayList<NewsListItemEntity>());
                    adapter.notifyDataSetChanged();
                }
                if (newsListEntityEntity!=null && newsListEntityEntity.getObject() != null && newsListEntityEntity.getObject().getList() != null && newsListEntityEntity.getObject().getList().size()>0 ) {

                    List<NewsListItemEntity> list = newsListEntityEntity.getObject().getList();
                    lastNewsId=newsListEntityEntity.getObject().getLast_news_id();
                    lastAdId=newsListEntityEntity.getObject().getLast_ad_id();
                    lastUpdateTime=newsListEntityEntity.getObject().getLastUpdateTime();
                    // Every fetched item is set to kind -1011, overwriting whatever kind the
                    // server sent.
                    for (NewsListItemEntity item : list) {
                        item.setKind(-1011);
                    }
                    // A full page of 20 keeps load-more enabled; a page of, say, 12 items disables
                    // it.
                    if (list.size() >= 20) {
                        superRecyclerView.setLoadMore(true);
                    }else{
                        superRecyclerView.setLoadMore(false);
                    }
                    adapter.dataRefresh(list);

                } else {
                    showEmptyOrError();
                }
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                super.onFailure(errCode, errMsg);
                if(isFinishing()){
                    return;
                }
                showEmptyOrError();

            }

            @Override
            protected void onFinish() {
                super.onFinish();
                // Clears the loading and refreshing state set at the start of loadData.
                if (superRecyclerView != null) {
                    superRecyclerView.hideLoading();
                    superRecyclerView.setRefreshing(false);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (disposable == null) {
                    disposable = new CompositeDisposable(d);
                } else{
                    disposable.add(d);
                }

                super.onSubscribe(d);
            }

        });
    }

    @Override
    public SuperRecyclerView getRecyclerView2() {
        return superRecyclerView;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video_recommended;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // channel2 is filled here; loadData and loadMore read it.
        channel2=getChannel();
    }
    @Override
    public void initView(View view) {
        super.initView(view);
        // The controller autoplays the video row that is at least one third visible, keeps playing
        // while scrolling and moves on to the next item, with this fragment as host.
        ControllerBuilder.forControllerClass(ListPlayerController.class)
                .setEnableListAutoPlay(true)
                .setAutoPlayNext(true) // 设置自动播放下一个
                .setKeepPlayingOnScroll(true) //滑动保持播放
                .setPlayerResId(R.id.list_video_player)  //播放器ID
                .setRecyclerView(superRecyclerView.getRecyclerView()) //视频列表
                .setPlayerContainerId(1) //播放器容器ID
                .setMinVisibleRatio(0.33333334F) //设置播放视频至少可见三分之一时才能开始播放
                .setSmoothScrollMask(257)
                .buildForHost(this);

        // onShareClick is the share callback; it ignores the SocialShareEntity it receives and
        // builds its own from the item.
        adapter = new NewsListRecyclerAdapter(superRecyclerView,this::onShareClick).setChannel(channel2).setDetailFromWhere(new DetailFromWhereEntity(54)).setUseLoadUrl(true)
                .setShowFullInfo(false);
        adapter.setWhere(recordWhere);
        adapter.setRecordFrom(recordFrom);
        adapter.setBottomTableMenu(recordTab); //底部菜单
        superRecyclerView.setItemDecoration(new BottomSpacingDecoration(4));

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

        // The placeholder is added before the first load so the list has a row while loading;
        // loadData's result or showEmptyOrError then replaces it.
        addPlaceholderItem();
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy span the fragment's whole life, so
        // events can arrive while no view exists; the handlers return early when adapter is null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Disposing cancels the list requests started for this view; nulling lets the next
        // loadData or loadMore create a fresh composite.
        try {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }
    /**
     * 收到评论后的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CommentModifyEvent event) {
        if (event == null) {
            return;
        }
        if(adapter==null){
            return;
        }
        // Only type 0 events are handled. The first item with a matching news id, video details
        // and non-null event data gets its reply count raised by one for ADD_COMMENT and lowered
        // by one for any other event code. Matches lacking details are skipped and the search goes
        // on.
        if (event.getType() == 0) {
            for (int i = 0; i < adapter.getDataList().size(); i++) {
                NewsListItemEntity item = adapter.getDataList().get(i);
                if (item != null && event.getId() == item.getNews_id()) {
                    if (item.getVideo_detail() != null && event.getData() != null) {
                        item.getVideo_detail().setReply_count(event.event_code ==CommentModifyEvent.ADD_COMMENT ? item.getVideo_detail().getReply_count() + 1 : item.getVideo_detail().getReply_count() - 1);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }
    /**
     * 收到点赞的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(PraiseEvent event) {
        if (event == null) {
            return;
        }
        if(adapter==null){
            return;
        }
        // Only the first item whose news id matches triggers a request, and its current index is
        // passed so that a failed request can update that row.
        for (int i = 0; i < adapter.getDataList().size(); i++) {
            NewsListItemEntity item = adapter.getDataList().get(i);
            if (item != null && event.getNewsId() == item.getNews_id()) {
                sendPraise(event.isPrised(), event.getNewsId(), i);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(PraiseStateChangeEvent event) {
        if (event == null) {
            return;
        }

        if(adapter==null){
            return;
        }

        // Type 0 events copy the praise flag and count into the first matching item that has video
        // details; the count is narrowed to int before it is stored.
        if (event.getType() == 0) {
            for (int i = 0; i < adapter.getDataList().size(); i++) {
                NewsListItemEntity item = adapter.getDataList().get(i);
                if (item != null && event.getId() == item.getNews_id()) {
                    if (item.getVideo_detail() != null) {
                        item.getVideo_detail().setIs_praise(event.isStatus());
                        item.getVideo_detail().setPraise_count((int) event.getCount());
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Requests the next page (operation_type 1) from the stored cursor and appends the result with
     * dataMore.
     */
    protected void loadMore() {
        final Map<String,Object> params= new HashMap<>();
        params.put("operation_type",1); //更多
        params.put("channel_id",channel2.getChannel_id());
        params.put("channel_type",channel2.getType());
        params.put("page_size",20);
        params.put("news_id",lastNewsId);
        params.put("ad_id",lastAdId);
        params.put("lastUpdateTime",lastUpdateTime);
        if (superRecyclerView != null) {
            superRecyclerView.showLoadingMore();
        }
        HttpManager.getInstance().postData("getList",params, NewsListEntity.class, new HttpCallback<HttpResultEntity<NewsListEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<NewsListEntity> newsListEntityEntity) {
                super.onSuccess(newsListEntityEntity);
                if(isFinishing()){
                    return;
                }
                // A reply with a list, even an empty one, advances the cursor and ends the
                // load-more state; a reply without a list only ends load-more.
                if (newsListEntityEntity!=null && newsListEntityEntity.getObject() != null && newsListEntityEntity.getObject().getList()!=null) {
                    NewsListEntity ret=newsListEntityEntity.getObject();
                    lastNewsId=ret.getLast_news_id();
                    lastAdId=ret.getLast_ad_id();
                    lastUpdateTime=ret.getLastUpdateTime();
                    if (superRecyclerView != null) {
                        superRecyclerView.finishLoadMore();
                    }
                    if (superRecyclerView != null) {

                        List<NewsListItemEntity> list = newsListEntityEntity.getObject().getList();
                        for (NewsListItemEntity item : list) {
                            item.setKind(-1011);
                        }
                        // Fewer than 20 items turns load-more off, and an empty page also shows
                        // the no-more toast.
                        if (list.size() >= 20) {
                            superRecyclerView.setLoadMore(true);
                        } else {
                            superRecyclerView.setLoadMore(false);
                            if (CollectionUtils.isEmptyList(newsListEntityEntity.getObject().getList())) {
                                ToastUtils.showToast(getContext(), R.string.no_more, true);
                            }

                        }
                        adapter.dataMore(list);
                    }
                }else{
                    if (superRecyclerView != null) {
                        superRecyclerView.finishLoadMore();
                    }
                }
            }

            @Override
            protected void onFailure(int errCode, String errMsg) {
                super.onFailure(errCode, errMsg);
                if (superRecyclerView != null) {
                    superRecyclerView.finishLoadMore();
                }
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
            @Override
            public void onSubscribe(Disposable d) {
                if (disposable == null) {
                    disposable = new CompositeDisposable(d);
                } else {
                    disposable.add(d);
                }
                super.onSubscribe(d);
            }

        });
    }
}
