/*
 * Base for auto-play handlers that holds one ControllerParam and the single player currently
 * chosen, and routes back-press, scroll, focus and network events to that player. Subclasses set
 * currentPlayer; here it is only read, paused, released or dropped. BaseVideoView is assignable to
 * PlayerView, so the static PlayerView.switchPlayer hands playback between players.
 */
package cn.pelnevik.fuction.player.ctrl.autoplay;

import app.player.view.PlayerView;

import cn.pelnevik.fuction.player.ctrl.ControllerParam;
import cn.pelnevik.fuction.player.ctrl.base.BaseVideoView;
import cn.pelnevik.fuction.player.ctrl.data.NetStatusChangeEvent;

import media.player.core.util.DeviceUtil;

public abstract class BaseAutoPlayHandler implements AutoPlayHandler {
    protected ControllerParam controllerParam;
    protected BaseVideoView currentPlayer;

    protected BaseAutoPlayHandler(ControllerParam controllerParam) {
        this.controllerParam = controllerParam;
    }

    /**
     * 当网络状态发生变化的时候
     */
    @Override
    public void onNetStatusChanged(NetStatusChangeEvent e) {
        // Only a player that is the current media reacts. It resumes through togglePlayback in
        // just two cases. The first is a mobile event while the device is on mobile data, the
        // player is playing and keepPlayerOnDetach is set, after stopPlayback. The second is a
        // wifi event once playback has completed. A playing player without keepPlayerOnDetach is
        // released instead, and every other path returns early.
        if (currentPlayer != null && currentPlayer.isCurrentMedia()) {
            if (e.getEvent_type() == NetStatusChangeEvent.GET_CONNECTION_MOBILE){
                if (DeviceUtil.isMobileNetwork(currentPlayer.getContext())) {
                    if (currentPlayer.isPlaying()) {
                        if (controllerParam.keepPlayerOnDetach) {
                            currentPlayer.stopPlayback();
                        } else {
                            currentPlayer.release(true);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else if(e.getEvent_type() == NetStatusChangeEvent.GET_CONNECTION_WIFI){
                 if(!currentPlayer.isCompleted()){
                     return;
                 }
            } else {
                return;
            }
            currentPlayer.togglePlayback();
        }
    }

    /**
     * called when button back pressed
     */
    @Override
    public boolean startPlay(boolean check) {
        // Without check, the back press reaches the player only in full screen; false when there
        // is no player.
        return currentPlayer != null && (check || currentPlayer.isFullScreen()) && currentPlayer.onBackPressed();
    }

    @Override
    public void checkVisibility() {}

    @Override
    public int onScrollStateChanged(int state) {
        PlayerView pv = currentPlayer;
        if (pv != null) {
            pv.togglePlayback();
        }

        return -1;
    }

    @Override
    public void reset() {
    }

    @Override
    public void stop() {
        PlayerView pv = currentPlayer;
        if (pv != null) {
            pv.release(true);
        }
    }

    @Override
    public void dispose() {
        if (currentPlayer != null) {
            // Hands playback from the current player to none before dropping the reference,
            // whereas stop releases the player but keeps it.
            PlayerView.switchPlayer(currentPlayer, null);
            currentPlayer = null;
        }
    }

    @Override
    public void onFocusChanged(int position, boolean detached) {
        PlayerView pv = currentPlayer;
        if (pv != null) {
            pv.stopPlayback();
            currentPlayer.setPlayerDetached(detached);
        }
    }

    @Override
    public BaseVideoView getCurrentPlayer() {
        return currentPlayer;
    }

    protected void validateParams() {}
}
