/*
 * Drives a video player view with its own controller layout, turning numeric playback states into
 * screen layouts and mirroring mute and progress into a shared global state and an optional audio
 * callback. setStateWithError is the hub. It drops repeated states, records whether the video is
 * landscape, and calls one of onStopped, onBuffering, onError, onReady, onEnded or onRetryRequired
 * before refreshing controller visibility. The isLive flag changes behaviour throughout: it skips
 * writes to PlayerGlobalState, disables retry and the mobile-network prompt, and ties the progress
 * timer to togglePlayback and stopPlayback. setVideoItem loads an item and starts playback.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.pelnevik.fuction.player.ctrl.PlayerGlobalState;
import cn.pelnevik.www.covermedia.core.config.ServerUrls;
import cn.pelnevik.www.covermedia.ui.widget.media.music.listener.IAudioCallBack;

import com.bingtuan.android.app.R;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import d.h.a.player.VideoPlayer;
import media.player.core.util.DeviceUtil;
import media.player.core.util.TimeFormatter;
import app.player.view.PlayerView;

public class TvVideoView extends PlayerView {
    ImageView startButton;
    ImageView muteButton, fullscreenButton;
    ImageView backButton;
    ImageView thumbView;
    ProgressBar loadingView;
    TextView titleView;
    TextView currentTimeView;
    TextView totalTimeView;
    SeekBar seekBar;
    View maskView;
    TextView confirmButton;
    TextView errorDescView;
    TextView watcherNumView;
    ViewGroup midContainer;
    ViewGroup topContainer;
    ViewGroup bottomContainer;
    /**
     * When true, the state layouts make the time labels and seek bar INVISIBLE rather than
     * VISIBLE, so they keep their layout space. setVideoItem sets it before playback starts.
     */
    boolean hideProgress = false;
    /**
     * May stay null; every use below is null-checked, so the view works without a listener.
     */
    private IAudioCallBack audioCallBack;

    /**
     * Must be set before setVideoItem, because that method and most handlers branch on it.
     */
    public boolean isLive=false;

    public TvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void hideController() {
        // only hide the controller while playing
        if (playbackState != 3) {
            return;
        }
        super.hideController();
        maskView.setVisibility(GONE);
        topContainer.setVisibility(VISIBLE);
        midContainer.setVisibility(GONE);
        bottomContainer.setVisibility(GONE);
    }

    @Override
    protected void readAttributes(AttributeSet attrs) {
        super.readAttributes(attrs);
        allowRetry = true;
        surfaceType = 0;
    }

    public void setVideoItem(VideoItem2 item, boolean hideProgress) {
        // Reads the shared mute flag before setSingleMedia runs and writes that captured value
        // back afterwards for non-live items, so switching items keeps the user's mute choice.
        boolean muted = PlayerGlobalState.getInstance().isMuted();
        setSingleMedia(item);
        if(!isLive){
            PlayerGlobalState.getInstance().setMuted(muted);
            setMuted(muted);
            updatePlayback();
            attachView();
        }

        this.hideProgress = hideProgress;
        // Live items get no retry and are put into state 1, which setStateWithError handles as
        // buffering, before playback is toggled.
        if (isLive){
            allowRetry =false;
            setPlaybackState(1);
        }else {
            allowRetry = true;
        }
        togglePlayback();
    }

    @Override
    public void mute() {
        super.mute();
    }

    @Override
    public void unmute(boolean showToast) {
        super.unmute(showToast);
    }



    /**
     * Applies the shared mute flag to this player; unmuting passes true so the base class may show
     * its toast.
     */
    private void updatePlayback() {
        if (PlayerGlobalState.getInstance().isMuted())
            mute();
        else
            unmute(true);
    }


    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        super.onPlayerStateChanged(playWhenReady, playbackState);
        // With a listener, reaching the ended state only notifies completion and returns, so the
        // toggle below is skipped. Without a listener, the ended state is still excluded by the
        // second check.
        if (playbackState==Player.STATE_ENDED&&audioCallBack!=null){
            audioCallBack.onCompletion();
            return;
        }
        if (playWhenReady && playbackState != Player.STATE_IDLE &&
                playbackState != Player.STATE_ENDED)
            togglePlayback();
    }

    @Override
    public void setStateWithError(int playbackState, PlaybackException error) {
        // A repeated state returns early, so handlers and callbacks run once per change.
        if (this.playbackState == playbackState) {
            return;
        }
        this.playbackState = playbackState;
        // Landscape videos enable artwork, which the state layouts use to show the fullscreen
        // button: 1920x1080 gives true, while 720x1280 or a square video gives false.
        useArtwork = videoWidth >videoHeight;
        switch (playbackState) {
            // States 0 and 5 both show the stopped layout; any state not listed falls through to
            // the visibility update alone.
            case 0:
                onStopped();
                break;
            case 1:
                onBuffering();
                break;
            case 2: {
                onError(error);
            }
            break;
            case 3:
                onReady();
                break;
            case 4:
                onEnded();
                break;
            case 5:
                onStopped();
                break;
            case 100: {
                // live streams never ask for mobile-network confirmation
                if (!isLive)
                onRetryRequired();
            }
            break;
        }
        // Runs after every handled or unhandled new state, including a live stream's skipped state
        // 100.
        updateControllerVisibility();
    }

    @Override
    public void stopPlayback() {
        super.stopPlayback();
        // The progress timer that togglePlayback starts for live streams is cancelled here.
        if (isLive)
        cancelProgressTimer();
    }

    @Override
    public void onVolumeChanged(int volume) {
        if(!isLive){
            // A volume of 0 counts as muted. Live streams leave the shared flag alone, so
            // updatePlayback then re-applies the existing global setting instead of the new
            // volume.
            PlayerGlobalState.getInstance().setMuted(volume == 0);
            setMuted(PlayerGlobalState.getInstance().isMuted());
        }
        updatePlayback();
    }

    @Override
    protected boolean exitFullscreen() {
        // The base class reports whether the view was fullscreen; the title and the
        // enter-fullscreen icon are restored only then.
        boolean isFullScreen = super.exitFullscreen();
        if (isFullScreen) {
            titleView.setVisibility(VISIBLE);
            fullscreenButton.setImageResource(R.mipmap.fullscreen_circle);
            return true;
        }
        return false;
    }

    @Override
    protected void inflateController() {
        super.inflateController();
        startButton = findViewById(R.id.lib_exo_video_player_start);
        fullscreenButton = findViewById(R.id.lib_exo_video_player_fullscreen);
        backButton = findViewById(R.id.live_back);
        titleView = findViewById(R.id.live_title);
        muteButton = findViewById(R.id.lib_exo_video_player_mute_btn);
        topContainer = findViewById(R.id.live_top_container);
        bottomContainer = findViewById(R.id.live_bottom_container);
        midContainer=findViewById(R.id.live_mid_container);
        loadingView = findViewById(R.id.lib_exo_video_player_loading);
        currentTimeView = findViewById(R.id.lib_exo_video_player_current);
        totalTimeView = findViewById(R.id.lib_exo_video_player_total);
        seekBar = findViewById(R.id.lib_exo_video_player_progress);
        maskView = findViewById(R.id.lib_exo_video_player_mask);
        confirmButton = findViewById(R.id.lib_exo_video_player_confirm_ok_btn);
        errorDescView = findViewById(R.id.lib_exo_video_player_error_desc);
        watcherNumView=findViewById(R.id.live_watcher_num);
        thumbView = findViewById(R.id.thumb);

        // Runs after every lookup because onStopped touches these views; it makes the stopped
        // layout the initial one.
        onStopped();

        backButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        startButton.setOnClickListener(this);

        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int position, boolean fromUser) {
                    // Records every change, including the percentage that updateProgress sets
                    // programmatically, since fromUser is not checked.
                    seekPosition = position;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // A drag released at position 0 does not seek. Any other value is passed
                    // unchanged to seekTo.
                    if (seekPosition > 0)
                        seekTo(seekPosition);
                }
            });
        }
    }

    @Override
    protected void updateProgress() {
        if (playbackSession == null)
            return;
        // Returns early with no session or a duration of zero or less, which also keeps the
        // divisions below from dividing by zero.
        long position = playbackSession.getCurrentPosition();
        long duration = playbackSession.getDuration();
        if (duration <= 0)
            return;
        if (audioCallBack!=null)
            audioCallBack.onProgress((int)(position*100/duration),TimeFormatter.format(position),TimeFormatter.format(duration));
        currentTimeView.setText(TimeFormatter.format(position));
        totalTimeView.setText(TimeFormatter.format(duration));
        seekBar.setProgress((int) (position * 100 / duration));
    }

    @Override
    protected int getControllerLayoutId() {
        return R.layout.tv_live_view;
    }

    public VideoPlayer getPresenter() {
        return playbackSession;
    }

    @Override
    protected String getReferer() {
        return ServerUrls.API_BASE_URL;
    }

    public int getSeekToPos(){
        return seekPosition;
    }

    @Override
    protected void onError(PlaybackException error) {
        // Shows the replay icon and error text over the thumbnail and hides the progress,
        // fullscreen and mute controls.
        if (audioCallBack!=null)
            audioCallBack.onStop();
        maskView.setVisibility(GONE);
        thumbView.setVisibility(VISIBLE);
        backButton.setVisibility(VISIBLE);

        startButton.setImageResource(R.drawable.ic_replay_24dp);
        startButton.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        errorDescView.setText(R.string.text_live_error);
        errorDescView.setVisibility(VISIBLE);

        confirmButton.setVisibility(GONE);

        currentTimeView.setVisibility(GONE);
        seekBar.setVisibility(GONE);
        totalTimeView.setVisibility(GONE);
        fullscreenButton.setVisibility(GONE);
        muteButton.setVisibility(GONE);
    }

    @Override
    public void showController(boolean ignoreControllerAnim) {
        // Showing the controller reveals all three containers and always clears the mask.
        super.showController(ignoreControllerAnim);
        topContainer.setVisibility(VISIBLE);
        midContainer.setVisibility(VISIBLE);
        bottomContainer.setVisibility(VISIBLE);
        maskView.setVisibility(GONE);
    }

    @Override
    protected void onBuffering() {
        // The buffering layout keeps only the top container, shows the spinner with the init text
        // and hides every playback control.
        if (audioCallBack!=null)
            audioCallBack.onLoading();
        maskView.setVisibility(GONE);

        thumbView.setVisibility(GONE);
        startButton.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
        errorDescView.setText(R.string.player_init);
        errorDescView.setVisibility(VISIBLE);

        confirmButton.setVisibility(GONE);

        midContainer.setVisibility(GONE);
        topContainer.setVisibility(VISIBLE);
        bottomContainer.setVisibility(GONE);

        currentTimeView.setVisibility(GONE);
        seekBar.setVisibility(GONE);
        totalTimeView.setVisibility(GONE);
        fullscreenButton.setVisibility(GONE);
        muteButton.setVisibility(GONE);
    }

    @Override
    protected void onStopped() {
        if (audioCallBack!=null)
            audioCallBack.pause();
        // The stopped layout shows the thumbnail and play icon. The mute button appears only when
        // showControllerOnPrepared is set, and fullscreen only for landscape video.
        maskView.setVisibility(GONE);
        thumbView.setVisibility(VISIBLE);
        backButton.setVisibility(VISIBLE);

        startButton.setImageResource(R.mipmap.ic_media_play);
        startButton.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        errorDescView.setText("");
        errorDescView.setVisibility(GONE);

        confirmButton.setVisibility(GONE);

        currentTimeView.setVisibility(hideProgress ? INVISIBLE : VISIBLE);
        seekBar.setVisibility(hideProgress ? INVISIBLE : VISIBLE);
        totalTimeView.setVisibility(hideProgress ? INVISIBLE : VISIBLE);
        fullscreenButton.setVisibility(useArtwork ? VISIBLE : GONE);
        muteButton.setVisibility(showControllerOnPrepared ? VISIBLE : GONE);
    }

    @Override
    public void togglePlayback() {
        // The callback hears play after the base class toggles. Live streams also start the
        // progress timer here, which stopPlayback cancels.
        super.togglePlayback();
        if (audioCallBack!=null)
            audioCallBack.play();
        if (isLive)
        startProgressTimer();
    }

    @Override
    protected void onEnded() {
        // Like the stopped layout, but the thumbnail is hidden and the mute button's visibility is
        // left as it was.
        if (audioCallBack!=null)
            audioCallBack.pause();
        maskView.setVisibility(GONE);

        thumbView.setVisibility(GONE);
        backButton.setVisibility(VISIBLE);
        startButton.setImageResource(R.mipmap.ic_media_play);
        startButton.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        errorDescView.setText("");
        errorDescView.setVisibility(GONE);

        confirmButton.setVisibility(GONE);

        currentTimeView.setVisibility(hideProgress ? INVISIBLE : VISIBLE);
        seekBar.setVisibility(hideProgress ? INVISIBLE : VISIBLE);
        totalTimeView.setVisibility(hideProgress ? INVISIBLE : VISIBLE);
        fullscreenButton.setVisibility(useArtwork ? VISIBLE : GONE);
    }

    @Override
    protected void onReady() {
        if (audioCallBack!=null)
            audioCallBack.play();
        maskView.setVisibility(GONE);

        thumbView.setVisibility(GONE);
        backButton.setVisibility(VISIBLE);
        startButton.setImageResource(R.mipmap.ic_media_pause );
        startButton.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        errorDescView.setText("");
        errorDescView.setVisibility(GONE);

        confirmButton.setVisibility(GONE);

        currentTimeView.setVisibility(hideProgress ? INVISIBLE : VISIBLE);
        seekBar.setVisibility(hideProgress ? INVISIBLE : VISIBLE);
        totalTimeView.setVisibility(hideProgress ? INVISIBLE : VISIBLE);
        fullscreenButton.setVisibility(useArtwork ? VISIBLE : GONE);
        muteButton.setVisibility(showControllerOnPrepared ? VISIBLE : GONE);
        startProgressTimer();
        scheduleHide();
    }

    /**
     * The argument is the current mute state, so this toggles: muted becomes unmuted and vice
     * versa. For non-live playback the shared flag is updated to match.
     */
    private void setGlobalMute(boolean isMute) {
        if (isMute) {
            if(!isLive)
                PlayerGlobalState.getInstance().setMuted(false);
            unmute(true);
        } else {
            if(!isLive)
                PlayerGlobalState.getInstance().setMuted(true);
            mute();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.live_back: {
                handleBack();
                break;
            }
            case R.id.lib_exo_video_player_start: {
                // Clicks before a session exists are ignored; otherwise the button pauses when
                // playing and toggles playback when not.
                if (playbackSession == null)
                    break;
                if (audioCallBack!=null)
                    audioCallBack.onStartClick();
                boolean isPlaying = playbackSession.isPlaying();
                if (isPlaying)
                    stopPlayback();
                else
                    togglePlayback();
                break;
            }
            case R.id.lib_exo_video_player_mute_btn: {
                setGlobalMute(isMuted());
                break;
            }
            case R.id.lib_exo_video_player_fullscreen: {
                if (isFullscreen) {
                    exitFullscreen();
                }else{
                    enterFullscreen();
                }
                break;
            }
            case R.id.lib_exo_video_player_confirm_ok_btn: {
                // The confirm button appears only in the retry-required layout. Accepting keeps
                // the screen on and restarts preparation.
                DeviceUtil.setKeepScreenOn(true);
                prepareAndPlay();
                break;
            }
            default: {
                // Any other clicked view is handled by the base class.
                super.onClick(view);
            }
        }
    }

    @Override
    protected void onRetryRequired() {
        // Shown for state 100 on non-live playback: the mask, the not-wifi tip and the confirm
        // button appear, and the play and progress controls are hidden.
        maskView.setVisibility(VISIBLE);

        thumbView.setVisibility(VISIBLE);
        backButton.setVisibility(VISIBLE);
        startButton.setImageResource(R.mipmap.ic_video_detail_play_btn);
        startButton.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        errorDescView.setText(R.string.tips_not_wifi);
        errorDescView.setVisibility(VISIBLE);

        confirmButton.setVisibility(VISIBLE);

        midContainer.setVisibility(VISIBLE);
        topContainer.setVisibility(VISIBLE);

        currentTimeView.setVisibility(GONE);
        seekBar.setVisibility(GONE);
        totalTimeView.setVisibility(GONE);
        fullscreenButton.setVisibility(GONE);
        muteButton.setVisibility(GONE);
    }

    public void setAudioCallBack(IAudioCallBack audioCallBack){
        this.audioCallBack=audioCallBack;
    }

    /**
     * Shares seekPosition with the seek bar listener and getSeekToPos, so a later drag or read
     * sees this value.
     */
    public void setSeekToPos(int seekToPos){
        this.seekPosition=seekToPos;
    }

    public void setTitle(final String title) {
        titleView.setText("");
    }

    public void setVideoSeek(int time) {
        seekTo(time);
    }

    @Override
    protected void updateSurfaceSize(int width, int height) {
        super.updateSurfaceSize(width, height);
        // Forces the container to a 4:3 box from the given width: a width of 1000 gives a height
        // of 750.
        RelativeLayout.LayoutParams containerLp = (RelativeLayout.LayoutParams) surfaceContainer.getLayoutParams();
        containerLp.width = width;
        containerLp.height = width * 3 / 4;
    }

    @Override
    protected void onMuteChanged(boolean isMute) {
        muteButton.setImageResource(isMute ? R.mipmap.ic_video_muted : R.mipmap.ic_video_mute);
    }

    @Override
    protected void enterFullscreen() {
        titleView.setVisibility(GONE);
        super.enterFullscreen();
        fullscreenButton.setImageResource(R.mipmap.fullscreen_circle_back);
    }
}
