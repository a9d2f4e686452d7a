package app.player.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;

import app.player.core.ErrorType;
import app.config.LayoutIds;
import app.player.core.PlayerAttrs;
import cn.pelnevik.lib.views.ViewIds;
import app.player.core.manager.PlaybackReporter;
import d.h.a.player.PlayerManager;
import d.h.a.playlist.MediaItem;
import d.h.a.playlist.PlaylistSource;
import d.h.a.player.VideoPlayer;
import media.player.core.util.DeviceUtil;
import app.player.core.util.PositionCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class PlayerView extends RelativeLayout implements View.OnClickListener, PlaybackReporter.ControlListener {

    protected boolean showControllerOnPrepared = true;
    /**
     * autoRotate picks the real display size in updateScreenSize and picks which sizing branch
     * layoutSurface takes.
     */
    protected boolean keepControllerVisible = true, autoRotate;
    protected boolean useFullscreenOnClick = false;
    protected boolean allowRetry = true;
    /**
     * seekPosition is reset to 0 after each accepted seek. videoWidth and videoHeight hold the
     * fitted size computed in applyVideoSize, not the raw stream size. screenWidth and
     * screenHeight are filled by updateScreenSize.
     */
    protected int seekPosition = 0, controllerTimeoutMs, videoWidth, videoHeight, screenWidth, screenHeight;
    /**
     * A value of 1 makes createSurface build a TextureView, and any other value a SurfaceView. The
     * attribute default is 1, but a view built without attributes keeps 0.
     */
    protected int surfaceType;
    /**
     * Click target for controller taps; enterFullscreen and exitFullscreen move it between this
     * layout and the activity content view.
     */
    protected View controllerRoot;
    protected FrameLayout surfaceContainer;
    /**
     * Stays null until prepareMedia runs; most playback methods return early while it is null.
     */
    protected VideoPlayer playbackSession;
    /**
     * This is the player bound to the surface and listener. It can differ from the one registered
     * under the key after another view takes over that key, which isCurrentPlayer detects.
     */
    protected ExoPlayer player;
    protected View surfaceView;
    protected boolean useController, keepContentOnReset, useArtwork, showBuffering, showShutter,
            fixedAspect16by9, keepPosition, cachePlayback, resumeOnFocus, controllerAutoShow, controllerHideOnTouch,
            controllerHideDuringAds, isFullscreen;
    /**
     * Bound to the looper of the thread that builds the view. It posts the delayed hide and brings
     * progress ticks back from the Timer thread.
     */
    protected Handler handler = new Handler();
    /**
     * progressIntervalMs is the Timer period, so 30 ms gives about 33 progress updates a second.
     * videoRotation is the last unapplied rotation, and while it is nonzero the layout-change
     * listener stays on the TextureView.
     */
    protected int progressIntervalMs = 30, videoRotation;
    protected ViewStub controllerStub;
    protected View controllerView;
    protected Timer progressTimer;
    // -1 until the first state is set; see setStateWithError for the meaning of the values
    protected int playbackState = -1;
    protected HideControllerTask hideTask;
    protected ComponentListener componentListener;
    protected ProgressTask progressTask;
    /**
     * System UI flags captured by enterFullscreen and restored by exitFullscreen.
     */
    int savedUiVisibility;

    /**
     * init runs from the constructor, so overrides of getLayoutId, getControllerLayoutId and
     * getKeyOfPlayer run before the subclass's own field initializers and must not depend on them.
     */
    public PlayerView(Context context, AttributeSet attr) {
        super(context, attr);
        init(attr);
    }

    /**
     * When both arguments are the same view, that view just toggles, and if both are null nothing
     * happens. Otherwise the old view is released with recreate, which clears the key's current
     * data, and is unbound before the new view toggles.
     */
    public static void switchPlayer(PlayerView oldPlayer, PlayerView newPlayer) {
        if (oldPlayer == newPlayer) {
            if (oldPlayer != null) {
                oldPlayer.togglePlayback();
            }
            return;
        }

        if (oldPlayer != null) {
            oldPlayer.release(true);
            oldPlayer.setPlayer(null);
        }

        if (newPlayer != null) {
            newPlayer.togglePlayback();
        }
    }

    /**
     * Also drops any pending delayed hide, so a timer started earlier does not fire after the
     * controller is already hidden.
     */
    public void hideController() {
        if (hasController()) {
            controllerView.setVisibility(View.GONE);
        }
        cancelHide();
    }

    /**
     * With a null AttributeSet no attribute is read, so most flags keep their Java defaults (false
     * or 0) and only the fields initialized at declaration keep true. In that case
     * controllerTimeoutMs is 0 and surfaceType 0 selects a SurfaceView.
     */
    protected void readAttributes(AttributeSet attr) {
        if (attr != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attr, PlayerAttrs.PLAYER_VIEW, 0, 0);
            try {
                useController = a.getBoolean(PlayerAttrs.USE_CONTROLLER, true);
                surfaceType = a.getInt(PlayerAttrs.SURFACE_TYPE, 1);
                controllerTimeoutMs = a.getInt(PlayerAttrs.SHOW_TIMEOUT, 3000);
                controllerHideOnTouch = a.getBoolean(PlayerAttrs.HIDE_ON_TOUCH, true);
                controllerAutoShow = a.getBoolean(PlayerAttrs.AUTO_SHOW, true);
                showBuffering = a.getBoolean(PlayerAttrs.SHOW_BUFFERING, true);
                keepContentOnReset = a.getBoolean(PlayerAttrs.KEEP_CONTENT_ON_RESET, true);
                useArtwork = a.getBoolean(PlayerAttrs.USE_ARTWORK, false);
                fixedAspect16by9 = a.getBoolean(PlayerAttrs.FIXED_ASPECT_16_BY_9, false);
                keepPosition = a.getBoolean(PlayerAttrs.KEEP_POSITION, true);
                cachePlayback = a.getBoolean(PlayerAttrs.CACHE_PLAYBACK, false);
                resumeOnFocus = a.getBoolean(PlayerAttrs.RESUME_ON_FOCUS, false);
                autoRotate = a.getBoolean(PlayerAttrs.AUTO_ROTATE, true);
                useFullscreenOnClick = a.getBoolean(PlayerAttrs.FULLSCREEN_ON_CLICK, false);
                keepControllerVisible = a.getBoolean(PlayerAttrs.KEEP_CONTROLLER_VISIBLE, false);
                showControllerOnPrepared = a.getBoolean(PlayerAttrs.SHOW_CONTROLLER_ON_PREPARED, true);
                allowRetry = a.getBoolean(PlayerAttrs.ALLOW_RETRY, true);
                showShutter = a.getBoolean(PlayerAttrs.SHOW_SHUTTER, true);
            } finally {
                // Recycling in finally returns the TypedArray even when a read throws.
                a.recycle();
            }
        }
    }

    protected void initComponentListener() {
        componentListener = new ComponentListener();
    }

    /**
     * Artwork is skipped when there is no surface, no URL, or video already playing, so it never
     * covers running video. The caller passes the media URL, and onArtworkLoaded is an empty hook
     * here.
     */
    protected void loadArtwork(String art) {
        if (surfaceView == null || art == null || TextUtils.isEmpty(art) || isPlaying()) {
            return;
        }
        onArtworkLoaded(art);
    }

    /**
     * getRealSize reports the full display size including system bars, and it is used only for an
     * Activity with autoRotate on. Any other case uses the resource DisplayMetrics.
     */
    protected void updateScreenSize() {
        if (getContext() instanceof Activity && autoRotate) {
            Point p = new Point();
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getRealSize(p);
            screenWidth = p.x;
            screenHeight = p.y;
        } else {
            screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
            screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        }
    }

    /**
     * The keyed player must exist before VideoPlayer wraps getPlayerOfInstance(), so the order of
     * these two calls matters.
     */
    protected void prepareMedia(MediaItem data, boolean prepareOnly) {
        initPlayerInstance(prepareOnly, data.isHttp());
        playbackSession = new VideoPlayer(data, getPlayerOfInstance(), isMuted());
        if (cachePlayback) {
            PositionCache.getInstance().register(data);
        }
        loadArtwork(data.getUrl());

        // Syncs mute state with the stream. When muted, 0 goes to onVolumeChanged, which mutes.
        // When not muted, the music stream volume goes, so a stream already at 0 also mutes.
        AudioManager m = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (m != null) {
            onVolumeChanged(isMuted() ? 0 : m.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
    }

    /**
     * Attributes are read first because surfaceType, fixedAspect16by9 and autoRotate drive surface
     * creation and sizing below. The layout must be inflated before findViews looks up its
     * children.
     */
    protected void init(AttributeSet attr) {
        readAttributes(attr);
        updateScreenSize();
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
        findViews();
        initComponentListener();

        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        surfaceContainer = findViewById(ViewIds.exo_content_frame);
        createSurface();
        // Sizes the content frame to the full screen; a real video size arrives later through
        // applyVideoSize.
        updateSurfaceSize(screenWidth, screenHeight);

        // Without a controller stub, the timeout becomes 0 and useController is forced off, so
        // later show and hide requests do nothing.
        controllerTimeoutMs = hasController() ? controllerTimeoutMs : 0;
        useController = useController && hasController();
    }

    /**
     * Attaches this view to a player
     */
    protected void attachView() {
        // Registers this view with PlayerManager under its key.
        PlayerManager.getInstance().attachView(this, getKeyOfPlayer());
    }

    protected boolean isControllerShown() {
        return hasController() && controllerView.getVisibility() == VISIBLE;
    }

    /**
     * Compares references: the bound player must be the exact instance PlayerManager holds for the
     * key.
     */
    public boolean isCurrentPlayer() {
        return player == getPlayerOfInstance();
    }

    protected boolean isMuted() {
        return PlayerManager.getInstance().isMuted(getKeyOfPlayer());
    }

    /**
     * False once another view has taken over the key's player, even if that player is still
     * playing.
     */
    public boolean isPlaying() {
        return playbackSession != null && isCurrentPlayer() && playbackSession.isPlaying();
    }

    /**
     * Every state change and most player callbacks pass through this check, so events for another
     * view's media under the same key are ignored.
     */
    protected boolean isCurrentMedia() {
        return playbackSession != null && PlayerManager.getInstance().isCurrentData(playbackSession.getPlaylist(), getKeyOfPlayer());
    }

    /**
     * Shows the controller when a timed show is requested, when it is already visible (which
     * restarts the hide timer), or when auto-show applies. For example, a tap while playing (state
     * 3) shows it with a timed hide, while in any other state it stays up.
     */
    protected void showControllerIfNeeded(boolean useTimeout) {
        if (useController) {
            boolean showIt = isControllerShown(), autoShow = shouldShowController();
            if (useTimeout || showIt || autoShow) {
                showController(autoShow);
            }
        }
    }

    /**
     * onMuteChanged fires only when the session accepted the volume change; with no session
     * nothing happens.
     */
    protected void mute() {
        if (setVolume(0f, true)) {
            onMuteChanged(true);
        }
    }

    /**
     * With ensureHasVolume, a silent music stream is raised to a third of its maximum by integer
     * division (max 15 gives 5), and a sound is played as feedback.
     */
    protected void unmute(boolean ensureHasVolume) {
        if (setVolume(1f, true)) {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (ensureHasVolume && audioManager != null && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 3, AudioManager.FLAG_PLAY_SOUND);
            }
            onMuteChanged(false);
        }
    }

    /**
     * The orientation argument is not used. Rotation is allowed in 16:9 mode or for landscape
     * video, so square or not-yet-sized (0x0) video does not rotate.
     */
    protected boolean canRotate(int orientation) {
        if (fixedAspect16by9) {
            return true;
        }
        return videoWidth > videoHeight;
    }

    public void onLoadingChanged(boolean isLoading) {

    }

    // reason 0: automatic transition to the next item, reason 1: seek
    protected void onPositionDiscontinuity(int reason) {
        if (reason == 0) {
            if (isFullscreen) {
                onAutoTransition();
            }
        } else if (reason == 1) {
            onSeekProcessed();
        }
    }

    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

    }

    /**
     * The player's states (Player.STATE_*) are mapped onto this view's playbackState values.
     * Callbacks for media not current under this key are ignored.
     */
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackSession == null) {
            return;
        }
        if (isCurrentMedia()) {
            // Buffering while playing moves to loading (1). When not playing, only the hide timer
            // is cancelled and visibility is refreshed.
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    if (isPlaying()) {
                        setPlaybackState(1);
                    } else {
                        cancelHide();
                        updateControllerVisibility();
                    }
                    break;
                case Player.STATE_ENDED:
                    // The state is set before the current data is cleared, because
                    // setStateWithError ignores calls once the media is no longer current.
                    setPlaybackState(5);
                    setCurData(null);
                    break;
                case Player.STATE_IDLE:
                    // An idle player does not overwrite the error state (2). With playWhenReady,
                    // togglePlayback re-prepares or resumes; otherwise the state becomes stopped.
                    if (this.playbackState != 2) {
                        if (playWhenReady) {
                            togglePlayback();
                        } else {
                            setPlaybackState(0);
                        }
                    }
                    break;
                case Player.STATE_READY:
                    // READY only starts playback; the playing state (3) is set later by
                    // onRenderedFirstFrame.
                    if (playWhenReady) {
                        playbackSession.play();
                    }
                    break;
            }
        }
    }

    public void onSeekProcessed() {

    }

    public void setPlaybackState(int state) {
        setStateWithError(state, null);
    }

    /**
     * Calls for media that is not current, and repeats of the current state, are dropped, so each
     * hook fires once per transition. The field is written before the hooks run, so they see the
     * new state, and controller visibility is refreshed after them.
     */
    public void setStateWithError(int state, PlaybackException error) {
        if (!isCurrentMedia() || playbackState == state) {
            return;
        }

        playbackState = state;

        switch (state) {
            case 0: // stopped
                onStopped();
                break;
            case 1: // loading
                onBuffering();
                break;
            case 5: // completed
                onStopped();
                break;
            case 3: // playing
                onReady();
                // The progress timer is started only on entering the playing state; release,
                // releaseIfIdle and onBackPressed cancel it.
                startProgressTimer();
                break;
            case 4: // paused
                onEnded();
                break;
            case 2: // error
                onError(error);
                break;
            case 100: // waiting for the user before playing
                onRetryRequired();
                break;
        }

        PlayerView.this.updateControllerVisibility();
    }

    public void stopPlayback() {
        // The position is saved before pausing so the cache holds the point where playback
        // stopped. The state then becomes 4, which dispatches to onEnded.
        savePosition();
        if(playbackSession!=null)
            playbackSession.pause();
        setPlaybackState(4);
    }

    protected void prepareAndPlay() {
        startPlayback(true);
    }

    @Override
    public void onVolumeChanged(int volumePercentage) {
        // Any positive level unmutes without forcing the stream volume; 0 mutes.
        if (volumePercentage > 0) {
            unmute(false);
        } else {
            mute();
        }
    }

    protected void startPlayback(boolean prepareOnly) {
        if (playbackSession == null) {
            return;
        }

        // attachView and setCurData run before load, so callbacks raised during loading already
        // pass isCurrentMedia.
        attachView();
        setCurData(playbackSession.getPlaylist());
        // Only single-item playlists resume from a cached position, and only with keepPosition.
        // Multi-item playlists start at 0L.
        playbackSession.load(getContext(), getKeyOfPlayer(), prepareOnly, playbackSession.getPlaylist().hasSingleItem() && keepPosition, playbackSession.getPlaylist().hasSingleItem() ? PositionCache.getInstance().getPosition(playbackSession.getPlaylist().getCurrent()) : 0L, cachePlayback);
        // Binds whatever player the session holds after loading, moving the surface and listener
        // onto it.
        setPlayer(playbackSession.getPlayer());
        if (isMuted()) {
            mute();
        } else {
            unmute(false);
        }

        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Focus is requested with a null listener, so later focus loss is not observed here.
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * The task is created once and reused; cancelling first keeps at most one hide pending. The
     * delay is controllerTimeoutMs, which is 0 without a controller.
     */
    protected void scheduleHide() {
        if (hideTask == null) {
            hideTask = new HideControllerTask();
        }
        cancelHide();
        handler.postDelayed(hideTask, controllerTimeoutMs);
    }

    protected void createPlayer() {
        PlayerManager.getInstance().createPlayer(getContext(), getKeyOfPlayer());
    }

    /**
     * Rotates about the view centre, then scales so the rotated bounds fit back into the view. For
     * a 1080x608 view at 90 degrees the rotated rect is 608x1080, giving scales of about 1.776
     * horizontally and 0.563 vertically. A zero size or 0 degrees clears the transform.
     */
    protected void applyRotation(TextureView textureView, int rotationDegrees) {
        float textureViewWidth = textureView.getWidth(), textureViewHeight = textureView.getHeight();
        if (textureViewWidth == 0 || textureViewHeight == 0 || rotationDegrees == 0) {
            textureView.setTransform(null);
        } else {
            Matrix transformMatrix = new Matrix();
            float pivotX = textureViewWidth / 2, pivotY = textureViewHeight / 2;
            transformMatrix.postRotate(rotationDegrees, pivotX, pivotY);
            RectF originalTextureRect = new RectF(0, 0, textureViewWidth, textureViewHeight);
            RectF rotatedTextureRect = new RectF();
            transformMatrix.mapRect(rotatedTextureRect, originalTextureRect);
            transformMatrix.postScale(textureViewWidth / rotatedTextureRect.width(),
                    textureViewHeight / rotatedTextureRect.height(), pivotX, pivotY);
            textureView.setTransform(transformMatrix);
        }
    }

    protected void cancelHide() {
        if (hideTask == null) {
            return;
        }
        handler.removeCallbacks(hideTask);
    }

    /**
     * Only works for an Activity context; otherwise it returns false so onBackPressed continues.
     */
    protected boolean exitFullscreen() {
        if (getContext() instanceof Activity) {
            // The flag is cleared before updateOrientation so rotateScreen requests portrait and
            // uses unswapped sizes.
            isFullscreen = false;
            updateOrientation();
            ((ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content)).removeView(controllerRoot);
            LayoutParams params = (LayoutParams) surfaceContainer.getLayoutParams();
            params.width = screenWidth;
            // The height follows the video aspect: 1080 wide with 1920x1080 video gives 607. With
            // no video size, or in 16:9 mode, it is 1080*9/16, which is also 607.
            params.height = !fixedAspect16by9 && videoWidth > 0 ? screenWidth * videoHeight / videoWidth : screenWidth * 9 / 16;
            params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Puts the controller root back into this layout at full width and wrap-content
            // height.
            addView(controllerRoot, params);
            ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ((Activity) getContext()).getWindow().getDecorView().setSystemUiVisibility(savedUiVisibility);
            return true;
        }
        return false;
    }

    /**
     * Runs on detach and focus loss. Media playing in fullscreen is kept, and current media
     * outside fullscreen is released with recreate.
     */
    protected void releaseIfIdle() {
        if (playbackSession == null) {
            return;
        }
        boolean isFullscreenActive = isFullscreen;
        if (!isFullscreenActive && isCurrentMedia()) {
            release(true);
        } else if (playbackState == 5) {
            // After completion the current data is cleared, so only the progress polling stops.
            cancelProgressTimer();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.KEYCODE_BACK:
                if (isFullscreen) {
                    onBackPressed();
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                unmute(false);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0) {
                    mute();
                    return true;
                }
                unmute(false);
                return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * A controller layout id of -1 skips inflation.
     */
    protected void inflateController() {
        if (getControllerLayoutId() == -1) {
            return;
        }
        controllerStub.setLayoutResource(getControllerLayoutId());
        controllerView = controllerStub.inflate();
    }

    /**
     * Negative percentages are ignored.
     */
    public void seekTo(int progressPercentage) {
        if (playbackSession == null) {
            return;
        }
        if (progressPercentage >= 0) {
            playbackSession.seekToPercent(progressPercentage);
            seekPosition = 0;
        }
    }

    /**
     * The layout from getLayoutId must contain exo_controller_root and a ViewStub with id
     * exo_controller. The controller is inflated here, before init reads hasController.
     */
    protected void findViews() {
        controllerRoot = findViewById(ViewIds.exo_controller_root);
        controllerRoot.setOnClickListener(this);
        controllerStub = (ViewStub) findViewById(ViewIds.exo_controller);
        inflateController();
        surfaceContainer = findViewById(ViewIds.exo_content_frame);
    }

    /**
     * Negative positions are ignored; the value goes to the session unchanged.
     */
    public void seekToMs(long position) {
        if (playbackSession == null) {
            return;
        }
        if (position >= 0) {
            playbackSession.seekTo(position);
            seekPosition = 0;
        }
    }

    /**
     * A cancelled Timer cannot schedule again, so startProgressTimer always creates a new one.
     */
    protected void cancelProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        if (progressTask != null) {
            progressTask.cancel();
        }
    }

    /**
     * Called to update progress related views.
     */
    protected void updateProgress() {
        //no-op
    }

    public boolean getControllerAutoShow() {
        return controllerAutoShow;
    }

    public boolean getControllerHideOnTouch() {
        return controllerHideOnTouch;
    }

    protected abstract int getControllerLayoutId();

    public int getControllerShowTimeoutMs() {
        return controllerTimeoutMs;
    }

    /**
     * Views that do not override this share one player, current data and mute state under the same
     * key.
     */
    protected String getKeyOfPlayer() {
        return "default";
    }

    protected int getLayoutId() {
        return LayoutIds.player_view;
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * Returns the key of the player attached to this playbackSession.
     *
     * @return the key
     */
    public String getPlayerKey() {
        return getKeyOfPlayer();
    }

    protected ExoPlayer getPlayerOfInstance() {
        return PlayerManager.getInstance().getPlayer(getKeyOfPlayer());
    }

    protected String getReferer() {
        return "";
    }

    public FrameLayout getSurfaceContainer() {
        return surfaceContainer;
    }

    /**
     * The stored screen width and height are swapped for fullscreen, which assumes they were
     * measured in portrait. For example, 1080x2340 makes the surface 2340 wide and 1080 high.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    void rotateScreen(Activity activity) {
        int w, h;
        if (isFullscreen) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            w = screenHeight;
            h = screenWidth;
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            w = screenWidth;
            h = screenHeight;
        }

        updateSurfaceSize(w, h);
    }

    /**
     * Returns false without a session, so mute and unmute then skip onMuteChanged.
     */
    protected boolean setVolume(float vol, boolean withUi) {
        if (playbackSession != null) {
            return playbackSession.setVolume(vol, withUi, getKeyOfPlayer());
        }

        return false;
    }

    /**
     * When rotation is not allowed, the surface is resized to the stored screen size without
     * changing orientation.
     */
    protected void updateOrientation() {
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (canRotate(activity.getRequestedOrientation())) {
                rotateScreen(activity);
            } else {
                updateSurfaceSize(screenWidth, screenHeight);
            }
        }
    }

    /**
     * The controller auto-shows and stays up indefinitely in every state except playing (3).
     */
    protected boolean shouldShowController() {
        return controllerAutoShow && playbackState != 3;
    }

    public void onPlayerIdle() {
        //no-op
    }

    public void updateControllerVisibility() {
        showController(shouldShowController());
    }

    protected abstract void onError(PlaybackException error);

    /**
     * Showing for a limited time schedules a hide after controllerTimeoutMs.
     */
    public void showController(boolean showIndefinitely) {
        if (!useController || !hasController()) {
            return;
        }

        controllerView.setVisibility(View.VISIBLE);
        if (!showIndefinitely) {
            scheduleHide();
        }
    }

    protected abstract void onBuffering();

    protected void onArtworkLoaded(String art) {
    }

    protected abstract void onStopped();

    /**
     * When DeviceUtil requires confirmation and retry is allowed, the view asks for state 100
     * instead of playing.
     */
    public void togglePlayback() {
        if (DeviceUtil.needsConfirmation(getContext()) && allowRetry) {
            setPlaybackState(100);
        } else {
            if (playbackSession != null) {
                // The media is re-prepared after an error or when the key's current data is
                // different media; otherwise the session tries to resume and, on success, the
                // key's player is rebound.
                boolean rPlay = playbackState == 2 || !isCurrentMedia();
                if (!rPlay && playbackSession.play()) {
                    setPlayer(getPlayerOfInstance());
                } else {
                    prepareAndPlay();
                    // This runs after prepareAndPlay has made the media current, so the loading
                    // state is not dropped; an already playing or paused state is left as is.
                    if (playbackState != 3 && playbackState != 4) {
                        setPlaybackState(1);
                    }
                }
            }
        }
    }

    protected abstract void onEnded();

    /**
     * Ticks start immediately with a progressIntervalMs period on the Timer's own thread;
     * ProgressTask hands each tick to the handler.
     */
    protected void startProgressTimer() {
        cancelProgressTimer();
        progressTimer = new Timer();
        progressTask = new ProgressTask();
        progressTimer.schedule(progressTask, 0L, progressIntervalMs);
    }

    protected abstract void onReady();

    /**
     * The position is saved before the session releases its player. The stopped state is set while
     * the media is still current, and with recreate the key's data and this view's binding are
     * cleared afterwards.
     */
    public void release(boolean recreate) {
        savePosition();
        if (playbackSession != null) {
            playbackSession.release(recreate);
        }
        setPlaybackState(0);
        if (recreate) {
            setCurData(null);
            setPlayer(null);
        }

        cancelProgressTimer();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes 500 ms after attaching, but only when resumeOnFocus is set.
        new Handler().postDelayed(this::resumeOnFocusChange, 500);
    }

    @Override
    public void onClick(View v) {
        // Only taps on the controller root or the controller view reach onControllerTap.
        if (v.getId() == ViewIds.exo_controller_root || v.getId() == ViewIds.exo_controller) {
            onControllerTap();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseIfIdle();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Gaining focus may resume playback, and losing it may release it.
        if (gainFocus) {
            resumeOnFocusChange();
        } else {
            releaseIfIdle();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (isFullscreen) {
                    onBackPressed();
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                unmute(false);
                return true;
            // Volume down mutes only when the music stream is already at 0, and otherwise unmutes;
            // both branches return true and consume the key-up.
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0) {
                    mute();
                    return true;
                }
                unmute(false);
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        // The trackball event is consumed only when a controller is in use and a player is bound.
        if (useController && player != null) {
            showControllerIfNeeded(true);
            return true;
        }
        return false;
    }

    protected abstract void onRetryRequired();

    /**
     * Returns true only when a fullscreen exit was handled. Otherwise timers stop and, for an
     * Activity, the activity finishes and the keyed player is removed from PlayerManager, yet
     * false is still returned.
     */
    public boolean onBackPressed() {
        if (isFullscreen && exitFullscreen()) {
            return true;
        }
        cancelProgressTimer();
        cancelHide();
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
            removePlayerInstance();
        }

        return false;
    }

    protected void removePlayerInstance() {
        PlayerManager.getInstance().removePlayer(getKeyOfPlayer());
    }

    /**
     * Passes showShutter and the HTTP flag of the media to PlayerManager for the key's player.
     */
    protected void initPlayerInstance(boolean prepareOnly, boolean http) {
        PlayerManager.getInstance().initPlayer(getContext(), prepareOnly, showShutter, getKeyOfPlayer(), http, getReferer());
    }

    protected void onRenderStateChanged() {

    }

    /**
     * The surface is added at index 0 so it is drawn beneath the frame's other children. A missing
     * container leaves surfaceView null, which layoutSurface and loadArtwork check.
     */
    protected void createSurface() {
        if (surfaceContainer != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            surfaceView = surfaceType == 1 ? new TextureView(getContext()) : new SurfaceView(getContext());
            surfaceView.setLayoutParams(params);
            surfaceContainer.addView(surfaceView, 0);
        } else {
            surfaceView = null;
        }
    }

    /**
     * Saves only with cachePlayback on and a single-item session, storing the current position
     * together with the duration.
     */
    protected void savePosition() {
        if (playbackSession == null) {
            return;
        }
        if (cachePlayback && playbackSession.isSingleItem()) {
            PositionCache.getInstance().savePosition(playbackSession.getPlaylist().getCurrent(), playbackSession.getCurrentPosition(), playbackSession.getDuration());
        }
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    public void setControllerHideDuringAds(boolean controllerHideDuringAds) {
        this.controllerHideDuringAds = controllerHideDuringAds;
    }

    /**
     * Assertions.checkState throws IllegalStateException when there is no controller stub.
     */
    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
        Assertions.checkState(hasController());
        this.controllerHideOnTouch = controllerHideOnTouch;
    }

    public void setControllerShowTimeoutMs(int timeoutMs) {
        Assertions.checkState(hasController());
        this.controllerTimeoutMs = timeoutMs;
        // A visible controller is re-shown so the new timeout takes effect.
        if (isControllerShown()) {
            updateControllerVisibility();
        }
    }

    protected void setCurData(PlaylistSource currentData) {
        PlayerManager.getInstance().setCurrentData(currentData, getKeyOfPlayer());
    }

    public void setKeepContentOnPlayerReset(boolean keepContentOnPlayerReset) {
        if (this.keepContentOnReset != keepContentOnPlayerReset) {
            this.keepContentOnReset = keepContentOnPlayerReset;
        }
    }

    protected void setMuted(boolean muted) {
        PlayerManager.getInstance().setMuted(muted, getKeyOfPlayer());
    }

    /**
     * The position is saved, then the old player loses this listener and surface, so it stops
     * rendering into this view and sending callbacks here. This also happens when the same player
     * is passed again.
     */
    public void setPlayer(ExoPlayer player) {
        savePosition();
        if (this.player != null) {
            this.player.removeListener(componentListener);
            if (surfaceView instanceof TextureView) {
                this.player.clearVideoTextureView((TextureView) surfaceView);
            } else if (surfaceView instanceof SurfaceView) {
                this.player.clearVideoSurfaceView((SurfaceView) surfaceView);
            }
        }

        this.player = player;
        onRenderStateChanged();
        if (player != null) {
            if (surfaceView instanceof TextureView) {
                player.setVideoTextureView((TextureView) surfaceView);
            } else if (surfaceView instanceof SurfaceView) {
                player.setVideoSurfaceView((SurfaceView) surfaceView);
            }
            player.addListener(componentListener);
            showControllerIfNeeded(false);
        } else {
            if (shouldShowController()) {
                cancelHide();
            } else {
                hideController();
            }
        }
    }

    public void setShowBuffering(boolean showBuffering) {
        // onRenderStateChanged runs only when the value actually changes.
        if (this.showBuffering != showBuffering) {
            this.showBuffering = showBuffering;
            onRenderStateChanged();
        }
    }

    protected void setSpeed(float speed) {
        if (playbackSession == null) {
            return;
        }
        playbackSession.setSpeed(speed);
    }

    public void setUseController(boolean useController) {
        // Setting the same value again does nothing.
        if (this.useController == useController) {
            return;
        }
        this.useController = useController;
        if (useController) {
            updateControllerVisibility();
        } else if (hasController()) {
            hideController();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only a SurfaceView child gets the same visibility set explicitly.
        if (surfaceView instanceof SurfaceView) {
            surfaceView.setVisibility(visibility);
        }
    }

    protected void onAutoTransition() {

    }

    /**
     * The cast requires the content frame's parent to be a RelativeLayout. In 16:9 mode the height
     * comes from the width by integer division, so 1080 gives 607. layoutSurface then sizes the
     * surface inside the frame.
     */
    protected void updateSurfaceSize(int width, int height) {
        LayoutParams lP = (LayoutParams) surfaceContainer.getLayoutParams();
        lP.width = width;
        if (fixedAspect16by9) {
            lP.height = width * 9 / 16;
        } else {
            lP.height = height;
        }
        layoutSurface(width, height);
    }

    protected void resumeOnFocusChange() {
        // Without the resumeOnFocus attribute, attaching and gaining focus do not start playback.
        if (!resumeOnFocus) {
            return;
        }
        prepareAndPlay();
    }

    protected void onMuteChanged(boolean muted) {

    }

    /**
     * A null error maps to GENERAL. Error codes 5001-5002, 3001-3004 and 4001-4005 map to FORMAT;
     * 1001-1004 and 2000-2008 to SOURCE; 6000-6008 to DRM; anything else, such as 1000 or 7000, to
     * GENERAL.
     */
    protected int mapErrorType(PlaybackException error) {
        if (error == null) {
            return ErrorType.GENERAL;
        }

        switch (error.errorCode) {
            case 5001:
            case 5002:
                return ErrorType.FORMAT;
            case 1001:
            case 1002:
            case 1003:
            case 1004:
            case 2000:
            case 2001:
            case 2002:
            case 2003:
            case 2004:
            case 2005:
            case 2006:
            case 2007:
            case 2008:
                return ErrorType.SOURCE;
            case 3001:
            case 3002:
            case 3003:
            case 3004:
            case 4001:
            case 4002:
            case 4003:
            case 4004:
            case 4005:
                return ErrorType.FORMAT;
            case 6000:
            case 6001:
            case 6002:
            case 6003:
            case 6004:
            case 6005:
            case 6006:
            case 6007:
            case 6008:
                return ErrorType.DRM;
            default:
                return ErrorType.GENERAL;
        }
    }

    public void applyLayoutParams(int width, int height) {
        FrameLayout.LayoutParams lP = (FrameLayout.LayoutParams) surfaceView
                .getLayoutParams();
        if (lP == null) {
            lP = new FrameLayout.LayoutParams(width, height);
        } else {
            lP.width = width;
            lP.height = height;
        }
        // Centre gravity keeps a surface smaller than the frame centred, leaving equal bars on
        // each side.
        lP.gravity = Gravity.CENTER;
        surfaceView.setLayoutParams(lP);
        surfaceView.requestLayout();
    }

    /**
     * Fullscreen is exited first; outside fullscreen the activity finishes, and with a
     * non-Activity context playback is released but the binding is kept.
     */
    protected void handleBack() {
        if (isFullscreen) {
            exitFullscreen();
        } else if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        } else {
            release(false);
        }
    }

    /**
     * Without a known video size the given width and height are used unchanged. All arithmetic is
     * integer, so results truncate.
     */
    protected void layoutSurface(int width, int height) {
        if (surfaceView == null) {
            return;
        }

        if (videoWidth > 0 && videoHeight > 0) {
            // Outside fullscreen the surface spans the screen width: 1080 wide with 1080x607 video
            // gives height 607. In fullscreen the short screen side becomes the height and the
            // width follows the aspect.
            if (autoRotate) {
                if (!isFullscreen) {
                    width = screenWidth;
                    height = videoHeight * width / videoWidth;
                } else {
                    height = screenWidth;
                    width = videoWidth * height / videoHeight;
                }
            } else {
                if (isFullscreen) {
                    int orientation = 0;
                    Activity act = getContext() instanceof Activity ? (Activity) getContext() : null;
                    if (act != null) {
                        orientation = act.getRequestedOrientation();
                    }
                    // Outside a landscape request the surface fills the width and takes its height
                    // from the aspect.
                    if (orientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE &&
                            orientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE &&
                            orientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE &&
                            orientation != ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
                        width = screenWidth;
                        height = videoHeight * width / videoWidth;
                    } else {
                        // In landscape the short side is tried as the height, and the long side is
                        // the width limit. On a 1080x2340 screen with 2400x1000 video, the scaled
                        // width 2592 exceeds 2340, so the width becomes 2340 and the height 975.
                        height = screenWidth;
                        int scaledWidth = height * videoWidth / videoHeight;
                        width = screenHeight;
                        if (scaledWidth > width) {
                            height = videoHeight * width / videoWidth;
                        } else {
                            width = scaledWidth;
                        }
                    }
                } else {
                    width = screenWidth;
                    int height16by9 = width * 9 / 16;
                    if (fixedAspect16by9) {
                        height = height16by9;
                    }
                    // A box at least as tall as the video keeps the full width and derives the
                    // height; otherwise the width is scaled to fit the height.
                    if (height >= videoHeight) {
                        height = videoHeight * width / videoWidth;
                    } else {
                        width = videoWidth * height / videoHeight;
                    }
                }
            }
        }

        applyLayoutParams(width, height);
    }

    /**
     * The flag is set before updateOrientation so rotateScreen requests landscape with swapped
     * sizes. The UI flags are saved after FLAG_FULLSCREEN is added but before navigation is
     * hidden, and exitFullscreen restores them.
     */
    protected void enterFullscreen() {
        if (getContext() instanceof Activity) {
            isFullscreen = true;
            updateOrientation();
            removeView(controllerRoot);
            ViewGroup viewGroup = ((Activity) getContext()).findViewById(android.R.id.content);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            // The controller root is moved out of this layout into the activity's content view,
            // filling it.
            viewGroup.addView(controllerRoot, params);
            ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.savedUiVisibility = ((Activity) getContext()).getWindow().getDecorView().getSystemUiVisibility();
            ((Activity) getContext()).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    public void setSingleMedia(MediaItem mediaItem) {
        ArrayList<MediaItem> medias = new ArrayList<>();
        medias.add(mediaItem);
        // The one-item playlist is used only to check whether this media is already the key's
        // current data; when it is not, the media is only prepared.
        PlaylistSource playlistSource = new PlaylistSource(medias);
        prepareMedia(mediaItem, !PlayerManager.getInstance().isCurrentData(playlistSource, getKeyOfPlayer()));
    }

    /**
     * A tap shows a hidden controller with a timed hide, and hides a visible one only when
     * hide-on-touch is enabled.
     */
    protected void onControllerTap() {
        if (useController && player != null) {
            if (!isControllerShown()) {
                showControllerIfNeeded(true);
            } else if (controllerHideOnTouch) {
                hideController();
            }
        }
    }

    protected void applyVideoSize(VideoSize videoSize, OnLayoutChangeListener changeListener) {
        // The aspect ratio includes pixelWidthHeightRatio, and a zero dimension gives 1. For
        // example, 1920x1080 with square pixels gives about 1.777.
        float videoAspectRatio = (videoSize.height == 0 || videoSize.width == 0) ? 1 : (videoSize.width * videoSize.pixelWidthHeightRatio) / videoSize.height;
        if (screenWidth == 0 || screenHeight == 0) {
            updateScreenSize();
        }

        // Landscape video is capped at the screen width and its height derived: 1920x1080 on a
        // 1080-wide screen gives 1080x607. Portrait 1080x1920 on a 2340-high screen keeps height
        // 1920 and width 1080.
        int width = videoAspectRatio >= 1 ? Math.min(videoSize.width, screenWidth) : (int) (Math.min(videoSize.height,
                screenHeight) * videoAspectRatio), height = videoAspectRatio >= 1 ?
                (int) (width / videoAspectRatio) : Math.min(videoSize.height, screenHeight);

        videoHeight = height;
        videoWidth = width;

        layoutSurface(width, height);

        if (surfaceView instanceof TextureView) {
            if (videoSize.unappliedRotationDegrees != 90) {
            }
            // The listener is removed only when the previous rotation was nonzero, because only
            // then was it added, and it is added again only for a nonzero new rotation.
            if (videoRotation != 0) {
                surfaceView.removeOnLayoutChangeListener(changeListener);
            }

            videoRotation = videoSize.unappliedRotationDegrees;
            if (videoRotation != 0) {
                surfaceView.addOnLayoutChangeListener(changeListener);
            }
            applyRotation((TextureView) surfaceView, videoRotation);
        }
    }

    protected boolean hasController() {
        return controllerStub != null;
    }

    /**
     * One instance per view serves both as the player listener added and removed in setPlayer and
     * as the layout-change listener for TextureView rotation. Callbacks not needed here defer to
     * the interface defaults.
     */
    public final class ComponentListener implements Player.Listener, OnLayoutChangeListener {

        protected ComponentListener() {
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            // Reads playWhenReady from the bound player field rather than from the callback
            // arguments.
            PlayerView.this.onPlayerStateChanged(player.getPlayWhenReady(), state);
        }

        @Override
        public void onDeviceInfoChanged(DeviceInfo mediaMetadata) {
            Player.Listener.super.onDeviceInfoChanged(mediaMetadata);
        }

        @Override
        public void onMediaMetadataChanged(MediaMetadata playbackParameters) {
            Player.Listener.super.onMediaMetadataChanged(playbackParameters);
        }

        @Override
        public void onEvents(Player player, Player.Events events) {
            Player.Listener.super.onEvents(player, events);
        }

        @Override
        public void onDeviceVolumeChanged(int reason, boolean playWhenReady) {
            Player.Listener.super.onDeviceVolumeChanged(reason, playWhenReady);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int reason) {
            Player.Listener.super.onPlayerStateChanged(playWhenReady, reason);
        }

        @Override
        public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
            Player.Listener.super.onAudioAttributesChanged(audioAttributes);
        }

        @Override
        public void onRenderedFirstFrame() {
            // The playing state (3) is entered only once a frame has rendered for current media
            // with playWhenReady set.
            if (playbackSession == null) {
                return;
            }
            if (PlayerView.this.isCurrentMedia() && playbackSession.getPlayer().getPlayWhenReady()) {
                setPlaybackState(3);
            }
        }

        @Override
        public void onMediaItemTransition(com.google.android.exoplayer2.MediaItem timeline, int reason) {
            Player.Listener.super.onMediaItemTransition(timeline, reason);
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            PlayerView.this.onPlayWhenReadyChanged(playWhenReady, reason);
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean loading) {
            Player.Listener.super.onShuffleModeEnabledChanged(loading);
        }

        @Override
        public void onMetadata(Metadata value) {
            Player.Listener.super.onMetadata(value);
        }


        @Override
        public void onCues(List<com.google.android.exoplayer2.text.Cue> cues) {

        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {
            Player.Listener.super.onSurfaceSizeChanged(width, height);
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            // Sizes from another view's media under the same key, or with no container, are
            // ignored.
            if (playbackSession == null || !isCurrentMedia() || surfaceContainer == null) {
                return;
            }
            applyVideoSize(videoSize, this);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters metadata) {
            //no op
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            PlayerView.this.onPositionDiscontinuity(reason);
        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int repeatMode) {
            Player.Listener.super.onPlaybackSuppressionReasonChanged(repeatMode);
        }

        @Override
        public void onPlayerErrorChanged(PlaybackException error) {
            Player.Listener.super.onPlayerErrorChanged(error);
        }

        @Override
        public void onLoadingChanged(boolean shuffleModeEnabled) {
            Player.Listener.super.onLoadingChanged(shuffleModeEnabled);
        }

        @Override
        public void onPositionDiscontinuity(int repeatMode) {
            Player.Listener.super.onPositionDiscontinuity(repeatMode);
        }

        @Override
        public void onIsPlayingChanged(boolean playbackSuppressionReason) {
            Player.Listener.super.onIsPlayingChanged(playbackSuppressionReason);
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // The transform depends on the view size, so it is recomputed after each layout change
            // outside fullscreen.
            if (!isFullscreen) {
                applyRotation((TextureView) v, videoRotation);
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
            Player.Listener.super.onTrackSelectionParametersChanged(trackSelectionParameters);
        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {
            PlayerView.this.onLoadingChanged(isLoading);
        }


        @Override
        public void onPlayerError(PlaybackException error) {
            // Passes the exception through to onError; subclasses can classify it with
            // mapErrorType.
            setStateWithError(2, error);
        }

        @Override
        public void onAvailableCommandsChanged(Player.Commands flags) {
            Player.Listener.super.onAvailableCommandsChanged(flags);
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            // Any timeline change is reported through the onPlayerIdle hook.
            onPlayerIdle();
        }

        @Override
        public void onVolumeChanged(float volume) {
            Player.Listener.super.onVolumeChanged(volume);
        }
    }

    /**
     * Runs on the Timer thread and posts each tick to the handler, so isCurrentMedia and
     * updateProgress run on the handler's thread.
     */
    protected class ProgressTask extends TimerTask {

        private void postUpdate() {
            if (isCurrentMedia()) {
                updateProgress();
            }
        }

        @Override
        public void run() {
            handler.post(this::postUpdate);
        }
    }

    /**
     * Posted with a delay by scheduleHide and removed by cancelHide.
     */
    protected final class HideControllerTask implements Runnable {

        @Override
        public void run() {
            hideController();
        }
    }
}
