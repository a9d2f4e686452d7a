/*
 * Acts as the shared base for the news detail screens. onCreate reads the news item from the
 * "DATA" argument and registers the fragment with EventBus until onDestroy. loadData3 shows the
 * loading view and reads any cached detail on a pool thread. When a cached detail exists, it is
 * rendered first through a synthetic NewsDetailEvent and then refreshed from the server. At the
 * same time, loadData3 requests the dynamic info, related news, the reply list and ads. The HTTP
 * callbacks store their results in dynamicInfo, relatedNewsList and newAd, then call hooks that do
 * nothing here and that subclasses override. The loading and error views are tracked with two
 * flags, and every method that changes those views is synchronized.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import core.app.base.account.callback.share.ShareListenerImpl;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DynamicInfo;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.data.entity.NewAdEntity;
import cn.pelnevik.www.covermedia.data.entity.NewAdListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.RelatedNewsList;
import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.event.NewsReplyEvent;
import cn.pelnevik.business.common.sdk.event.user.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.manager.ShareSettingsHelper;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.widget.NewShareListPop;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class NewsDetailBaseFragment extends BaseRecyclerFragment {

    /**
     * Holds the container passed to the most recent onCreateView.
     */
    protected ViewGroup container;
    /**
     * Created in onCreate and used to delay the dynamic-info reload after a profile update.
     */
    protected Handler handler;

    protected NewsDetailActivity detailActivity;
    public NewsListItemEntity newsListItem;
    public NewsDetail newsDetail;
    /**
     * Replaced on every successful related-news response, including an empty one.
     */
    RelatedNewsList relatedNewsList;

    /**
     * Holds only the first ad of the latest non-empty ad list.
     */
    NewAdEntity newAd;
    private NewShareListPop sharePopup;

    /**
     * When false, loadData3 skips the cache and requests the detail with timestamp 0.
     */
    protected boolean useCache = true;
    /**
     * Sums the visible time across resume/pause cycles. A resume at 1000 followed by a pause at
     * 4500 adds 3500.
     */
    protected long totalDurationMillis;
    protected long resumeTimeMillis;

    /**
     * Starts as an empty instance and is replaced only by a non-null response, so it is non-null
     * unless a subclass clears it.
     */
    DynamicInfo dynamicInfo = new DynamicInfo();
    protected String[] imageUrls;

    /**
     * Set by showError and cleared by hideLoading or showContentView.
     */
    private boolean loadingShown = false;
    /**
     * Set by showLoading and cleared by hideLoading.
     */
    private boolean progressShown = false;

    /**
     * Controls whether loadData3 requests related news.
     */
    protected boolean relatedEnabled = true;
    /**
     * Controls whether loadData3 requests the ad list.
     */
    protected boolean channelEnabled = true;

    @Override
    public String getPageTitle() {
        return getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The host must be a NewsDetailActivity, otherwise this cast throws.
        detailActivity = (NewsDetailActivity) getActivity();
        handler = new Handler();
        // The arguments must hold the item under "DATA". Without arguments, getArguments returns
        // null and this line throws.
        newsListItem = (NewsListItemEntity) getArguments().getSerializable("DATA");
        // Handlers stay registered from onCreate to onDestroy, so they can run while the view is
        // gone.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        detailActivity.isEnableExit = true;
        this.container = container;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * loadData3 also calls this directly, on the UI thread, with a synthetic event for a cached
     * detail.
     */
    public abstract void onEvent(NewsDetailEvent event);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(final LoginStateChangeEvent event) {
        if (event != null) {
            // Dynamic info is reloaded only for event_code 0, and only when a topic_info was
            // already loaded.
            if (event.event_code == 0) {
                if (dynamicInfo != null && dynamicInfo.topic_info != null) {
                    loadDynamicInfo();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(final TopicEvent event) {
        // Assumes event.data is non-null and passes its subscription state to the hook, which does
        // nothing by default.
        onSubscriptionChanged(event.data.isSubscribed());
    }

    protected void onSubscriptionChanged(boolean isSubscribe) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(final ProfileUpdateEvent event) {
        if (event != null) {
            if (newsListItem != null) {
                // Re-requests dynamic info one second later through the shared
                // dynamicInfoCallback.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NewsDetailHelper.getInstance().requestDynamicInfo(newsListItem.getNews_id(), newsListItem.getChannel_id(), newsListItem.getChannel_type(), dynamicInfoCallback);
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Adds the time since the last onResume to the running total.
        totalDurationMillis += System.currentTimeMillis() - resumeTimeMillis;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTimeMillis = System.currentTimeMillis();
    }

    protected HttpCallback<HttpResultEntity<DynamicInfo>> dynamicInfoCallback=new HttpCallback<HttpResultEntity<DynamicInfo>>(){
        @Override
        protected void onSuccess(HttpResultEntity<DynamicInfo> resultEntity) {
            if (isFinishing()){
                return;
            }
            if (detailActivity == null || detailActivity.isFinishing()){
                return;
            }
            // The instanceof check also rejects a null object.
            if (resultEntity==null||!(resultEntity.getObject() instanceof DynamicInfo)){
                return;
            }

            DynamicInfo response = resultEntity.getObject();
            if (response!=null){
                dynamicInfo = response;
                // The reply count is posted only after a new dynamicInfo is stored.
                notifyReplyCount();
            }
        }

        @Override
        protected void onFailure(int httpCode, String message) {
            super.onFailure(httpCode, message);
        }

    };

    protected void loadDynamicInfo() {
        // Requires newsListItem to be non-null.
        NewsDetailHelper.getInstance().requestDynamicInfo(newsListItem.getNews_id(), newsListItem.getChannel_id(), newsListItem.getChannel_type(), dynamicInfoCallback);
    }

    /**
     * The vote (topic_info) and booked state come with the dynamic info, so checking them asks for
     * it again.
     */
    protected void checkVoteState() {
        loadDynamicInfo();
    }

    protected HttpCallback<HttpResultEntity<RelatedNewsList>> relatedNewsCallback = new HttpCallback<HttpResultEntity<RelatedNewsList>>() {
        @Override
        protected void onSuccess(HttpResultEntity<RelatedNewsList> resultEntity) {
            if (isFinishing()) {
                return;
            }
            if (detailActivity == null || detailActivity.isFinishing() || isDetached()) {
                return;
            }
            if (resultEntity == null || resultEntity.getObject() == null) {
                return;
            }
            RelatedNewsList relatedNewsEntities = resultEntity.getObject();
            relatedNewsList = relatedNewsEntities;
            {
                // The hook runs only for a non-empty list, and any exception it throws is
                // discarded.
                if (relatedNewsList.size() > 0) {
                    try {
                        onRelatedLoaded();
                    }catch (Exception e){}
                }
            }
        }

        @Override
        protected void onFailure(int httpCode, String message) {
            super.onFailure(httpCode, message);
        }
    };

    protected HttpCallback<HttpResultEntity<NewAdListEntity>> adCallback = new HttpCallback<HttpResultEntity<NewAdListEntity>>() {
        @Override
        protected void onSuccess(HttpResultEntity<NewAdListEntity> resultEntity) {
            super.onSuccess(resultEntity);
            if (isFinishing()) {
                return;
            }
            if (detailActivity == null || detailActivity.isFinishing() || isDetached()) {
                return;
            }
            if (resultEntity!=null && resultEntity.getObject() instanceof NewAdListEntity) {
                NewAdListEntity newAdListEntity = resultEntity.getObject();
                if (!CollectionUtils.isEmptyList(newAdListEntity.getList())) {
                    // Only the first ad is kept, and the hook runs only when the list is
                    // non-empty.
                    newAd = newAdListEntity.getList().get(0);
                    onAdLoaded();
                }
            }
        }
    };

    protected void onRelatedLoaded(){

    };

    protected void onAdLoaded(){

    };

    protected void onSpecialFlag() {

    }

    protected void toggleFollow(){
        // Chooses follow or unfollow from sub_info.isSubscribed(). Both callbacks are empty, so
        // nothing local changes when the request completes.
        if (dynamicInfo != null && dynamicInfo.sub_info != null) {
            NewsListItemEntity sub_info = dynamicInfo.sub_info;
            if (!sub_info.isSubscribed()) {
                FollowActions.followUser(getContext(), dynamicInfo.sub_info.getAccount_id(), new FollowActions.FansCallback() {
                    @Override
                    public void onSuccess(FollowFansEntity followFansEntity) {
                    }

                    @Override
                    public void onFailure() {
                    }

                });
            } else {
                FollowActions.cancelUserFollow(getContext(), dynamicInfo.sub_info.getAccount_id(), new FollowActions.FansCallback() {
                    @Override
                    public void onSuccess(FollowFansEntity followFansEntity) {
                    }

                    @Override
                    public void onFailure() {
                    }

                });
            }
        }
    }

    protected void onDetailLoaded() {

    }
    /**
     * Shows the loading view, then starts the cached or server detail load on a pool thread.
     * Without waiting for it, the method then sends the other requests from the calling thread.
     */
    public void loadData3() {
            LogUtils.e("wrenfield","NewsDetail:Enter getData");
        showLoading();
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (useCache) {
                    LogUtils.e("wrenfield", "NewsDetail:Enter getData getCoache");
                    // The cache is keyed by the news id as a string.
                    newsDetail = NewsDetailHelper.getInstance().readCachedNewsDetail(newsListItem.getNews_id()+"");
                } else {
                    newsDetail = null;
                }
                if (newsDetail==null){
                    // Server requests are started from the UI thread even though the cache was
                    // read on a pool thread.
                    detailActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.e("wrenfield", "NewsDetail:Enter getData fromServer 1");
                            // With no cached copy, the request passes 0 where the cached path
                            // passes date_update.
                            NewsDetailHelper.getInstance().requestNewsDetailDefault(newsListItem, detailActivity, 0);
                        }
                    });
                }else{
                    // Show the cached detail first, then refresh it from the server
                    final NewsDetailEvent event = new NewsDetailEvent();
                    // Fakes a success event so the subclass renders the cached detail. This is
                    // delivered on the UI thread.
                    event.event_code = 2;
                    event.status_code = 100;

                    detailActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onEvent(event);
                            LogUtils.e("wrenfield", "NewsDetail:Enter getData fromServer 2");
                            // Refreshes using the cached copy's date_update. The newsDetail field
                            // is read when this runnable runs.
                            NewsDetailHelper.getInstance().requestNewsDetailDefault(newsListItem, detailActivity, newsDetail.date_update);
                        }
                    });

                }
            }
        });

        // This request does not wait for the detail, so dynamicInfo can arrive before or after it.
        loadDynamicInfo();

        if (relatedEnabled) {
            NewsDetailHelper.getInstance().requestRelatedNews(newsListItem.getNews_id(), relatedNewsCallback);
        }

        // Items with flag 4 also trigger the onSpecialFlag hook.
        if (newsListItem.getFlag() == 4) {
            onSpecialFlag();
        }

        // Requests replies with 0 and 20 and passes no callback from here.
        NewsDetailHelper.getInstance().requestReplyList(newsListItem.getNews_id(), 0, 20);

        if (channelEnabled) {
            // Falls back to channel 0 and type -1 when the item has no source channel.
            long channel_id = 0;
            int channel_type = -1;
            ChannelEntity channel = newsListItem.getFromChannelEntity();
            if (channel != null) {
                channel_id = channel.getChannel_id();
                channel_type = channel.getType();
            }
            NewsDetailHelper.getInstance().requestAdList(newsListItem.getNews_id(), channel_id, channel_type, 4, adCallback);
        }
    }

    /**
     * Each method that touches the two status flags locks on this fragment. Showing and hiding is
     * skipped while the activity is finishing.
     */
    protected synchronized void showLoading() {
        if (detailActivity == null || detailActivity.isFinishing()) {
            return;
        }
        StatusViewManager.getInstance().showLoadingWithImage(getContext(), R.layout.progress_news_detail_layout);
        progressShown = true;
    }

    /**
     * Hides each view only if its flag is set and then clears the flag, so repeated calls are
     * harmless.
     */
    protected synchronized void hideLoading() {
        if (detailActivity == null || detailActivity.isFinishing()) {
            return;
        }
        if (loadingShown) {
            StatusViewManager.getInstance().hideEmpty(getContext());
            loadingShown = false;
        }
        if (progressShown) {
            StatusViewManager.getInstance().hideCurrent(getContext());
            progressShown = false;
        }
    }

    /**
     * Hides the loading view first. A click on the error view runs loadData3 again, and an empty
     * message selects the generic retry view.
     */
    protected synchronized void showError(String msg) {
        if (detailActivity == null || detailActivity.isFinishing()) {
            return;
        }
        hideLoading();
        if (TextUtils.isEmpty(msg)) {
            StatusViewManager.getInstance().showEmptyOrRetry(getContext(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewsDetailBaseFragment.this.loadData3();
                }
            }, false);
        } else {
            StatusViewManager.getInstance().showEmptyHint(getContext(), msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewsDetailBaseFragment.this.loadData3();
                }
            }, false);
        }
        loadingShown = true;
    }

    /**
     * Takes down the error/empty view once content is bound; the loading view stays until
     * hideLoading.
     */
    protected synchronized void showContentView() {
        if (detailActivity == null || detailActivity.isFinishing()) {
            return;
        }
        if (loadingShown) {
            StatusViewManager.getInstance().hideEmpty(getContext());
            loadingShown = false;
        }
    }

    /**
     * Returns null while finishing and otherwise delegates to the activity.
     */
    public SocialShareEntity getSocialShareInfo() {
        if (isFinishing()) {
            return null;
        }
        return detailActivity.getSocialShareInfo();
    }

    public void onExtraLoaded() {
    }

    protected void clickMore() {
        // The popup is created once and reused, but its share listener is rebuilt on every call.
        if (sharePopup == null) {
            sharePopup = new NewShareListPop(getContext());
        }
        sharePopup.setShareId(newsListItem.getNews_id());
        sharePopup.setAnchorView(getActivity().getWindow().getDecorView());
        ShareSettingsHelper shareSettingsHelper = new ShareSettingsHelper(getActivity(), getSocialShareInfo(), new ShareListenerImpl() {
            @Override
            public void onShareStart() {

            }

            @Override
            public SocialShareEntity getShareEntity() {
                return null;
            }
        });
        sharePopup.setShareListener(shareSettingsHelper);

        boolean isAdVisible = !newsListItem.isAudio() && !newsListItem.isLive() && !newsListItem.isVr() && newsDetail!=null;

        sharePopup.setScreenShotVisible(false);
        // The screenshot option is always hidden, and post-sharing is hidden for link items.
        sharePopup.setPostShareVisible(!newsListItem.isLink());
        sharePopup.show();
    }

    protected void notifyReplyCount() {
        try {
            NewsReplyEvent event = new NewsReplyEvent();
            // The news id comes from the loaded detail when there is one, otherwise from the list
            // item.
            if (newsDetail != null) {
                event.newsId = newsDetail.news_id;
            } else if (newsListItem != null) {
                event.newsId = newsListItem.getNews_id();
            }
            event.replyCount = dynamicInfo.reply_count;
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            // A failure while posting is caught, so the activity still receives dynamicInfo below.
            e.printStackTrace();
        }
        detailActivity.setDynamicInfo(dynamicInfo);
    }


    protected void replaceCoverImages() {
        try {
            for (String url : newsDetail.imgs_url.split(";")) {
                newsDetail.content = newsDetail.content.replaceFirst("file:///default_cover", url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends nothing unless diff is positive. The server result is not used.
     */
    public void praiseLive(long live_id, int diff) {
        if (diff <= 0) {
            return;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("live_id", live_id);
        params.put("count", diff);
        HttpManager.getInstance().postData("livePraise", params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
            @Override
            protected void onFinish() {
                super.onFinish();
            }

            @Override
            protected void onSuccess(HttpResultEntity<Object> resultEntity) {
                super.onSuccess(resultEntity);
            }
        });
    }
}
