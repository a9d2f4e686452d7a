/*
 * Drives a live-stream player overlay on top of PlayerView: it binds a live item, switches the
 * visible controls (top bar, middle controls, bottom progress bar, cover, mask) to match a numeric
 * playback state, and keeps mute in step with PlayerGlobalState. When liveType is 0 only the cover
 * and top bar show, and playback states do not change the layout. For any other type,
 * setStateWithError maps state codes to the
 * onBuffering/onReady/onEnded/onStopped/onError/onRetryRequired layouts. The marquee title, the
 * 500 ms hide runnable, hideController and controller taps share titleHideFlag, which hides the
 * top bar only once two hide requests have built up while playing (state 3). Once showPausedState
 * runs, livePaused makes togglePlayback and stopPlayback return without acting.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import d.h.a.player.VideoPlayer;
import d.h.a.playlist.MediaItem;
import media.player.core.util.DeviceUtil;
import d.h.a.player.PlayerManager;
import media.player.core.util.TimeFormatter;
import app.player.view.PlayerView;
import cn.pelnevik.fuction.player.ctrl.CurrentPlayerManager;
import cn.pelnevik.fuction.player.ctrl.PlayerGlobalState;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.event.ActivityLifecycleEvent;
import cn.pelnevik.www.covermedia.core.config.ServerUrls;
import cn.pelnevik.www.covermedia.ui.view.MarqueeTextView;

import com.bingtuan.android.app.R;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;

/**
 * 视频直播
 */
public class LiveVideoView extends PlayerView {
    /**
     * Optional callback told when the player reaches Player.STATE_READY; it may stay null, so each
     * use is null-checked.
     */
    private PlayStateListener listener;
    /**
     * seekbar是否处于touch状态
     */
    private boolean seekingTouch = false;

    /**
     * Set when lifecycle state 2 arrives while the controls are visible, so that a later state 1
     * knows to resume the paused title marquee.
     */
    private boolean wasScrollingOnPause;
    /**
     * errorState is set by onError and cleared by onReady; while it is set, stop states 0 and 5
     * leave the error screen in place. livePaused is set by showPausedState, and nothing in this
     * class sets it back to false.
     */
    protected boolean errorState = false, livePaused = false;
    /**
     * 0 selects cover-only mode, 2 also shows the current time, seek bar and total time, and other
     * values show the player without them.
     */
    int liveType;
    ViewGroup topContainer;
    ImageView backButton;
    ImageView muteButton;
    MarqueeTextView titleView;
    TextView watcherNumView;
    ImageView startButton;
    ImageView fullscreenButton;
    ViewGroup midContainer;
    ViewGroup bottomContainer;
    ProgressBar loadingView;
    TextView errorDescView;
    TextView confirmOkButton;
    TextView currentTimeView;
    SeekBar progressBar;
    TextView totalTimeView;
    ImageView thumbnailView;
    View maskView;
    View controllerMask;

    /**
     * Count of pending requests to hide the top bar. hideTopContainer hides the bar only when the
     * count reaches 2, then resets it to 0; onScrollPrepare and a marquee resume withdraw one
     * request.
     */
    private int titleHideFlag = 0;
    /**
     * True once a marquee pass has shown the whole title, false again after a reset; the start
     * button uses it to restart the title from the beginning.
     */
    private boolean titleScrollFinished = false;

    public LiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Kept as one field so that removeCallbacks in onScrollPrepare can cancel exactly the instance
     * posted by onScrollStart.
     */
    private final Runnable hideTopContainerRunnable = this::onHideTopContainerTimeout;

    @Override
    protected void readAttributes(AttributeSet attrs) {
        super.readAttributes(attrs);
        //直播全屏样式 16 : 9
        fixedAspect16by9 = true;
        // With autoRotate false, the expression in setStateWithError makes useArtwork true, so
        // every layout that checks useArtwork shows the fullscreen button.
        autoRotate = false;
    }

    @Override
    protected void prepareMedia(MediaItem mediaItem, boolean playWhenReady) {
        // The player instance must exist before getPlayerOfInstance wraps it in the VideoPlayer
        // session, which starts with this view's current mute flag.
        initPlayerInstance(playWhenReady, mediaItem.isHttp());
        playbackSession = new VideoPlayer(mediaItem, getPlayerOfInstance(), isMuted());
        if (cachePlayback) {
            PlayerManager.getInstance().cacheMedia(mediaItem);
        }
        // Cover art is loaded from the same URL as the media, after the session is built.
        loadArtwork(mediaItem.getUrl());
    }

    /**
     * 底部栏可见时才视为controller已显示
     */
    @Override
    protected boolean isControllerShown() {
        return super.isControllerShown() && bottomContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Sets the item and applies the global mute flag before attaching the view. Type 0 then gets
     * the cover-only layout; otherwise a "live_pre" URL gets the not-yet-started layout and any
     * other URL requests state 1.
     */
    public void bindLiveItem(VideoItem2 videoItem2, int liveType) {
        setSingleMedia(videoItem2);
        setMuted(PlayerGlobalState.getInstance().isMuted());
        updateMuteState();
        attachView();
        this.liveType = liveType;
        ImageLoader.getInstance().loadSized(getContext(), videoItem2.getImage_url(), thumbnailView, cn.pelnevik.lib.record.R.mipmap.default_image_16_9, cn.pelnevik.lib.record.R.mipmap.default_image_16_9);
        if (this.liveType == 0) {
            //只显示顶部栏和封面
            topContainer.setVisibility(View.VISIBLE);
            midContainer.setVisibility(View.GONE);
            bottomContainer.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.VISIBLE);
        } else {
            // A URL equal to "live_pre" means there is no stream to play yet, so no loading state
            // is requested.
            if ("live_pre".equals(videoItem2.getUrl())) {
                showPreLiveState();
            } else {
                // State 1 is "loading" in the code list that setStateWithError documents.
                setPlaybackState(1);
            }
        }
        setMuted(PlayerGlobalState.getInstance().isMuted());
        // The title's scroll callbacks drive the auto-hide of the top bar, which cover-only mode
        // never uses.
        if (this.liveType != 0) {
            titleView.setScrollListener(new MarqueeTextView.ScrollListener() {

                @Override
                public void onScrollStart() {
                    super.onScrollStart();
                    LogUtils.d("[AlexR][onOnceScrollAllContentShow] titleHideFlag = " + titleHideFlag);
                    if (titleView != null) {
                        // The title stops once its full text has been shown, and the flag lets the
                        // start button restart it later.
                        titleView.pauseScroll();
                    }
                    titleScrollFinished = true;
                    // Half a second after the full title has been shown, this counts as one of the
                    // two hide requests; onScrollPrepare cancels it if a new pass begins first.
                    postDelayed(hideTopContainerRunnable, 500);
                }

                @Override
                public void onScrollPrepare() {
                    super.onScrollPrepare();
                    LogUtils.d("[AlexR][onOnceScrollStart] titleHideFlag = " + titleHideFlag);
                    if (titleHideFlag > 0) {
                        titleHideFlag--;
                    }
                    removeCallbacks(hideTopContainerRunnable);
                }

                @Override
                public void onScrollReset() {
                    super.onScrollReset();
                    LogUtils.d("[AlexR][onScrollStart] titleHideFlag = " + titleHideFlag);
                    titleScrollFinished = false;
                }
            });
        }
    }

    /**
     * Layout for a stream that has not started: mask, cover and top bar with back button only. The
     * time views and seek bar are INVISIBLE rather than GONE, so they keep their space in the
     * layout.
     */
    private void showPreLiveState() {
        maskView.setVisibility(View.VISIBLE);
        thumbnailView.setVisibility(View.VISIBLE);
        topContainer.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        startButton.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        errorDescView.setText("");
        errorDescView.setVisibility(View.GONE);
        confirmOkButton.setVisibility(View.GONE);
        currentTimeView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        totalTimeView.setVisibility(View.INVISIBLE);
        fullscreenButton.setVisibility(View.GONE);
        muteButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onVolumeChanged(int percent) {
        PlayerGlobalState.getInstance().setMuted(percent == 0);
        setMuted(PlayerGlobalState.getInstance().isMuted());
        updateMuteState();
    }

    /**
     * Reads the global flag, not this view's own isMuted(), so every live view follows the same
     * setting.
     */
    private void updateMuteState() {
        if (PlayerGlobalState.getInstance().isMuted()) {
            mute();
        } else {
            unmute(true);
        }
    }

    /**
     * onClick passes isMuted(), so true means the view is muted and gets unmuted, and false means
     * it gets muted; the global flag is updated in both cases.
     */
    private void setGlobalMute(boolean fromRestore) {
        if (fromRestore) {
            PlayerGlobalState.getInstance().setMuted(false);
            unmute(true);
        } else {
            PlayerGlobalState.getInstance().setMuted(true);
            mute();
        }
    }

    @Override
    protected int getControllerLayoutId() {
        return R.layout.vw_live_video_view;
    }

    @Override
    protected String getKeyOfPlayer() {
        return "LiveVideoView";
    }

    @Override
    protected String getReferer() {
        return ServerUrls.apiBaseUrl;
    }

    @Override
    public void setStateWithError(int state, PlaybackException e) {
        useArtwork = !autoRotate || videoWidth > videoHeight;
        switch (liveType) {
            case 0:
                topContainer.setVisibility(View.VISIBLE);
                midContainer.setVisibility(View.GONE);
                bottomContainer.setVisibility(View.GONE);
                thumbnailView.setVisibility(View.VISIBLE);
                break;
            default:
                //0/5 停止, 1 加载中, 2 出错, 3 播放中, 4 播放结束, 100 非WiFi提示
                switch (state) {
                    case 1:
                        onBuffering();
                        break;
                    case 3:
                        onReady();
                        break;
                    case 4:
                        onEnded();
                        break;
                    case 0:
                    case 5:
                        // A stop that follows an error leaves the error screen and its replay
                        // button showing, instead of replacing them with the stopped layout.
                        if (!errorState) {
                            onStopped();
                            showController(true);
                        }
                        break;
                    case 2:
                        onError(e);
                        // The error layout is drawn before the player is released.
                        release(true);
                        break;
                    case 100:
                        onRetryRequired();
                        break;
                }
                break;
        }
        // Stored after the layout change, so the playbackState == 3 checks in hideController and
        // hideTopContainer see the new state when the controller visibility is updated.
        playbackState = state;
        updateControllerVisibility();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        //播放器状态: 1 空闲, 2 缓冲, 3 就绪, 4 结束
        switch (playbackState) {
            case Player.STATE_IDLE:
                // Detaches the player before requesting stop state 0.
                setPlayer(null);
                setPlaybackState(0);
                break;
            case Player.STATE_BUFFERING:
                // Only a playing view (state 3) drops back to buffering. Buffering seen in states
                // such as 2 or 4 leaves the screen as it is.
                if (this.playbackState == 3) {
                    setPlaybackState(1);
                }
                break;
            case Player.STATE_READY:
                if (playWhenReady) {
                    // togglePlayback keeps the livePaused guard, so a ready event after the live
                    // has ended does nothing here.
                    togglePlayback();
                }
                if (listener != null) {
                    listener.onReady();
                }
                break;
            case Player.STATE_ENDED:
                super.onPlayerStateChanged(playWhenReady, playbackState);
                showController(true);
                // -1 is none of the state codes, so hideController and hideTopContainer return
                // early and the controller shown above stays visible.
                this.playbackState = -1;
                startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
                setCurData(null);
                break;
        }
    }

    /**
     * Counts one hide request, and hides the title bar and controller only on the second request
     * while state 3 holds. For example, the marquee timeout raises the count from 0 to 1 and
     * returns; a later hideController raises it to 2 and hides the bar. If both views are already
     * GONE, nothing is counted.
     */
    private synchronized void hideTopContainer() {
        if (topContainer.getVisibility() == View.GONE && controllerView.getVisibility() == View.GONE) {
            LogUtils.d("[AlexR][hideTopContainer] topContainer is GONE [RETURN] titleHideFlag = " + titleHideFlag);
            return;
        }
        titleHideFlag++;
        LogUtils.d("[AlexR][hideTopContainer] titleHideFlag = " + titleHideFlag);
        if (titleHideFlag < 2) {
            return;
        }
        if (playbackState != 3) {
            return;
        }
        titleView.resetState();
        topContainer.setVisibility(View.GONE);
        // The state 3 check above means this test passes at this point, so the controller view is
        // hidden along with the bar.
        if (playbackState != 1) {
            controllerView.setVisibility(View.GONE);
        }
        titleHideFlag = 0;
        // The count is cleared and the marquee stopped, so the next showController starts a fresh
        // cycle.
        titleView.stopScroll();
    }

    /**
     * INVISIBLE still counts as visible here; only GONE on any of the three views makes this
     * false.
     */
    private boolean areControlsVisible() {
        return controllerView.getVisibility() != GONE && topContainer.getVisibility() != GONE && titleView.getVisibility() != GONE;
    }

    private void onHideTopContainerTimeout() {
        LogUtils.d("[AlexR][mHideTopContainerCallback] begin hideTopContainer()");
        hideTopContainer();
    }

    @Override
    public void hideController() {
        if (liveType == 0) {
            return;
        }
        if (playbackState != 3) {
            return;
        }
        cancelHide();
        maskView.setVisibility(View.GONE);
        hideTopContainer();
        if (playbackState != 1) {
            midContainer.setVisibility(View.GONE);
        }
        bottomContainer.setVisibility(View.GONE);
    }

    @Override
    public void showController(boolean showForever) {
        if (liveType == 0) {
            return;
        }
        super.showController(showForever);
        resetTopContainer();
        midContainer.setVisibility(View.VISIBLE);
        bottomContainer.setVisibility(View.VISIBLE);
        maskView.setVisibility(View.VISIBLE);
    }

    /**
     * Clearing the count here means two new hide requests are needed before the bar can hide
     * again.
     */
    private void resetTopContainer() {
        titleHideFlag = 0;
        titleView.startMarquee();
        topContainer.setVisibility(View.VISIBLE);
    }

    private void resumeTitleScroll() {
        titleView.startMarquee();
    }

    /**
     * The flag is set before release, so from here on togglePlayback and stopPlayback return at
     * once. The "live over" layout then replaces the player controls.
     */
    public void showPausedState() {
        livePaused = true;
        release(true);
        showLiveOverState();
    }

    /**
     * Shows the cover with a "live over" message. The mute, start, loading, time, seek and
     * fullscreen views are GONE, and the top container keeps its current visibility.
     */
    private void showLiveOverState() {
        maskView.setVisibility(View.VISIBLE);
        thumbnailView.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        muteButton.setVisibility(View.GONE);
        startButton.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        errorDescView.setText(R.string.text_live_over);
        errorDescView.setVisibility(View.VISIBLE);
        confirmOkButton.setVisibility(View.GONE);
        currentTimeView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        totalTimeView.setVisibility(View.GONE);
        fullscreenButton.setVisibility(View.GONE);
    }

    /**
     * Ignored unless the controller, top bar and title are all visible. State 2 pauses the title,
     * and state 1 resumes it only if it was paused by state 2.
     */
    public void onActivityLifecycleChanged(ActivityLifecycleEvent lifecycleState) {
        if (!areControlsVisible()) {
            return;
        }
        if (lifecycleState.activityLifecycleState == 2) {
            wasScrollingOnPause = true;
            titleView.pauseScroll();
        } else if (lifecycleState.activityLifecycleState == 1) {
            if (wasScrollingOnPause) {
                titleView.resumeMarquee();
                // Resuming the marquee starts its pass again, so one pending hide request is
                // withdrawn, as in onScrollPrepare.
                if (titleHideFlag > 0) {
                    titleHideFlag--;
                }
            }
            wasScrollingOnPause = false;
        }
    }

    @Override
    protected void onBuffering() {
        maskView.setVisibility(View.VISIBLE);
        controllerView.setVisibility(View.VISIBLE);
        midContainer.setVisibility(View.VISIBLE);
        thumbnailView.setVisibility(View.GONE);
        startButton.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        errorDescView.setText(R.string.player_init);
        errorDescView.setVisibility(View.VISIBLE);
        confirmOkButton.setVisibility(View.GONE);
        currentTimeView.setVisibility(liveType == 2 ? View.VISIBLE : View.INVISIBLE);
        progressBar.setVisibility(liveType == 2 ? View.VISIBLE : View.INVISIBLE);
        totalTimeView.setVisibility(liveType == 2 ? View.VISIBLE : View.INVISIBLE);
        fullscreenButton.setVisibility(useArtwork ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onError(PlaybackException e) {
        errorState = true;
        maskView.setVisibility(View.VISIBLE);
        thumbnailView.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        startButton.setImageResource(R.drawable.ic_replay_24dp);
        startButton.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        errorDescView.setText(R.string.ctrl_play_error);
        errorDescView.setVisibility(View.VISIBLE);
        confirmOkButton.setVisibility(View.GONE);
        currentTimeView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        totalTimeView.setVisibility(View.GONE);
        fullscreenButton.setVisibility(View.GONE);
    }

    @Override
    protected void onReady() {
        errorState = false;
        maskView.setVisibility(View.VISIBLE);
        thumbnailView.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_pause_btn);
        startButton.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        errorDescView.setText("");
        errorDescView.setVisibility(View.GONE);
        confirmOkButton.setVisibility(View.GONE);
        currentTimeView.setVisibility(liveType == 2 ? View.VISIBLE : View.INVISIBLE);
        progressBar.setVisibility(liveType == 2 ? View.VISIBLE : View.INVISIBLE);
        totalTimeView.setVisibility(liveType == 2 ? View.VISIBLE : View.INVISIBLE);
        fullscreenButton.setVisibility(useArtwork ? View.VISIBLE : View.GONE);
        startProgressTimer();
        LogUtils.d("[AlexR][changeToPlayingState] titleHideFlag = " + titleHideFlag);
        scheduleHide();
        if (!isControllerShown()) {
            midContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onEnded() {
        maskView.setVisibility(View.VISIBLE);
        thumbnailView.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        startButton.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        errorDescView.setText("");
        errorDescView.setVisibility(View.GONE);
        confirmOkButton.setVisibility(View.GONE);
        currentTimeView.setVisibility(liveType == 2 ? View.VISIBLE : View.INVISIBLE);
        progressBar.setVisibility(liveType == 2 ? View.VISIBLE : View.INVISIBLE);
        totalTimeView.setVisibility(liveType == 2 ? View.VISIBLE : View.INVISIBLE);
        fullscreenButton.setVisibility(useArtwork ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onStopped() {
        maskView.setVisibility(View.VISIBLE);
        thumbnailView.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        startButton.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        errorDescView.setText("");
        errorDescView.setVisibility(View.GONE);
        confirmOkButton.setVisibility(View.GONE);
        currentTimeView.setVisibility(liveType == 2 ? View.VISIBLE : View.INVISIBLE);
        progressBar.setVisibility(liveType == 2 ? View.VISIBLE : View.INVISIBLE);
        totalTimeView.setVisibility(liveType == 2 ? View.VISIBLE : View.INVISIBLE);
        fullscreenButton.setVisibility(useArtwork ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onRetryRequired() {
        maskView.setVisibility(View.VISIBLE);
        bottomContainer.setVisibility(View.INVISIBLE);
        thumbnailView.setVisibility(View.VISIBLE);
        topContainer.setVisibility(View.VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        startButton.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        errorDescView.setText(R.string.tips_not_wifi);
        errorDescView.setVisibility(View.VISIBLE);
        confirmOkButton.setVisibility(View.VISIBLE);
        currentTimeView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        totalTimeView.setVisibility(View.GONE);
        fullscreenButton.setVisibility(View.GONE);
    }

    @Override
    public void stopPlayback() {
        if (livePaused) {
            //直播已结束，不再响应
            return;
        }
        super.stopPlayback();
    }

    public void setListener(PlayStateListener listener) {
        this.listener = listener;
    }

    public interface PlayStateListener {
        void onReady();
    }

    @Override
    protected void inflateController() {
        super.inflateController();
        loadingView = (ProgressBar) findViewById(R.id.lib_exo_video_player_loading);
        currentTimeView = (TextView) findViewById(R.id.lib_exo_video_player_current);
        totalTimeView = (TextView) findViewById(R.id.lib_exo_video_player_total);
        muteButton = (ImageView) findViewById(R.id.lib_exo_video_player_mute_btn);
        progressBar = (SeekBar) findViewById(R.id.lib_exo_video_player_progress);
        maskView = findViewById(R.id.lib_exo_video_player_mask);
        controllerMask = findViewById(R.id.lib_exo_video_player_controller_mask);
        confirmOkButton = (TextView) findViewById(R.id.lib_exo_video_player_confirm_ok_btn);
        errorDescView = (TextView) findViewById(R.id.lib_exo_video_player_error_desc);
        startButton = (ImageView) findViewById(R.id.lib_exo_video_player_start);
        fullscreenButton = (ImageView) findViewById(R.id.lib_exo_video_player_fullscreen);
        topContainer = (ViewGroup) findViewById(R.id.live_top_container);
        midContainer = (ViewGroup) findViewById(R.id.live_mid_container);
        bottomContainer = (ViewGroup) findViewById(R.id.live_bottom_container);
        backButton = (ImageView) findViewById(R.id.live_back);
        titleView = (MarqueeTextView) findViewById(R.id.live_title);
        watcherNumView = (TextView) findViewById(R.id.live_watcher_num);
        thumbnailView = (ImageView) findViewById(R.id.thumb);
        onStopped();
        backButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        confirmOkButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        if (progressBar != null) {
            progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    // Records every progress value, including those set by updateProgress, so the
                    // last value is the one used when a drag ends.
                    seekPosition = i;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // While set, updateProgress leaves the bar alone so it does not fight the
                    // user's drag.
                    seekingTouch = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The touch flag is cleared and a seek is issued only for a non-negative
                    // position.
                    if (seekPosition >= 0) {
                        seekingTouch = false;
                        seekTo(seekPosition);
                    }
                }
            });
        }
    }

    @Override
    protected void updateProgress() {
        if (seekingTouch) {
            return;
        }
        if (playbackSession == null) {
            return;
        }
        long position = playbackSession.getCurrentPosition();
        long duration = playbackSession.getDuration();
        if (duration <= 0) {
            return;
        }
        currentTimeView.setText(TimeFormatter.format(position));
        totalTimeView.setText(TimeFormatter.format(duration));
        progressBar.setProgress((int) (100L * position / duration));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.live_back) {
            // The activity is finished only when the base back handling declines and the context
            // really is an Activity.
            if (!onBackPressed() && getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        } else if (id == R.id.lib_exo_video_player_start) {
            if (playbackSession != null) {
                if (playbackSession.isPlaying()) {
                    stopPlayback();
                } else {
                    // If the title had finished a full pass, it is restarted from the beginning
                    // with the count cleared, so the hide cycle starts again with playback.
                    if (titleScrollFinished && titleView != null) {
                        titleHideFlag = 0;
                        titleView.stopScroll();
                        titleView.resetState();
                        titleView.startMarquee();
                    }
                    togglePlayback();
                }
            }
        } else if (id == R.id.lib_exo_video_player_mute_btn) {
            setGlobalMute(isMuted());
        } else if (id == R.id.lib_exo_video_player_fullscreen) {
            if (isFullscreen) {
                exitFullscreen();
            } else {
                enterFullscreen();
            }
        } else if (id == R.id.lib_exo_video_player_confirm_ok_btn) {
            // Confirming the mobile-network prompt stores the permission before playback is
            // prepared again.
            DeviceUtil.setAllowMobileNetwork(true);
            prepareAndPlay();
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void onMuteChanged(boolean isMuted) {
        muteButton.setImageResource(isMuted ? R.mipmap.ic_video_muted : R.mipmap.ic_video_mute);
    }

    @Override
    protected void enterFullscreen() {
        super.enterFullscreen();
        fullscreenButton.setImageResource(R.mipmap.ic_video_detail_quit_fullscreen_btn);
    }

    @Override
    protected boolean exitFullscreen() {
        // The icon changes only when the base class reports that it actually left fullscreen.
        if (super.exitFullscreen()) {
            fullscreenButton.setImageResource(R.mipmap.ic_video_detail_go_fullscreen_btn);
            return true;
        }
        return false;
    }

    @Override
    public void setPlayer(ExoPlayer newPlayer) {
        if (player == newPlayer && player != null) {
            if (surfaceView instanceof TextureView) {
                player.setVideoTextureView((TextureView) surfaceView);
            } else if (surfaceView instanceof SurfaceView) {
                player.setVideoSurfaceView((SurfaceView) surfaceView);
            }
            player.addListener(componentListener);
            return;
        }
        super.setPlayer(newPlayer);
    }

    @Override
    public void togglePlayback() {
        if (livePaused) {
            //直播已结束，不再响应
            return;
        }
        CurrentPlayerManager.switchPlayer(this);
        super.togglePlayback();
    }

    public void setTitle(String title) {
        // Shows the title view after setting its marquee text.
        titleView.setMarqueeText(title);
        titleView.setVisibility(VISIBLE);
    }

    public void setWatcherNum(String watcherNum) {
        if (watcherNumView != null) {
            watcherNumView.setText(watcherNum);
            // An empty or null count hides the watcher view.
            watcherNumView.setVisibility(TextUtils.isEmpty(watcherNum) ? GONE : VISIBLE);
        }
        if (areControlsVisible()) {
            // After the count changes, the title marquee restarts 200 ms later, but only if the
            // controls are all visible.
            titleView.postDelayed(this::resumeTitleScroll, 200);
        }
    }

    @Override
    protected void onControllerTap() {
        if (useController && player != null) {
            if (!isControllerShown()) {
                showControllerIfNeeded(true);
            } else if (controllerHideOnTouch) {
                //直接隐藏标题栏
                titleHideFlag = 2;
                hideController();
            }
        }
    }

    @Override
    public void onPlayerIdle() {

    }
}
