/*
 * Shows one MediaItem in a rectangular player and sizes its surface for inline and fullscreen
 * layouts. Player events come in through onPlayerStateChanged and setStateWithError, which map
 * them to numeric playbackState codes and refresh the controller. A finished video goes through
 * onVideoCompleted, which fires CompleteCallback, stops playback and rewinds. applyVideoSize fits
 * reported video sizes to the container, records maxVideoHeight, and in vertical-scroll mode hands
 * off to VideoSizeInitCallback or a fixed height. enterFullscreen saves the inline size into
 * layoutWidth/layoutHeight so that exitFullscreen can restore it.
 */
package cn.pelnevik.fuction.player.ctrl.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import cn.pelnevik.fuction.player.ctrl.ControlIds;
import cn.pelnevik.fuction.player.ctrl.PlayerGlobalState;
import cn.pelnevik.fuction.player.ctrl.view.data.LiveVideoData;
import cn.pelnevik.fuction.player.ctrl.view.dispose.DisposeBase;
import cn.pelnevik.fuction.player.ctrl.view.dispose.VideoDispose;
import cn.pelnevik.fuction.player.ctrl.view.state.ControlsView;
import cn.pelnevik.fuction.player.ctrl.view.state.PlayerControlView;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

import d.h.a.player.PlayerWrapper;
import d.h.a.player.VideoPlayer;
import d.h.a.playlist.MediaItem;
import d.h.a.player.PlayerManager;

/**
 * 矩形播放界面
 */
public class VideoPlayerView extends BaseVideoView {
    /**
     * 竖屏时是否滑动
     */
    protected boolean scrollWhenVerticalVideo = false;
    /**
     * Height last given to setFixedHeight; reapplyHeight reuses it only while heightFixed is true.
     */
    protected int     fixedHeight;
    /**
     * Set only by applyVideoSize in scroll mode: container width times 9/16 for wide videos,
     * otherwise the clamped video height scaled to the container width.
     */
    protected int     maxVideoHeight     = 0;
    protected boolean heightFixed        = false;
    /**
     * Inline size saved by enterFullscreen and restored by exitFullscreen.
     */
    protected int     layoutWidth        = 0;
    protected int     layoutHeight       = 0;
    /**
     * Cached by updateProgress on every tick, even while the user is dragging the seek bar.
     */
    protected long    videoDuration      = 0;
    protected long    videoCurrent       = 0;
    /**
     * Set by onVideoCompleted before the rewind seek so that the buffering this seek causes is not
     * shown; cleared on READY or on the first BUFFERING.
     */
    protected boolean resumePending      = false;
    protected VideoSizeInitCallback  videoSizeInitCallback;
    protected CompleteCallback completeCallback;

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void prepareMedia(MediaItem video, boolean loop) {
        // The player instance is created before VideoPlayer wraps it with the current mute state;
        // the media is added to the PlayerManager cache only when cachePlayback is on.
        initPlayerInstance(loop, video.isHttp());
        playbackSession = new VideoPlayer(video, getPlayerOfInstance(), isMuted());
        if (cachePlayback) {
            PlayerManager.getInstance().addMedia(video);
        }
        loadArtwork(video.getUrl());
    }

    /**
     * Only state 0 counts as completion here; every other value is ignored.
     */
    protected void onPlaybackStateChanged(int playbackState) {
        if (playbackState == 0) {
            onVideoCompleted();
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackSession == null) {
            return;
        }
        // Events for media other than this view's current media are dropped, so a shared player
        // cannot drive this view.
        if (isCurrentMedia()) {
            switch (playbackState) {
                case Player.STATE_READY:
                    if (playWhenReady) {
                        togglePlayback();
                    } else {
                        onEnded();
                    }
                    resumePending = false;
                    break;
                case Player.STATE_BUFFERING:
                    // The first buffering after a completion rewind only clears the flag, so the
                    // view does not enter state 1.
                    if (resumePending) {
                        resumePending = false;
                    } else {
                        setPlaybackState(1);
                    }
                    return;
                case Player.STATE_IDLE:
                case Player.STATE_ENDED:
                    // IDLE and ENDED both reset to state 0, but only ENDED runs the completion
                    // sequence.
                    if (playbackState == Player.STATE_ENDED) {
                        onVideoCompleted();
                    }
                    setPlaybackState(0);
                    break;
                default:
                    break;
            }
        }
    }

    protected void onVideoCompleted() {
        // The callback runs first, before the view is reset, fullscreen is left and playback is
        // stopped.
        if (completeCallback != null) {
            completeCallback.complete();
        }
        onPlayerViewReset();
        if (isFullscreen) {
            exitFullscreen();
        }
        stopPlayback();
        // This must be set before seekTo(0) so that onPlayerStateChanged swallows the BUFFERING
        // that the seek produces.
        resumePending = true;
        seekTo(0);
        videoLayer.resetProgress();
        hideController();
    }

    public interface CompleteCallback{
        void complete();
    }

    public synchronized void setFixedHeight(int height) {
        // Skipped until the video height is known, because the surface width below divides by it.
        if (videoHeight <= 0) {
            return;
        }
        fixedHeight = height;
        heightFixed = true;
        updateControllerVisibility();
        getLayoutParams().height = height;
        surfaceContainer.getLayoutParams().height = height;
        surfaceView.getLayoutParams().height = height;
        // Keeps the video aspect ratio: a height of 600 for a 1080x1920 video gives a width of
        // 600*1080/1920 = 337.
        surfaceView.getLayoutParams().width = height * videoWidth / videoHeight;
        surfaceView.requestLayout();
    }

    protected void reapplyHeight() {
        if (heightFixed) {
            setFixedHeight(fixedHeight);
        }
    }

    @Override
    public void setStateWithError(int state, PlaybackException error) {
        // Audio focus is requested for state 3 before the current-media check, so it also happens
        // for foreign media.
        if (state == 3) {
            requestAudioFocusIfNeeded();
        }
        switch (state) {
            case 1:
                if (!isCurrentMedia()) {
                    return;
                }
                onBuffering();
                break;
            case 2:
                if (!isCurrentMedia()) {
                    // An error for foreign media is dropped only if this view holds media with a
                    // non-empty URL; otherwise it is shown and the view is released.
                    MediaItem media = videoData;
                    if (media != null && !TextUtils.isEmpty(media.getUrl())) {
                        return;
                    }
                }
                onError(error);
                release(true);
                break;
            case 3:
                if (!isCurrentMedia()) {
                    return;
                }
                onReady();
                startProgressTimer();
                break;

            case 0:
            case 5:
                // Stop codes for foreign media are accepted only right after state 100; onStopped
                // is skipped while an error is present.
                if (isCurrentMedia() || playbackState == 100) {
                    if (!hasError) {
                        onStopped();
                    }
                }else return;
                break;
            case 100:
                onRetryRequired();
                break;
            case 4:
                if (!isCurrentMedia()) {
                    return;
                }
            	onEnded();
                break;
        }
        // Reached only when no early return fired, so rejected events leave playbackState
        // unchanged; codes not in the switch are still recorded.
        playbackState = state;
        updateControllerVisibility();
    }

    @Override
    public void stopPlayback() {
        super.stopPlayback();
        cancelProgressTimer();
    }

    @Override
    protected boolean exitFullscreen() {
        // Read before the base call so that the inline layout uses the dispose's forced 16:9 flag.
        fixedAspect16by9 = videoDispose.isForceDispose();
        if (super.exitFullscreen()) {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = layoutWidth;
            params.height = layoutHeight;
            videoLayer.onExitFullscreen();
            videoDispose.onFullscreenExit();
            layoutSurface(layoutWidth, layoutHeight);
            if (scrollWhenVerticalVideo) {
                // In scroll mode the saved inline height is pinned again, because fullscreen
                // sizing replaced it.
                setFixedHeight(layoutHeight);
            }
            updateControllerVisibility();
            return true;
        }
        return false;
    }

    @Override
    protected void releaseIfIdle() {
        // Release happens only when hosted by an Activity that is not finishing; any other context
        // never releases here.
        if (getContext() instanceof Activity && !((Activity) getContext()).isFinishing()) {
            super.releaseIfIdle();
        }
    }

    @Override
    protected void updateProgress() {
        PlayerWrapper player = playbackSession;
        if (player == null) {
            return;
        }
        videoCurrent = player.getCurrentPosition();
        videoDuration = player.getDuration();
        // A non-positive duration means the length is not known yet, so the progress bar is left
        // alone.
        if (videoDuration <= 0) {
            return;
        }
        if (seekTracking) {
            return;
        }
        videoLayer.updateProgress(videoCurrent, videoDuration);
    }

    @Override
    protected Class<? extends VideoDispose> getDisposeClass() {
        return DisposeBase.class;
    }

    @Override
    protected Class<? extends PlayerControlView> getLayerClass() {
        return ControlsView.class;
    }

    public int getMaxVideoHeight() {
        return maxVideoHeight;
    }

    public long getVideoCurrent() {
        return videoCurrent;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    @Override
    public void togglePlayback() {
        // If a second media item is set and the player is not on the current media, it is switched
        // to that item before toggling.
        if (videoData2 != null && !isCurrentMedia()) {
            setSingleMedia(videoData2);
        }
        super.togglePlayback();
        attachPlayer();
        attachView();
        refreshPlayState();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ControlIds.muteButton) {
            // The current mute state is passed to the global setting.
            setGlobalMute(isMuted());
        } else if (id == ControlIds.fullscreenButton) {
            if (isFullscreen)
                exitFullscreen();
            else
                enterFullscreen();
        } else if (id == ControlIds.backButton) {
            onBackPressed();
        } else if (id == ControlIds.actionButton) {
            // The clicked view's tag carries the value for handleAutoPlayResult; ids that are not
            // matched fall back to the base handler.
            handleAutoPlayResult(v.getTag());
        } else
            super.onClick(v);
    }

    public void setCompleteCallBack(CompleteCallback callBack){
        this.completeCallback = callBack;
    }

    public void setScrollWhenVerticalVideo(boolean scrollWhenVerticalVideo) {
        this.scrollWhenVerticalVideo = scrollWhenVerticalVideo;
    }

    public void setTitle(CharSequence title) {
        videoLayer.showTitle(title);
    }

    @Override
    public void setVideoData(LiveVideoData videoData) {
        // The order here matters: set the media, show buffering, then apply the global mute and
        // play state before the view is attached and the layer gets its data.
        super.setVideoData(videoData);
        setSingleMedia(videoData);
        onBuffering();
        setMuted(PlayerGlobalState.getInstance().isMuted());
        applyGlobalPlayState();
        attachView();
        videoLayer.onStateUpdate(buildLayerData());
    }

    public void setVideoSizeInitCallback(VideoSizeInitCallback videoSizeInitCallback) {
        this.videoSizeInitCallback = videoSizeInitCallback;
    }

    protected void onPlaybackEnded() {
        stopPlayback();
    }

    @Override
    protected void updateSurfaceSize(int width, int height) {
        // An inline view with a fixed height is sized by setFixedHeight alone, so this update is
        // ignored.
        if (heightFixed && !isFullscreen) {
            return;
        }
        if (!isFullscreen) {
            // Inline, the arguments are replaced by a 16:9 box of the container width, for example
            // 1080 gives 607.
            width = getContainerWidth();
            height = (int) (width * 9f / 16f);
        }
        super.updateSurfaceSize(width, height);
    }

    @Override
    protected void layoutSurface(int screenWidth, int screenHeight) {
        // The arguments pass through unchanged until both video dimensions are known.
        if (videoWidth > 0 && videoHeight > 0) {
            if (isFullscreen) {
                Activity activity = null;
                if (getContext() instanceof Activity) {
                    activity = (Activity) getContext();
                }
                int orientation;
                if (activity != null) {
                    orientation = activity.getRequestedOrientation();
                } else {
                    orientation = 0;
                }
                // These are Android's landscape requested-orientation constants; a context that is
                // not an Activity is treated as landscape.
                if (orientation == 0 || orientation == 8 ||
                        orientation == 6 || orientation == 11) {
                    // landscape: fit to the stored width as height, capped by the stored height
                    screenHeight = this.screenWidth;
                    // For a stored 1080x2340 screen and a 1920x1080 video, the height is 1080 and
                    // fitWidth is 1920, which is at most 2340, so the surface becomes 1920x1080.
                    int fitWidth = screenHeight * videoWidth / videoHeight;
                    screenWidth = this.screenHeight;
                    if (fitWidth > screenWidth) {
                        screenHeight = videoHeight * screenWidth / videoWidth;
                    } else {
                        screenWidth = fitWidth;
                    }
                } else {
                    screenWidth = this.screenWidth;
                    // Portrait fullscreen uses the full stored width and takes the height from the
                    // aspect ratio.
                    screenHeight = videoHeight * screenWidth / videoWidth;
                }
            } else {
                if (videoWidth > videoHeight) {
                    screenWidth = getContainerWidth();
                    screenHeight = (int) (screenWidth * 9f / 16f);
                    final Point finalSize = fitSizeToScreen(screenWidth, screenHeight);
                    screenWidth = finalSize.x;
                    screenHeight = finalSize.y;
                } else {
                    screenHeight = (int) (getContainerWidth() * 9f / 16f);
                    // A tall video keeps the 16:9 box height and narrows: container 1080 gives
                    // height 607, and a 1080x1920 video gets width 341.
                    screenWidth = (int) (videoWidth * screenHeight * 1.0f / videoHeight);
                }
            }
        }
        setPlayerLayoutSize(screenWidth, screenHeight);
    }

    @Override
    protected void enterFullscreen() {
        ViewGroup.LayoutParams params = getLayoutParams();
        // A layout value of 0 means the measured size; negative values such as MATCH_PARENT are
        // replaced below.
        layoutWidth = params.width == 0 ? getMeasuredWidth() : params.width;
        layoutHeight = params.height == 0 ? getMeasuredHeight() : params.height;
        if (layoutWidth < 0) {
            // The screen size is refreshed first if it is unknown, before the container width is
            // read.
            if (screenWidth <= 0) {
                updateScreenSize();
            }
            layoutWidth = getContainerWidth();
        }
        if (layoutHeight < 0) {
            // A negative height becomes 16:9 of the width, for example 1080 gives 607.
            layoutHeight = (int) (layoutWidth / (16f / 9f));
        }
        fixedAspect16by9 = false;
        super.enterFullscreen();
        videoLayer.onEnterFullscreen();
        videoDispose.onFullscreenEnter();
    }

    @Override
    protected void applyVideoSize(VideoSize videoSize,
                                  View.OnLayoutChangeListener onLayoutChangeListener) {
        int videoWidth = videoSize.width;
        int videoHeight = videoSize.height;
        // The aspect ratio includes pixelWidthHeightRatio; a zero dimension falls back to 1.0 to
        // avoid dividing by zero.
        final float videoAspectRatio = (videoHeight == 0 || videoWidth == 0)
                 ? 1.0f : (videoWidth * videoSize.pixelWidthHeightRatio / videoHeight);
        if (screenWidth == 0 || screenHeight == 0) {
            updateScreenSize();
        }
        // The screen size is still refreshed in fullscreen, but inline sizing is skipped there.
        if (isFullscreen) {
            return;
        }
        if (!scrollWhenVerticalVideo) {
            if (videoAspectRatio >= 1.0f) {
                // A wide video is capped at the container width: 1920x1080 in a container of 1080
                // becomes 1080x607.
                if (videoWidth > getContainerWidth()) {
                    videoWidth = getContainerWidth();
                }
                videoHeight = (int) (videoWidth / videoAspectRatio);
            } else {
                if (videoHeight > screenHeight) {
                    videoHeight = screenHeight;
                }
                videoWidth = (int) (videoAspectRatio * videoHeight);
            }
            this.videoHeight = videoHeight;
            this.videoWidth = videoWidth;
        } else {
            if (videoAspectRatio >= 1.0f) {
                videoWidth = getContainerWidth();
                videoHeight = (int) (videoWidth / videoAspectRatio);
            } else {
                if (videoHeight > screenHeight) {
                    videoHeight = screenHeight;
                }
                videoWidth = (int) (videoAspectRatio * videoHeight);
            }
            this.videoHeight = videoHeight;
            this.videoWidth = videoWidth;
            final float videoRatio = videoSize.width * 1.0f / videoSize.height;
            // Videos at least 16:9 wide (raw size) are sized by the base class and return here,
            // skipping the local surface and rotation handling below.
            if (!(videoRatio < 16f / 9f)) {
                maxVideoHeight = (int) (getContainerWidth() * 9f / 16f);
                super.applyVideoSize(videoSize, onLayoutChangeListener);
                if (videoSizeInitCallback != null) {
                    videoSizeInitCallback.onSizeReady();
                }
                return;
            } else {
                // Narrower videos record the height they would have at container width, then
                // either notify the callback or reapply the fixed height.
                maxVideoHeight = (int) ((float) videoHeight * getContainerWidth() / videoWidth);
                fixedAspect16by9 = false;
                if (videoSizeInitCallback != null) {
                    videoSizeInitCallback.onSizeReady();
                } else {
                    reapplyHeight();
                }
            }
        }
        updateSurfaceSize(videoWidth, videoHeight);
        if (surfaceView instanceof TextureView) {
            if (videoRotation != 0) {
                // The old listener is removed only when the old rotation was non-zero, because
                // only then was it added.
                surfaceView.removeOnLayoutChangeListener(onLayoutChangeListener);
            }
            videoRotation = videoSize.unappliedRotationDegrees;
            if (videoRotation != 0) {
                //video rotation could change multi times
                surfaceView.addOnLayoutChangeListener(onLayoutChangeListener);
            }
            applyRotation((TextureView) surfaceView, videoRotation);
        }
    }
}
