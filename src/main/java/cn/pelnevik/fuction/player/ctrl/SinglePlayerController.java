/*
 * Controls a single BaseVideoView that is found in the host page through
 * controllerParam.playerResId and then cached. Start and stop notifications, visibility changes
 * and network events start, stop or toggle that player. Starts are posted after a delay, and each
 * start or pause first cancels all pending tasks. On hide the controller records whether playback
 * was running and its position, so on return it either schedules a restart or only seeks.
 */
package cn.pelnevik.fuction.player.ctrl;

import cn.pelnevik.fuction.player.ctrl.base.BaseController;
import cn.pelnevik.fuction.player.ctrl.base.BaseVideoView;
import cn.pelnevik.fuction.player.ctrl.data.NetStatusChangeEvent;
import cn.pelnevik.fuction.player.ctrl.data.PlaySegment;
import cn.pelnevik.fuction.player.ctrl.page.PageHost;

import media.player.core.util.DeviceUtil;

/**
 * 单个播放器播放控制器
 *
 */

public class SinglePlayerController extends BaseController {


    protected BaseVideoView currentPlayer;
    protected boolean playingWhenInvisible = false;
    protected long resetPosition = -1;

    public SinglePlayerController(PageHost host, ControllerParam controllerParam) {
        super(host, controllerParam);
    }

    @Override
    protected void checkParam() {
        super.checkParam();
        // Unlike the list controller, this one requires a player id above 0, and checkParam throws
        // on 0 or a negative id.
        if (controllerParam.playerResId <= 0) {
            throw new IllegalArgumentException("controllerParam.playerResId is 0");
        }
    }

    /**
     * The view is looked up on the first call and cached; a null result is looked up again on the
     * next call, and a view that is not a BaseVideoView throws ClassCastException.
     */
    protected BaseVideoView getCurrentPlayer() {
        if (currentPlayer == null) {
            currentPlayer = (BaseVideoView) hostPage.findView(controllerParam.playerResId);
        }
        return currentPlayer;
    }

    @Override
    public void notifyStart() {
        super.notifyStart();
        // A delayed start is scheduled only when the page is visible and the view exists.
        if (isPageVisibleToUser && getCurrentPlayer() != null) {
            playerDelayStart(1, getPlayerStartDelayTime());
        }
    }

    @Override
    public void notifyStop() {
        super.notifyStop();
        // Uses source 2 and fromUser true, which in this class stops the player and then calls
        // setPlayerDetached(false).
        if (isPageVisibleToUser && getCurrentPlayer() != null) {
            playerPause(2, true);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (getCurrentPlayer() == null) {
            return false;
        }
        return getCurrentPlayer().onBackPressed();
    }

    @Override
    protected void onNetStatusChangeEvent(NetStatusChangeEvent event) {
        // Reads the cached field, so nothing happens before getCurrentPlayer has found the view.
        // togglePlayback is reached in only two cases: type 1 on a mobile network while playing,
        // after stopPlayback, and type 2 on a completed player; every other case returns.
        if (isPageVisibleToUser && currentPlayer != null) {
            if (event.getEvent_type() == 1) {
                if (DeviceUtil.isMobileNetwork(hostPage.findContext())) {
                    if (currentPlayer.isPlaying()) {
                        currentPlayer.stopPlayback();
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else if (event.getEvent_type() == 2) {
                if (currentPlayer.isCompleted()) {
                    //自动重播
                } else {
                    return;
                }
            } else {
                return;
            }
            currentPlayer.togglePlayback();
        }
    }

    /**
     * Player operation events do not affect this controller.
     */
    @Override
    protected void onPlayerOptEvent(PlaySegment segment) {

    }

    @Override
    public void onVisibleChanged(boolean acVisible, boolean isFragmentVisible) {
        super.onVisibleChanged(acVisible, isFragmentVisible);
        if (!flagStarted) {
            return;
        }

        if (getCurrentPlayer() == null) {
            return;
        }

        if (acVisible) {
            // On return, a start is scheduled if autoPlayNext is set or playback was running when
            // the page was hidden; otherwise only a saved position above 0 is restored, and the
            // media is reloaded first if the view no longer holds it.
            if (controllerParam.autoPlayNext || playingWhenInvisible) {
                playerDelayStart(1, getPlayerStartDelayTimeWhenVisible());
            } else {
                if (resetPosition > 0) {
                    if (!getCurrentPlayer().isCurrentMedia()) {
                        getCurrentPlayer().startPlayback(false);
                    }
                    getCurrentPlayer().seekToMs(resetPosition);
                    resetPosition = -1;
                }
            }
        } else {
            if (getCurrentPlayer().getPlayer() != null) {
                // Playback counts as running if either the view or its inner player reports
                // playing.
                playingWhenInvisible = getCurrentPlayer().isPlaying() || getCurrentPlayer().getPlayer().isPlaying();
                resetPosition = getCurrentPlayer().getPlayer().getCurrentPosition();
            }
            playerPause();
            releasePlayerListener();
        }
    }

    @Override
    protected void playerDelayStart(int source, long delayTime) {
        // Cancels every pending task first, so only the most recently scheduled start runs.
        removeAllRunnable();
        notifyStartRunnable = new Runnable() {
            @Override
            public void run() {
                // Resolves the view when the task runs, then toggles playback and calls
                // attachPlayer.
                getCurrentPlayer().togglePlayback();
                getCurrentPlayer().attachPlayer();
            }
        };
        handler.postDelayed(notifyStartRunnable, delayTime);
    }

    @Override
    protected void playerPause(int source, boolean fromUser) {
        // Stops the player unless it has completed, then calls setPlayerDetached(false) unless it
        // has completed.
        playerPause();
        releasePlayerListener();
    }

    private void playerPause() {
        //视频停止
        removeAllRunnable();
        // A completed player is not stopped.
        if (!getCurrentPlayer().isCompleted()) {
            getCurrentPlayer().stopPlayback();
        }
    }

    private void releasePlayerListener() {
        // setPlayerDetached(false) is skipped for a completed player.
        if (!getCurrentPlayer().isCompleted()) {
            getCurrentPlayer().setPlayerDetached(false);
        }
    }

}
