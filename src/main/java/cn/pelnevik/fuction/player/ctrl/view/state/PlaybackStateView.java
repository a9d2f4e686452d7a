/*
 * Reuses ControlsView's widgets and its idle, overlay and fullscreen handling, but rewrites the
 * buffering, paused, playing, ended and error phases so the overlay and small play button are
 * hidden more often. In buffering, playing and ended, playButtonSmall is shown only when the
 * state's playing flag is set. Entering or leaving fullscreen then overrides that choice.
 * Overrides that call super run their own changes afterwards, because the parent sets visibility
 * first.
 */
package cn.pelnevik.fuction.player.ctrl.view.state;

import android.view.View;

import cn.pelnevik.fuction.player.ctrl.PlayerResIds;
import cn.pelnevik.fuction.player.ctrl.TextRes;

public class PlaybackStateView extends ControlsView {
    @Override
    public void showIdle(PlaybackState state) {
        // The parent makes the small play button visible; hiding it after the super call is what
        // keeps it gone, so the order matters.
        super.showIdle(state);
        playButtonSmall.setVisibility(View.GONE);
    }

    @Override
    public void showBuffering(PlaybackState state) {
        // Unlike the parent, the cover is hidden whatever the position is.
        cover.setVisibility(View.GONE);
        // A state with playing true keeps the small button during a rebuffer, while first loading
        // with playing false hides it.
        playButtonSmall.setVisibility(state.getPlaying()?View.VISIBLE:View.GONE);
        playButton.setVisibility(View.GONE);
        messageText.setText(TextRes.loading);
        messageText.setVisibility(View.VISIBLE);
        actionText.setVisibility(View.GONE);
        lockButton.setVisibility(View.GONE);
        setPlaying(false);
        loadingBar.setVisibility(View.VISIBLE);
        currentTimeText.setVisibility(View.GONE);
        seekBar.setVisibility(View.GONE);
        totalTimeText.setVisibility(View.GONE);
        fullscreenButton.setVisibility(View.GONE);
    }

    @Override
    public void showPaused(PlaybackState state) {
        // Paused hides the overlay and bottom progress but shows the cover and the large play
        // button, so the still cover stands in for the stopped video.
        overlay.setVisibility(View.GONE);
        playButtonSmall.setVisibility(View.GONE);
        loadingBar.setVisibility(View.GONE);
        messageText.setText("");
        messageText.setVisibility(View.GONE);
        actionText.setVisibility(View.GONE);
        currentTimeText.setVisibility(View.GONE);
        seekBar.setVisibility(View.GONE);
        totalTimeText.setVisibility(View.GONE);
        lockButton.setVisibility(View.GONE);
        fullscreenButton.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
        cover.setVisibility(View.VISIBLE);
        bottomProgress.setVisibility(View.GONE);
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
        lockButton.setVisibility(state.getPrevShown()? View.VISIBLE : View.GONE);
        fullscreenButton.setVisibility(state.getNextShown()? View.VISIBLE : View.GONE);
        // Same playing-flag rule as in buffering, instead of the parent's always-visible small
        // button.
        playButtonSmall.setVisibility(state.getPlaying()? View.VISIBLE :View.GONE);
        playButton.setVisibility(View.VISIBLE);
        setPlaying(true);
        cover.setVisibility(View.GONE);
    }

    @Override
    public void showEnded(PlaybackState state) {
        playButtonSmall.setVisibility(state.getPlaying() ? View.VISIBLE : View.GONE);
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
        // Ended hides the overlay but leaves the time row and seek bar visible.
        overlay.setVisibility(View.GONE);
        setPlaying(false);
    }

    @Override
    public void showError(PlaybackState state) {
        overlay.setVisibility(View.VISIBLE);
        playButtonSmall.setVisibility(View.GONE);
        loadingBar.setVisibility(View.GONE);
        messageText.setText(TextRes.errorText);
        messageText.setVisibility(View.VISIBLE);
        actionText.setVisibility(View.VISIBLE);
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
        // Distinct from the ids returned by ControlsView and CoverControlView.
        return PlayerResIds.playerViewId;
    }

    @Override
    public void hideOverlay() {
        // The parent shows the container and bottom progress and collapses the panel but leaves
        // the overlay alone, so it is hidden here afterwards.
        super.hideOverlay();
        overlay.setVisibility(View.GONE);
    }

    @Override
    public void onEnterFullscreen() {
        super.onEnterFullscreen();
        // Entering fullscreen always shows the small play button and exiting always hides it,
        // overriding what the last phase method chose.
        playButtonSmall.setVisibility(View.VISIBLE);
    }

    @Override
    public void onExitFullscreen() {
        super.onExitFullscreen();
        playButtonSmall.setVisibility(View.GONE);
    }
}
