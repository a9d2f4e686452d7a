/*
 * Maps each playback phase onto the visibility, text and icons of a fixed set of player widgets.
 * The base class's attach sets the root view and listener pair, findViews then looks up every
 * widget by id, and setListeners routes five clickable views to one shared click listener and the
 * seek bar to the seek listener. Every show method assumes these fields are already filled. Each
 * phase method sets the visibility of most widgets itself instead of relying on the previous
 * phase, then calls setPlaying so the play button icon matches that phase. The fullscreen, overlay
 * and progress methods work on the same fields independently of the phase.
 */
package cn.pelnevik.fuction.player.ctrl.view.state;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.pelnevik.fuction.player.ctrl.ControlIds;
import cn.pelnevik.fuction.player.ctrl.IconRes;
import cn.pelnevik.fuction.player.ctrl.PlayerDimenIds;
import cn.pelnevik.fuction.player.ctrl.PlayerResIds;
import cn.pelnevik.fuction.player.ctrl.TextRes;
import cn.pelnevik.lib.common.utils.DensityUtils;
import media.player.core.util.TimeFormatter;

public class ControlsView extends PlayerControlView {

    /**
     * Large play/pause toggle; its image is changed only in setPlaying, so every phase method's
     * setPlaying call decides which icon it shows.
     */
    protected ImageView playButton;
    protected ImageView fullscreenButton;
    protected ImageView lockButton;
    protected View overlay;
    protected ProgressBar loadingBar;
    protected TextView messageText;
    protected TextView actionText;
    protected TextView titleText;
    protected TextView currentTimeText;
    protected TextView totalTimeText;
    protected SeekBar seekBar;
    /**
     * Shown or hidden by the phase methods; CoverControlView loads an image into it through
     * loadCover.
     */
    protected ImageView cover;
    protected ViewGroup container;
    protected ViewGroup topBar;
    protected ViewGroup controlPanel;
    protected ImageView playButtonSmall;
    /**
     * Thin progress line: hideOverlay makes it VISIBLE, showControls makes it INVISIBLE, and
     * updateProgress writes the same value to it as to the seek bar.
     */
    protected ProgressBar bottomProgress;

    @Override
    public void setListeners() {
        // All five clickable views share one listener, so that listener has to tell them apart
        // itself.
        playButtonSmall.setOnClickListener(listeners.clickListener);
        lockButton.setOnClickListener(listeners.clickListener);
        fullscreenButton.setOnClickListener(listeners.clickListener);
        playButton.setOnClickListener(listeners.clickListener);
        actionText.setOnClickListener(listeners.clickListener);
        seekBar.setOnSeekBarChangeListener(listeners.seekListener);
    }

    @Override
    public void findViews() {
        // Later methods use these fields without null checks (resetProgress is the exception), so
        // each id must exist in the attached layout; findViewById returns null for an id it cannot
        // find.
        cover=rootView.findViewById(ControlIds.cover);
        container=rootView.findViewById(ControlIds.container);
        topBar=rootView.findViewById(ControlIds.topBar);
        controlPanel=rootView.findViewById(ControlIds.controlPanel);

        playButtonSmall=rootView.findViewById(ControlIds.playButtonSmall);
        lockButton=rootView.findViewById(ControlIds.lockButton);
        fullscreenButton=rootView.findViewById(ControlIds.fullscreenButton);
        playButton=rootView.findViewById(ControlIds.playButton);
        loadingBar=rootView.findViewById(ControlIds.loadingBar);
        messageText=rootView.findViewById(ControlIds.messageText);
        actionText=rootView.findViewById(ControlIds.actionText);
        titleText=rootView.findViewById(ControlIds.titleText);
        currentTimeText=rootView.findViewById(ControlIds.currentTimeText);
        seekBar=rootView.findViewById(ControlIds.seekBar);
        totalTimeText=rootView.findViewById(ControlIds.totalTimeText);
        bottomProgress =rootView.findViewById(ControlIds.bottomProgress);
        overlay=rootView.findViewById(ControlIds.overlay);
    }
    @Override
    public void showIdle(PlaybackState state) {
        // Idle shows a tap-to-play prompt with a clickable action text, and hides the time row,
        // seek bar and side buttons.
        overlay.setVisibility(View.VISIBLE);
        playButtonSmall.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        messageText.setText(TextRes.tapToPlay);
        messageText.setVisibility(View.VISIBLE);
        actionText.setText(TextRes.playText);
        actionText.setVisibility(View.VISIBLE);
        // The tag is stored as the String "2", not an Integer, so code that reads it must compare
        // strings; showError replaces it with "100" when the same view acts as retry.
        actionText.setTag(String.valueOf(2));
        currentTimeText.setVisibility(View.GONE);
        seekBar.setVisibility(View.GONE);
        totalTimeText.setVisibility(View.GONE);
        lockButton.setVisibility(View.GONE);
        fullscreenButton.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        setPlaying(false);
    }

    @Override
    public void showBuffering(PlaybackState state) {
        // The cover stays visible only while no position has been reached: position 0 keeps it
        // VISIBLE, while position 1500 hides it, so a rebuffer after playback started shows the
        // video area.
        cover.setVisibility(state.getPosition()>0?View.GONE:View.VISIBLE);
        playButtonSmall.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.GONE);
        messageText.setText(TextRes.loading);
        messageText.setVisibility(View.VISIBLE);
        actionText.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);
        currentTimeText.setVisibility(View.GONE);
        seekBar.setVisibility(View.GONE);
        totalTimeText.setVisibility(View.GONE);
        lockButton.setVisibility(View.GONE);
        fullscreenButton.setVisibility(View.GONE);
        setPlaying(false);
    }

    @Override
    public void showPaused(PlaybackState state) {
        overlay.setVisibility(View.VISIBLE);
        playButtonSmall.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        // The text is cleared as well as hidden, so an old message cannot come back if a later
        // call only changes its visibility.
        messageText.setText("");
        messageText.setVisibility(View.GONE);
        actionText.setVisibility(View.GONE);
        currentTimeText.setVisibility(View.GONE);
        seekBar.setVisibility(View.GONE);
        totalTimeText.setVisibility(View.GONE);
        lockButton.setVisibility(View.GONE);
        fullscreenButton.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
        setPlaying(false);
    }

    @Override
    public void showPlaying(PlaybackState state) {
        overlay.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        messageText.setText("");
        messageText.setVisibility(View.GONE);
        actionText.setVisibility(View.GONE);
        currentTimeText.setVisibility(View.VISIBLE);
        seekBar.setVisibility(View.VISIBLE);
        totalTimeText.setVisibility(View.VISIBLE);
        // The lock button follows the state's prevShown flag and the fullscreen button follows
        // nextShown.
        lockButton.setVisibility(state.getPrevShown()? View.VISIBLE : View.GONE);
        fullscreenButton.setVisibility(state.getNextShown()? View.VISIBLE : View.GONE);
        playButtonSmall.setVisibility(View.VISIBLE);
        overlay.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
        setPlaying(true);
    }

    @Override
    public void showEnded(PlaybackState state) {
        // Ended keeps the time row and seek bar visible, so the last times and position stay on
        // screen, and it hides the cover.
        playButtonSmall.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        messageText.setText("");
        messageText.setVisibility(View.GONE);
        actionText.setVisibility(View.GONE);
        currentTimeText.setVisibility(View.VISIBLE);
        seekBar.setVisibility(View.VISIBLE);
        totalTimeText.setVisibility(View.VISIBLE);
        lockButton.setVisibility(state.getPrevShown() ? View.VISIBLE : View.GONE);
        fullscreenButton.setVisibility(state.getNextShown() ? View.VISIBLE : View.GONE);
        cover.setVisibility(View.GONE);
        overlay.setVisibility(View.VISIBLE);
        setPlaying(false);
    }

    @Override
    public void showError(PlaybackState state) {
        overlay.setVisibility(View.VISIBLE);
        playButtonSmall.setVisibility(View.GONE);
        loadingBar.setVisibility(View.GONE);
        // Error shows the message and a retry action text and hides every playback control,
        // including the small play button.
        messageText.setText(TextRes.errorText);
        messageText.setVisibility(View.VISIBLE);
        actionText.setVisibility(View.VISIBLE);
        actionText.setText(TextRes.retryText);
        actionText.setTag(String.valueOf(100));
        currentTimeText.setVisibility(View.GONE);
        seekBar.setVisibility(View.GONE);
        totalTimeText.setVisibility(View.GONE);
        lockButton.setVisibility(View.GONE);
        fullscreenButton.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        cover.setVisibility(View.GONE);
        setPlaying(false);
    }

    @Override
    public int getType() {
        // Each subclass returns a different PlayerResIds value, so callers can tell the control
        // variants apart.
        return PlayerResIds.playerContainerRes;
    }

    @Override
    public void hideOverlay() {
        container.setVisibility(View.VISIBLE);
        topBar.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the panel's layout space, so the layout does not shift
        // when showControls brings it back while bottomProgress takes over.
        controlPanel.setVisibility(View.INVISIBLE);
        bottomProgress.setVisibility(View.VISIBLE);
    }
    @Override
    public boolean isTopBarShown() {
        // Reads the real visibility, so callers can use it to choose between showControls and
        // hideOverlay.
        return topBar.getVisibility()==View.VISIBLE;
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        // The base hook runs first and the fullscreen icon is swapped afterwards.
        super.setFullscreen(fullscreen);
        fullscreenButton.setImageResource(fullscreen?IconRes.exitFullscreenIcon:IconRes.enterFullscreenIcon);
    }

    @Override
    public void setPlaying(boolean playing) {
        super.setPlaying(playing);
        playButton.setImageResource(playing?IconRes.pauseIcon:IconRes.playIcon);
    }

    @Override
    public void onEnterFullscreen() {
        setFullscreen(true);
        Resources resources=controlPanel.getContext().getResources();
        int playerPadding=resources.getDimensionPixelSize(PlayerDimenIds.playerDimen);
        // The bottom padding is 20dp converted for the screen density, for example 60 px at
        // density 3.0, while the other three sides use the pixel size of the dimension resource.
        int padding= (int) DensityUtils.dpToPx(20f,controlPanel.getContext());
        controlPanel.setPadding(playerPadding,playerPadding,playerPadding,padding);
    }

    @Override
    public void onExitFullscreen() {
        setFullscreen(false);
        Resources resources=controlPanel.getContext().getResources();
        int playerPadding=resources.getDimensionPixelSize(PlayerDimenIds.playerDimen);
        // Leaving fullscreen puts the resource padding back on all four sides, undoing the larger
        // bottom inset.
        controlPanel.setPadding(playerPadding,playerPadding,playerPadding,playerPadding);
    }

    @Override
    public void resetProgress() {
        // Only the current time label is reset; totalTimeText keeps whatever it last showed.
        currentTimeText.setText(TimeFormatter.format(0L));
        if (bottomProgress!=null){
            bottomProgress.setProgress(0);
        }
        if (seekBar!=null){
            seekBar.setProgress(0);
        }
    }

    @Override
    public void updateProgress(long duration, long position) {
        currentTimeText.setText(TimeFormatter.format(duration));
        totalTimeText.setText(TimeFormatter.format(position));
        // Both bars get the first argument as a share of the second, scaled to 0..100 in float and
        // truncated: 30000 and 120000 give 25. If the second argument is 0, float division gives
        // Infinity, which the cast turns into Integer.MAX_VALUE, or gives NaN, which the cast
        // turns into 0, when both are 0.
        bottomProgress.setProgress((int)(100f*duration/position));
        seekBar.setProgress((int)(100f*duration/position));
    }

    @Override
    public void showTitle(CharSequence title) {
        // Making the title visible here means it shows only after a title has been supplied.
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(title);
    }

    @Override
    public void showControls() {
        // The reverse of hideOverlay: the top bar and panel appear and the thin bottom progress
        // gives way to the seek bar.
        container.setVisibility(View.VISIBLE);
        topBar.setVisibility(View.VISIBLE);
        controlPanel.setVisibility(View.VISIBLE);
        overlay.setVisibility(View.VISIBLE);
        bottomProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void loadCover(String coverUrl) {

    }

    @Override
    public void setLocked(boolean locked) {
        // Only the lock icon is swapped; no other widget is hidden or disabled here.
        lockButton.setImageResource(locked?IconRes.lockedIcon:IconRes.unlockedIcon);
        lockButton.invalidate();
    }

}
