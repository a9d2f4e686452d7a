/*
 * A full-width gallery video player built on PlayerView. findViews binds the controller layout and
 * wires the start, fullscreen, back, mute and seek controls. The state hooks then swap icons and
 * show or hide the top, middle and bottom bars. While playbackEnabled is set, setStateWithError
 * sends state 1 to onBuffering, sends state 3 to onReady with the progress timer, and sends every
 * other state through a common stopped tail. loadVideo shows the video's first frame as a
 * thumbnail, then sets the single media item on a pool thread, while init requests audio focus and
 * release(true) gives it up.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.app.Activity;
import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.pelnevik.business.common.gallery.data.MediaGalleryEntity;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.util.ImageUrlUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;

import com.bingtuan.android.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.ExoPlayer;

import d.h.a.player.PlayerManager;
import media.player.core.util.TimeFormatter;
import app.player.view.PlayerView;

/**
 * Marked deprecated; the class still overrides the controller layout, view lookup, state hooks and
 * surface sizing of PlayerView.
 */
@Deprecated
public class GalleryVideoView extends PlayerView {

    private ImageView startButton;
    private ImageView thumbImageView;
    private ImageView backButton;
    private ImageView muteButton;
    private ImageView fullscreenButton;
    private ViewGroup topContainer, middleContainer;
    private ViewGroup bottomContainer;
    protected TextView currentTimeView;
    protected TextView totalTimeView;
    protected View maskView;
    protected SeekBar progressBar;
    private ProgressBar loadingBar;

    /**
     * Holds the intrinsic video size from the last applyVideoSize call. layoutSurface uses it for
     * the aspect ratio, because applyVideoSize overwrites videoWidth and videoHeight with the
     * screen size. Both stay 0 until a size arrives.
     */
    private int videoWidth3, videoHeight3;
    /**
     * Holds the last value the SeekBar reported, kept until the touch ends, so a drag seeks once
     * rather than on every change.
     */
    private int seekProgress = 0;
    /**
     * Set by loadVideo. While nothing is playing, onControllerTap calls it instead of toggling the
     * controller.
     */
    private QuitListener quitListener;
    private ProgressListener progressListener;

    /**
     * Cleared by disablePlayback. While false, setStateWithError drops every state update, so the
     * controls freeze as they were.
     */
    private boolean playbackEnabled = true;
    /**
     * Copied into useArtwork on each setStateWithError call; nothing in this class reads it for a
     * button's visibility.
     */
    protected boolean showFullScreenBtn = true;

    public GalleryVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPlayer(ExoPlayer player) {
        super.setPlayer(player);
        // Detaching the player resets the view to state 0 and brings the thumbnail back over the
        // empty surface.
        if (player == null) {
            setPlaybackState(0);
            thumbImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getControllerLayoutId() {
        return R.layout.vw_gallery_video;
    }

    @Override
    protected void findViews() {
        super.findViews();
        thumbImageView = findViewById(R.id.thumb_image_view);
        startButton = findViewById(R.id.lib_exo_video_player_start);
        fullscreenButton = findViewById(R.id.lib_exo_video_player_fullscreen);
        backButton = findViewById(R.id.lib_exo_video_player_video_back);
        muteButton = findViewById(R.id.lib_exo_video_player_mute_btn);
        topContainer = findViewById(R.id.lib_exo_video_player_layout_top);
        middleContainer = findViewById(R.id.lib_exo_video_player_layout_middle);
        bottomContainer = findViewById(R.id.lib_exo_video_player_layout_bottom);
        loadingBar = findViewById(R.id.lib_exo_video_player_loading);
        currentTimeView = findViewById(R.id.lib_exo_video_player_current);
        totalTimeView = findViewById(R.id.lib_exo_video_player_total);
        progressBar = findViewById(R.id.lib_exo_video_player_progress);
        maskView = findViewById(R.id.lib_exo_video_player_mask);

        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears allowRetry on every tap, whether the tap stops or starts playback.
                allowRetry = false;
                if (isPlaying()) {
                    stopPlayback();
                } else {
                    // State 1 is set up front only when another player is current and the network
                    // is up. togglePlayback repeats the network check and does nothing offline.
                    if (!isCurrentPlayer() && NetworkUtils.isNetworkAvailable(getContext())) {
                        setPlaybackState(1);
                    }
                    togglePlayback();
                }
            }
        });

        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFullscreen) {
                    exitFullscreen();
                } else {
                    enterFullscreen();
                }
            }
        });

        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFullscreen) {
                    exitFullscreen();
                }
            }
        });

        muteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a volume of exactly 0 counts as muted; any other level, including a partial
                // one, mutes on tap. Without a session the tap does nothing.
                if (playbackSession != null) {
                    if (playbackSession.getVolume() == 0f) {
                        unmute(true);
                    } else {
                        mute();
                    }
                }
            }
        });

        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress 0 never seeks, and 100 is sent as 99. A drag to the end gives
                // seekTo(99) and a drag to 40 gives seekTo(40). seekTo then adds its own network
                // and positive-value checks.
                if (seekProgress > 0) {
                    seekTo(seekProgress == 100 ? seekProgress - 1 : seekProgress);
                }
            }
        });
    }

    private void showMuteOnIcon() {
        muteButton.setImageResource(R.mipmap.ic_video_detail_mute_status_on);
    }

    private void showMuteOffIcon() {
        muteButton.setImageResource(R.mipmap.ic_video_detail_mute_status_off);
    }

    @Override
    protected void onReady() {
        thumbImageView.setVisibility(GONE);
        startButton.setImageResource(R.mipmap.ic_video_detail_pause_btn);
    }

    @Override
    protected void onBuffering() {
        // The icon follows isPlaying, so buffering in the middle of playback shows pause while a
        // first load shows play.
        startButton.setImageResource(isPlaying() ? R.mipmap.ic_video_detail_pause_btn : R.mipmap.ic_video_detail_play_btn);
        bottomContainer.setVisibility(VISIBLE);
        // The thumbnail stays hidden once any position has played, so rebuffering does not cover
        // the video.
        thumbImageView.setVisibility(playbackSession != null && playbackSession.getCurrentPosition() > 0 ? GONE : View.VISIBLE);
    }

    @Override
    protected void onControllerTap() {
        // While not playing, a controller tap leaves through the quit listener instead of toggling
        // the bars. With no listener set, it falls back to the default tap handling.
        if (!isPlaying() && quitListener != null) {
            quitListener.onQuit();
            return;
        }
        super.onControllerTap();
    }

    @Override
    protected boolean hasController() {
        // Reports a controller only once findViews has bound the bottom bar.
        return bottomContainer != null;
    }

    @Override
    protected boolean isControllerShown() {
        return bottomContainer.getVisibility() == VISIBLE;
    }

    @Override
    protected void updateProgress() {
        if (playbackSession == null) {
            return;
        }
        long position = playbackSession.getCurrentPosition();
        long duration = playbackSession.getDuration();
        // A zero or negative duration skips the update, which also keeps the percentage below from
        // dividing by zero.
        if (duration <= 0) {
            return;
        }
        currentTimeView.setText(TimeFormatter.format(position));
        totalTimeView.setText(TimeFormatter.format(duration));
        // Computes the percentage in long arithmetic before the int cast. For example, position
        // 30000 of duration 120000 gives 25.
        progressBar.setProgress((int) (100 * position / duration));
        if (progressListener != null) {
            progressListener.onProgress(position, duration);
        }
    }

    /**
     * Left empty, so errors reported here change no view in this class.
     */
    @Override
    protected void onError(PlaybackException error) {

    }

    @Override
    public void showController(boolean overrideShow) {
        super.showController(overrideShow);
        backButton.setVisibility(isFullscreen ? VISIBLE : GONE);
        middleContainer.setVisibility(VISIBLE);
        // The bottom bar stays hidden in states 0 and 5 even when the controller is shown.
        bottomContainer.setVisibility(playbackState != 0 && playbackState != 5 ? VISIBLE : GONE);
        topContainer.setVisibility(VISIBLE);
        muteButton.setVisibility(VISIBLE);
    }


    @Override
    protected void onStopped() {
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
    }

    @Override
    protected void onEnded() {
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        thumbImageView.setVisibility(GONE);
    }

    @Override
    public void hideController() {
        // The top bar is hidden in every case; what happens to the rest depends on whether
        // playback is running.
        topContainer.setVisibility(GONE);
        if (isPlaying()) {
            super.hideController();
            bottomContainer.setVisibility(GONE);
        } else {
            // When not playing and outside states 0, 4 and 5, the middle bar goes invisible but
            // keeps its space. The bottom bar stays visible except in states 0 and 5.
            if (playbackState != 0 && playbackState != 5 && playbackState != 4) {
                middleContainer.setVisibility(INVISIBLE);
            }
            bottomContainer.setVisibility(playbackState == 0 || playbackState == 5 ? GONE : VISIBLE);
            muteButton.setVisibility(GONE);
        }
    }

    /**
     * Left empty, so a required retry changes nothing in this view.
     */
    @Override
    protected void onRetryRequired() {

    }

    @Override
    public void release(boolean isOnPause) {
        super.release(isOnPause);
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // Only a full release gives the focus up, as in the gallery's own video view.
        if (isOnPause && audioManager != null) {
            audioManager.abandonAudioFocus(null);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        super.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    protected void onArtworkLoaded(String artworkUrl) {
        // Returns early when the context is not an Activity or is finishing, so Glide is never
        // started against a finishing Activity.
        if (!(getContext() instanceof Activity) || (((Activity) getContext()).isFinishing())) {
            return;
        }
        // In state 3 the thumbnail is not brought back over the video.
        if (playbackState == 3) {
            return;
        }
        // Posting runs the visibility change and the Glide request on the UI thread, whatever
        // thread called in.
        post(new Runnable() {
            @Override
            public void run() {
                thumbImageView.setVisibility(View.VISIBLE);
                String artworkUrl2 = ImageUrlUtils.resizeVideoFrameUrl(artworkUrl, 1);
                // frame(0L) asks Glide for the video frame at time zero of the URL rewritten by
                // resizeVideoFrameUrl, center-cropped into the thumbnail.
                Glide.with(getContext())
                        .setDefaultRequestOptions(new RequestOptions()
                                .frame(0L).centerCrop())
                        .load(artworkUrl2).into(thumbImageView);
            }
        });
    }

    @Override
    public void togglePlayback() {
        // When offline, the call leaves playback as it is.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            super.togglePlayback();
        }
    }

    @Override
    public boolean exitFullscreen() {
        // Outside fullscreen there is nothing to undo, so true is returned. If the base class
        // refuses, false is returned and the icon, window flag and back button stay as they were.
        if (isFullscreen) {
            if (super.exitFullscreen()) {
                fullscreenButton.setImageResource(R.mipmap.ic_video_detail_go_fullscreen_btn);
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                backButton.setVisibility(GONE);
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void enterFullscreen() {
        super.enterFullscreen();
        fullscreenButton.setImageResource(R.mipmap.ic_video_detail_quit_fullscreen_btn);
        // The window flag is added only when the view is hosted in an Activity; exitFullscreen
        // clears it again.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        backButton.setVisibility(VISIBLE);
    }

    @Override
    protected void mute() {
        super.mute();
        // Icon changes are posted to the button because unmute is also reached from loadVideo's
        // pool thread, and view changes must run on the UI thread.
        muteButton.post(this::showMuteOnIcon);
    }

    @Override
    protected void unmute(boolean userAction) {
        super.unmute(userAction);
        muteButton.post(this::showMuteOffIcon);
    }

    public void setOnProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public boolean isFullScreen() {
        return isFullscreen;
    }

    public void loadVideo(final MediaGalleryEntity entity, QuitListener quitListener) {
        // A null entity or an empty URL leaves both the view and the listener untouched.
        if (entity == null || TextUtils.isEmpty(entity.getUrl())) {
            return;
        }
        this.quitListener = quitListener;
        // The video URL also serves as the artwork source; onArtworkLoaded pulls its first frame
        // for the thumbnail.
        onArtworkLoaded(entity.getUrl());
        updateThumbLayout();
        // Media setup runs on the shared thread pool. unmute(false) follows setSingleMedia there,
        // and its icon update is posted back to the UI thread.
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Every gallery item is wrapped with id 1L and the entity URL.
                VideoItem2 videoItem = new VideoItem2(1L, entity.getUrl());
                setSingleMedia(videoItem);
                unmute(false);
            }
        });
    }

    /**
     * Sizes the surface to a centered 16:9 box at full screen width. For example, 1080 wide gives
     * 1080 * 9 / 16 = 607 high after integer division.
     */
    protected void updateThumbLayout() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = screenWidth;
        layoutParams.height = layoutParams.width * 9 / 16;
        surfaceView.setLayoutParams(layoutParams);
    }

    public void enablePlayback() {
        playbackEnabled = true;
    }

    public void disablePlayback() {
        // Stops playback first and then closes the gate, so setStateWithError ignores all later
        // updates until enablePlayback reopens it.
        stopPlayback();
        playbackEnabled = false;
    }

    @Override
    public void seekTo(int seekTime) {
        // Seeks only with a network connection and a positive target. When not playing, it first
        // resumes the session, reattaches its player and moves to state 3, so the seek lands in
        // running playback.
        if (NetworkUtils.isNetworkAvailable(getContext()) && seekTime > 0) {
            if (!isPlaying()) {
                playbackSession.play();
                setPlayer(playbackSession.getPlayer());
                setPlaybackState(3);
            }
            super.seekTo(seekTime);
        }
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        // Requests focus for the music stream with no change listener; release(true) abandons it.
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    @Override
    protected void applyVideoSize(VideoSize videoSize, OnLayoutChangeListener listener) {
        // The screen size is measured the first time it is needed.
        if (screenWidth == 0) {
            updateScreenSize();
        }
        videoWidth3 = videoSize.width;
        videoHeight3 = videoSize.height;
        // The surface is sized to the whole screen, while the video's own size stays in
        // videoWidth3 and videoHeight3 for layoutSurface.
        videoWidth = screenWidth;
        videoHeight = screenHeight;
        updateSurfaceSize(videoWidth, videoHeight);
        PlayerManager playerManager = PlayerManager.getInstance();
        // Only when PlayerManager reports this playlist and key as current is the size pushed to
        // the session.
        if (playerManager.isCurrent(playbackSession.getPlaylist(), getKeyOfPlayer())) {
            playbackSession.setSize(videoWidth, videoHeight);
        }
    }

    @Override
    protected void layoutSurface(int containerWidth, int containerHeight) {
        if (surfaceView == null) {
            return;
        }
        if (screenWidth == 0) {
            updateScreenSize();
        }
        // With no known size, it falls back to the session's size, or to the container's size when
        // there is no session. It gives up if either value is still 0.
        if (videoWidth == 0 || videoHeight == 0) {
            videoWidth = playbackSession == null ? containerWidth : playbackSession.getWidth();
            videoHeight = playbackSession == null ? containerHeight : playbackSession.getHeight();
        }
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        // A video wider than it is tall fills the screen width at its own aspect ratio; 1920x1080
        // on a 1080-wide screen gives 1080 * 1080 / 1920 = 607 high. Portrait, square or
        // not-yet-known sizes (both 0) fill the whole screen.
        if (videoWidth3 > videoHeight3) {
            containerWidth = screenWidth;
            containerHeight = (int) (videoHeight3 * containerWidth * 1.0f / videoWidth3);
        } else {
            containerWidth = screenWidth;
            containerHeight = screenHeight;
        }
        // New layout params are created when the surface has none; otherwise the existing ones are
        // resized in place.
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(containerWidth, containerHeight);
        } else {
            lp.width = containerWidth;
            lp.height = containerHeight;
        }
        lp.gravity = Gravity.CENTER;
        surfaceView.setLayoutParams(lp);
        surfaceView.requestLayout();
    }

    public void setShowFullScreenBtn(boolean showFullScreenBtn) {
        this.showFullScreenBtn = showFullScreenBtn;
    }

    public void setTopContainerTopMargin(int marginTop) {
        // The cast requires the top bar's layout params to be RelativeLayout params; the margin
        // takes effect on the next layout pass.
        RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) topContainer.getLayoutParams();
        topLayoutParams.topMargin = marginTop;
        topContainer.setLayoutParams(topLayoutParams);
    }

    @Override
    public void setStateWithError(int state, PlaybackException ex) {
        if (!playbackEnabled) {
            return;
        }
        // useArtwork follows showFullScreenBtn on every call, before the base class handles the
        // state.
        useArtwork = showFullScreenBtn;
        super.setStateWithError(state, ex);
        switch (state) {
            // State 1 shows the spinner, stops progress updates and returns before the tail.
            case 1:
                startButton.setVisibility(View.GONE);
                loadingBar.setVisibility(View.VISIBLE);
                cancelProgressTimer();
                onBuffering();
                return;
            // State 3 hides the spinner, runs onReady and starts the progress timer, then also
            // returns before the tail.
            case 3:
                startButton.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                onReady();
                startProgressTimer();
                return;
            // State 0 resets the bars, then reaches the tail below together with every other
            // unmatched state.
            case 0:
                cancelProgressTimer();
                startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
                backButton.setVisibility(isFullscreen ? VISIBLE : GONE);
                middleContainer.setVisibility(View.VISIBLE);
                bottomContainer.setVisibility(View.INVISIBLE);
                topContainer.setVisibility(View.VISIBLE);
                muteButton.setVisibility(View.VISIBLE);
                thumbImageView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // This is the common tail for state 0 and every state not handled above: it brings back
        // the thumbnail and start button, hides the spinner, stops the timer and sets the play
        // icon through onStopped.
        thumbImageView.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        cancelProgressTimer();
        onStopped();
    }

    /**
     * Callback for leaving the viewer when the controller is tapped while nothing is playing.
     */
    public interface QuitListener {
        void onQuit();
    }

    /**
     * Receives the position and duration on each progress update that has a positive duration.
     */
    public interface ProgressListener {
        void onProgress(long progress, long totalSize);
    }
}
