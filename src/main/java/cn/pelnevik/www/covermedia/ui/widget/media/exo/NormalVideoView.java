/*
 * A video player view built on BaseVideoView with a controller overlay split into top, middle and
 * bottom containers. Player events arrive in onPlayerStateChanged as ExoPlayer states and are
 * turned into the integer states 0 to 5 and 100 through setPlaybackState. setStateWithError then
 * stores the state, picks target container visibilities and calls one widget-arranging method
 * (onBuffering, onError, onReady, onEnded, onStopped or onRetryRequired). Sizing starts in
 * applyVideoSize, which scales the video to the screen, and continues through updateSurfaceSize,
 * layoutSurface and setContainerSize; fullscreen saves and restores the layout size around that
 * path. Mute is kept in step with the shared PlayerGlobalState singleton, so every view reading it
 * follows the last change.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.pelnevik.fuction.player.ctrl.PlayerGlobalState;
import cn.pelnevik.fuction.player.ctrl.base.BaseVideoView;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.www.covermedia.core.config.ServerUrls;
import cn.pelnevik.www.covermedia.event.HideVideoGuideEvent;
import cn.pelnevik.www.covermedia.ui.widget.NewsDetailFragmentLinearLayout;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;

import com.bingtuan.android.app.R;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.ExoPlayer;

import d.h.a.player.VideoPlayer;
import d.h.a.playlist.MediaItem;
import media.player.core.util.DeviceUtil;
import d.h.a.player.PlayerManager;
import media.player.core.util.TimeFormatter;

import org.greenrobot.eventbus.EventBus;

/**
 * inflateController must have run before any state callback, because the state methods use the
 * widget fields below without null checks.
 */
public class NormalVideoView extends BaseVideoView {

    protected TextView errorDescView;

    protected TextView confirmButton;

    protected View maskView;

    protected ProgressBar loadingView;

    protected ViewGroup bottomContainer;
    protected ViewGroup midContainer;
    protected ViewGroup topContainer;

    /**
     * Target visibilities that setStateWithError picks for each state; showController applies them
     * only while autoShowController is true.
     */
    protected int topVisibility;
    protected int midVisibility;
    protected int bottomVisibility;

    protected TextView totalTimeView;
    protected TextView currentTimeView;

    protected TextView titleView;

    ImageView thumbImageView;

    ImageView fullscreenButton;

    ImageView backButton;

    ImageView muteButton;

    protected ImageView startButton;

    /**
     * Set back to true by hideController in state 3 and by releaseIfIdle, and set to false by
     * onError, after which showController shows all three containers whatever the stored
     * visibilities say.
     */
    boolean autoShowController = true;

    protected ProgressBar miniProgressBar;

    protected SeekBar seekBar;

    public NormalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void initBottomViews() {
        muteButton = (ImageView) findViewById(R.id.video_mute_btn);
        muteButton.setOnClickListener(this);

        currentTimeView = (TextView) findViewById(R.id.lib_exo_video_player_current);

        seekBar = findViewById(R.id.lib_exo_video_player_progress);
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Stores the value for onStopTrackingTouch, on the same scale that
                    // updateProgressViews writes (position * 100 / duration).
                    NormalVideoView.this.seekPosition = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // While seeking is true, updateProgressViews leaves the thumb where the user
                    // drags it and hideController leaves the controls in place.
                    seeking = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Only a non-negative position clears seeking, moves to state 1, which shows
                    // the loading views through onBuffering, and performs the seek.
                    if (seekPosition >= 0) {
                        seeking = false;
                        LogUtils.e("stargazer", "[onStopTrackingTouch] exec [VideoSettings.STATE_PREPARING]");
                        setPlaybackState(1);
                        seekTo(seekPosition);
                    }
                }
            });
        }

        totalTimeView = (TextView) findViewById(R.id.lib_exo_video_player_total);

        fullscreenButton = findViewById(R.id.lib_exo_video_player_fullscreen);
        // Starts hidden; the state methods later show it only when useArtwork is true.
        fullscreenButton.setVisibility(GONE);
        fullscreenButton.setOnClickListener(this);

    }

    protected void initMiddleViews() {
        startButton = findViewById(R.id.lib_exo_video_player_start);
        startButton.setOnClickListener(this);

        loadingView = (ProgressBar) findViewById(R.id.lib_exo_video_player_loading);

        errorDescView = (TextView) findViewById(R.id.lib_exo_video_player_error_desc);
        confirmButton = (TextView) findViewById(R.id.lib_exo_video_player_confirm_ok_btn);
        confirmButton.setOnClickListener(this);

    }

    protected void initTitleViews() {
        titleView = (TextView) findViewById(R.id.normal_video_title_tv);

        backButton = (ImageView) findViewById(R.id.lib_exo_video_player_video_back);
        backButton.setOnClickListener(this);
    }

    private boolean seeking = false;

    @Override
    protected boolean isControllerShown() {
        // Whether the controller counts as shown depends only on the middle container.
        return this.midContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    public void hideController() {
        // Hiding only happens in state 3, which also re-arms autoShowController; in every other
        // state the controls stay as the state method left them.
        if (playbackState == 3) {
            autoShowController = true;
        } else {
            return;
        }

        if (seeking) {
            return;
        }
        // The top bar stays visible, the middle is removed and the bottom is made INVISIBLE so it
        // keeps its layout space, while the mini progress bar takes over as the progress display.
        if (hasController()) {
            this.topContainer.setVisibility(View.VISIBLE);
            this.midContainer.setVisibility(View.GONE);
            this.bottomContainer.setVisibility(View.INVISIBLE);
        }
        miniProgressBar.setVisibility(View.VISIBLE);
        cancelHide();
    }

    @Override
    protected void readAttributes(AttributeSet attrs) {
        super.readAttributes(attrs);

        // These flags are forced after the base reads XML attributes, so XML cannot change them
        // here; applyVideoSize later clears fixedAspect16by9 for videos narrower than 16:9.
        this.keepPosition = true;
        this.fixedAspect16by9 = true;
        this.resumeOnFocus = false;
        this.autoRotate = false;
    }

    @Override
    protected void prepareMedia(MediaItem mediaItem, boolean autoPlay) {
        // The VideoPlayer session stored in playbackSession is what updateProgress, onBuffering
        // and onPlayerStateChanged read; without it they return early or show the thumbnail.
        initPlayerInstance(autoPlay, mediaItem.isHttp());

        playbackSession = new VideoPlayer(mediaItem, getPlayerOfInstance(), isMuted());

        if (cachePlayback) {
            PlayerManager.getInstance().add(mediaItem);
        }

        loadArtwork(mediaItem.getUrl());
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);

        // Asks for permanent music-stream focus with no focus listener, so this view is not told
        // when another app takes focus.
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    @Override
    public boolean isPlaying() {
        // Reports state 1 as playing too, so callers treat loading the same as active playback.
        return super.isPlaying() || playbackState == 1;
    }

    /**
     * Fits the video inside the box while keeping its aspect. If the box is wider than the video,
     * the height fills it: box 2000x1080 with video 1920x1080 gives 1920x1080. Otherwise the width
     * fills it: box 1080x1000 gives 1080x607. In the shown caller both video dimensions are
     * positive.
     */
    protected Point computeFittedSize(int screenWidth, int screenHeight) {
        Point p = new Point();
        if (((1.0f * screenWidth) / screenHeight) > (1.0f * videoWidth) / videoHeight) {
            // 此时应该将height拉伸至恰好铺满容器
            p.y = screenHeight;
            p.x = (int) (screenHeight * videoWidth * 1.0f / videoHeight);
        } else {
            p.x = screenWidth;
            p.y = (int) (screenWidth * videoHeight * 1.0f / videoWidth);
        }
        return p;
    }

    /**
     * Landscape videos are fitted; portrait or square ones take the full height with width from
     * the aspect, e.g. height 608 and video 720x1280 give 342x608.
     */
    protected Point computeDisplaySize(int screenWidth, int screenHeight) {
        if (videoWidth > videoHeight)
            return computeFittedSize(screenWidth, screenHeight);
        Point p = new Point();
        p.y = screenHeight;
        p.x = (int) (screenHeight * videoWidth * 1.0f / videoHeight);
        return p;
    }

    /**
     * Handler for the confirm button that onRetryRequired shows: records that mobile data is
     * allowed, enters state 1 and starts playback.
     */
    protected void confirmPlayNotWifi() {
        LogUtils.e("stargazer", "[confirmPlayNotWifi] exec [VideoSettings.STATE_PREPARING]");
        DeviceUtil.setMobileDataAllowed(true);
        setPlaybackState(1);
        togglePlayback();
    }

    /**
     * Only state 0 triggers any work here.
     */
    protected void onPlaybackStateChanged(int playbackState) {
        if (playbackState == 0) {
            finishPlayback();
        }
    }

    /**
     * Fullscreen is left before stopping so the saved inline size is restored first. onStopped
     * then resets the widgets and progress, and the final hideController returns early unless the
     * state is still 3.
     */
    protected void finishPlayback() {

        this.onPlayerViewReset();
        if (isFullscreen) {
            exitFullscreen();
        }
        this.stopPlayback();
        onStopped();
        this.hideController();
    }

    /**
     * Entering state 1 before attachView shows the loading views from the start, and the local
     * mute flag is copied from the global state before being applied to the player.
     */
    public void initVideoInfo(VideoItem2 info) {
        LogUtils.e("stargazer", "[initVideoInfo] exec [VideoSettings.STATE_PREPARING]");
        setSingleMedia(info);
        setPlaybackState(1);
        setMuted(PlayerGlobalState.getInstance().isMuted());
        applyMuteState();
        attachView();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The player can serve other media items, so events without a session or for another item
        // are ignored.
        if (playbackSession == null) {
            return;
        }
        if (!isCurrentMedia()) {
            return;
        }

        switch (playbackState) {
            case Player.STATE_IDLE:
                setPlaybackState(0);
                break;
            case Player.STATE_BUFFERING:
                LogUtils.e("stargazer", "[onPlayerStateChange][Player.STATE_BUFFERING] exec [VideoSettings.STATE_PREPARING]");
                setPlaybackState(1);
                break;
            case Player.STATE_READY:
                LogUtils.e("stargazer", "[onPlayerStateChange][Player.STATE_READY]");
                // Ready with play requested starts playback; ready but paused reuses the onEnded
                // layout, which shows the controller, stops the progress timer and shows the play
                // icon.
                if (playWhenReady) {
                    togglePlayback();
                } else {
                    onEnded();
                }
                break;
            case Player.STATE_ENDED:
                LogUtils.e("stargazer", "[onPlayerStateChange][Player.STATE_ENDED]");
                // finishPlayback runs first and state 0 is set afterwards, so hideController
                // inside finishPlayback sees the previous state.
                finishPlayback();
                setPlaybackState(0);
                break;
        }
    }

    protected void resetProgressViews() {
        // The progress bars are null-checked here but the time label is not, so the layout must
        // contain the current-time view.
        currentTimeView.setText(TimeFormatter.format(0L));
        if (miniProgressBar != null) {
            miniProgressBar.setProgress(0);
        }
        if (seekBar != null) {
            seekBar.setProgress(0);
        }
    }

    @Override
    public void onPlayerIdle() {
        // Idle events reach the base class only while in state 3.
        if (playbackState == 3) {
            super.onPlayerIdle();
        }
    }

    protected void updateProgressViews(long position, long duration) {
        // Skipped while the user drags the seek bar. Both bars get a percentage: position 30000 of
        // duration 120000 gives 25. Callers must pass a positive duration, which updateProgress
        // checks.
        if (seeking) {
            return;
        }
        currentTimeView.setText(TimeFormatter.format(position));
        totalTimeView.setText(TimeFormatter.format(duration));
        miniProgressBar.setProgress((int) (position * 100 / duration));
        seekBar.setProgress((int) (position * 100 / duration));
    }

    protected void setContainerSize(int width, int height) {
        // The surface is resized and centered in its parent; the cast requires the surface's
        // existing layout params to be FrameLayout params.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(width, height);
        } else {
            lp.width = width;
            lp.height = height;
        }
        lp.gravity = Gravity.CENTER;
        surfaceView.setLayoutParams(lp);
        surfaceView.requestLayout();
    }

    @Override
    public void setStateWithError(int status, PlaybackException e) {
        // useArtwork is worked out before the duplicate check on every call. With autoRotate off,
        // as readAttributes sets it, it is always true and the fullscreen button is shown in each
        // state layout.
        if (autoRotate) {
            useArtwork = videoWidth >= videoHeight;
        } else {
            useArtwork = true;
        }

        // Audio focus is asked for again on each state 3 report, even when the state has not
        // changed.
        if (status == 3) {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        }

        LogUtils.e("stargazer", "onStateChange status:" + status);

        // A repeated status does nothing further. The new status is stored before the
        // current-media checks below, so a status that is turned away by those checks is still
        // recorded.
        if (this.playbackState == status) {
            return;
        }

        this.playbackState = status;

        switch (status) {
            case 1:
                if (!isCurrentMedia()) {
                    return;
                }
                bottomVisibility = View.VISIBLE;
                topVisibility = View.VISIBLE;
                midVisibility = View.VISIBLE;
                LogUtils.e("stargazer", "[onStateChange][VideoSettings.STATE_PREPARING]");
                onBuffering();
                break;
            case 2:
                // Returns only when another item is current and this view has video data with a
                // non-empty URL; with no video data the error layout is still shown.
                if (!isCurrentMedia() && videoData != null && !TextUtils.isEmpty(videoData.getUrl())) {
                    return;
                }
                bottomVisibility = View.VISIBLE;
                topVisibility = View.VISIBLE;
                midVisibility = View.VISIBLE;
                onError(e);
                break;
            case 3:
                if (!isCurrentMedia()) {
                    return;
                }
                // Widgets are arranged for playback only when useController is set. With
                // autoShowController the controls are then hidden and the method returns before
                // updateControllerVisibility.
                if (useController) {
                    LogUtils.e("stargazer", "onStateChange status useController");
                    bottomVisibility = View.VISIBLE;
                    topVisibility = View.VISIBLE;
                    midVisibility = View.VISIBLE;
                    onReady();
                }
                if (autoShowController) {
                    LogUtils.e("stargazer", "onStateChange status autoShowController");
                    hideController();
                    return;
                }
                break;
            case 4:
                if (!isCurrentMedia()) {
                    return;
                }
                bottomVisibility = View.VISIBLE;
                topVisibility = View.VISIBLE;
                midVisibility = View.VISIBLE;
                onEnded();
                break;
            case 0:
            case 5:
                // playbackState already equals status (0 or 5) here, so this returns whenever the
                // view is not the current media.
                if (!isCurrentMedia() && (playbackState != 100)) {
                    return;
                }
                bottomVisibility = View.VISIBLE;
                topVisibility = View.VISIBLE;
                midVisibility = View.VISIBLE;
                onStopped();
                break;
            // The only state with no current-media check; the bottom bar is hidden while the retry
            // prompt shows.
            case 100:
                bottomVisibility = View.INVISIBLE;
                topVisibility = View.VISIBLE;
                midVisibility = View.VISIBLE;
                onRetryRequired();
                break;
            default:
        }

        LogUtils.e("stargazer", "onStateChange status bottomVisible:" + bottomVisibility);
        // Reached for every handled state except the early returns and state 3 with
        // autoShowController.
        updateControllerVisibility();

    }

    public int getMaxVideoHeight() {
        return maxVideoHeight;
    }

    /**
     * Ignored until applyVideoSize has given a positive video height. The fixed flag makes
     * updateSurfaceSize leave the inline size alone. The width follows the scaled video aspect:
     * height 600 with 720x1280 gives width 337.
     */
    public synchronized void setVideoHeight(int height) {
        if (videoHeight <= 0) {
            return;
        }
        pendingVideoHeight = height;
        videoHeightFixed = true;
        updateControllerVisibility();
        getLayoutParams().height = height;
        surfaceContainer.getLayoutParams().height = height;
        surfaceView.getLayoutParams().height = height;
        surfaceView.getLayoutParams().width = height * videoWidth / videoHeight;
        surfaceView.requestLayout();
    }

    @Override
    public void stopPlayback() {
        super.stopPlayback();
        this.cancelHide();
    }

    /**
     * Reads the shared flag rather than this view's own, so the player follows the last mute
     * change made anywhere.
     */
    protected void applyMuteState() {
        if (PlayerGlobalState.getInstance().isMuted()) {
            mute();
        } else {
            unmute(true);
        }
    }

    protected void refreshMuteState() {
        applyMuteState();
    }

    @Override
    public void onVolumeChanged(int oldVolume) {
        LogUtils.e("mira-log", System.identityHashCode(this) + ".onVolumeChanged: " + oldVolume);
        PlayerGlobalState.getInstance().setMuted(oldVolume == 0);
        setMuted(PlayerGlobalState.getInstance().isMuted());
        applyMuteState();
    }

    /**
     * Inline layout size saved by enterFullscreen and restored by exitFullscreen.
     */
    private int savedWidth = 0;
    private int savedHeight = 0;

    /**
     * Re-applies a height only when setVideoHeight has fixed one before.
     */
    protected void restoreVideoHeight() {
        if (videoHeightFixed) {
            setVideoHeight(pendingVideoHeight);
        }
    }

    @Override
    protected boolean exitFullscreen() {
        // Runs only when the base class actually left fullscreen. setVideoHeight sets
        // videoHeightFixed, so after leaving fullscreen updateSurfaceSize stops resizing the
        // inline view.
        if (super.exitFullscreen()) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.width = savedWidth;
            lp.height = savedHeight;
            fullscreenButton.setImageResource(R.mipmap.ic_video_detail_go_fullscreen_btn);
            layoutSurface(savedWidth, savedHeight);
            setVideoHeight(savedHeight);
            updateControllerVisibility();
            return true;
        }
        return false;

    }

    @Override
    protected void releaseIfIdle() {
        // Release is skipped when the context is not an Activity or the Activity is finishing;
        // autoShowController is reset either way.
        if ((getContext() instanceof Activity) && !((Activity) getContext()).isFinishing()) {
            super.releaseIfIdle();
        }
        autoShowController = true;
    }

    @Override
    protected void inflateController() {
        // Each container is looked up before its widgets so the init methods find them, and mask,
        // mini progress bar and thumbnail must be found before any state method runs.
        super.inflateController();

        topContainer = findViewById(R.id.lib_video_controller_top_container);
        initTitleViews();
        bottomContainer = findViewById(R.id.lib_video_controller_bottom_container);
        initBottomViews();
        midContainer = findViewById(R.id.lib_video_controller_mid_container);
        initMiddleViews();

        maskView = findViewById(R.id.lib_exo_video_player_mask);

        miniProgressBar = (ProgressBar) findViewById(R.id.lib_video_player_mini_progress);

        thumbImageView = findViewById(R.id.thumb_image_view);
    }

    @Override
    public void seekTo(int seekPosition) {
        super.seekTo(seekPosition);
    }

    @Override
    protected void updateProgress() {
        // An unknown or zero duration stops here, which keeps updateProgressViews from dividing by
        // zero; the public fields are still updated first.
        if (playbackSession == null) {
            return;
        }
        long currentPostion = playbackSession.getCurrentPosition();
        position = playbackSession.getCurrentPosition();
        duration = playbackSession.getDuration();
        if (duration <= 0) {
            return;
        }
        updateProgressViews(currentPostion, duration);
    }

    /**
     * Horizontal margin subtracted from the screen width when enterFullscreen has to work out the
     * inline width; 0 here.
     */
    protected int getHorMargin() {
        return 0;
    }

    /**
     * Last values read by updateProgress.
     */
    public long duration = 0;
    public long position = 0;

    @Override
    protected int getControllerLayoutId() {
        return R.layout.vw_normal_video;
    }

    @Override
    protected String getReferer() {
        return ServerUrls.apiBaseUrl;
    }

    @Override
    protected void onError(PlaybackException e) {
        // Errors are shown with the stopped layout, and clearing autoShowController makes
        // showController show all three containers.
        autoShowController = false;
        onStopped();
    }

    boolean videoHeightFixed = false;
    private int maxVideoHeight = 0;
    private int pendingVideoHeight;

    @Override
    public void showController(boolean isForced) {
        // With autoShowController the per-state visibilities apply; otherwise everything is shown.
        // In both cases the mini progress bar gives way to the full controls.
        if (autoShowController) {
            this.topContainer.setVisibility(topVisibility);
            this.midContainer.setVisibility(midVisibility);
            this.bottomContainer.setVisibility(bottomVisibility);
        } else {
            this.topContainer.setVisibility(View.VISIBLE);
            this.midContainer.setVisibility(View.VISIBLE);
            this.bottomContainer.setVisibility(View.VISIBLE);
        }
        maskView.setVisibility(View.VISIBLE);
        miniProgressBar.setVisibility(View.INVISIBLE);
        // A forced show skips the auto-hide timer, so the controls stay until hidden explicitly.
        if (!isForced) {
            this.scheduleHide();
        }
    }

    @Override
    protected void onBuffering() {
        // The thumbnail covers the surface only until some position has played, so rebuffering
        // mid-video keeps the picture.
        thumbImageView.setVisibility(playbackSession != null && playbackSession.getCurrentPosition() > 0 ? GONE : VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        this.bottomVisibility = View.INVISIBLE;
        this.startButton.setVisibility(View.GONE);
        this.errorDescView.setText(R.string.load_tips);
        this.errorDescView.setVisibility(View.VISIBLE);
        this.confirmButton.setVisibility(View.GONE);
        muteButton.setVisibility(showControllerOnPrepared ? View.VISIBLE : View.GONE);
        this.startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        this.loadingView.setVisibility(View.VISIBLE);
        fullscreenButton.setVisibility(useArtwork ? VISIBLE : GONE);
    }

    @Override
    protected void onStopped() {
        // Pending hides are cancelled so the stopped controls stay on screen; resetProgressViews
        // then zeroes time and bars.
        this.cancelHide();
        this.bottomVisibility = View.INVISIBLE;
        this.maskView.setVisibility(View.VISIBLE);
        this.backButton.setVisibility(View.VISIBLE);
        this.loadingView.setVisibility(View.GONE);
        this.errorDescView.setText("");
        this.errorDescView.setVisibility(View.GONE);
        this.confirmButton.setVisibility(View.GONE);
        this.currentTimeView.setVisibility(View.VISIBLE);
        this.seekBar.setVisibility(View.VISIBLE);
        this.totalTimeView.setVisibility(View.VISIBLE);
        this.muteButton.setVisibility(showControllerOnPrepared ? View.VISIBLE : View.GONE);
        this.fullscreenButton.setVisibility(useArtwork ? View.VISIBLE : View.GONE);
        this.startButton.setVisibility(View.VISIBLE);
        this.startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        resetProgressViews();
    }

    @Override
    public void togglePlayback() {
        super.togglePlayback();
        // Re-applies the global mute after each toggle so newly started playback follows the
        // current shared state.
        refreshMuteState();
    }

    @Override
    protected void onEnded() {
        // Shows the controller (forced when shouldShowController is true), stops the progress
        // timer and swaps in the play icon.
        this.bottomVisibility = View.VISIBLE;
        this.cancelHide();
        this.showController(shouldShowController());
        this.cancelProgressTimer();
        this.maskView.setVisibility(View.VISIBLE);
        this.loadingView.setVisibility(View.GONE);
        this.errorDescView.setText("");
        this.errorDescView.setVisibility(View.GONE);
        this.confirmButton.setVisibility(View.GONE);
        this.currentTimeView.setVisibility(View.VISIBLE);
        this.seekBar.setVisibility(View.VISIBLE);
        this.totalTimeView.setVisibility(View.VISIBLE);
        this.muteButton.setVisibility(showControllerOnPrepared ? View.VISIBLE : View.GONE);
        this.fullscreenButton.setVisibility(useArtwork ? View.VISIBLE : View.GONE);
        this.backButton.setVisibility(View.VISIBLE);
        this.maskView.setVisibility(View.VISIBLE);
        this.startButton.setVisibility(View.VISIBLE);
        this.startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
    }

    @Override
    protected void onReady() {
        // Starts the progress timer that onEnded cancels; the thumbnail is removed and the button
        // shows the pause icon.
        startProgressTimer();
        this.backButton.setVisibility(View.VISIBLE);
        this.startButton.setVisibility(View.VISIBLE);
        this.loadingView.setVisibility(View.GONE);
        this.errorDescView.setText("");
        this.errorDescView.setVisibility(View.GONE);
        this.confirmButton.setVisibility(View.GONE);
        this.currentTimeView.setVisibility(View.VISIBLE);
        this.seekBar.setVisibility(View.VISIBLE);
        this.totalTimeView.setVisibility(View.VISIBLE);
        this.muteButton.setVisibility(showControllerOnPrepared ? View.VISIBLE : View.GONE);
        this.fullscreenButton.setVisibility(useArtwork ? View.VISIBLE : View.GONE);
        this.thumbImageView.setVisibility(View.GONE);
        maskView.setVisibility(View.VISIBLE);
        this.startButton.setImageResource(R.mipmap.ic_video_detail_pause_btn);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Passes the current mute flag; setGlobalMute inverts it.
        if (id == R.id.video_mute_btn) {
            setGlobalMute(isMuted());
        } else if (id == R.id.lib_exo_video_player_fullscreen) {
            if (isFullscreen) {
                exitFullscreen();
            } else {
                enterFullscreen();
            }
        } else if (id == R.id.lib_exo_video_player_video_back) {
            this.onBackPressed();
        } else if (id == R.id.lib_exo_video_player_confirm_ok_btn) {
            confirmPlayNotWifi();
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected boolean canRotate(int orientation) {
        // With fixedAspect16by9 set, as readAttributes sets it, rotation is always allowed. Once
        // applyVideoSize clears it for videos narrower than 16:9, portrait videos refuse rotation.
        if (fixedAspect16by9) {
            return true;
        }
        if (videoWidth < videoHeight) {
            // skip rotation
            return false;
        }
        return true;
    }

    @Override
    protected void onRetryRequired() {
        // Shows the tips_not_wifi message with the confirm button and hides the start button, so
        // playback continues only through confirmPlayNotWifi.
        this.bottomVisibility = View.INVISIBLE;
        this.maskView.setVisibility(View.VISIBLE);
        this.backButton.setVisibility(View.VISIBLE);
        this.loadingView.setVisibility(View.GONE);
        this.errorDescView.setText(R.string.tips_not_wifi);
        this.errorDescView.setVisibility(View.VISIBLE);
        this.confirmButton.setVisibility(View.VISIBLE);
        this.currentTimeView.setVisibility(View.VISIBLE);
        this.seekBar.setVisibility(View.VISIBLE);
        this.totalTimeView.setVisibility(View.VISIBLE);
        this.muteButton.setVisibility(showControllerOnPrepared ? View.VISIBLE : View.GONE);
        this.fullscreenButton.setVisibility(useArtwork ? View.VISIBLE : View.GONE);
        this.startButton.setVisibility(View.GONE);
        this.startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
    }

    /**
     * The argument is the current state: true unmutes and false mutes, both globally and on this
     * player.
     */
    protected void setGlobalMute(boolean muted) {
        if (muted) {
            PlayerGlobalState.getInstance().setMuted(false);
            unmute(true);
        } else {
            PlayerGlobalState.getInstance().setMuted(true);
            mute();
        }
    }

    @Override
    public void setPlayer(ExoPlayer player) {
        // When the same player is bound again, only the video surface and listener are reattached
        // instead of the base class's full rebinding.
        if (this.player == player && this.player != null) {
            if (surfaceView instanceof TextureView) {
                this.player.setVideoTextureView((TextureView) surfaceView);
            } else if (surfaceView instanceof SurfaceView) {
                this.player.setVideoSurfaceView((SurfaceView) surfaceView);
            }

            this.player.addListener(componentListener);
        } else {
            super.setPlayer(player);
        }
    }

    public void setTitle(String msg) {
        // The title is always hidden; its text is still stored.
        titleView.setVisibility(View.GONE);
        if (titleView != null) {
            titleView.setText(msg);
        }
    }

    /**
     * When set, applyVideoSize notifies it in place of calling restoreVideoHeight for videos
     * narrower than 16:9.
     */
    private NewsDetailFragmentLinearLayout.VideoSizeInitCallback videoSizeInitCallback;

    public void setVideoSizeInitCallback(NewsDetailFragmentLinearLayout.VideoSizeInitCallback videoSizeInitCallback) {
        this.videoSizeInitCallback = videoSizeInitCallback;
    }

    protected void onPlaybackEnded() {
        // Ending is handled by stopping playback, which also cancels pending hides.
        stopPlayback();
    }

    @Override
    protected synchronized void updateSurfaceSize(int width, int height) {
        // Outside fullscreen a fixed height wins. Otherwise the width is the screen width and the
        // height is clamped between the 16:9 height and three quarters of the screen below the
        // status bar: screen 1080x2340 with an 80 px bar gives 607 to 1695, so 1920 becomes 1695
        // and 400 becomes 607.
        if (videoHeightFixed && !isFullscreen) {
            return;
        }

        if (!isFullscreen) {
            width = screenWidth;
            height = Math.min(Math.max(height, width * 9 / 16), (screenHeight - StatusBarUtils.getStatusBarHeight(getContext())) * 3 / 4);
        }

        super.updateSurfaceSize(width, height);

    }

    @Override
    protected void onMuteChanged(boolean muted) {
        // Only the icon changes here; the player mute itself is set by mute or unmute.
        muteButton.setImageResource(muted ? R.mipmap.ic_video_detail_mute_status_on : R.mipmap.ic_video_detail_mute_status_off);
        muteButton.invalidate();
    }

    @Override
    protected void layoutSurface(int width, int height) {
        // Inline landscape video is laid out in a 16:9 box of screen width (1080 gives 607), and
        // the local videoHeight hides the field of that name. Portrait, unknown or fullscreen
        // sizes go to the base class.
        if (videoWidth > 0 && videoHeight > 0 && videoWidth > videoHeight && !isFullscreen) {
            int videoHeight = (int) (screenWidth * 9.f / 16);
            Point point = computeDisplaySize(screenWidth, videoHeight);
            setContainerSize(point.x, point.y);
        } else {
            super.layoutSurface(width, height);
        }
    }

    @Override
    protected void enterFullscreen() {

        // The inline size is saved before the base class switches to fullscreen.
        ViewGroup.LayoutParams lp = getLayoutParams();

        savedWidth = lp.width;
        savedHeight = lp.height;

        // A negative width is a MATCH_PARENT or WRAP_CONTENT constant, so the real width is worked
        // out from the screen minus getHorMargin.
        if (savedWidth < 0) {
            if (screenWidth <= 0) {
                updateScreenSize();
            }
            savedWidth = screenWidth - getHorMargin();
        }

        if (savedHeight < 0) {
            // Missing heights default to 16:9 of the width: 1080 gives 607.
            savedHeight = (int) (savedWidth / (16.0f / 9.0f));
        }

        super.enterFullscreen();
        fullscreenButton.setImageResource(R.mipmap.ic_video_detail_quit_fullscreen_btn);
        // Posted after the switch so listeners hide the video guide.
        EventBus.getDefault().post(new HideVideoGuideEvent());
    }

    @Override
    protected void applyVideoSize(VideoSize videoSize, OnLayoutChangeListener layoutListener) {
        // Fullscreen sizes are left to the base class. The display ratio includes pixel aspect,
        // and zero dimensions give 1.
        if (isFullscreen) {
            return;
        }
        float pixelWidthHeightRatio = videoSize.height != 0 && videoSize.width != 0 ?
                videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height : 1;
        if (screenWidth == 0 || screenHeight == 0) {
            updateScreenSize();
        }

        int originalVideoWidth = videoSize.width;
        int originalVideoHeight = videoSize.height;
        // Wide video takes the screen width: 1920x1080 on a 1080 px screen gives 1080x607. Tall
        // video keeps its own height up to the screen height: 720x1280 on a 2340 px screen gives
        // 720x1280.
        if (pixelWidthHeightRatio >= 1.0f) {
            videoWidth = screenWidth;
            videoHeight = (int) (screenWidth / pixelWidthHeightRatio);
        } else {
            videoHeight = originalVideoHeight <= screenHeight ? originalVideoHeight : screenHeight;
            videoWidth = (int) (videoHeight * pixelWidthHeightRatio);
        }
        // Videos narrower than 16:9 are sized here. maxVideoHeight is the height at full screen
        // width, 1920 for 720x1280 on a 1080 px screen, and clearing fixedAspect16by9 lets
        // canRotate refuse portrait videos.
        if ((float) originalVideoWidth / originalVideoHeight < 16.0f / 9.0f) {
            maxVideoHeight = (int) ((float) videoHeight * screenWidth / videoWidth);
            fixedAspect16by9 = false;
            if (videoSizeInitCallback != null) {
                videoSizeInitCallback.onVideoSizeInit();
            } else {
                restoreVideoHeight();
            }
            updateSurfaceSize(videoWidth, videoHeight);
            // The listener for the old rotation is removed before the new rotation is stored, so
            // at most one layout listener is attached to the TextureView.
            if (surfaceView instanceof TextureView) {
                if (videoRotation != 0) {
                    surfaceView.removeOnLayoutChangeListener(layoutListener);

                }
                videoRotation = videoSize.unappliedRotationDegrees;
                if (videoRotation != 0) {
                    surfaceView.addOnLayoutChangeListener(layoutListener);
                }
                applyRotation((TextureView) surfaceView, videoRotation);
            }
        } else {
            // At 16:9 or wider the inline height cap is the 16:9 height of the screen width, and
            // sizing goes to the base class before the callback is told.
            maxVideoHeight = (int) (screenWidth * 9.f / 16);
            super.applyVideoSize(videoSize, layoutListener);
            if (videoSizeInitCallback != null) {
                videoSizeInitCallback.onVideoSizeInit();
            }
        }
    }

}
