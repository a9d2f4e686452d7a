/*
 * Manages broadcast video playback for a page whose items sit in a RecyclerView, acting only when
 * CurrentPlayerManager's current player is a CoverBroadcastVideoView. The player is stopped when
 * its row scrolls out of the visible range, when the page becomes hidden, or when the controller
 * stops. notifyStart and notifyStop toggle flagStarted, and notifyStop records in
 * resumePlayWhenReStart whether the player was playing, which notifyReStart reads. Network events
 * either stop playback on a mobile network or act on a completed player.
 */
package cn.pelnevik.fuction.player.ctrl;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.fuction.player.ctrl.base.BaseController;
import cn.pelnevik.fuction.player.ctrl.base.BaseVideoView;
import cn.pelnevik.fuction.player.ctrl.data.NetStatusChangeEvent;
import cn.pelnevik.fuction.player.ctrl.data.PlaySegment;
import cn.pelnevik.fuction.player.ctrl.page.PageHost;
import cn.pelnevik.fuction.player.ctrl.view.CoverBroadcastVideoView;
import cn.pelnevik.lib.common.utils.LogUtils;

import media.player.core.util.DeviceUtil;

public class BroadcastPlayerController extends BaseController {

    /**
     * Written by notifyStop from the player's playing state just before stopping it; read by
     * notifyReStart.
     */
    protected boolean resumePlayWhenReStart = false;


    public BroadcastPlayerController(PageHost pageHost, ControllerParam controllerParam) {
        super(pageHost, controllerParam);
        init();
    }

    private void init() {
        // Without a RecyclerView no scroll listener is attached, so scrolling never stops
        // playback.
        if (controllerParam.recyclerView != null) {
            controllerParam.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Scroll state changes are ignored while the controller is stopped or the page
                    // is hidden.
                    if (!flagStarted) {
                        return;
                    }
                    if (isPageVisibleToUser) {
                        onRvScrollStateChanged(recyclerView, newState);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }

    // Stops the current player once its item has left the visible range
    private void onRvScrollStateChanged(RecyclerView rv, int newState) {
        if (CurrentPlayerManager.getCurrentPlayer() instanceof CoverBroadcastVideoView) {
            try {
                int adapterPos = ((CoverBroadcastVideoView) CurrentPlayerManager.getCurrentPlayer()).getListPos();
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                int firstPos = layoutManager.findFirstVisibleItemPosition();
                int LastPos = layoutManager.findLastVisibleItemPosition();
                // firstPos is -1 when no item is visible, and then nothing is stopped. With items
                // 3 to 6 visible, a player at position 8 is stopped and one at 5 keeps playing;
                // any exception, such as a non-linear layout manager, is only logged.
                if (firstPos >= 0 && (adapterPos < firstPos || adapterPos > LastPos)) {
                    CurrentPlayerManager.getCurrentPlayer().stopPlayback();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void notifyReStart() {
        // notifyStart sets flagStarted and, if the controller was already started, first stops the
        // player and refreshes resumePlayWhenReStart.
        notifyStart();
        if (CurrentPlayerManager.getCurrentPlayer() instanceof CoverBroadcastVideoView) {
            if (((CoverBroadcastVideoView) CurrentPlayerManager.getCurrentPlayer()).getVideoData() != null) {
                // Only when the player was playing at the last stop, each visible row's player
                // view whose URL matches the current player's gets setMutedAndStop(true); rows
                // without that view yield null and fail the instanceof check.
                if(resumePlayWhenReStart) {
                    try {
                        for (int i = 0; i < controllerParam.recyclerView.getChildCount(); i++) {

                            View videoStub = controllerParam.recyclerView.getChildAt(i).findViewById(controllerParam.playerResId);
                            if (videoStub instanceof CoverBroadcastVideoView && videoStub.getVisibility() == View.VISIBLE) {
                                if (TextUtils.equals(((CoverBroadcastVideoView) CurrentPlayerManager.getCurrentPlayer()).getVideoData().getUrl(), ((BaseVideoView) videoStub).getVideoData().getUrl())) {
                                    ((CoverBroadcastVideoView) videoStub).setMutedAndStop(true);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void notifyStart() {
        // Starting an already started controller runs notifyStop first, so the playing state is
        // captured before the restart.
        if (flagStarted) {
            notifyStop();
        }
        LogUtils.log("AbsController", getMsgHead() + " notifyStart");
        flagStarted = true;
    }

    @Override
    public void notifyStop() {
        // A second stop returns before touching the player, so resumePlayWhenReStart keeps the
        // value from the first stop.
        if (!flagStarted) {
            return;
        }
        LogUtils.log("AbsController", getMsgHead() + " notifyStop");
        flagStarted = false;
        if (CurrentPlayerManager.getCurrentPlayer() instanceof CoverBroadcastVideoView) {
            // Read before stopPlayback, so it records whether playback was running at stop time.
            resumePlayWhenReStart = CurrentPlayerManager.getCurrentPlayer().isPlaying();
            CurrentPlayerManager.getCurrentPlayer().stopPlayback();
        }
    }

    @Override
    public boolean onBackPressed() {
        if (CurrentPlayerManager.getCurrentPlayer() instanceof CoverBroadcastVideoView) {
            // The player handles back only in full screen; otherwise false lets the caller handle
            // it.
            if (((CoverBroadcastVideoView) CurrentPlayerManager.getCurrentPlayer()).isFullScreen()) {
                return CurrentPlayerManager.getCurrentPlayer().onBackPressed();
            }
        }
        return false;
    }

    @Override
    protected void onNetStatusChangeEvent(NetStatusChangeEvent event) {
        if (isPageVisibleToUser
                && (CurrentPlayerManager.getCurrentPlayer() instanceof CoverBroadcastVideoView)) {
            CoverBroadcastVideoView player = (CoverBroadcastVideoView) CurrentPlayerManager.getCurrentPlayer();
            // Events are ignored unless this player reports it is the current media.
            if(!player.isCurrentMedia()) {
                return;
            }
            // Type 1 stops a playing player only on a mobile network. Type 2 acts only on a
            // completed player. Any other type returns early, so only these two reach
            // togglePlayback().
            if (event.getEvent_type() == 1) {
                // On a mobile network with the player playing, type 1 calls stopPlayback and then
                // togglePlayback below.
                if (!DeviceUtil.isMobileNetwork(hostPage.findContext())) {
                    return;
                }
                if (!player.isPlaying()) {
                    return;
                }
                player.stopPlayback();
            } else if (event.getEvent_type() == 2) {
                if (!player.isCompleted()) {
                    return;
                }
            } else {
                return;
            }
            player.togglePlayback();
        }
    }

    @Override
    protected void onPlayerOptEvent(PlaySegment event) {
    }

    @Override
    public void onVisibleChanged(boolean visible, boolean invokeByActivity) {
        super.onVisibleChanged(visible, invokeByActivity);

        // The base handler runs first; playback is stopped only when the page hides, and becoming
        // visible does not start it again here.
        if (!flagStarted) {
            return;
        }

        if (!visible && (CurrentPlayerManager.getCurrentPlayer() instanceof CoverBroadcastVideoView)) {
            CurrentPlayerManager.getCurrentPlayer().stopPlayback();
        }
    }
}
