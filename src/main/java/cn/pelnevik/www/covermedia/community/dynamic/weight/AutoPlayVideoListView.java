/*
 * Feed-list video player built on BaseVideoView that shows a 16:9 surface and plays muted. Instead
 * of the usual controller it uses a start button, a loading spinner, an error text with confirm
 * button, a thin progress bar and a remaining-time label. bindVideoData prepares a row: it sets
 * the data, seeds the progress with the known duration, sizes the surface to the screen width
 * minus horMargin, mutes and attaches. Player states reach the UI through onPlayerStateChanged and
 * setStateWithError, which route to onBuffering, onReady, onEnded, onStopped, onRetryRequired and
 * onError, and those toggle the overlay views. isPaused is set by onReady and cleared by
 * onArtworkLoaded, and onBuffering reads it to decide whether the thumbnail stays hidden.
 */
package cn.pelnevik.www.covermedia.community.dynamic.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.pelnevik.fuction.player.ctrl.base.BaseVideoView;
import cn.pelnevik.fuction.player.ctrl.data.ImageItem;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.core.config.ServerUrls;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bingtuan.android.app.R;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

import media.player.core.util.DeviceUtil;
import d.h.a.player.PlayerManager;
import d.h.a.playlist.MediaItem;
import d.h.a.player.VideoPlayer;

public class AutoPlayVideoListView extends BaseVideoView {

    protected TextView errorText;
    private ImageView thumbImageView;
    private ImageView startButton;
    private ProgressBar loadingView;
    private ViewGroup middleLayout;
    private ProgressBar miniProgress;
    protected TextView confirmButton;
    private TextView timeText;

    /**
     * Raw video dimensions stored by applyVideoSize; layoutSurface compares them to choose
     * landscape or portrait sizing, while videoWidth and videoHeight hold the scaled size.
     */
    private int videoWidth2, videoHeight2;
    /**
     * Pixels taken off the screen width when sizing the surface; set it through setHorMargin
     * before binding so the sizes include it.
     */
    private int horMargin = 0;

    public AutoPlayVideoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True after onReady and false after onArtworkLoaded, so buffering during playback keeps the
     * thumbnail hidden.
     */
    private boolean isPaused;

    @Override
    protected boolean shouldShowController() {
        return false;
    }

    /**
     * Turns the position into a percentage and remaining seconds: position 15000 ms of 60000 ms
     * gives progress 25 and a remaining time of 45 s. A zero duration shows a full bar instead of
     * dividing by zero.
     */
    private void updateProgress(long currentPosition, long duration) {
        int progress;
        if (duration != 0) {
            progress = (int) ((currentPosition * 100) / duration);
        } else {
            progress = 100;
        }
        miniProgress.setProgress(progress);
        long remainingTime = (duration - currentPosition) / 1000;
        timeText.setText(TimeUtils.formatDuration(remainingTime));
    }

    @Override
    public void showController(boolean timeout) {
        super.showController(timeout);
        middleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Does not call super and hides the middle layout only during playback, so while stopped it
     * stays visible.
     */
    @Override
    public void hideController() {
        if (isPlaying()) {
            middleLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onError(PlaybackException ex) {
    }

    @Override
    protected void readAttributes(AttributeSet attrs) {
        super.readAttributes(attrs);
        // keepPosition is forced on after the base attributes are read, overriding whatever they
        // set.
        keepPosition = true;
    }

    @Override
    protected void prepareMedia(MediaItem mediaItem, boolean isNewMedia) {
        // Initialises the player with the new-media flag and HTTP flag, wraps it with the item in
        // a fresh VideoPlayer session that uses the current mute state, and registers the item
        // with the shared PlayerManager only when cachePlayback is set.
        initPlayerInstance(isNewMedia, mediaItem.isHttp());
        playbackSession = new VideoPlayer(mediaItem, getPlayerOfInstance(), isMuted());
        if (cachePlayback) PlayerManager.getInstance().prepare(mediaItem);
    }


    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        // Set after base init so no controller is shown when playback is prepared.
        showControllerOnPrepared = false;
    }

    @Override
    protected boolean isPlayerClickIntercepted() {
        return true;
    }

    @Override
    protected boolean isControllerShown() {
        return middleLayout.getVisibility() == View.VISIBLE;
    }

    protected void resetToStart() {
        onPlayerViewReset();
        stopPlayback();
        seekTo(0);
        resetMiniProgress();
        hideController();
    }

    /**
     * duration arrives in seconds and is scaled to milliseconds: 90 becomes 90000 ms, showing
     * progress 0 and 90 s remaining; 0 shows a full bar with 0 s.
     */
    public void bindVideoData(ImageItem imageBean, long duration) {
        setVideoData2(imageBean);
        long mDuration = duration * 1000;
        updateProgress(0, mDuration);

        // Screen size is measured lazily on the first bind.
        if (screenWidth == 0 || screenHeight == 0) {
            updateScreenSize();
        }
        // Because the width equals screenWidth, updateSurfaceSize subtracts horMargin;
        // adjustThumbLayout then resets the surface to a centred 16:9 box.
        updateSurfaceSize(screenWidth, screenHeight);
        adjustThumbLayout();
        setMuted(true);
        attachView();
    }

    protected void resetMiniProgress() {
        if (miniProgress != null) miniProgress.setProgress(0);
    }

    protected void adjustThumbLayout() {
        // The surface's layout params must be FrameLayout params. Example: 1080 - 40 = 1040 wide
        // gives 1040 * 9 / 16 = 585 high.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        params.gravity = Gravity.CENTER;
        params.width = screenWidth - horMargin;
        params.height = params.width * 9 / 16;
        surfaceView.setLayoutParams(params);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Callbacks are ignored when there is no session or another item is current, so players
        // for other rows do not change this view.
        if (playbackSession == null) {
            return;
        }
        if (!isCurrentMedia()) {
            return;
        }
        switch (playbackState) {
            // Idle and ended report state 0 and buffering reports 1, the same numbers
            // setStateWithError maps to onStopped and onBuffering.
            case Player.STATE_IDLE:
                setPlaybackState(0);
                break;
            case Player.STATE_BUFFERING:
                LogUtils.e("skywalker", "[onPlayerStateChange][Player.STATE_BUFFERING] exec [VideoSettings.STATE_PREPARING]");
                setPlaybackState(1);
                break;
            case Player.STATE_READY:
                LogUtils.e("skywalker", "[onPlayerStateChange][Player.STATE_READY]");
                // READY with playWhenReady calls togglePlayback, which mutes again; READY without
                // it is handled like an end and shows the start button.
                if (playWhenReady) {
                    togglePlayback();
                } else {
                    onEnded();
                }
                break;
            case Player.STATE_ENDED:
                LogUtils.e("skywalker", "[onPlayerStateChange][Player.STATE_ENDED]");
                // On end the row rewinds to position 0 instead of holding the last frame.
                resetToStart();
                setPlaybackState(0);
                break;
        }
    }

    @Override
    public void setStateWithError(int state, PlaybackException ex) {
        super.setStateWithError(state, ex);
        // useArtwork is switched on for every state after the base class has handled it.
        useArtwork = true;
        // Numeric states map to overlay handlers: 2 error, 1 buffering, 3 ready, 100 retry prompt,
        // 0 stopped; any other value only refreshes controller visibility.
        switch (state) {
            case 2:
                onError(ex);
                break;
            case 1:
                onBuffering();
                break;
            case 3:
                onReady();
                break;
            case 100:
                onRetryRequired();
                break;
            case 0:
                onStopped();
                break;
            default:
                break;
        }
        updateControllerVisibility();
    }

    @Override
    protected void findViews() {
        super.findViews();
        thumbImageView = (ImageView) findViewById(R.id.thumb_image_view);
        startButton = (ImageView) findViewById(R.id.lib_exo_video_player_start);
        middleLayout = (ViewGroup) findViewById(R.id.lib_exo_video_player_layout_middle);
        loadingView = (ProgressBar) findViewById(R.id.lib_exo_video_player_loading);
        errorText = (TextView) findViewById(R.id.lib_exo_video_player_error_desc);
        confirmButton = (TextView) findViewById(R.id.lib_exo_video_player_confirm_ok_btn);
        miniProgress = (ProgressBar) findViewById(R.id.lib_video_player_mini_progress);
        timeText = findViewById(R.id.tv_dynamic_video_time);
        setControllerAutoShow(true);
        // The confirm button sets the DeviceUtil flag before forwarding the click through
        // postPlayerOptEvent, so the forwarded action runs with the flag already set.
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceUtil.setAllowPlayWithoutWifi(true);
                postPlayerOptEvent(view);
            }
        });
        startButton.setOnClickListener(this);
    }

    @Override
    protected int getControllerLayoutId() {
        return R.layout.auto_play_list_video_layout;
    }

    @Override
    protected String getReferer() {
        return ServerUrls.REFERER;
    }

    /**
     * Skipped when there is no session or the duration is 0 or negative, which leaves the values
     * seeded by bindVideoData.
     */
    @Override
    protected void updateProgress() {
        if (playbackSession == null) return;
        long currentPosition = playbackSession.getCurrentPosition();
        long duration = playbackSession.getDuration();
        if (duration <= 0) return;
        updateProgress(currentPosition, duration);
    }

    @Override
    protected void onBuffering() {
        // Buffering after onReady keeps the thumbnail hidden; on first buffering it stays visible
        // until the position passes 0.
        if (isPaused) {
            thumbImageView.setVisibility(View.GONE);
        } else {
            thumbImageView.setVisibility((playbackSession != null && playbackSession.getCurrentPosition() > 0) ? View.GONE : View.VISIBLE);
        }
        startButton.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        // The error text view doubles as the loading message.
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(R.string.load_tips);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
    }

    @Override
    protected void onArtworkLoaded(String artworkUrl) {
        // New artwork clears isPaused and shows the thumbnail, with the 16:9 default image passed
        // for both placeholder arguments.
        isPaused = false;
        thumbImageView.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadSized(getContext(), artworkUrl, thumbImageView,
                cn.pelnevik.lib.record.R.mipmap.default_image_16_9, cn.pelnevik.lib.record.R.mipmap.default_image_16_9);
    }

    @Override
    protected void onStopped() {
        cancelHide();
        loadingView.setVisibility(View.GONE);
        errorText.setText("");
        errorText.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        resetMiniProgress();
        startButton.setVisibility(View.VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        thumbImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void togglePlayback() {
        super.togglePlayback();
        // Re-mutes after every toggle so list playback stays silent.
        mute();
    }

    @Override
    protected void onEnded() {
        // shouldShowController returns false, so false is passed to the base showController; the
        // override still makes the middle layout visible.
        showController(shouldShowController());
        cancelProgressTimer();
        errorText.setText("");
        errorText.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        startButton.setVisibility(View.VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
    }

    @Override
    protected void onReady() {
        // Marks that ready was reached; the start button gets the pause icon even though it is
        // hidden here.
        isPaused = true;
        startProgressTimer();
        errorText.setText("");
        errorText.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        thumbImageView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        startButton.setVisibility(View.GONE);
        startButton.setImageResource(R.mipmap.ic_video_detail_pause_btn);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends every touch to this view's own onTouchEvent instead of its
        // children.
        return true;
    }

    @Override
    protected boolean hasController() {
        return middleLayout != null;
    }

    @Override
    protected void onRetryRequired() {
        cancelHide();
        loadingView.setVisibility(View.GONE);
        // Shows the tip text and confirm button, and hides the remaining-time label; nothing in
        // this class makes that label visible again.
        errorText.setText(R.string.tips_not_wifi);
        errorText.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.GONE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        timeText.setVisibility(View.GONE);
    }

    public void setHorMargin(int margin) {
        this.horMargin = margin;
    }

    @Override
    protected void updateSurfaceSize(int w, int h) {
        // Only a width equal to the full screen width loses horMargin, so a width that is already
        // reduced is not reduced twice: 1080 with margin 40 becomes 1040.
        if (w == screenWidth) {
            w -= horMargin;
        }
        super.updateSurfaceSize(w, h);
    }

    @Override
    protected void layoutSurface(int specWidth, int specHeight) {
        if (surfaceView == null) {
            return;
        }
        if (screenWidth == 0) {
            updateScreenSize();
        }
        // If no size is set yet, it falls back to the session's size, or to the measure spec when
        // there is no session.
        if (videoWidth == 0 || videoHeight == 0) {
            videoWidth = playbackSession != null ? playbackSession.getWidth() : specWidth;
            videoHeight = playbackSession != null ? playbackSession.getHeight() : specHeight;
        }
        if (videoWidth != 0 && videoHeight != 0) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
            int w, h;
            // Fullscreen landscape uses screenWidth as the height and scales the width by
            // videoWidth / videoHeight; fullscreen portrait fills screenWidth and scales the
            // height.
            if (isFullscreen) {
                if (videoWidth2 >= videoHeight2) {
                    h = screenWidth;
                    w = videoWidth * h / videoHeight;
                } else {
                    w = screenWidth;
                    h = videoHeight * w / videoWidth;
                }
            } else {
                // Inline landscape fills the reduced width, so 1920x1080 at 1040 wide gives 585
                // high. Inline portrait takes a 16:9 box height from the reduced width and a width
                // from the raw ratio, so 1080x1920 at height 585 gives 329 wide. Raw sizes of 0x0
                // fall into the landscape branch.
                if (videoWidth2 >= videoHeight2) {
                    w = screenWidth - horMargin;
                    h = (int) (videoHeight * w * 1f / videoWidth);
                } else {
                    h = (screenWidth - horMargin) * 9 / 16;
                    w = (int) (videoWidth2 * h * 1f / videoHeight2);
                }
            }
            // Params are created when the surface has none and otherwise updated in place; in both
            // cases they are centred.
            if (params == null) {
                params = new FrameLayout.LayoutParams(w, h);
            } else {
                params.width = w;
                params.height = h;
            }
            params.gravity = Gravity.CENTER;
            surfaceView.setLayoutParams(params);
            surfaceView.requestLayout();
        }
    }

    @Override
    protected void applyVideoSize(VideoSize videoSize, OnLayoutChangeListener callback) {
        if (screenWidth == 0) {
            updateScreenSize();
        }
        // Keeps the raw size and sets the scaled size to the reduced width, with the height
        // corrected for pixel aspect: screen 1080, margin 40 and 1920x1080 at ratio 1.0 give
        // 1040x585.
        videoWidth2 = videoSize.width;
        videoHeight2 = videoSize.height;
        int videoExpWidth = screenWidth - horMargin;
        videoWidth = videoExpWidth;
        videoHeight = (int) (videoHeight2 * videoExpWidth / (videoWidth2 * videoSize.pixelWidthHeightRatio));
        updateSurfaceSize(videoWidth, videoHeight);
        // Only the current media item pushes the size into its session.
        if (isCurrentMedia()) {
            playbackSession.setSize(videoWidth, videoHeight);
        }
    }
}
