/*
 * Abstract player view that pairs a PlayerControlView, which draws controls and state overlays,
 * with a VideoDispose that supplies configuration; subclasses pick both classes through
 * getLayerClass and getDisposeClass. init loads them before calling super.init, then attaches the
 * layer to controllerView and posts a surface resize. Player callbacks such as onReady,
 * onBuffering, onStopped, onEnded and onError each build a fresh PlaybackState snapshot and hand
 * it to the layer. Mute lives in the PlayerGlobalState singleton, so views share one setting, and
 * the seek bar callbacks feed seekTo.
 */
package cn.pelnevik.fuction.player.ctrl.view;

import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import cn.pelnevik.fuction.player.ctrl.PlayerGlobalState;
import cn.pelnevik.fuction.player.ctrl.view.dispose.VideoDispose;
import cn.pelnevik.fuction.player.ctrl.view.data.LiveVideoData;
import cn.pelnevik.fuction.player.ctrl.view.state.PlaybackState;
import cn.pelnevik.fuction.player.ctrl.view.state.PlayerControlView;
import cn.pelnevik.lib.views.imageview.AspectRatioMeasurer;
import media.player.core.util.DeviceUtil;
import d.h.a.player.PlayerManager;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import java.util.Objects;
import java.util.ServiceLoader;

public abstract class BaseVideoView extends cn.pelnevik.fuction.player.ctrl.base.BaseVideoView
        implements SeekBar.OnSeekBarChangeListener {

    /**
     * Set in init before super.init; the callbacks below dereference it without null checks.
     */
    protected PlayerControlView videoLayer;
    /**
     * Configuration source read by readAttributes and consulted for the player key, referer,
     * caching and audio focus.
     */
    protected VideoDispose videoDispose;
    /**
     * Created lazily on the first onMeasure and reused afterwards.
     */
    protected AspectRatioMeasurer aspectRatio;
    /**
     * Source handed to each PlaybackState built by buildLayerData; null until setVideoData is
     * called.
     */
    protected LiveVideoData videoData2;
    /**
     * True while the user drags the seek bar; cleared only when a drag ends with a non-negative
     * seek position.
     */
    protected boolean seekTracking = false;
    /**
     * Set by onError and cleared by onEnded.
     */
    protected boolean hasError = false;

    /**
     * Posted from init, so the surface is sized to the screen dimensions after init returns rather
     * than during it.
     */
    private void applyDefaultSize() {
        updateSurfaceSize(screenWidth, screenHeight);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 重写状态恢复事件，处理 UI 状态信息
     */
    public void onPlaybackResumed() {
        // Only a ready player clears the overlay and the pending hide; other states leave the UI
        // as it is.
        if (playbackState == Player.STATE_READY) {
            videoLayer.hideOverlay();
            cancelHide();
        }
    }

    @Override
    public void release(boolean resetState) {
        super.release(resetState);
        // 重置播放进度条
        videoLayer.resetProgress();
    }

    @Override
    protected void readAttributes(AttributeSet attrs) {
        super.readAttributes(attrs);

        // Each controller option comes from videoDispose and overwrites whatever
        // super.readAttributes assigned, so the dispose class decides these settings.
        useController = videoDispose.getUseController();
        controllerTimeoutMs = videoDispose.getControllerTimeoutMs();
        controllerHideOnTouch = videoDispose.getControllerHideOnTouch();
        controllerAutoShow = videoDispose.getControllerAutoShow();
        showBuffering = videoDispose.getShowBuffering();
        keepContentOnReset = videoDispose.getKeepContentOnReset();
        useArtwork = videoDispose.getUseArtwork();
        fixedAspect16by9 = videoDispose.getFixedAspect16by9();
        keepPosition = videoDispose.getKeepPosition();
        cachePlayback = videoDispose.getCachePlayback();
        resumeOnFocus = videoDispose.getResumeOnFocus();
        autoRotate = videoDispose.getAutoRotate();
        useFullscreenOnClick = videoDispose.getUseFullscreenOnClick();
        keepControllerVisible = videoDispose.getKeepControllerVisible();
        showControllerOnPrepared = videoDispose.getShowControllerOnPrepared();
        allowRetry = videoDispose.getAllowRetry();
        showShutter = videoDispose.getShowShutter();
        surfaceType = videoDispose.getSurfaceType();
        progressIntervalMs = videoDispose.getProgressIntervalMs();

    }

    @Override
    protected void init(AttributeSet attrs) {
        // Layer and dispose are assigned before super.init because overrides here, such as
        // readAttributes and getControllerLayoutId, dereference them if the superclass calls them
        // during init; requireNonNull fails fast with a named message otherwise.
        Objects.requireNonNull(videoLayer = loadLayer(), "VideoLayer is null");
        Objects.requireNonNull(videoDispose = loadDispose(), "VideoDispose is null");
        super.init(attrs);

        videoLayer.attach(controllerView, new PlayerControlView.ControlListeners(this, this));
        controllerView.post(this::applyDefaultSize);
    }

    @Override
    protected boolean isPlayerClickIntercepted() {
        return videoDispose.isDisposable();
    }

    @Override
    protected boolean isControllerShown() {
        return videoLayer.isTopBarShown();
    }

    /**
     * Fits the video inside width x height while keeping its aspect ratio, filling whichever side
     * is tighter. For example, a 2400x1080 box (2.22) is wider than a 1280x720 video (1.78), so
     * y=1080 and x=1080*1280/720=1920; a 1080x1920 box is narrower, so x=1080 and
     * y=1080*720/1280=607.
     */
    protected Point fitSizeByRatio(int width, int height) {
        Point point = new Point();
        int videoWidth = this.videoWidth;
        int videoHeight = this.videoHeight;
        if (width * 1f / height > videoWidth * 1f / videoHeight) {
            point.y = height;
            point.x = (int) (point.y * videoWidth * 1f / videoHeight);

        } else {
            point.x = width;
            point.y = (int) (point.x * videoHeight * 1f / videoWidth);
        }
        return point;
    }

    protected Point fitSizeToScreen(int screenWidth, int screenHeight) {
        // Landscape videos are letterboxed via fitSizeByRatio; portrait or square ones fill the
        // height, e.g. 720x1280 on 1080x1920 gives y=1920 and x=1920*720/1280=1080, and the width
        // is not capped at screenWidth.
        if (videoWidth > videoHeight) {
            return fitSizeByRatio(screenWidth, screenHeight);
        }
        Point point = new Point();
        point.y = screenHeight;
        point.x = (int) (point.y * videoWidth * 1f / videoHeight);
        return point;
    }

    protected void handleAutoPlayResult(Object key) {
        // Any key other than the String "2" toggles playback with the screen kept on; the string
        // "2" instead shows buffering and starts playback with reset. Both branches set playback
        // state 1 first.
        if (!(key instanceof String) || !TextUtils.equals((CharSequence) key,
                String.valueOf(2))) {
            DeviceUtil.setKeepScreenOn(true);
            setPlaybackState(1);
            togglePlayback();
        } else {
            setPlaybackState(1);
            onBuffering();
            startPlayback(true);

        }

    }

    /**
     * Built fresh on each call so the layer sees the current position; the position is 0 when
     * there is no session.
     */
    protected PlaybackState buildLayerData() {
        PlaybackState playbackState = new PlaybackState();
        playbackState.setSource(videoData2);
        playbackState.setPrevShown(showControllerOnPrepared);
        playbackState.setNextShown(useArtwork);
        playbackState.setPlaying(isFullscreen);
        playbackState.setPosition(playbackSession == null ? 0 : playbackSession.getCurrentPosition());
        return playbackState;
    }


    /**
     * Takes the first ServiceLoader provider registered for the class, otherwise instantiates the
     * class reflectively, which needs an accessible no-arg constructor; any Exception is rethrown
     * as a NullPointerException carrying the original message.
     */
    protected VideoDispose loadDispose() {
        try {
            Class<? extends VideoDispose> clz = getDisposeClass();
            VideoDispose style = null;
            for (VideoDispose it : ServiceLoader.load(clz)) {
                style = it;
                break;
            }
            if (style == null) {
                style = clz.newInstance();
            }
            return style;
        } catch (Exception e) {
            throw new NullPointerException(e.getMessage());
        }
    }

    protected abstract Class<? extends VideoDispose> getDisposeClass();

    /**
     * Same lookup as loadDispose, applied to the layer class.
     */
    protected PlayerControlView loadLayer() {
        try {
            Class<? extends PlayerControlView> clz = getLayerClass();
            PlayerControlView style = null;
            for (PlayerControlView it : ServiceLoader.load(clz)) {
                style = it;
                break;
            }
            if (style == null) {
                style = clz.newInstance();
            }
            return style;
        } catch (Exception e) {
            throw new NullPointerException(e.getMessage());
        }
    }

    protected abstract Class<? extends PlayerControlView> getLayerClass();

    @Override
    protected boolean canRotate(int deviceOrientation) {
        // A fixed 16:9 setting allows rotation for any video; otherwise only videos at least as
        // wide as they are tall may rotate.
        if (fixedAspect16by9) {
            return true;
        }
        return videoWidth >= videoHeight;
    }

    protected void requestAudioFocusIfNeeded() {
        if (videoDispose.isAudioFocusRequired()) {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                // Requests permanent focus gain on the music stream with no focus listener, and
                // ignores the result.
                audioManager.requestAudioFocus(null,
                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        }
    }

    protected void setPlayerLayoutSize(int width, int height) {
        // Casting to FrameLayout.LayoutParams requires surfaceView's parent to be a FrameLayout;
        // existing params are reused so their other fields survive, and gravity is always
        // centered.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        params.gravity = Gravity.CENTER;
        surfaceView.setLayoutParams(params);
        surfaceView.requestLayout();
    }

    /**
     * 根据播放器的全局静音状态，重新设置播放器的静音
     */
    protected void applyGlobalPlayState() {
        if (PlayerGlobalState.getInstance().isMuted()) {
            mute();
        } else {
            unmute(true);
        }
    }

    protected void refreshPlayState() {
        applyGlobalPlayState();
    }

    @Override
    public void onPlayerIdle() {
        super.onPlayerIdle();
        updateProgress();
    }

    @Override
    public void onVolumeChanged(int value) {
        // Volume 0 mutes globally and any other value unmutes; the local flag is then synced to
        // the global state before mute or unmute is applied.
        if (value == 0) {
            PlayerGlobalState.getInstance().setMuted(true);
        } else {
            PlayerGlobalState.getInstance().setMuted(false);
        }
        setMuted(PlayerGlobalState.getInstance().isMuted());
        applyGlobalPlayState();
    }

    @Override
    public void startPlayback(boolean reset) {
        // Without a session there is nothing to load, so the call does nothing.
        if (playbackSession == null) {
            return;
        }
        attachView();
        setCurData(playbackSession.getPlaylist());
        // Position is restored only for single-item sessions with keepPosition set; anything else starts at
        // 0.
        playbackSession.load(getContext(), getKeyOfPlayer(), reset,
                playbackSession.isSingleItem() && keepPosition,
                playbackSession
                        .isSingleItem() ? PlayerManager.getInstance().getPosition(
                        playbackSession.getPlaylist().getCurrent().getId()) : 0,
                videoDispose.getCachePlayback());

        // After loading, the session's player is bound, and the view's own muted flag, rather than
        // the global state, decides whether sound is on.
        setPlayer(playbackSession.getPlayer());
        if (isMuted()) {
            mute();
        } else {
            unmute(false);
        }

        if (videoDispose.isAudioFocusRequired()) {
            requestAudioFocusIfNeeded();
        }
    }

    public void setVideoData(LiveVideoData data) {
        this.videoData2 = data;
    }

    protected int getContainerWidth() {
        // Before the first measure the width is 0, so the screen width is used instead.
        if (controllerView.getMeasuredWidth() <= 0) {
            return screenWidth;
        }
        return controllerView.getMeasuredWidth();
    }

    @Override
    protected int getControllerLayoutId() {
        return videoLayer.getType();
    }


    /**
     * Duration and position read 0 while no session exists.
     */
    public long getDuration() {
        return playbackSession != null ? playbackSession.getDuration() : 0;
    }

    public long getCurrentPos() {
        return playbackSession != null ? playbackSession.getCurrentPosition() : 0;
    }

    @Override
    protected String getKeyOfPlayer() {
        return videoDispose.getKeyOfPlayer();
    }

    @Override
    protected String getReferer() {
        return videoDispose.getReferer();
    }

    @Override
    protected void onError(PlaybackException error) {
        hasError = true;
        PlaybackState playbackState = buildLayerData();
        playbackState.setState(mapErrorType(error));
        videoLayer.showIdle(playbackState);
    }

    @Override
    public void showController(boolean showAlways) {
        // Does nothing unless controllers are enabled and present; with showAlways false, the
        // controls auto-hide through scheduleHide.
        if (!useController || !hasController()) {
            return;
        }
        videoLayer.showControls();
        if (!showAlways) {
            scheduleHide();
        }
    }

    @Override
    protected void onBuffering() {
        videoLayer.showBuffering(buildLayerData());
    }

    @Override
    protected void onStopped() {
        cancelHide();
        videoLayer.showPaused(buildLayerData());
    }

    @Override
    protected void onEnded() {
        hasError = false;
        startProgressTimer();
        videoLayer.showEnded(buildLayerData());
    }

    @Override
    protected void onReady() {
        // Any pending hide is cancelled before showController, which schedules a new one only when
        // shouldShowController is false; the progress timer started by onEnded is stopped.
        cancelHide();
        showController(shouldShowController());
        cancelProgressTimer();
        videoLayer.showPlaying(buildLayerData());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measurer is built once with ratio 1.778f, and its result replaces the size
        // super.onMeasure set.
        if (aspectRatio == null) {
            aspectRatio = new AspectRatioMeasurer(1.778f);
        }
        aspectRatio.measure2(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(aspectRatio.getMeasuredWidth(), aspectRatio.getMeasuredHeight());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Stores every progress value, whether user-driven or not; the seek itself happens only
        // when the drag ends.
        seekPosition = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Cancels auto-hide so the controls stay up during the drag.
        seekTracking = true;
        cancelHide();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A negative position skips the seek and leaves seekTracking true; the hide timer is
        // restarted in either case.
        if (seekPosition >= 0) {
            seekTracking = false;
            setPlaybackState(1);
            seekTo(seekPosition);
        }
        cancelHide();
        scheduleHide();
    }

    @Override
    protected void onRetryRequired() {
        videoLayer.showError(buildLayerData());
    }

    protected void setGlobalMute(boolean dontTriggerAudioFocus) {
        // true clears the global mute and unmutes; false sets it and mutes.
        if (dontTriggerAudioFocus) {
            PlayerGlobalState.getInstance().setMuted(false);
        }else {
            PlayerGlobalState.getInstance().setMuted(true);
        }
        if (dontTriggerAudioFocus) {
            unmute(true);
        } else {
            mute();
        }
    }


    protected void onLockChanged(boolean locked) {
        videoLayer.setLocked(locked);
    }


}
