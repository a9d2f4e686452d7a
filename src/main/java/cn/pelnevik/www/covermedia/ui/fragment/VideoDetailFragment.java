/*
 * Shows a video news detail on top of GenericDetailFragment. It binds a NormalVideoView, attaches
 * a single-player controller, and reacts to EventBus events. A NewsDetailEvent with code 6
 * delivers the loaded detail. Any event that passes the checks rebuilds the list on the UI thread,
 * which also prepares playback through playCurrentNews. A CurrentVideoEvent releases the player or
 * updates praise state when it concerns the current video's path. When the view is destroyed, the
 * watched percentage is reported to a NewsDetailActivity host.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import cn.pelnevik.fuction.player.ctrl.ControllerBuilder;
import cn.pelnevik.fuction.player.ctrl.SinglePlayerController;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.RelatedNewsList;
import cn.pelnevik.www.covermedia.event.CurrentVideoEvent;
import cn.pelnevik.www.covermedia.event.NewsDetailEvent;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.www.covermedia.ui.activity.NewsDetailActivity;
import cn.pelnevik.www.covermedia.ui.widget.NewsDetailFragmentLinearLayout;
import cn.pelnevik.www.covermedia.ui.widget.media.MediaPlayerManager;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.NormalVideoView;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.VideoItem2;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDetailFragment extends GenericDetailFragment {

    @BindView(R.id.root)
    NewsDetailFragmentLinearLayout mRoot;
    @BindView(R.id.videoPlayer)
    NormalVideoView mVideoPlayer;
    @BindView(R.id.player_mask)
    View mMask;
    @BindView(R.id.confirm_container)
    ViewGroup mConfirmContainer;



    @OnClick(R.id.video_detail_back)
    public void back() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_video_news_detail;
    }

    @Override
    public void initView(View view) {
        // The flag is set before super.initView, so it is already in place when the base class
        // initializes.
        relatedEnabled = false;
        super.initView(view);
        mRoot.setVideoView(mVideoPlayer);
        // Builds a SinglePlayerController for this fragment, bound to the videoPlayer view, with
        // list auto-play enabled.
        ControllerBuilder.newBuilder().setControllerClass(SinglePlayerController.class).setPlayerResId(R.id.videoPlayer).setEnableListAutoPlay(true).buildForHost(this);
        ScoreTaskManager.getInstance().onVideoDetail();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        LogUtils.e("执行了", mVideoPlayer.position + "===" + mVideoPlayer.duration);
        if (getActivity() instanceof NewsDetailActivity && mVideoPlayer != null) {
            int videoSize = 0;
            // Multiplying by 100L first keeps the math in long, which avoids int overflow and
            // early truncation. For example, position 30000 and duration 120000 give 25. A
            // duration of 0 or less reports 0 instead of dividing.
            videoSize = mVideoPlayer.duration > 0 ? (int) (mVideoPlayer.position * 100L / mVideoPlayer.duration) : 0;
            ((NewsDetailActivity) getActivity()).recordVideoRate(videoSize);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(NewsDetailEvent event) {
        // Code 6 carries the detail and is accepted only when its news id matches the activity's
        // current news. For any other code, an error is shown if no detail has loaded yet.
        if (event.event_code == 6) {
            if (event.data == null) {
                return;
            }
            if (detailActivity.getCurNews().getNews_id() != event.data.news_id) {
                return;
            } else {
                newsDetail = event.data;
            }
        } else {
            if (newsDetail == null) {
                showError(!TextUtils.isEmpty(event.msg) ? event.msg : "");
            }
        }
        // Code 5 stops here, after the error handling above.
        if(event.event_code == 5) {
            return ;
        }
        // The list is cleared only while the adapter has no item of type 1002 (no comment list
        // yet), so repeated events do not duplicate rows.
        if (adapter.getKindIndex(1002) <= 0) {
            adapter.clearData();
        }
        // The rebuild runs on the UI thread and is skipped if the activity is already finishing.
        detailActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!detailActivity.isFinishing()) {
                    logLoadUi();
                    refreshDataList();
                    detailActivity.setNewsDetail(newsDetail);
                }
            }
        });
    }

    /**
     * Each list refresh also re-initializes the player from the current newsDetail.
     */
    @Override
    protected void refreshDataList() {
        super.refreshDataList();
        playCurrentNews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(CurrentVideoEvent event) {

        // Events are ignored when the media player is on a different path than this detail's
        // video. Events are also ignored until newsDetail has loaded.
        if (event == null || newsDetail == null || MediaPlayerManager.getInstance().isDifferentPath(newsDetail.video_url)) {
            return;
        }
        // Code 2 releases the player. Codes 8 and 9 set or unset the praise flag, add or subtract
        // one from the praise count, and push the result to the adapter. Other codes are ignored.
        switch (event.event_code) {
            case 2:
                mVideoPlayer.release(false);
                break;
            case 8:
                // -1001 is the origin this fragment uses when it posts its own event in
                // playCurrentNews. Praise updates from that origin are skipped.
                if (event.getFrom() == -1001) return;
                dynamicInfo.is_praise = true;
                dynamicInfo.praise_count = dynamicInfo.praise_count + 1;
                adapter.updateDynamicInfo(dynamicInfo);
                break;
            case 9:
                if (event.getFrom() == -1001) return;
                dynamicInfo.is_praise = false;
                dynamicInfo.praise_count = dynamicInfo.praise_count - 1;
                adapter.updateDynamicInfo(dynamicInfo);
                break;
        }
    }

    @Override
    protected void onSpecialFlag() {
        // Related videos are requested by the list item's news id. The adapter is updated only
        // when the result, its data and its list are all non-null. A failure adds nothing beyond
        // the base callback.
        NewsDetailHelper.getInstance().requestRelateVideoList(newsListItem.getNews_id(), new HttpCallback<HttpResultEntity<RelatedNewsList>>() {
            @Override
            protected void onFailure(int errorCode, String errorMessage) {

                super.onFailure(errorCode, errorMessage);
            }

            @Override
            protected void onSuccess(HttpResultEntity<RelatedNewsList> result) {
                super.onSuccess(result);
                if (result != null && result.getData() != null&&result.getData().list!=null) {
                    adapter.setRelatedNews(result.getData());
                }
            }
        });
    }

    private void playCurrentNews() {
        if (newsDetail == null || mVideoPlayer == null) {
            return;
        }
        // Loads the detail's id and video URL into the player, then sets the title.
        mVideoPlayer.initVideoInfo(new VideoItem2(newsDetail.news_id, newsDetail.video_url));
        mVideoPlayer.setTitle(newsDetail.news_title);

        if (detailActivity.isAutoPlay()) {//自动播放
            // When the activity has auto-play on, this announces the video with event code 6 and
            // origin -1001 before the controller is notified.
            EventBus.getDefault().post(new CurrentVideoEvent(6, newsDetail.news_id, -1001));
        }
        notifyCtrlStart();
    }
    @Override
    protected void updateToolBar(boolean scrolled) {
        // The toolbar is always hidden after the base update, whatever the scroll state.
        super.updateToolBar(scrolled);
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
    }

}
