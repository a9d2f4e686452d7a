package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pelnevik.fuction.player.ctrl.data.ImageItem;
import cn.pelnevik.fuction.player.ctrl.data.PlaySegment;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.ListVideoDataEntity;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频列表播放器
 */
public class ListVideoView extends NormalVideoView {

    private VideoStateCallback callback;
    TextView timeView;
    private int horMargin;

    public interface VideoStateCallback {
        void onReset();

        void onPlaying();
    }

    public ListVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void readAttributes(AttributeSet attrs) {
        super.readAttributes(attrs);
        showControllerOnPrepared = false;
        useArtwork = false;
        keepPosition = true;
        progressIntervalMs = 50;
    }

    @Override
    protected void onProgressUpdate(long position, long duration) {
        super.onProgressUpdate(position, duration);
        // Shows the time left in seconds, for example 90000 ms total at 30000 ms gives 60.
        timeView.setText(TimeUtils.formatTime((duration - position) / 1000));
    }

    @Override
    protected void onPlaybackStateChanged(int playbackState) {

    }

    @Override
    protected boolean isPlayerClickIntercepted() {
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Takes every touch so child controls inside a list item never receive it.
        return true;
    }

    @Override
    protected void releaseIfIdle() {
        super.releaseIfIdle();
        if (videoData != null) {
            // Tells listeners through EventBus, with code 3 here and 4 on reset, which list
            // position is affected.
            EventBus.getDefault().post(new PlaySegment(3, videoData.getPosition()));
        }
    }

    @Override
    protected void loadArtwork(String artworkUrl) {
    }

    @Override
    protected void onArtworkLoaded(String artworkUrl) {
        super.onArtworkLoaded(artworkUrl);
        ImageLoader.getInstance().loadImage(getContext(), artworkUrl, thumbImageView);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    protected void onPlayerViewReset() {
        super.onPlayerViewReset();
        if (videoData != null) {
            EventBus.getDefault().post(new PlaySegment(4, videoData.getPosition()));
        }
    }

    @Override
    protected void init(AttributeSet attrs) {
        // Must be set before super.init, because the base setup may size the surface using
        // horMargin.
        horMargin = getResources().getDimensionPixelSize(R.dimen.item_margin) * 2;
        super.init(attrs);
    }

    @Override
    public boolean exitFullscreen() {
        startButton.setVisibility(GONE);
        return super.exitFullscreen();
    }

    @Override
    protected void inflateController() {
        super.inflateController();
        timeView = findViewById(R.id.core_video_time_tv);
    }

    @Override
    protected int getControllerLayoutId() {
        return R.layout.vw_list_video;
    }

    @Override
    protected int getHorMargin() {
        return getResources().getDimensionPixelSize(R.dimen.item_margin) * 2;
    }

    @Override
    public void hideController() {
        //不做处理, 一直显示
    }

    @Override
    public void showController(boolean overrideShow) {
        //不做处理
    }

    @Override
    public void setVideoData2(ImageItem imageItem) {
        super.setVideoData2(imageItem);
    }

    /**
     * The title and duration show only for ListVideoDataEntity data. An empty title or a duration
     * of 0 hides them.
     */
    protected void bindVideoInfo() {
        if (videoData instanceof ListVideoDataEntity) {
            ListVideoDataEntity data = (ListVideoDataEntity) videoData;
            if (data.getVideoTime() > 0) {
                timeView.setVisibility(VISIBLE);
                timeView.setText(TimeUtils.formatTime(data.getVideoTime()));
            } else {
                timeView.setVisibility(GONE);
            }
            if (!TextUtils.isEmpty(data.getVideoTitle())) {
                titleView.setVisibility(VISIBLE);
                titleView.setText(data.getVideoTitle());
                return;
            }
        } else {
            timeView.setVisibility(GONE);
        }
        titleView.setVisibility(GONE);
    }

    @Override
    protected void onPrepareCover() {
    }

    @Override
    protected void onResetCover() {
    }

    @Override
    public void onVisibilityChanged(int visibility) {
    }

    public void setListVideoViewCallback(VideoStateCallback videoStateCallback) {
        this.callback = videoStateCallback;
    }

    @Override
    public void togglePlayback() {
        if (videoData == null) {
            return;
        }
        // Does nothing while this media is already playing. Otherwise it creates a session if
        // needed, then always starts muted.
        if (isPlaying() && isCurrentMedia()) {
            return;
        }
        if (playbackSession == null) {
            setPlaybackState(1);
            setSingleMedia(videoData);
        }
        mute();
        super.togglePlayback();
    }

    @Override
    protected void onStopped() {
        if (callback != null) {
            callback.onReset();
        }
        bindVideoInfo();
        cancelHide();
        // Full reset to the idle list look: only the play icon, thumbnail and info labels stay
        // visible.
        controlsVisibility = INVISIBLE;
        maskView.setVisibility(GONE);
        startButton.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        messageView.setText("");
        messageView.setVisibility(GONE);
        subMessageView.setVisibility(GONE);
        coverView.setVisibility(GONE);
        retryView.setVisibility(GONE);
        pauseView.setVisibility(GONE);
        fullscreenButton.setVisibility(GONE);
        backButton.setVisibility(GONE);
        playIcon.setVisibility(VISIBLE);
        thumbImageView.setVisibility(VISIBLE);
        progressRing.setVisibility(GONE);
        playIcon.setImageResource(R.mipmap.ic_video_detail_play_btn);
        refreshLayout();
    }

    @Override
    protected void onEnded() {
        if (callback != null) {
            callback.onReset();
        }
        cancelHide();
        showController(shouldShowController());
        cancelProgressTimer();
        maskView.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        messageView.setText("");
        messageView.setVisibility(GONE);
        subMessageView.setVisibility(GONE);
        coverView.setVisibility(GONE);
        retryView.setVisibility(GONE);
        pauseView.setVisibility(GONE);
        fullscreenButton.setVisibility(showControllerOnPrepared ? VISIBLE : GONE);
        backButton.setVisibility(GONE);
        startButton.setVisibility(isFullscreen ? VISIBLE : GONE);
        playIcon.setVisibility(VISIBLE);
        playIcon.setImageResource(R.mipmap.ic_video_detail_play_btn);
        thumbImageView.setVisibility(GONE);
        timeView.setVisibility(VISIBLE);
        titleView.setVisibility(GONE);
    }

    @Override
    protected void onRetryRequired() {
        controlsVisibility = INVISIBLE;
        maskView.setVisibility(VISIBLE);
        startButton.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        // The mask with a not-on-Wi-Fi message replaces all other controls until the user chooses.
        messageView.setText(R.string.tips_not_wifi);
        messageView.setVisibility(VISIBLE);
        subMessageView.setVisibility(VISIBLE);
        coverView.setVisibility(GONE);
        retryView.setVisibility(GONE);
        pauseView.setVisibility(GONE);
        fullscreenButton.setVisibility(GONE);
        backButton.setVisibility(GONE);
        playIcon.setVisibility(GONE);
        thumbImageView.setVisibility(GONE);
        timeView.setVisibility(GONE);
        titleView.setVisibility(GONE);
        timeView.setVisibility(GONE);
        playIcon.setImageResource(R.mipmap.ic_video_detail_play_btn);
    }

    @Override
    protected void onBuffering() {
        if (callback != null) {
            callback.onPlaying();
        }
        thumbImageView.setVisibility(GONE);
        startButton.setVisibility(isFullscreen ? VISIBLE : GONE);
        controlsVisibility = INVISIBLE;
        playIcon.setVisibility(GONE);
        messageView.setText(R.string.load_tips);
        messageView.setVisibility(GONE);
        subMessageView.setVisibility(GONE);
        fullscreenButton.setVisibility(showControllerOnPrepared ? VISIBLE : GONE);
        playIcon.setImageResource(R.mipmap.ic_video_detail_play_btn);
        loadingView.setVisibility(VISIBLE);
        backButton.setVisibility(GONE);
        timeView.setVisibility(VISIBLE);
        titleView.setVisibility(GONE);
        maskView.setVisibility(GONE);
    }

    @Override
    protected void onReady() {
        if (callback != null) {
            callback.onPlaying();
        }
        startProgressTimer();
        startButton.setVisibility(isFullscreen ? VISIBLE : GONE);
        playIcon.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        messageView.setText("");
        messageView.setVisibility(GONE);
        subMessageView.setVisibility(GONE);
        coverView.setVisibility(GONE);
        retryView.setVisibility(GONE);
        pauseView.setVisibility(GONE);
        fullscreenButton.setVisibility(showControllerOnPrepared ? VISIBLE : GONE);
        backButton.setVisibility(GONE);
        thumbImageView.setVisibility(GONE);
        timeView.setVisibility(VISIBLE);
        titleView.setVisibility(GONE);
        maskView.setVisibility(GONE);
        progressRing.setVisibility(VISIBLE);
        playIcon.setImageResource(R.mipmap.ic_video_detail_pause_btn);
    }

    @Override
    protected synchronized void updateSurfaceSize(int containerWidth, int containerHeight) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) surfaceContainer.getLayoutParams();
        if (isFullscreen) {
            // In fullscreen the screen sides are swapped for landscape video, which assumes the
            // window is rotated.
            lp.width = videoWidth > videoHeight ? screenHeight : screenWidth;
            lp.height = videoWidth > videoHeight ? screenWidth : screenHeight;
        } else {
            lp.width = screenWidth - horMargin;
            // Inline size is the width between item margins at 16:9, for example 1080 - 60 = 1020
            // wide gives 573 high.
            lp.height = (int) (lp.width * 9f / 16);
        }
        surfaceContainer.setLayoutParams(lp);
        layoutSurface(lp.width, lp.height);
    }

    @Override
    public void enterFullscreen() {
        super.enterFullscreen();
        startButton.setVisibility(VISIBLE);
    }

    @Override
    protected void layoutSurface(int containerWidth, int containerHeight) {
        // When the video size is unknown, the container size is used as is.
        if (videoWidth <= 0 || videoHeight <= 0) {
            setVideoLayout(containerWidth, containerHeight);
            return;
        }
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        int requestedOrientation = activity == null ? 0 : activity.getRequestedOrientation();
        if (isFullscreen) {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                    requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE ||
                    requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE ||
                    requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                // Landscape fills the screen height and keeps the aspect ratio. If that gets too
                // wide it fits to the width instead, for example 1920x1080 video on a 1080x2340
                // screen gives 1920x1080.
                containerHeight = screenWidth;
                containerWidth = containerHeight * videoWidth / videoHeight;
                if (containerWidth > screenHeight) {
                    containerWidth = screenHeight;
                    containerHeight = videoHeight * containerWidth / videoWidth;
                }
            } else {
                containerWidth = screenWidth;
                containerHeight = containerWidth * videoHeight / videoWidth;
            }
        } else {
            Point point = calculateVideoSize(screenWidth - horMargin, (int) ((screenWidth - horMargin) * 9f / 16));
            containerWidth = point.x;
            containerHeight = point.y;
        }
        setVideoLayout(containerWidth, containerHeight);
    }
}
