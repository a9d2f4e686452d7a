/*
 * Shows a vertically paged, one-video-per-screen list that starts from one video and grows through
 * cursor-based page requests. newInstance stores the video, source and listeners; initView builds
 * the adapter and starts the detail and related-video requests; showVideo seeds the adapter before
 * requestMoreVideos fetches pages. The source code from fromWhere.getFrom() picks each page's URL,
 * parameters, response class and callback, and the callbacks append through insertAds while
 * updating the shared lastDataId cursor and loading flag. Scroll-idle events select the snapped
 * item and move playback to it, and lifecycle and EventBus events pause, resume or release it.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.fuction.player.ctrl.data.NetStatusChangeEvent;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.data.entity.AdVideoEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.GoodSelectionEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.PublishedDynamicEntity;
import cn.pelnevik.www.covermedia.data.entity.RelatedVideoNewsResponse;
import cn.pelnevik.www.covermedia.data.entity.TopicChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoDetailListEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoEntity;
import cn.pelnevik.www.covermedia.event.FansFollowEvent;
import cn.pelnevik.www.covermedia.event.GoVideoDetailEvent;
import cn.pelnevik.www.covermedia.event.HideVideoGuideEvent;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.ui.adapter.VideoDetailAdapter;
import cn.pelnevik.www.covermedia.ui.view.VideoGuideView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.DetailVideoView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import media.player.core.util.DeviceUtil;
import app.player.view.PlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微视频详情页
 */
public class VideoDetailListFragment extends BaseRecyclerFragment {

    /**
     * Attached in initView so the list stops on one item at a time; getSnapView asks it which item
     * switchPlayer should play.
     */
    private PagerSnapHelper snapHelper;
    /**
     * The starting video. Its flag and ids seed lastDataId, and showVideo replaces it with the
     * fetched detail.
     */
    private VideoEntity video;
    private DetailFromWhereEntity fromWhere;
    /**
     * The player view that currently holds playback; switchPlayer hands playback from it to the
     * snapped item's view.
     */
    private DetailVideoView videoView;
    DetailVideoView.ActionCallback videoViewListener;
    /**
     * Paging cursor shared with the load callbacks. computeResumeId seeds it, every page response
     * overwrites it, and a negative value ends paging through canLoadMore. loadVideoDetail also
     * sends it as relate_id.
     */
    long lastDataId;
    @BindView(R.id.video_detail_list)
    SuperRecyclerView list;
    /**
     * Created in initView before any request is sent, since every result path appends to it.
     */
    VideoDetailAdapter adapter;
    @BindView(R.id.video_guide_view)
    VideoGuideView videoGuideView;
    VideoSelectListener selectListener;
    /**
     * Page size for every source except code 53, which requests 15.
     */
    private final int pageSize = 10;
    /**
     * True until the first page request is posted. buildRequestParams uses it for review_type
     * (codes 1, 54, 55) and req_type (code 11).
     */
    boolean firstLoad = true;
    /**
     * Ids of the videos that switchPlayer has made current.
     */
    private Set<Long> playedVideoIds = new HashSet<>();
    /**
     * Cleared for 2000 ms after the top-of-list toast, so repeated gestures show it at most once
     * per window; afterToastReady does the same for the end of the list.
     */
    private boolean beforeToastReady = true;
    private boolean afterToastReady = true;
    /**
     * Mirrors setUserVisibleHint. Resume, end-of-list toasts and network events act only while it
     * is true.
     */
    boolean isUserVisible;
    /**
     * Set false when the detail request starts and true when it succeeds or fails; the
     * related-video callback appends directly only once this is true.
     */
    private boolean detailLoaded = false;
    /**
     * True once the related request has finished. showVideo adds relatedVideos only then, and the
     * settling-scroll toast depends on it.
     */
    private boolean relatedLoaded = false;
    /**
     * Related videos as received. They are copied before insertAds adds ads to the response list,
     * so this list holds no ads.
     */
    private List<VideoEntity> relatedVideos = new ArrayList<>();
    /**
     * Ads placed by insertAds; each one is flagged as added once placed, so later pages skip it.
     */
    private List<AdVideoEntity> adList;
    Handler handler = new Handler();
    /**
     * True while a page request is in flight. requestMoreVideos and onLoadMore skip while it is
     * set, and every page callback clears it.
     */
    boolean loading = false;


    /**
     * Fields are assigned directly on the new instance. computeResumeId runs last because it reads
     * the video just stored.
     */
    public static BaseRecyclerFragment newInstance(VideoEntity video, VideoSelectListener selectListener, DetailVideoView.ActionCallback videoViewListener, DetailFromWhereEntity fromWhere) {
        VideoDetailListFragment fragment = new VideoDetailListFragment();
        fragment.video = video;
        fragment.fromWhere = fromWhere;
        fragment.selectListener = selectListener;
        fragment.videoViewListener = videoViewListener;
        fragment.computeResumeId();
        return fragment;
    }

    @OnClick(R.id.iv_back)
    public void backPressed() {
        // The fragment gets the first chance to consume back; the activity handles it only when
        // the fragment has not consumed it and is not finishing.
        if (!onBackPressed() && !isFinishing()) {
            getActivity().onBackPressed();
        }
    }

    /**
     * 视频选择监听
     */
    public interface VideoSelectListener {
        /**
         * 选中的视频
         * @param videoEntity 视频实体
         */
        void onVideoSelected(VideoEntity videoEntity);
    }

    /**
     * Callers pass only non-negative positions. An index past the end, or a missing listener,
     * adapter or data, is ignored.
     */
    private void selectVideoAt(int position) {
        if (selectListener != null && adapter != null && !CollectionUtils.isEmptyList(adapter.getDataList()) &&
                position < adapter.getDataList().size()) {
            selectListener.onVideoSelected(adapter.getDataList().get(position));
        }
    }

    /**
     * Maps the source code to the response class. The mapping must match createLoadCallback so
     * that each callback receives the entity type it is declared for; every unlisted code falls
     * back to VideoDetailListEntity.
     */
    private Class getEntityClass(int from) {
        switch (from) {
            case 53:
                return NewsListEntity.class;
            case 13:
            case 14:
            case 18:
                return TopicHomePageEntity.class;
            case 15:
                return PublishedDynamicEntity.class;
            case 11:
                return (Class) TopicChannelEntity.class;
            case 16:
            case 19:
                return GoodSelectionEntity.class;
        }

        return VideoDetailListEntity.class;
    }

    /**
     * Mixes pending ads into a newly fetched page and returns the same list. Ad indexes are
     * 1-based positions in the whole list, counting the items already in the adapter. Ads are
     * taken in list order. One whose index falls within the shown items plus this page is
     * inserted. One beyond that is appended if paging has ended; otherwise the call stops and
     * leaves it and later ads for a later page.
     */
    final  List<VideoEntity> insertAds(List<VideoEntity> videoList){
        // Items already shown; a trailing null entry is excluded so it does not shift ad
        // positions.
        int adapterListSize = adapter.getItemCount();
        // An empty adapter has no last item to check.
        if (adapterListSize > 0 && adapter.getDataList().get(adapterListSize - 1) == null) {
            adapterListSize = adapterListSize - 1;
        }
        if (CollectionUtils.isEmptyList(adList)) {
            return videoList;
        }
        for (int i=0; i<adList.size(); i++) {
            AdVideoEntity adVideoEntity = adList.get(i);
            if (adVideoEntity.isAdded()) {
                continue;
            }
            // Example: with 8 items shown, 10 fetched and ad_index 12, 12 <= 18, so the ad goes in
            // at page index 3 and becomes the 12th item overall. Each insertion grows videoList,
            // so later ads see the larger count.
            if (videoList.size() > 0 && (adVideoEntity.getAd_index() <= videoList.size() + adapterListSize)) {
                videoList.add(calcAdInsertIndex(adVideoEntity.getAd_index(), adapterListSize, videoList.size()), adVideoEntity);
            } else {
                LogUtils.e("kestrel", "ad idx = " + adVideoEntity.getAd_index() + "  has more  " + canLoadMore());
                // With no more pages, an ad whose index lies beyond the list is appended; this
                // also covers an empty last page.
                if (!canLoadMore()) {
                    videoList.add(adVideoEntity);
                } else {

                    // Returning before setAdded leaves this ad pending, so the next page retries
                    // it.
                    return  videoList;
                }
            }
            adVideoEntity.setAdded(true);
        }

        return videoList;
    }

    /**
     * Keeps only the entries that carry a video_detail; a null list yields an empty list without
     * ad insertion.
     */
    final  List<VideoEntity> mergeDynamicVideos(List<DynamicItemEntity> dynamicList) {
        List<VideoEntity> videoList = new ArrayList<>();
        if (dynamicList == null) {
            return videoList;
        }
        for (DynamicItemEntity entity : dynamicList) {
            if (entity.getVideo_detail() != null) {
                videoList.add(entity.getVideo_detail());
            }
        }
        return insertAds(videoList);
    }

    /**
     * Same reduction as mergeDynamicVideos, applied to news items.
     */
    final  List<VideoEntity> mergeNewsVideos(List<NewsListItemEntity> newsList) {
        List<VideoEntity> videoList = new ArrayList<>();
        if (newsList == null) {
            return videoList;
        }
        for (NewsListItemEntity entity : newsList) {
            if (entity.getVideo_detail() != null) {
                videoList.add(entity.getVideo_detail());
            }
        }
        return insertAds(videoList);
    }

    /**
     * Creates a fresh callback for each request. Its case list mirrors getEntityClass, and
     * unlisted codes use VideoDetailListLoadCallback.
     */
    private PageLoadCallback createLoadCallback(int from) {
        switch (from) {
            case 53:
                return new NewsListLoadCallback(this);
            case 11:
                return new TopicChannelLoadCallback(this);
            case 13:
            case 14:
            case 18:
                return new TopicHomePageLoadCallback(this);
            case 15:
                return new PublishedDynamicLoadCallback(this);
            case 16:
            case 19:
                return new GoodSelectionLoadCallback(this);
        }
        return new VideoDetailListLoadCallback(this);
    }

    /**
     * An inner class, so the callbacks in this package share this fragment's loading flag and
     * list; subclasses call super so these steps run.
     */
    class PageLoadCallback<T> extends HttpCallback<HttpResultEntity<T>> {

        @Override
        protected void onFailure(int status, String err) {
            loading = false;
        }

        @Override
        public void onFinish() {
            // Runs after success or failure, and ends the list's load-more indicator if the view
            // still exists.
            super.onFinish();
            if (list != null) {
                list.loadComplete();
            }
        }

        @Override
        protected void onSuccess(HttpResultEntity<T> result) {
            super.onSuccess(result);
        }
    }

    /**
     * Builds the page request for the source code; codes without a case get an empty map. Codes 5,
     * 109 and 15 read the starting video, which requestMoreVideos has already checked is non-null.
     */
    private HashMap buildRequestParams(DetailFromWhereEntity fromWhere) {
        HashMap<String, Number> parmas = new HashMap<>();
        switch (fromWhere.getFrom()) {
            case 1:
                parmas.put("page_size", pageSize);
                // 1 on the first page request only; firstLoad is cleared once that request is
                // posted.
                parmas.put("review_type", firstLoad ? 1 : 0);
                parmas.put("last_data_id", lastDataId);
                parmas.put("type", 1);
                parmas.put("channel_id", fromWhere.getId());
                parmas.put("channel_type", fromWhere.getType());
                break;
            case 54:
            case 55:
                parmas.put("page_size", pageSize);
                parmas.put("review_type", firstLoad ? 1 : 0);
                parmas.put("last_data_id", lastDataId);
                parmas.put("type", 1);
                parmas.put("channel_id", fromWhere.getId());
                parmas.put("channel_type", fromWhere.getType());
                break;
            case 5:
            case 109:
                parmas.put("account_id", this.video.getAccount_id());
                parmas.put("source_type", this.video.getSourceType());
                parmas.put("source_id", this.video.getSource_id());
                parmas.put("page_size", pageSize);
                parmas.put("last_data_id", lastDataId);
                parmas.put("type", 2);
                break;
            case 107:
                parmas.put("page_size", pageSize);
                parmas.put("last_data_id", lastDataId);
                parmas.put("type", 3);
                parmas.put("channel_id", fromWhere.getId());
                // sk_id is sent only when a category id other than -1 is set.
                if (fromWhere.getCategoryId() != -1L) {
                    parmas.put("sk_id", fromWhere.getCategoryId());
                }
                parmas.put("channel_type", fromWhere.getType());
                break;
            case 13:
            case 18:
                parmas.put("topic_id", fromWhere.getId());
                parmas.put("last_data_id", lastDataId);
                parmas.put("page_size", pageSize);
                parmas.put("view_type", 0);
                parmas.put("operate_type", 0);
                parmas.put("show_type", 1);
                break;
            case 14:
                parmas.put("topic_id", fromWhere.getId());
                parmas.put("last_data_id", lastDataId);
                parmas.put("page_size", pageSize);
                parmas.put("operate_type", 0);
                parmas.put("view_type", 1);
                parmas.put("show_type", 1);
                break;
            case 19:
                parmas.put("page_size", pageSize);
                parmas.put("last_data_id", lastDataId);
                break;
            case 11:
                parmas.put("page_size", pageSize);
                parmas.put("view_type", 2);
                parmas.put("last_data_id", lastDataId);
                // The opposite of review_type: 0 on the first request, 1 afterwards.
                parmas.put("req_type", !firstLoad ? 1 : 0);
                break;
            case 15:
                parmas.put("account_id", video.getAccount_id());
                parmas.put("page_size", pageSize);
                parmas.put("last_data_id", lastDataId);
                parmas.put("show_type", 1);
                break;
            case 16:
                parmas.put("page_size", pageSize);
                parmas.put("last_data_id", lastDataId);
                break;
            // Code 53 uses a fixed page size of 15 and sends the cursor as news_id.
            case 53:
                parmas.put("page_size", 15);
                parmas.put("news_id", lastDataId);
                parmas.put("column_id", fromWhere.getId());
                parmas.put("operation_type", 1);
                parmas.put("show_type", 1);
                break;
        }
        return parmas;
    }

    /**
     * Returns -1 when the list or layout manager is missing. The layout manager also reports -1
     * when no item is fully visible, for example mid-scroll.
     */
    private int getFirstCompletelyVisiblePosition() {
        if (list != null && list.getRecyclerView().getLayoutManager() != null) {
            LinearLayoutManager lm = (LinearLayoutManager) list.getRecyclerView().getLayoutManager();
            return lm.findFirstCompletelyVisibleItemPosition();
        }
        return -1;
    }

    private int getFirstVisiblePosition() {
        if (list != null && list.getRecyclerView().getLayoutManager() != null) {
            LinearLayoutManager lm = (LinearLayoutManager) list.getRecyclerView().getLayoutManager();
            return lm.findFirstVisibleItemPosition();
        }
        return -1;
    }

    /**
     * Holder of the fully visible item; null when no item is fully visible or that item is not a
     * video holder.
     */
    private VideoDetailAdapter.VideoDetailItemHolder getCurrentItemHolder() {
        return getItemHolderAt(getFirstCompletelyVisiblePosition());
    }

    /**
     * Null when any part of the list is missing; otherwise the view the snap helper would settle
     * on.
     */
    private View getSnapView() {
        if (snapHelper != null && list != null && list.getRecyclerView() != null &&
                 list.getRecyclerView().getLayoutManager() != null) {
            return this.snapHelper.findSnapView(list.getRecyclerView().getLayoutManager());
        }
        return null;
    }

    /**
     * Sends one page request only if every gate passes: a starting video and source, a source
     * other than 54 or 55 (those get related videos instead), a known URL, a news or dynamic id,
     * not an ad, a non-negative cursor, and no request in flight.
     */
    private void requestMoreVideos() {
        if (video == null) {
            return;
        }
        if (fromWhere == null) {
            return;
        }
        if (fromWhere.getFrom() == 54 || fromWhere.getFrom() == 55) {
            return;
        }
        String requestUrl = getRequestUrl(fromWhere.getFrom());
        if (TextUtils.isEmpty(requestUrl)) {
            return;
        }
        if (video.getNews_id() <= 0 && video.getDynamic_id() <= 0) {
            return;
        }
        if (video.isAd()) {
            return;
        }
        if (!canLoadMore()) {
            return;
        }
        if (loading) {
            return;
        }
        // Set before posting so that overlapping triggers from showVideo, onLoadMore and
        // onScrollIdle are dropped until the callback clears it.
        loading = true;
        HttpManager.getInstance().postData(requestUrl, buildRequestParams(fromWhere),
                getEntityClass(fromWhere.getFrom()), createLoadCallback(fromWhere.getFrom()));
        firstLoad = false;
    }

    /**
     * Fetches the full detail of the starting video and hands it to showVideo. Placeholder, error
     * and retry views are shown only while the video has no URL, so a video that can already play
     * is never covered. Each retry hint reruns this method.
     */
    private void loadVideoDetail() {
        if (video == null) {
            return;
        }
        HashMap<String, Number> parmas = new HashMap<>();
        if (video.getAccount_id() > 0) {
            parmas.put("account_id", video.getAccount_id());
        }
        if (video.getSource_id() > 0) {
            parmas.put("source_id", video.getSource_id());
        }
        // The current cursor doubles as the related id; type is 1 for a dynamic video and 0
        // otherwise.
        parmas.put("relate_id", lastDataId);
        parmas.put("type", video.getDynamic_id() > 0 ? 1 : 0);

        if (fromWhere.getChannel() != null) {
            parmas.put("channel_id", fromWhere.getChannel().getChannel_id());
            parmas.put("channel_type", fromWhere.getChannel().getType());
        }

        if (!isFinishing() && !hasVideoUrl()) {
            StatusViewManager.getInstance().hideRetryOnly(getContext());
            StatusViewManager.getInstance().showDefaultEmpty(getContext());
        }
        // Cleared while the request runs, so a related response that arrives meanwhile only stores
        // its list for showVideo.
        detailLoaded = false;
        HttpManager.getInstance().postData("/video/getVideoDetail", parmas, VideoEntity.class,
                new HttpCallback<HttpResultEntity<VideoEntity>>() {

                    @Override
                    protected void onFailure(int status, String err) {
                        super.onFailure(status, err);
                        if (!isFinishing() && !hasVideoUrl()) {
                            StatusViewManager.getInstance().hideCurrent(getContext());
                            StatusViewManager.getInstance().showRetryHint(getContext(), getContext().getString(R.string.empty_view_server_error), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadVideoDetail();
                                }
                            });
                        }
                        // Marked as finished even on failure, so a later related response appends
                        // directly.
                        detailLoaded = true;
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }



                    @Override
                    protected void onSuccess(HttpResultEntity<VideoEntity> result) {
                        super.onSuccess(result);
                        detailLoaded = true;
                        if (!isFinishing() && !hasVideoUrl()) {
                            StatusViewManager.getInstance().hideCurrent(getContext());
                        }

                        if (result != null) {
                            // A null payload, or a fragment that is already finishing, ends here;
                            // the hint uses the server's message.
                            if (result.getObject() == null || isFinishing()) {
                                if (!isFinishing() && !hasVideoUrl()) {
                                    StatusViewManager.getInstance().showRetryHint(getContext(), result.getMessage(), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            loadVideoDetail();
                                        }
                                    });
                                }
                                return;
                            }
                            showVideo(result.getObject());
                        } else if (!isFinishing() && !hasVideoUrl()) {
                            StatusViewManager.getInstance().showRetryHint(getContext(), getContext().getString(R.string.empty_view_server_error), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadVideoDetail();
                                }
                            });
                        }
                    }
                });
    }
    /**
     * Null when the list is missing or the holder at that layout position is not a video item
     * holder.
     */
    private VideoDetailAdapter.VideoDetailItemHolder getItemHolderAt(int position) {
        if (list == null) {
            return null;
        }
        if (list.getRecyclerView().findViewHolderForLayoutPosition(position) instanceof VideoDetailAdapter.VideoDetailItemHolder) {
            return (VideoDetailAdapter.VideoDetailItemHolder) list.getRecyclerView().findViewHolderForLayoutPosition(position);
        }
        return null;
    }

    /**
     * Converts a 1-based overall ad index into an insertion index in the new page, clamped to
     * 0..videoListSize. Example: adIdx 12 with 8 shown and a page of 10 gives 3. adIdx 3 with 8
     * shown gives -6, which is clamped to 0, so an ad whose slot is already shown goes to the
     * start of the page.
     */
    private int calcAdInsertIndex(int adIdx, int adapterListSize, int videoListSize) {
        int realAdIdx = adIdx - adapterListSize - 1;
        LogUtils.e("kestrel", "idx = " + adIdx + "  list size = " + adapterListSize + "  real idx = " + realAdIdx);
        if (realAdIdx < 0) {
            return 0;
        }
        if (realAdIdx > videoListSize - 1) {
            return videoListSize;
        }
        return realAdIdx;
    }

    /**
     * Unknown codes return an empty string, which makes requestMoreVideos stop.
     */
    private String getRequestUrl(int fromWhere) {
        String url = "";
        switch (fromWhere) {
            case 11:
                url =  "/topic/getpagedata";
                break;
            case 12:
            case 13:
            case 14:
            case 18:
                url = "/topic/topicInfoV5";
                break;
            case 1:
            case 5:
            case 107:
            case 109:
            case 54:
            case 55:
                url = "/video/getDetailList";
                break;
            case 16:
            case 19:
                url = "/topic/favored";
                break;
            case 15:
                url = "/topic/getDynamicList";
                break;
            case 53:
                url = "getColumnsNews";
                break;
        }
        return url;
    }

    /**
     * 加载相关视频
     */
    private void loadRelatedVideos(long newsId) {
        // Only sources 54 and 55 load related videos; for other sources relatedLoaded keeps its
        // initial false.
        if (fromWhere.getFrom() != 54 && fromWhere.getFrom() != 55) {
            return;
        }
        relatedLoaded = false;
        NewsDetailHelper.getInstance().requestRelatedVideoNews(newsId, new HttpCallback<HttpResultEntity<RelatedVideoNewsResponse>>() {
            @Override
            protected void onFailure(int status, String err) {
                super.onFailure(status, err);
                relatedLoaded = true;
            }

            @Override
            protected void onSuccess(HttpResultEntity<RelatedVideoNewsResponse> result) {
                super.onSuccess(result);
                loading = false;
                relatedLoaded = true;
                if (result == null || result.getData() == null || result.getData().list == null) {
                    return;
                }
                // The new list replaces any earlier related videos. If the detail has already
                // loaded, they are appended now with ads; otherwise showVideo picks them up from
                // relatedVideos, so they appear once whichever request finishes first.
                relatedVideos.clear();
                relatedVideos.addAll(result.getData().list);
                if (detailLoaded) {
                    adapter.dataMore(insertAds(result.getData().list));
                }
            }
        });
    }

    /**
     * Only a negative cursor from a response marks the end; zero still allows loading.
     */
    private boolean canLoadMore() {
        return lastDataId >= 0;
    }

    /**
     * Adopts the fetched entity when the current video has no URL; if there is still none, it
     * requests the detail again instead of showing anything. Otherwise the adapter is reset to the
     * video, followed by the related videos if they have already arrived, and then paging starts.
     */
    private void showVideo(VideoEntity videoEntity) {
        if (video != null && TextUtils.isEmpty(video.getVideoUrl()) && videoEntity != null) {
            video = videoEntity;
        }
        if (video == null || TextUtils.isEmpty(video.getVideoUrl())) {
            loadVideoDetail();
            return;
        }
        if (videoEntity != null) {
            this.video = videoEntity;
        }
        List<VideoEntity> data = new ArrayList<>();
        data.add(video);
        if (relatedLoaded && relatedVideos.size() > 0 ) {
            data.addAll(relatedVideos);
        }

        adapter.setDataList(data);
        list.setAdapter(adapter);

        // Runs 300 ms later, once the new adapter's items have had time to lay out, because
        // switchPlayer does nothing until a snap view exists.
        ThreadPoolManager.getInstance().postToMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                switchPlayer();
                selectVideoAt(0);
            }
        }, 300);
        requestMoreVideos();

    }

    private boolean hasVideoUrl() {
        return !TextUtils.isEmpty(video.getVideoUrl());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video_detail_list;
    }

    /**
     * Order matters: the adapter exists before loadVideoDetail and loadRelatedVideos start, since
     * their callbacks write to it. Refresh and load-more are enabled only when the source allows
     * loading more.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        if (fromWhere != null) {
            fromWhere.canLoadMore();
        }
        adapter = new VideoDetailAdapter(list, videoViewListener);
        adapter.setFromWhere(fromWhere);
        loadVideoDetail();
        loadRelatedVideos(video.getNews_id());

        list.setRefreshLayoutEnable(fromWhere != null && fromWhere.canLoadMore());
        list.setLoadMore(fromWhere != null && fromWhere.canLoadMore());
        list.setOnSuperRecyclerInterface(new SuperRecyclerView.OnSuperRecyclerListener() {
            @Override
            public void onLoadMore() {
                if (loading) {
                    return;
                }
                if (!canLoadMore()) {
                    // With no pages left, the end-of-list toast appears only when the last item is
                    // fully visible on a page the user can see.
                    if (getFirstCompletelyVisiblePosition() == adapter.getItemCount() - 1 && isUserVisible) {
                        if (!isFinishing()) {
                            showNoMoreAfterToast();
                        }
                    }
                    return;
                }
                requestMoreVideos();
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh never reloads. It stops the spinner at once and reports that
                // nothing comes before the first video.
                if (list != null) {
                    list.setRefreshing(false);
                }
                showNoMoreBeforeToast();
            }
        });

        // 去掉滚动条
        list.getRecyclerView().setVerticalScrollBarEnabled(false);
        // 视频自动播放监听
        list.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            // scrollingDown is only tracked while the user drags
            boolean scrollingDown, dragging;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        onScrollIdle();
                        return;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        dragging = true;
                        return;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                    default:
                        return;
                }

                // Only SETTLING reaches here. A downward drag released on the last item shows the
                // end toast, or a still-loading hint while the related videos have not arrived.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (scrollingDown && !loading && getFirstCompletelyVisiblePosition() == adapter.getItemCount() - 1 && isUserVisible) {
                        if (!isFinishing()) {
                            if (relatedLoaded) {
                                showNoMoreAfterToast();
                            } else {
                                ToastUtils.showToast(getContext(), "正在获取更多视频");
                            }
                        }

                    }
                    // Ends the drag, so scrollingDown stays fixed until the next drag.
                    dragging = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dragging) {
                    scrollingDown = dy > 0;
                }
            }
        });

        // Pages the list one item per fling. Ad videos return before nested scrolling is turned
        // on.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(list.getRecyclerView());
        if (video != null && video.isAd()) {
            return;
        }
        list.getRecyclerView().setNestedScrollingEnabled(true);
    }

    /**
     * Selects and starts the item the list settled on, then prefetches the next page when near the
     * end.
     */
    private void onScrollIdle() {
        if (isFinishing()) {
            return;
        }
        int firstCompletelyVisiblePos = getFirstCompletelyVisiblePosition();
        // Falls back to the first partly visible item when no item is fully visible.
        if (firstCompletelyVisiblePos < 0) {
            firstCompletelyVisiblePos = getFirstVisiblePosition();
        }
        if (firstCompletelyVisiblePos < 0) {
            return;
        }
        selectVideoAt(firstCompletelyVisiblePos);
        switchPlayer();

        // Example: with 10 items, settling at 6 gives 11 > 10 and sends a request, while settling
        // at 5 gives 10 and sends none. Loading therefore starts once three or fewer items remain
        // below.
        int lastLoadPos = firstCompletelyVisiblePos + 5;
        if (lastLoadPos > adapter.getItemCount()) {
            requestMoreVideos();
        }
    }

    /**
     * The playing state is recorded only on the first pause after a resume, so a second pause
     * (onPause followed by a visibility change) does not overwrite it with false; resumePlayer
     * clears pauseStateSaved.
     */
    boolean wasPlayingBeforePause = false;
    boolean pauseStateSaved = false;
    /**
     * 暂停视频播放。
     */
    private void pausePlayer() {
        VideoDetailAdapter.VideoDetailItemHolder holder = getCurrentItemHolder();
        if (holder != null) {
            if (!pauseStateSaved) {
                wasPlayingBeforePause = holder.isVideoPlaying();
                pauseStateSaved = true;
            }
            holder.stopVideo();
        }

    }

    /**
     * 恢复视频播放。
     */
    private void resumePlayer() {
        if (isFinishing()) {
            return;
        }
        VideoDetailAdapter.VideoDetailItemHolder playableHolder = getCurrentItemHolder();
        // Without a visible page, a current player and a holder, the saved state is kept for a
        // later resume.
        if (videoView == null || !isUserVisible || playableHolder == null) {
            return;
        }

        // Acts if the video was playing before the pause or is still playing.
        if (wasPlayingBeforePause || videoView.isPlaying()) {
            playableHolder.releaseVideo();

        }
        pauseStateSaved = false;
    }

    /**
     * Shows the end-of-list toast at most once per 2000 ms; sources 54 and 55 use the
     * related-video wording.
     */
    private void showNoMoreAfterToast() {
        if (!afterToastReady) {
            return;
        }
        afterToastReady = false;
        if (fromWhere.getFrom() == 54 || fromWhere.getFrom() == 55) {
            ToastUtils.showToast(getContext(), R.string.no_more_related_video);
        } else {
            ToastUtils.showToast(getContext(), R.string.toast_video_detail_no_more_after);
        }
        ThreadPoolManager.getInstance().postToMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                afterToastReady = true;
            }
        }, 2000);
    }

    /**
     * Applies the same 2000 ms throttle to the top-of-list toast shown on pull-to-refresh.
     */
    private void showNoMoreBeforeToast() {
        if (!beforeToastReady) {
            return;
        }
        beforeToastReady = false;
        ToastUtils.showToast(getContext(), R.string.toast_video_detail_no_more_before);
        ThreadPoolManager.getInstance().postToMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                beforeToastReady = true;
            }
        }, 2000);
    }

    /**
     * Makes the snapped item's player current. On Wi-Fi, PlayerView.switchPlayer moves playback
     * from the previous view to it; otherwise the new view is dismissed and stopped, so nothing
     * starts on its own. The new view then records a played event, and its video id joins
     * playedVideoIds.
     */
    private void switchPlayer() {
        if (isFinishing()) {
            return;
        }
        View snapView = getSnapView();
        if (snapView != null) {
            LogUtils.e("kestrel", "switch player");
            DetailVideoView vv = (DetailVideoView) snapView.findViewById(R.id.detail_video_view);
            if (NetworkUtils.isWifi(getContext())) {
                PlayerView.switchPlayer(videoView, vv);
            } else {
                if (vv != null) {
                    vv.dismissAndStop(true);
                }
            }
            videoView = vv;
            videoView.recordVideoPlayedEvent();
        }

        if (this.videoView != null && this.videoView.getVideoData() != null &&
                !playedVideoIds.contains(videoView.getVideoData().getVideo_id())) {
            playedVideoIds.add(videoView.getVideoData().getVideo_id());

        }
    }

    /**
     * Drops the player reference and recycles the current holder; onDestroy calls it.
     */
    public void releasePlayer() {
        if (videoView != null) {
            videoView = null;
        }
        VideoDetailAdapter.VideoDetailItemHolder detailItemHolder = getCurrentItemHolder();
        if (detailItemHolder != null) {
            detailItemHolder.onRecycled();
        }
    }

    public void hideFloatingControlsOfCurrent() {
        if (getCurrentItemHolder() == null || getCurrentItemHolder().getVideoView() == null) {
            return;
        }
        getCurrentItemHolder().getVideoView().hideFloatingControls();
    }

    /**
     * Flag 104 seeds the cursor from the dynamic id and any other flag from the news id; with no
     * video the cursor stays 0.
     */
    protected void computeResumeId() {
        lastDataId = 0;
        if (video != null) {
            switch (video.getFlag()) {
                case 104:
                    lastDataId = video.getDynamic_id();
                    break;
                default:
                    lastDataId = video.getNews_id();
                    break;
            }
        }
    }


    /**
     * Consumes back (returns true) while the current holder reports its video ready. Otherwise it
     * unregisters from EventBus and pauses before returning false, so the activity handles back.
     * With no current holder it returns false without either step.
     */
    @Override
    public boolean onBackPressed() {
        VideoDetailAdapter.VideoDetailItemHolder playableHolder = getCurrentItemHolder();
        if (playableHolder != null) {
            if (playableHolder.isVideoReady()) {
                return true;
            } else {
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this);
                }
                pausePlayer();
                return false;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded since onBackPressed may already have unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        releasePlayer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player while the views still exist.
        pauseVideo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(NetStatusChangeEvent event) {
        // Acts only for the visible page's current media. Type 1 stops a playing video when a
        // network is available and then toggles; type 2 toggles only in the non-Wi-Fi state; other
        // types are ignored.
        if (!isUserVisible || videoView == null || !videoView.isCurrentMedia()) {
            return;
        }
        if (event.getEvent_type() == 1) {
            if (!DeviceUtil.isNetworkAvailable(getContext())) {
                return;
            }
            if (!videoView.isPlaying()) {
                return;
            }
            videoView.stopPlayback();
        } else if (event.getEvent_type() == 2) {
            if (!videoView.isNotWifiState()) {
                return;
            }
        } else {
            return;
        }
        videoView.togglePlayback();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(FansFollowEvent event) {
        if (adapter == null || CollectionUtils.isEmptyList(adapter.getDataList())) {
            return;
        }
        // Updates every listed video whose account matches the followed user.
        for (VideoEntity videoEntity : adapter.getDataList()) {
            if (event.fansUserId == videoEntity.getAccount_id()) {
                videoEntity.setFollow_status(event.followStatus);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(GoVideoDetailEvent event) {
        // Opening another detail releases this page's player.
        pauseVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records whether the current video was playing before stopping it, for resumePlayer.
        pausePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumePlayer acts only while the page is visible, so a hidden page stays paused.
        resumePlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the video guide whenever the fragment stops.
        EventBus.getDefault().post(new HideVideoGuideEvent());
    }

    /**
     * Releases the active player view but keeps the reference, and mutes the current holder;
     * releasePlayer, by contrast, drops the reference.
     */
    public void pauseVideo() {
        if (videoView != null) {
            videoView.release(true);
        }

        VideoDetailAdapter.VideoDetailItemHolder detailItemHolder = getCurrentItemHolder();
        if (detailItemHolder != null) {
            detailItemHolder.setMuted(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before resumePlayer, which returns early unless isUserVisible is true.
        this.isUserVisible = isVisibleToUser;
        if (isVisibleToUser) {
            resumePlayer();
        } else {
            pausePlayer();
            EventBus.getDefault().post(new HideVideoGuideEvent());
        }
    }
}
