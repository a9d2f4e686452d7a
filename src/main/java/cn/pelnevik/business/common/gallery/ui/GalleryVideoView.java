/*
 * A gallery video player view built on PlayerView binds one media entity and shows a cover image
 * until playback starts. It drives its own control bar, mute button, seek bar, loading spinner and
 * fullscreen buttons. bindEntity loads the cover, sets a single MediaItem and the mute state, then
 * attaches, and prepareMedia later creates the playback session. Every state change passes through
 * setStateWithError, which switches widgets by integer state. The mute flag lives in the
 * PlayerGlobalState singleton: it is read on bind and written by the mute button and by volume
 * changes. findViews must have run before any handler here, since they all dereference the
 * looked-up widgets.
 */
package cn.pelnevik.business.common.gallery.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnevik.fuction.player.ctrl.IconRes;
import app.config.LayoutRes;
import app.config.LocationStringIds;
import cn.pelnevik.lib.views.ViewIds;

import app.player.view.PlayerView;

import cn.pelnevik.business.common.gallery.data.MediaGalleryEntity;
import cn.pelnevik.fuction.player.ctrl.PlayerGlobalState;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;

import media.player.core.util.DeviceUtil;
import d.h.a.player.PlayerManager;
import media.player.core.util.TimeFormatter;
import d.h.a.playlist.MediaItem;
import d.h.a.player.VideoPlayer;

public class GalleryVideoView extends PlayerView {

    protected ImageView coverImage;
    protected ImageView playButton;
    protected ImageView fullScreenButton;
    protected ImageView exitFullScreenButton;
    protected ImageView muteButton;
    protected ViewGroup bottomContainer;
    protected ViewGroup endContainer;
    protected ViewGroup controlBar;
    protected BackListener backListener;
    protected TextView currentTimeText;
    protected TextView totalTimeText;
    protected SeekBar seekBar;
    /**
     * Last progress reported by the seek bar listener, on the 0 to 100 scale that updateProgress
     * writes; it is read when the user lifts the finger.
     */
    protected int seekProgress = 0;
    protected View touchOverlay;
    protected ProgressBar loadingProgress;

    /**
     * While false, setStateWithError ignores every state change; stopAndHide clears it and
     * enableAutoPlay sets it again.
     */
    protected boolean enabled = true;
    protected TextView errorText;
    protected TextView retryButton;

    /**
     * Copied into useArtwork at the start of each setStateWithError call.
     */
    protected boolean showFullScreenBtn = true;

    public GalleryVideoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs one second after togglePlayback finds no connection; it hides the spinner that
     * togglePlayback showed and restores the play button via onStopped.
     */
    private void showNoNetworkToast() {
        Toast.makeText(getContext(), "没有检测到网络!", Toast.LENGTH_SHORT).show();
        loadingProgress.setVisibility(View.GONE);
        onStopped();
    }

    @Override
    public void hideController() {
        // The controls stay up while paused or stopped and are hidden only during playback.
        if (!isPlaying()) {
            return;
        }
        super.hideController();
        controlBar.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
    }

    @Override
    protected void loadArtwork(String url) {
    }

    /**
     * Fits the video into the box keeping its aspect ratio: a box wider than the video fills the
     * height, otherwise the width. Example: box 1920x1080 (1.78), video 640x480 (1.33), so y=1080
     * and x=1080*640/480=1440. In this class it is only reached when both video dimensions are
     * positive.
     */
    protected Point computeLandscapeSize(int widthLimit, int heightLimit) {

        Point size = new Point();
        boolean landscape = widthLimit * 1F / heightLimit > videoWidth * 1F / videoHeight;

        if (landscape) {
            size.y = heightLimit;
            size.x = (int) (size.y * videoWidth * 1F / videoHeight);
        } else {
            size.x = widthLimit;
            size.y = (int) (size.x * videoHeight * 1F / videoWidth);
        }
        return size;
    }

    /**
     * Landscape videos go to computeLandscapeSize; portrait or square ones use the same fit.
     * Example: box 1080x2340 (0.46) is narrower than video 720x1280 (0.56), so x=1080 and
     * y=1080*1280/720=1920.
     */
    protected Point computeVideoSize(int widthLimit, int heightLimit) {
        boolean landscape = videoWidth > videoHeight;
        if (landscape) {
            return computeLandscapeSize(widthLimit, heightLimit);
        }
        Point size = new Point();

        if (widthLimit * 1F / heightLimit < videoWidth * 1F / videoHeight) {
            size.x = widthLimit;
            size.y = (int) (size.x * videoHeight * 1F / videoWidth);
        } else {
            size.y = heightLimit;
            size.x = (int) (size.y * videoWidth * 1F / videoHeight);
        }
        return size;
    }

    @Override
    protected void prepareMedia(MediaItem focusedItem, boolean restore) {

        initPlayerInstance(restore, focusedItem.isHttp());
        // The session wraps the item and the player just created, starting with the view's current
        // mute state.
        playbackSession = new VideoPlayer(focusedItem, getPlayerOfInstance(), isMuted());

        if (cachePlayback) {
            PlayerManager.getInstance().cache(focusedItem);
        }

        loadArtwork(focusedItem.getUrl());
    }

    /**
     * Re-allows play on DeviceUtil and enters state 1 first, so the spinner is showing before
     * togglePlayback starts loading.
     */
    protected void retryPlayback() {
        DeviceUtil.setAllowPlay(true);
        setPlaybackState(1);
        togglePlayback();
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        // Audio focus is requested once at init with no listener, and is given up only in
        // release(true).
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    public void bindEntity(MediaGalleryEntity entity, BackListener listener) {
        // A null entity or empty URL leaves the view untouched, including any previous listener.
        if (entity == null || TextUtils.isEmpty(entity.getUrl())) {
            return;
        }
        backListener = listener;
        // Without a cover, the video URL itself is handed to Glide, which takes its frame at time
        // 0.
        onArtworkLoaded(TextUtils.isEmpty(entity.getCover()) ? entity.getUrl() : entity.getCover());
        layoutCover();
        setSingleMedia(new MediaItem(1L, entity.getUrl()));
        // The global mute flag is applied before updateMuteIcon so the icon and player agree.
        setMuted(PlayerGlobalState.getInstance().isMuted());
        updateMuteIcon();
        attachView();
    }

    public boolean isFullScreen() {
        return isFullscreen;
    }

    @Override
    protected boolean isControllerShown() {
        // Controller visibility is judged by the control bar alone.
        return controlBar.getVisibility() == View.VISIBLE;
    }

    protected void resetTimeDisplay() {
        // Without a session or with an unknown duration (0 or less), the labels and bar keep their
        // old values.
        if (playbackSession == null) return;
        long duration = playbackSession.getDuration();
        if (duration <= 0) {
            return;
        }
        currentTimeText.setText(TimeFormatter.format(0L));
        totalTimeText.setText(TimeFormatter.format(duration));
        seekBar.setProgress(0);
    }

    protected void layoutCover() {
        // Sizes the surface to 16:9 at screen width, e.g. 1080 wide gives 9*1080/16 = 607 with
        // integer division; the surface must sit in a FrameLayout for the cast.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        params.gravity = Gravity.CENTER;
        params.width = screenWidth;
        params.height = 9 * params.width / 16;
        surfaceView.setLayoutParams(params);
    }

    public void enableAutoPlay() {
        enabled = true;
    }

    protected void resizeCover(int width, int height) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        // Creates parameters when the surface has none yet, so the first layout still centres it.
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

    @Override
    protected void mute() {
        super.mute();
        muteButton.setImageResource(IconRes.muted);
    }

    public void stopAndHide() {
        // With enabled false afterwards, later player callbacks cannot bring the controls back
        // until enableAutoPlay is called.
        stopPlayback();
        cancelHide();
        controlBar.setVisibility(GONE);
        muteButton.setVisibility(GONE);
        enabled = false;
    }

    @Override
    protected void unmute(boolean fade) {
        super.unmute(fade);
        muteButton.setImageResource(IconRes.unmuted);
    }

    protected void updateMuteIcon() {
        // Follows the global flag, not the local player, so every bound view shows the same icon;
        // unmuting fades in.
        if (PlayerGlobalState.getInstance().isMuted()) {
            mute();
        } else {
            unmute(true);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The player has reached the end of the media
        if (playbackState == Player.STATE_ENDED) {
            // STATE_ENDED is passed on as the internal state 5 so that this class handles the
            // reset itself instead of the base class.
            setPlaybackState(5);
        } else {
            super.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public void setStateWithError(int state, PlaybackException error) {
        // A disabled view ignores the state change completely, including the base-class handling.
        if (!enabled) return;
        // useArtwork is set before super so the base class sees this view's setting.
        useArtwork = showFullScreenBtn;
        super.setStateWithError(state, error);

        switch (state) {
            // Stops progress updates and shows every control container plus the cover; the mute
            // button appears only when setShowMuteBtn(true) was called.
            case 0:

                cancelProgressTimer();

                playButton.setImageResource(IconRes.play);
                exitFullScreenButton.setVisibility(isFullscreen ? View.VISIBLE : View.GONE);
                endContainer.setVisibility(View.VISIBLE);
                controlBar.setVisibility(View.VISIBLE);
                bottomContainer.setVisibility(View.VISIBLE);
                muteButton.setVisibility(showControllerOnPrepared ? View.VISIBLE : View.GONE);
                coverImage.setVisibility(View.VISIBLE);
                break;
            case 1:
                // Loading: the play button gives way to the spinner and progress updates pause
                // until state 3.
                playButton.setVisibility(View.GONE);
                loadingProgress.setVisibility(View.VISIBLE);
                cancelProgressTimer();
                onBuffering();
                break;
            case 3:

                // Ready: the spinner goes and the progress timer starts polling updateProgress.
                playButton.setVisibility(View.VISIBLE);
                loadingProgress.setVisibility(View.GONE);
                onReady();
                startProgressTimer();
                break;
            case 5:

                // End of media: the time labels and bar go back to zero and the view seeks to 0.
                // Stopping and detaching the player then sends it through the setPlayer override
                // to state 0 with the cover shown.
                cancelHide();

                playButton.setVisibility(View.VISIBLE);
                playButton.setImageResource(IconRes.play);
                endContainer.setVisibility(View.VISIBLE);

                resetTimeDisplay();
                seekTo(0);

                stopPlayback();
                setPlayer(null);
                break;
            case 100:

                // Shows the retry hint and button; progress polling stops.
                onRetryRequired();
                cancelProgressTimer();
                break;
            default:

                // Any other state shows the cover and play button and stops polling.
                coverImage.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.VISIBLE);
                loadingProgress.setVisibility(View.GONE);
                cancelProgressTimer();
                onStopped();
                break;
        }
    }

    @Override
    public void onVolumeChanged(int volume) {
        // Volume 0 counts as muted; the global flag is written first, then copied to this player
        // and the icon.
        PlayerGlobalState.getInstance().setMuted(volume == 0);
        setMuted(PlayerGlobalState.getInstance().isMuted());
        updateMuteIcon();
    }

    @Override
    public boolean exitFullscreen() {

        // Not being in fullscreen counts as success; false comes only when the base class refuses
        // to leave.
        if (isFullscreen) {
            if (super.exitFullscreen()) {
                fullScreenButton.setImageResource(IconRes.fullscreen);
                // The window flag is only touched when the context is an Activity.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                exitFullScreenButton.setVisibility(View.GONE);
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void seekTo(int msec) {
        // Offline or negative seeks are dropped without any feedback.
        if (!NetworkUtils.isConnected(getContext())) return;
        if (msec < 0) return;
        // A seek while not playing first starts the session, attaches its player and enters state
        // 3, so the seek resumes playback.
        if (!isPlaying()) {
            playbackSession.play();
            setPlayer(playbackSession.getPlayer());
            setPlaybackState(3);
        }
        super.seekTo(msec);
    }

    @Override
    protected void findViews() {
        // super.findViews must run first so the base class has its own views before these lookups.
        super.findViews();
        coverImage = findViewById(ViewIds.cover);
        playButton = findViewById(ViewIds.play);
        fullScreenButton = findViewById(ViewIds.fullscreen);
        exitFullScreenButton = findViewById(ViewIds.exitFullscreen);
        muteButton = findViewById(ViewIds.mute);
        bottomContainer = findViewById(ViewIds.bottomContainer);
        endContainer = findViewById(ViewIds.endContainer);
        controlBar = findViewById(ViewIds.controlBar);
        loadingProgress = findViewById(ViewIds.loading);
        currentTimeText = findViewById(ViewIds.currentTime);
        totalTimeText = findViewById(ViewIds.totalTime);
        seekBar = findViewById(ViewIds.seekBar);
        touchOverlay = findViewById(ViewIds.touchOverlay);
        errorText = findViewById(ViewIds.errorText);
        retryButton = findViewById(ViewIds.retry);

        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                retryPlayback();
            }
        });

        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any press of the play button re-allows automatic retry.
                allowRetry = true;
                if (isPlaying()) {
                    stopPlayback();
                    onEnded();
                } else {
                    // A view whose player is not the current one shows the spinner while
                    // togglePlayback takes over the player.
                    if (!isCurrentPlayer()) {
                        setPlaybackState(1);
                    }
                    onReady();
                    togglePlayback();
                }
            }
        });

        fullScreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFullscreen) {
                    exitFullscreen();
                } else {
                    enterFullscreen();
                }
            }
        });

        exitFullScreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFullscreen) {
                    exitFullscreen();
                }
            }
        });

        muteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name reads backwards: passing true unmutes. A muted player is unmuted,
                // otherwise it is muted.
                setGlobalMute(isMuted());
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Called for programmatic setProgress from updateProgress as well as for drags.
                seekProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekProgress >= 0) {
                    // A release at the far end, progress 100, is sent as 99; any other value is
                    // passed unchanged.
                    seekTo(seekProgress == 100 ? seekProgress - 1 : seekProgress);
                }
            }
        });
    }

    @Override
    protected void updateProgress() {
        if (playbackSession == null) return;
        long current = playbackSession.getCurrentPosition();
        long duration = playbackSession.getDuration();
        if (duration <= 0) {
            return;
        }

        currentTimeText.setText(TimeFormatter.format(current));
        totalTimeText.setText(TimeFormatter.format(duration));
        seekBar.setProgress((int) (current * 100 / duration));
    }

    @Override
    protected int getControllerLayoutId() {
        return LayoutRes.galleryVideoController;
    }

    public int getVideoStatus() {
        // Returns the raw integer state last set through setPlaybackState.
        return playbackState;
    }

    @Override
    protected void onError(PlaybackException error) {
        errorText.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
    }

    @Override
    public void showController(boolean shouldHide) {
        super.showController(shouldHide);
        exitFullScreenButton.setVisibility(isFullscreen ? View.VISIBLE : View.GONE);
        endContainer.setVisibility(View.VISIBLE);
        controlBar.setVisibility(View.VISIBLE);
        bottomContainer.setVisibility(View.VISIBLE);
        muteButton.setVisibility(showControllerOnPrepared ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onBuffering() {
        playButton.setImageResource(isPlaying() ? IconRes.pause : IconRes.play);
        controlBar.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
        // The cover stays up until playback has moved past position 0, so rebuffering mid-video
        // keeps the frame visible.
        coverImage.setVisibility(playbackSession != null && playbackSession.getCurrentPosition() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onArtworkLoaded(final String url) {
        // The load is skipped unless the context is a live Activity, and while in state 3 so a
        // playing video is not covered.
        if (!(getContext() instanceof Activity) || (((Activity) getContext()).isFinishing())) {
            return;
        }
        if (playbackState == 3) {
            return;
        }
        // The Glide load is posted to the view's message queue, so it runs on the UI thread after
        // the current pass.
        post(new Runnable() {
            @Override
            public void run() {
                coverImage.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .load(url)
                        .frame(0L)
                        .error(IconRes.coverPlaceholder)
                        .placeholder(IconRes.coverPlaceholder)
                        .into(coverImage);
            }
        });
    }

    @Override
    protected void onStopped() {
        playButton.setVisibility(View.VISIBLE);
        playButton.setImageResource(IconRes.play);
        errorText.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
    }

    @Override
    public void togglePlayback() {
        // Offline, the spinner shows for one second before the toast and the stopped layout
        // replace it.
        if (NetworkUtils.isConnected(getContext())) {
            super.togglePlayback();
        } else {
            loadingProgress.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
            postDelayed(() -> showNoNetworkToast(), 1000L);
        }
    }

    @Override
    protected void onEnded() {
        playButton.setImageResource(IconRes.play);
        playButton.setVisibility(View.VISIBLE);
        // Unlike the stopped states, the end layout hides the cover.
        coverImage.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
        loadingProgress.setVisibility(View.GONE);
    }

    @Override
    protected void onReady() {
        coverImage.setVisibility(View.GONE);
        playButton.setImageResource(IconRes.pause);
        errorText.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
        loadingProgress.setVisibility(View.GONE);
    }

    @Override
    public void release(boolean recover) {
        super.release(recover);
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // Only a full release gives the focus up: after release(false) the page plays again
        // without asking for it anew.
        if (recover && audioManager != null) {
            audioManager.abandonAudioFocus(null);
        }
    }

    @Override
    protected void onRetryRequired() {
        // The only place that makes the error text and retry button visible.
        errorText.setText(LocationStringIds.retryHint);
        errorText.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.VISIBLE);
    }

    protected void setGlobalMute(boolean globalMute) {
        // True means the view is currently muted, so it unmutes. The global flag is written before
        // the player so later updateMuteIcon calls agree.
        if (globalMute) {
            PlayerGlobalState.getInstance().setMuted(false);
            unmute(true);
        } else {
            PlayerGlobalState.getInstance().setMuted(true);
            mute();
        }
    }

    @Override
    public void setPlayer(ExoPlayer player) {
        // Detaching the player (null) resets the view to state 0 and shows the cover.
        super.setPlayer(player);
        if (player == null) {
            setPlaybackState(0);
            coverImage.setVisibility(View.VISIBLE);
        }
    }

    public void setShowFullScreenBtn(boolean showFullScreenBtn) {
        this.showFullScreenBtn = showFullScreenBtn;
    }

    public void setShowMuteBtn(boolean showMuteBtn) {
        // Stored in showControllerOnPrepared, which decides the mute button's visibility in
        // showController and state 0.
        this.showControllerOnPrepared = showMuteBtn;
    }

    @Override
    protected void layoutSurface(int width, int height) {
        // The computed fit is used only when both video dimensions are known and autoRotate is on;
        // otherwise the given size is applied as is. In fullscreen, height and width are swapped
        // as limits because the screen is rotated.
        if (surfaceView == null) return;
        if (videoWidth > 0 && videoHeight > 0 && autoRotate) {
            Point size;
            if (isFullscreen) {
                size = computeLandscapeSize(screenHeight, screenWidth);
            } else {
                size = computeVideoSize(screenWidth, screenHeight);
            }
            width = size.x;
            height = size.y;
        }

        resizeCover(width, height);
    }

    @Override
    protected void enterFullscreen() {
        super.enterFullscreen();
        fullScreenButton.setImageResource(IconRes.fullscreenExit);
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        exitFullScreenButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onControllerTap() {
        // A tap while not playing calls the back listener instead of toggling the controls.
        if (!isPlaying() && backListener != null) {
            backListener.onBack();
            return;
        }
        super.onControllerTap();
    }

    @Override
    protected boolean hasController() {
        // True once findViews has found the control bar.
        return controlBar != null;
    }

    /**
     * Callback for a tap on the controller while the video is not playing.
     */
    public interface BackListener {
        void onBack();
    }
}
