/*
 * Adds a live video player above the text broadcast screen. A NewsDetailEvent builds the
 * replay-point popup, applies grayscale and binds the player with a mode from getPlayerType.
 * Websocket notices rebind the player to a new stream, show the paused state when the live ends,
 * and send watcher counts to the player instead of the header. Replay points arrive as
 * LiveBackPoint events on the bus; seekToLiveBackPoint can also seek to one automatically. The
 * player is stopped in onPause, toggled in onResume and released in onDestroyView.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.www.covermedia.data.entity.LiveBackPoint;
import cn.pelnevik.www.covermedia.data.entity.LiveEndedEntity;
import cn.pelnevik.www.covermedia.data.entity.OnlineCountEntity;
import cn.pelnevik.www.covermedia.data.entity.VideoNotifyEntity;
import cn.pelnevik.www.covermedia.data.entity.WebSocketEntity;
import cn.pelnevik.www.covermedia.event.ActivityLifecycleEvent;
import cn.pelnevik.www.covermedia.event.GreyChangeEvent;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.ui.widget.LiveBackPopu;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.LiveVideoView;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.VideoItem2;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.RtmpVideoView;
import cn.pelnevik.www.covermedia.util.CountFormatUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;

import com.bingtuan.android.app.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TextVideoBroadcastFragment extends TextBroadcastFragment {

    /**
     * Taken from newsDetail.aspect_list in applyNewsDetail and read by seekToLiveBackPoint.
     */
    private List<LiveBackPoint> aspectList;
    /**
     * Stays null until a NewsDetailEvent arrives with newsDetail loaded, so showLiveBackPopup
     * checks it first.
     */
    private LiveBackPopu liveBackPopup;

    @BindView(R.id.videoView)
    LiveVideoView mVideoView;

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_text_live_broadcast;
    }

    @Override
    public void initView(View view) {
        // The base runs first, so mBottomBar and the pager exist. Grayscale is applied to the
        // listed views only if the live controller is already grey-enabled at this point.
        super.initView(view);
        final GrayscaleManager manager = GrayscaleManager.INSTANCE;
        if (manager.getLiveController().isGreyEnabled()) {
            for (View grey : new View[]{view.findViewById(R.id.divider), view.findViewById(R.id.tabLayout), view.findViewById(R.id.subscribe_view),
                    view.findViewById(R.id.thumb_fly), view.findViewById(R.id.bottom_bar)}) {
                GrayscaleUtils.applyGrayscale(grey, true);
            }
        }
        // The bottom bar's point button opens the replay popup. The player's listener triggers the
        // automatic seek to a replay point.
        mBottomBar.setPointClickListener(this::showLiveBackPopup);

        mVideoView.setListener(this::seekToLiveBackPoint);
    }

    /**
     * 1 while the live is on, 2 once it has ended (replay with a seek bar), 0 before it starts.
     */
    private int getPlayerType() {
        if (isLiveOngoing()) {
            return 1;
        } else if (isLiveEnded()) {
            return 2;
        }
        return 0;
    }


    @Override
    public boolean onBackPressed() {
        // The base gets the first chance to consume the back press, then the player.
        if (super.onBackPressed()) {
            return true;
        }
        if (mVideoView != null) {
            return mVideoView.onBackPressed();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.stopPlayback();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback is toggled on resume only once the detail is loaded. The lifecycle code 1 is
        // sent in onResume and 2 in onStop.
        if (mVideoView != null && newsDetail != null)
            mVideoView.togglePlayback();
        if (mVideoView != null) {
            mVideoView.onActivityLifecycleChanged(new ActivityLifecycleEvent(1));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mVideoView != null) {
            mVideoView.onActivityLifecycleChanged(new ActivityLifecycleEvent(2));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        // Grey views are cleared and the player is released before the base tears down the views;
        // the static RtmpVideoView playback is stopped as well.
        GrayscaleManager.INSTANCE.getLiveController().clearViews();
        if (mVideoView != null) {
            mVideoView.release(true);
        }
        RtmpVideoView.stopPlayback();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final LiveBackPoint backPoint) {
        LogUtils.d("point", backPoint.toString());
        // aspect_time is in seconds, so 75 becomes 75000 ms. livePointCount is bumped so the
        // automatic seek will not run afterwards, and a paused player is started before seeking.
        long currentPosition = backPoint.aspect_time * 1000L;
        livePointCount++;
        if (!mVideoView.isPlaying()) {
            mVideoView.togglePlayback();
        }
        mVideoView.seekToMs(currentPosition);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final NewsDetailEvent newsDetailEvent) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        super.onEvent(newsDetailEvent);
        // Broadcast refreshes skip the player setup; full loads run applyNewsDetail on the UI
        // thread.
        if (newsDetailEvent.refreshBroadcast) {
            return;
        }
        getActivity().runOnUiThread(() -> applyNewsDetail(newsDetailEvent));
    }

    private void applyNewsDetail(NewsDetailEvent newsDetailEvent) {
        if (newsDetail != null) {
            // The popup takes its grey mode from the loaded detail's live_grey_switch.
            liveBackPopup = new LiveBackPopu(getContext(), newsDetail.live_grey_switch == 1);
        }
        if (newsDetailEvent.data != null) {
            if (newsDetailEvent.data.live_grey_switch == 1) {
                // In grey mode, the thumb view uses a hardware layer, the global grey flag is set
                // and a GreyChangeEvent is posted. The player is greyed only while there is no
                // video url yet; handleVideoNotify removes that grey when a stream arrives.
                mThumbFlyView.useHardwareLayer = true;
                GrayscaleManager.INSTANCE.getLiveController().setGrayscale(true);
                EventBus.getDefault().post(new GreyChangeEvent());
                if (TextUtils.isEmpty(newsDetailEvent.data.video_url)) {
                    GrayscaleUtils.applyGrayscale(mVideoView, true);
                }
            }
        }
        // When replay points exist, the time-point button is shown, and the popup opens on its own
        // only if the network is connected.
        if (newsDetail != null && newsDetail.aspect_list != null) {
            mBottomBar.setTimePointVisible(true);
            aspectList = newsDetail.aspect_list;
            liveBackPopup.setData(aspectList);
            //直播回看
            if (NetworkUtils.isNetworkConnected(requireContext())) {
                liveBackPopup.show(mBottomBar);
            }
        }
        if (mVideoView != null && newsDetail != null) {
            // An empty url is replaced by the "live_pre" marker. The player is bound with it, but
            // playback is toggled only for a real url.
            if (TextUtils.isEmpty(newsDetail.video_url)) {
                newsDetail.video_url = "live_pre";
            }
            mVideoView.setTitle(newsDetail.news_title);
            mVideoView.bindLiveItem(new VideoItem2(newsDetail.getLive_id(), newsDetail.video_url, newsDetail.img_video),
                    getPlayerType());
            if (!"live_pre".equals(newsDetail.video_url)) {
                mVideoView.togglePlayback();
            }
        }
    }

    /**
     * 显示直播回溯点
     */
    private void showLiveBackPopup() {
        // Counts only the openings made through the bottom bar; the automatic opening in
        // applyNewsDetail is not counted.
        if (liveBackPopup != null) {
            liveBackPopup.show(mBottomBar);
            popupShowCount++;
        }
    }

    int popupShowCount = 0;
    /**
     * Stays 0 until a replay point is sought, and seekToLiveBackPoint runs only while it is 0.
     */
    int livePointCount = 0;

    /**
     * 观察者数量改变，更新观看者数量
     */
    @Override
    protected void onOnlineCount(WebSocketEntity<OnlineCountEntity> webSocketEntity) {
        requireActivity().runOnUiThread(() -> updateOnlineCount(webSocketEntity));
    }

    private void updateOnlineCount(WebSocketEntity<OnlineCountEntity> webSocketEntity) {
        if (mVideoView != null) {
            if (webSocketEntity.data.count > 0) {
                mVideoView.setWatcherNum(NumberFormatUtils.formatCountAsString(webSocketEntity.data.count));
            }
        }
    }

    /**
     * 收到视频通知，更新直播地址
     */
    @Override
    protected void onVideoUrl(WebSocketEntity<VideoNotifyEntity> webSocketEntity) {
        requireActivity().runOnUiThread(() -> handleVideoNotify(webSocketEntity));
    }

    private void handleVideoNotify(WebSocketEntity<VideoNotifyEntity> webSocketEntity) {
        // A stream notice replaces newsDetail.video_url and sets flag to 8, then rebinds the
        // player with the current mode. It also removes the player's grey and counts toward the
        // live-detail score task.
        mSubscribeView.setVisibility(View.GONE);
        if (mVideoView != null && webSocketEntity != null && webSocketEntity.data != null) {
            newsDetail.video_url = webSocketEntity.data.url;
            newsDetail.flag = 8;
            if (TextUtils.isEmpty(newsDetail.video_url)) {
                newsDetail.video_url = "live_pre";
            }
            mVideoView.bindLiveItem(new VideoItem2(newsDetail.getLive_id(), newsDetail.video_url, newsDetail.img_video), getPlayerType());
            if (!"live_pre".equals(newsDetail.video_url)) {
                mVideoView.togglePlayback();
            }
            GrayscaleUtils.applyGrayscale(mVideoView, false);
            ScoreTaskManager.getInstance().onLiveDetail();
        }
    }

    /**
     * 直播回看时间点--seek
     */
    private void seekToLiveBackPoint() {
        // At least two points are needed, and the seek happens only if no point has been sought
        // yet. It goes to index 1, e.g. the second of three points.
        if (aspectList != null && aspectList.size() >= 2) {
            if (livePointCount == 0) {
                onEvent(aspectList.get(1));
            }
        }
    }
    /**
     * 直播结束
     */
    @Override
    protected void onLiveEnded(WebSocketEntity<LiveEndedEntity> webSocketEntity) {
        // The player is switched to its paused state on the UI thread.
        requireActivity().runOnUiThread(() -> stopLiveVideo());
    }

    /**
     * 主播停止直播,播放器暂停播放
     */
    private void stopLiveVideo() {
        if (mVideoView != null) {
            mVideoView.showPausedState();
        }
    }

    @Override
    protected void notifyReplyCount() {
        super.notifyReplyCount();
        // A formatted count of "0" becomes an empty string, so the player shows no number instead
        // of zero.
        String reviewCountStr = CountFormatUtils.formatCount(dynamicInfo.review_count, "0");
        if ("0".equals(reviewCountStr)) {
            reviewCountStr = "";
        }
        mVideoView.setWatcherNum(reviewCountStr);
    }

}
