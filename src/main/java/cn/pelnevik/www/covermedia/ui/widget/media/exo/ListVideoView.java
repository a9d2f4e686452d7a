/*
 * An inline list-item player built on NormalVideoView. Requests to show or hide the controller are
 * ignored, and the view intercepts every touch itself. Each state hook (stopped, buffering, ready,
 * ended, retry) sets each control's visibility explicitly and reports reset or playing through
 * VideoStateCallback. Idle release and view reset post PlaySegment events with codes 3 and 4 and
 * the item position on the default EventBus. togglePlayback always mutes before starting, and the
 * surface is sized to a 16:9 box at screen width minus two item margins inline, or from the screen
 * size in fullscreen.
 */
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

    /**
     * Optional callback, told onReset on stop and end, and onPlaying on buffering and ready.
     */
    private VideoStateCallback callback;
    /**
     * Bound in inflateController. It shows the remaining time while playing and the item's length
     * when stopped.
     */
    TextView timeView;
    /**
     * Two item margins in pixels, taken off the screen width for the inline box; set in init.
     */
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
        // Runs after the parent reads attributes, so these four values override whatever the
        // parent set from them.
        showControllerOnPrepared = false;
        useArtwork = false;
        keepPosition = true;
        progressIntervalMs = 50;
    }

    @Override
    protected void updateProgressViews(long position, long duration) {
        super.updateProgressViews(position, duration);
        // Shows the remaining time divided by 1000. For example, duration 90000 and position 30000
        // pass 60 to formatTime.
        timeView.setText(TimeUtils.formatTime((duration - position) / 1000));
    }

    /**
     * Empty and without a super call, so the inherited reaction to state changes does not run
     * here.
     */
    @Override
    protected void onPlaybackStateChanged(int playbackState) {

    }

    @Override
    protected boolean isPlayerClickIntercepted() {
        return true;
    }

    /**
     * Returning true sends every touch to this view's own onTouchEvent, so the child buttons never
     * see taps.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    protected void releaseIfIdle() {
        super.releaseIfIdle();
        if (videoData != null) {
            // Posts code 3 with the item position after the parent releases; nothing is posted
            // when there is no data.
            EventBus.getDefault().post(new PlaySegment(3, videoData.getPosition()));
        }
    }

    /**
     * Left empty, so artwork arrives only through onArtworkLoaded below.
     */
    @Override
    protected void loadArtwork(String artworkUrl) {
    }

    @Override
    protected void onArtworkLoaded(String artworkUrl) {
        super.onArtworkLoaded(artworkUrl);
        // Loads the URL into the thumbnail after the parent runs and forces center-crop scaling.
        ImageLoader.getInstance().loadImage(getContext(), artworkUrl, thumbImageView);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    protected void onPlayerViewReset() {
        super.onPlayerViewReset();
        if (videoData != null) {
            // Posts code 4 on reset, paired with the code 3 posted on idle release.
            EventBus.getDefault().post(new PlaySegment(4, videoData.getPosition()));
        }
    }

    @Override
    protected void init(AttributeSet attrs) {
        // Set before super.init, so any override reached during it sees the margin instead of 0.
        // For example, an item_margin of 16 px gives 32.
        horMargin = getResources().getDimensionPixelSize(R.dimen.item_margin) * 2;
        super.init(attrs);
    }

    @Override
    public boolean exitFullscreen() {
        // The back button is hidden before the parent runs, whatever the parent returns.
        backButton.setVisibility(GONE);
        return super.exitFullscreen();
    }

    @Override
    protected void inflateController() {
        super.inflateController();
        // timeView exists only after the parent inflates the layout; updateProgressViews and
        // bindVideoInfo depend on it.
        timeView = findViewById(R.id.core_video_time_tv);
    }

    @Override
    protected int getControllerLayoutId() {
        return R.layout.vw_list_video;
    }

    @Override
    protected int getHorMargin() {
        // Recomputes the same two-margin value as horMargin rather than reading the field.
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

    protected void bindVideoInfo() {
        // The time shows only for a positive video length. The title shows only when the data is a
        // ListVideoDataEntity with a non-empty title; every other path ends by hiding it.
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

    protected void onPrepareCover() {
    }

    protected void onResetCover() {
    }

    public void onVisibilityChanged(int visibility) {
    }

    public void setListVideoViewCallback(VideoStateCallback videoStateCallback) {
        this.callback = videoStateCallback;
    }

    @Override
    public void togglePlayback() {
        // Does nothing without data, or when this item's media is already playing. With no
        // session, it moves to state 1 and sets the data as the single media first. It always
        // mutes before toggling, so list playback starts silent.
        if (videoData == null) {
            return;
        }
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
        // Restores the item's time and title, then hides every playback control except the start
        // button and the thumbnail.
        bindVideoInfo();
        cancelHide();
        bottomVisibility = INVISIBLE;
        maskView.setVisibility(GONE);
        backButton.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        errorDescView.setText("");
        errorDescView.setVisibility(GONE);
        confirmButton.setVisibility(GONE);
        currentTimeView.setVisibility(GONE);
        seekBar.setVisibility(GONE);
        totalTimeView.setVisibility(GONE);
        muteButton.setVisibility(GONE);
        fullscreenButton.setVisibility(GONE);
        startButton.setVisibility(VISIBLE);
        thumbImageView.setVisibility(VISIBLE);
        miniProgressBar.setVisibility(GONE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        requestLayout();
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
        errorDescView.setText("");
        errorDescView.setVisibility(GONE);
        confirmButton.setVisibility(GONE);
        currentTimeView.setVisibility(GONE);
        seekBar.setVisibility(GONE);
        totalTimeView.setVisibility(GONE);
        // The mute button shows only when showControllerOnPrepared is set, which readAttributes
        // clears.
        muteButton.setVisibility(showControllerOnPrepared ? VISIBLE : GONE);
        fullscreenButton.setVisibility(GONE);
        backButton.setVisibility(isFullscreen ? VISIBLE : GONE);
        startButton.setVisibility(VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        // Unlike onStopped, the thumbnail and title stay hidden while the time label stays shown.
        thumbImageView.setVisibility(GONE);
        timeView.setVisibility(VISIBLE);
        titleView.setVisibility(GONE);
    }

    @Override
    protected void onRetryRequired() {
        // Shows the mask with the tips_not_wifi message and the confirm button, and hides every
        // other control.
        bottomVisibility = INVISIBLE;
        maskView.setVisibility(VISIBLE);
        backButton.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        errorDescView.setText(R.string.tips_not_wifi);
        errorDescView.setVisibility(VISIBLE);
        confirmButton.setVisibility(VISIBLE);
        currentTimeView.setVisibility(GONE);
        seekBar.setVisibility(GONE);
        totalTimeView.setVisibility(GONE);
        muteButton.setVisibility(GONE);
        fullscreenButton.setVisibility(GONE);
        startButton.setVisibility(GONE);
        thumbImageView.setVisibility(GONE);
        timeView.setVisibility(GONE);
        titleView.setVisibility(GONE);
        timeView.setVisibility(GONE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
    }

    @Override
    protected void onBuffering() {
        // Buffering already counts as playing for the callback, just as onReady does.
        if (callback != null) {
            callback.onPlaying();
        }
        thumbImageView.setVisibility(GONE);
        backButton.setVisibility(isFullscreen ? VISIBLE : GONE);
        bottomVisibility = INVISIBLE;
        startButton.setVisibility(GONE);
        // The load_tips text is set but the view stays hidden; only the loading view is shown.
        errorDescView.setText(R.string.load_tips);
        errorDescView.setVisibility(GONE);
        confirmButton.setVisibility(GONE);
        muteButton.setVisibility(showControllerOnPrepared ? VISIBLE : GONE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        loadingView.setVisibility(VISIBLE);
        fullscreenButton.setVisibility(GONE);
        timeView.setVisibility(VISIBLE);
        titleView.setVisibility(GONE);
        maskView.setVisibility(GONE);
    }

    @Override
    protected void onReady() {
        if (callback != null) {
            callback.onPlaying();
        }
        // Starts the progress timer and replaces the start button with the mini progress bar and
        // the remaining-time label.
        startProgressTimer();
        backButton.setVisibility(isFullscreen ? VISIBLE : GONE);
        startButton.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        errorDescView.setText("");
        errorDescView.setVisibility(GONE);
        confirmButton.setVisibility(GONE);
        currentTimeView.setVisibility(GONE);
        seekBar.setVisibility(GONE);
        totalTimeView.setVisibility(GONE);
        muteButton.setVisibility(showControllerOnPrepared ? VISIBLE : GONE);
        fullscreenButton.setVisibility(GONE);
        thumbImageView.setVisibility(GONE);
        timeView.setVisibility(VISIBLE);
        titleView.setVisibility(GONE);
        maskView.setVisibility(GONE);
        miniProgressBar.setVisibility(VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_pause_btn);
    }

    @Override
    protected synchronized void updateSurfaceSize(int containerWidth, int containerHeight) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) surfaceContainer.getLayoutParams();
        if (isFullscreen) {
            // In fullscreen, a video wider than it is tall gets screenHeight by screenWidth; any
            // other video gets screenWidth by screenHeight.
            lp.width = videoWidth > videoHeight ? screenHeight : screenWidth;
            lp.height = videoWidth > videoHeight ? screenWidth : screenHeight;
        } else {
            // The inline box is the screen width minus horMargin, at 16:9. For example, 1080 - 32
            // = 1048 wide gives 589 high after the cast.
            lp.width = screenWidth - horMargin;
            lp.height = (int) (lp.width * 9f / 16);
        }
        surfaceContainer.setLayoutParams(lp);
        // The surface is then fitted inside this box.
        layoutSurface(lp.width, lp.height);
    }

    @Override
    public void enterFullscreen() {
        super.enterFullscreen();
        backButton.setVisibility(VISIBLE);
    }

    @Override
    protected void layoutSurface(int containerWidth, int containerHeight) {
        // With no video size yet, the container simply fills the box.
        if (videoWidth <= 0 || videoHeight <= 0) {
            setContainerSize(containerWidth, containerHeight);
            return;
        }
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // A non-Activity context yields 0, which is the value of SCREEN_ORIENTATION_LANDSCAPE, so
        // it takes the landscape branch.
        int requestedOrientation = activity == null ? 0 : activity.getRequestedOrientation();
        if (isFullscreen) {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                    requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE ||
                    requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE ||
                    requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                // Landscape fullscreen sets the height to screenWidth and the width from the
                // aspect ratio, capping the width at screenHeight. For example, a 1920x1080 video
                // with screenWidth 1080 and screenHeight 1920 gives 1920 wide and 1080 high,
                // exactly at the cap.
                containerHeight = screenWidth;
                containerWidth = containerHeight * videoWidth / videoHeight;
                if (containerWidth > screenHeight) {
                    containerWidth = screenHeight;
                    containerHeight = videoHeight * containerWidth / videoWidth;
                }
            } else {
                // Other orientations fill screenWidth and derive the height from the aspect ratio.
                containerWidth = screenWidth;
                containerHeight = containerWidth * videoHeight / videoWidth;
            }
        } else {
            // Inline, the size comes from computeFittedSize for the same 16:9 box that
            // updateSurfaceSize uses.
            Point point = computeFittedSize(screenWidth - horMargin, (int) ((screenWidth - horMargin) * 9f / 16));
            containerWidth = point.x;
            containerHeight = point.y;
        }
        setContainerSize(containerWidth, containerHeight);
    }
}
