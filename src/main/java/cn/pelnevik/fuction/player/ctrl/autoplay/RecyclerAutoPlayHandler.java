/*
 * Picks and plays a video in a RecyclerView by scanning the visible items of a LinearLayoutManager
 * for a view with id playerResId, then swapping playback to it through switchPlayer, which records
 * currentPlayer and playingPosition together. findPlayablePosition is the scan entry, reached from
 * getCurrentPosition and, through getDefaultPosition, from onScrollStateChanged. Every scan ends
 * by switching player, so it changes state as well as returning a position. checkVisibility
 * releases the playing player once it leaves the visible range or is too far out of view. A
 * StaggeredGridLayoutManager always yields -1.
 */
package cn.pelnevik.fuction.player.ctrl.autoplay;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.player.view.PlayerView;

import cn.pelnevik.fuction.player.ctrl.ControllerParam;
import cn.pelnevik.fuction.player.ctrl.PlayerGlobalState;
import cn.pelnevik.fuction.player.ctrl.base.BaseVideoView;
import cn.pelnevik.lib.common.utils.LogUtils;

import java.util.Locale;
import java.util.Objects;

public class RecyclerAutoPlayHandler extends BaseAutoPlayHandler {
    /**
     * Adapter position of currentPlayer, or -1 when nothing is selected; cleared whenever
     * checkVisibility releases the player.
     */
    protected int playingPosition = -1;
    /**
     * Scratch rects shared by checkVisibility, checkPlayable and calculateVisibleRatio; each
     * measurement overwrites them.
     */
    protected Rect visibleRect = new Rect();
    protected Rect globalRect = new Rect();
    /**
     * Fetched from recyclerView on first use and kept afterwards, so a layout manager set later on
     * the RecyclerView is not picked up.
     */
    protected RecyclerView.LayoutManager layoutManager;

    public RecyclerAutoPlayHandler(ControllerParam controllerParam) {
        super(controllerParam);
    }

    @Override
    public int getCurrentPosition() {
        // Scans for the next playable item after currentPlayer and switches to it, so this call
        // can move playback.
        return findPlayablePosition(currentPlayer);
    }

    @Override
    public void checkVisibility() {
        super.checkVisibility();
        // Any exception during the measurement is printed and swallowed, leaving the state as it
        // was when it was thrown.
        try {
            PlayerView pv = currentPlayer;
            if (pv == null || !pv.isPlaying()) {
                return;
            }

            if ( layoutManager == null ){
                layoutManager = controllerParam.recyclerView.getLayoutManager();
            }
            // Only linear layouts are checked; with any other manager a playing video is never
            // auto-stopped here.
            if ( layoutManager == null || !(layoutManager instanceof LinearLayoutManager)) {
                return;
            }

            int firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            int lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            int position = playingPosition;
            // The playing item has left the visible adapter range, so the player is released and
            // the selection cleared.
            if (position < firstPosition || position > lastPosition) {
                currentPlayer.release(true);
                currentPlayer = null;
                playingPosition = -1;
                return;
            }

            View v = layoutManager.findViewByPosition(position);
            if (v == null) {
                return;
            }
            // container type 1 measures the player view itself instead of the item view
            if (controllerParam.playerContainerId == 1) {
                v = currentPlayer;
            }

            // getLocalVisibleRect returns false when no part of the view is on screen.
            if (!v.getLocalVisibleRect(visibleRect)) {
                currentPlayer.release(true);
                currentPlayer = null;
                playingPosition = -1;
                return;
            }

            float height = v.getMeasuredHeight();
            // Share of the view hidden at the top or bottom, whichever is larger. Example: height
            // 400 with visibleRect top 100 and bottom 400 gives max(0.25, 0) = 0.25, which stops
            // playback when minVisibleRatio is 0.2 and keeps it when it is 0.3.
            float max = Math.max(visibleRect.top / height, (height - visibleRect.bottom) / height);
            // A fully visible view gives 0 and is never stopped, whatever minVisibleRatio holds.
            boolean autoStop = max > 0 && max > controllerParam.minVisibleRatio;
            if (!autoStop) {
                return;
            }

            currentPlayer.release(true);
            currentPlayer = null;
            playingPosition = -1;
        } catch (Exception exception){
            exception.printStackTrace();
        }
    }

    @Override
    public int onScrollStateChanged(int state) {
        // Only a drag with keepPlayingOnScroll and an active position keeps the current item: the
        // player is looked up again at playingPosition and the base toggles playback, returning
        // -1. Every other state rescans, switches to the first playable item and returns its
        // position or -1.
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            if ( controllerParam.keepPlayingOnScroll ) {
                if ( playingPosition >= 0) {
                    updateCurrentPlayer();
                    return super.onScrollStateChanged(state);
                }
            }
        }

        return getDefaultPosition();
    }

    @Override
    public boolean selectPosition(int position) {
        validateParams();
        // True when playback moved to another player or position, false when the same player at
        // the same position was only resumed. A position with no laid-out player switches to null.
        return  switchPlayer(findPlayerAt(position), position);
    }

    @Override
    protected void validateParams() {
        super.validateParams();
        // Throws NullPointerException with this message before selectPosition reads
        // controllerParam.
        Objects.requireNonNull(controllerParam, "controllerParam is null");
    }

    protected int getDefaultPosition() {
        // No excluded player, so the first playable visible item is chosen.
        return findPlayablePosition(null);
    }

    protected int findPlayablePosition(BaseVideoView exceptPlayer) {
        if (controllerParam == null) {
            return -1;
        }

        if ( layoutManager == null ){
            layoutManager = controllerParam.recyclerView.getLayoutManager();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return findStaggeredPosition((StaggeredGridLayoutManager)layoutManager, exceptPlayer);
        }
        if (layoutManager instanceof LinearLayoutManager) {
            return findLinearPosition((LinearLayoutManager)layoutManager, exceptPlayer);
        }

        return -1;
    }

    protected int findStaggeredPosition(StaggeredGridLayoutManager manager, BaseVideoView exceptPlayer) {
        return -1;
    }

    protected int findLinearPosition(LinearLayoutManager manager, BaseVideoView exceptPlayer) {
        // The plain completely-visible scan is used only when the container id is 0 and each ratio
        // is exactly 0 or 1. Any other setting measures each item through checkPlayable. Example:
        // minVisibleRatio 0.5 takes the measuring path, while 1 with maxVisibleRatio 0 does not.
        if ( controllerParam.playerContainerId != 0
                || (controllerParam.minVisibleRatio != 0 && controllerParam.minVisibleRatio != 1.f)
                || (controllerParam.maxVisibleRatio != 0 && controllerParam.maxVisibleRatio != 1.f) ) {
             return findFirstMatchingPosition(manager, exceptPlayer);
        } else {
            return findCompletelyVisiblePosition(manager, exceptPlayer);
        }
    }

    protected int findFirstMatchingPosition(LinearLayoutManager manager, BaseVideoView exceptPlayer) {
        long start = 0;
        // Timing and debug logging run only while PlayerGlobalState reports isReleased.
        if ( PlayerGlobalState.getInstance().isReleased() ){
            start = System.currentTimeMillis();
        }

        BaseVideoView playerAtPos = null;
        int orientation = manager.getOrientation();
        int position = -1;
        int firstPosition = manager.findFirstVisibleItemPosition();
        int lastPosition = manager.findLastVisibleItemPosition();

        if (firstPosition != RecyclerView.NO_POSITION) {
            // While hasExcept is true, items are skipped until exceptPlayer itself is met, so only
            // items after it are candidates. If exceptPlayer is not among the visible items,
            // nothing qualifies and the scan switches to no player with position -1.
            boolean hasExcept = exceptPlayer != null;
            findLabel:
            for (int i = firstPosition; i <= lastPosition; ++i) {
                View o = manager.findViewByPosition(i);
                if (o != null) {
                    View viewById = o.findViewById(controllerParam.playerResId);
                    if (viewById instanceof BaseVideoView
                            && viewById.getVisibility() == View.VISIBLE) {
                        BaseVideoView player = (BaseVideoView)viewById;
                        if (player.hasVideoData()) {
                            if (viewById == exceptPlayer) {
                                hasExcept = false;
                                continue;
                            }

                            if (hasExcept) {
                                continue;
                            }

                            // With container id 1 the player view is measured, otherwise the whole
                            // item view. The last argument tells calculateVisibleRatio that an
                            // exclusion is in effect.
                            boolean playable = checkPlayable(controllerParam.playerContainerId == 1 ? viewById : o,
                                    player.isPlaying(),
                                    i,
                                    orientation,
                                    exceptPlayer != null);
                            if (playable) {
                                playerAtPos = player;
                                position = i;
                                break findLabel;
                            }
                        }
                    }
                }
            }
        }

        if ( PlayerGlobalState.getInstance().isReleased() ){
            LogUtils.i("ttzt", String.format(Locale.CHINA, "Time cost %d ms", System.currentTimeMillis() - start));
        }

        // Switches even when nothing qualified, handing playback from the current player to null.
        switchPlayer(playerAtPos, position);
        return position;
    }

    protected int findCompletelyVisiblePosition(LinearLayoutManager manager, BaseVideoView exceptPlayer) {
        long start = 0;
        if ( PlayerGlobalState.getInstance().isReleased() ){
            start = System.currentTimeMillis();
        }
        BaseVideoView playerAtPos = null;
        int position = -1;
        boolean hasExcept = exceptPlayer != null;
        int firstPosition = manager.findFirstVisibleItemPosition();
        int firstCompletePosition = manager.findFirstCompletelyVisibleItemPosition();
        int lastPosition = manager.findLastVisibleItemPosition();
        int lastCompletePosition = manager.findLastCompletelyVisibleItemPosition();
        // With no visible or no completely visible item the result is -1, and the current player
        // is switched to null below.
        if (firstPosition == RecyclerView.NO_POSITION || firstCompletePosition == RecyclerView.NO_POSITION) {
            position = -1;
        } else {
            // minVisibleRatio 1 lets the scan start at a partly visible first item, and
            // maxVisibleRatio 0 lets it end at a partly visible last item. Example: with visible
            // items 3..7 and completely visible 4..6, ratios 0 and 1 scan 4..6, while ratios 1 and
            // 0 scan 3..7.
            int start1 = controllerParam.minVisibleRatio == 1.f ? firstPosition : firstCompletePosition;
            int end = controllerParam.maxVisibleRatio == 0 ? lastPosition : lastCompletePosition;
            findLabel:
            for (int i = start1; i <= end; ++i) {
                View o = manager.findViewByPosition(i);
                if ( o != null ){
                    View viewById = o.findViewById(controllerParam.playerResId);
                    if (viewById instanceof BaseVideoView
                            && viewById.getVisibility() == View.VISIBLE) {
                        BaseVideoView player = (BaseVideoView)viewById;
                        if (player.hasVideoData()) {
                            if (viewById == exceptPlayer) {
                                hasExcept = false;
                                continue;
                            }
                            if (hasExcept) {
                                continue;
                            }

                            if ( PlayerGlobalState.getInstance().isReleased() ) {
                                LogUtils.debug("ttzt", String.format(Locale.CHINA,
                                        "\n limit [exit - %f, enter - %f]\n manager [fv - %d, fc - %d, lv - %d, lc - %d]\n real [start - %d, end - %d, index - %d]",
                                        controllerParam.minVisibleRatio, controllerParam.maxVisibleRatio,
                                        firstPosition, firstCompletePosition, lastPosition, lastCompletePosition,
                                        start1, end, i));
                            }
                            // No visibility measurement here: the first video item in range after
                            // the exclusion wins.
                            playerAtPos = player;
                            position = i;
                            break findLabel;
                        }
                    }
                }
            }
        }
        if ( PlayerGlobalState.getInstance().isReleased() ){
            LogUtils.i("ttzt", String.format(Locale.CHINA, "Time cost %d ms", System.currentTimeMillis() - start));
        }
        switchPlayer(playerAtPos, position);
        return position;
    }

    protected boolean checkPlayable(View view, boolean playing , int index , int orientation , boolean flag){
        // Both rects must be obtainable, or the view counts as not playable; they stay filled for
        // calculateVisibleRatio and the log.
        if( view.getLocalVisibleRect(visibleRect) && view.getGlobalVisibleRect(globalRect)){
            float[] floats = calculateVisibleRatio(view, playing, orientation , flag);
            float start = floats[0];
            float end = floats[1];
            boolean result = false;
            // start is the hidden share, non-zero only while playing, and end the visible share. A
            // partly hidden item that is already playing stays while hidden ≤ minVisibleRatio, and
            // any other item also needs end - start ≥ maxVisibleRatio. With nothing hidden, an
            // item is rejected only when it is less than fully visible and below maxVisibleRatio.
            // Example: visible 0.6 with maxVisibleRatio 0.7 fails, while 0.8 passes.
            if (start > 0.f) {
                if (playingPosition == index) {
                    result = start <= controllerParam.minVisibleRatio;
                } else {
                    result = start <= controllerParam.minVisibleRatio
                            && end - start >= controllerParam.maxVisibleRatio;
                }
            } else {
                if (end < 1.0f && end < controllerParam.maxVisibleRatio) {
                    result = false;
                } else {
                    result = true;
                }
            }

            if (PlayerGlobalState.getInstance().isReleased()) {
                float width = view.getMeasuredWidth();
                float height = view.getMeasuredHeight();
                LogUtils.debug("ttzt", String.format(Locale.CHINA, " \n Orientation - %s, \n limit [scrollType - %s, exit - %f, enter - %f] \n real [width - %f, height - %f, exit - %f, enter - %f] \n rect - %s \n global rect - %s \n result[%b]",
                        orientation == RecyclerView.HORIZONTAL ? "horizontal" : "vertical", controllerParam.playerContainerId == 1 ? "video_view" : "view_holder",
                        controllerParam.minVisibleRatio, controllerParam.maxVisibleRatio, width, height, start, end,
                        visibleRect.toString(), globalRect.toString(), result));
            }
                return result;
        }
        return false;
    }

    protected float[] calculateVisibleRatio(View view, boolean playing ,int orientation, boolean checked){
        // Returns {start, end}: start is how much of the view counts as hidden while it plays, and
        // end is how much counts as visible while it does not. The defaults 0 and 1 mean fully
        // visible.
        float start = 0 ,end = 1.0f;
        // With stopDelay 0 the ratios come from the local visible rect along the scroll
        // orientation.
        if (controllerParam.stopDelay == 0) {
            if (orientation == RecyclerView.HORIZONTAL) {
                int width = view.getMeasuredWidth();
                if (!playing) {
                    int v = 0x100;
                    // When an exclusion is in effect and bit 0x100 of smoothScrollMask is set, end
                    // stays 1, so the item is treated as fully visible.
                    if ( checked) {
                        if ((controllerParam.smoothScrollMask & v) != v) {
                            end = visibleRect.width() / (float)width;
                        }
                    } else {
                        end = visibleRect.width() / (float)width;
                    }
                } else {
                    float ratio1 = visibleRect.left / (float) width;
                    float ratio2 = (float) (width - visibleRect.right) / (float) width;
                    // Larger of the shares cut off at the leading and trailing edges.
                    start = Math.max(ratio1, ratio2);
                }
            } else {
                int height = view.getMeasuredHeight();
                if (!playing) {
                    int v = 0x100;
                    if (checked) {
                        if ((controllerParam.smoothScrollMask & v) != v) {
                            end = visibleRect.height()  / (float)height ;
                        }
                    } else {
                        end =  visibleRect.height()  / (float)height ;
                    }
                } else {
                    float ratio = (float) visibleRect.top / (float) height;
                    float ratio2 = height - visibleRect.bottom;
                    start = Math.max(ratio, ratio2 / (float) height);
                }
            }
        } else if (orientation == RecyclerView.HORIZONTAL) {
            int width = view.getMeasuredWidth();
            if (playing) {
                if ( globalRect.left < width ) {
                    start = (controllerParam.stopDelay - globalRect.left) / (float)width;
                } else if ( globalRect.width() < width ) {
                    start =  (1.f - ((globalRect.right - globalRect.left) / (float)width));
                }
            } else {
                int start1 = globalRect.left < controllerParam.stopDelay ? (globalRect.right - controllerParam.stopDelay) : globalRect.width();
                end = start1 / (float) width;
            }
        } else {
            int height = view.getMeasuredHeight();
            if (playing) {
                if ( globalRect.top < height ) {
                    // Example: height 400, stopDelay 100 and global top 50 give start = (100 - 50)
                    // / 400 = 0.125. A view whose top is lower but whose global rect is cut short
                    // gives 1 minus its visible share.
                    start = (controllerParam.stopDelay - globalRect.top) / (float)height;
                } else if ( globalRect.height() < height ) {
                    start = (1.f - ((globalRect.bottom - globalRect.top) / (float)height));
                }

            } else {
                // Example: height 400, stopDelay 100, global top 50 and bottom 450 give end = 350
                // / 400 = 0.875. A view whose top is at or past stopDelay uses its full global
                // height.
                int start1 = globalRect.top < controllerParam.stopDelay ? globalRect.bottom - controllerParam.stopDelay : globalRect.height();
                end = start1 / (float) height;
            }
        }
return new float[]{ start , end};
    }

    protected boolean switchPlayer(BaseVideoView playerView, int i) {
        boolean isChange = true;
        // The same player at the same position is only resumed and reattached, returning false.
        // Anything else hands playback over through PlayerView.switchPlayer and records the new
        // pair, returning true.
        if ( playerView != null  && playerView == currentPlayer && i == playingPosition ) {
            playerView.togglePlayback();
            playerView.attachPlayer();
            isChange = false;
        } else {
            PlayerView.switchPlayer(currentPlayer, playerView);
            playingPosition = i;
            currentPlayer = playerView;
        }
        return  isChange;
    }

    protected BaseVideoView findPlayerAt(int position) {
        ControllerParam param = controllerParam;
        // Null when the RecyclerView is missing, playerResId is not positive, there is no layout
        // manager, the position is not laid out, or its view with that id is not a BaseVideoView.
        if (param.recyclerView != null && param.playerResId > 0) {
            if ( layoutManager == null ){
                layoutManager = param.recyclerView.getLayoutManager();
            }

            if (layoutManager == null) {
                return null;
            } else {
                View view = layoutManager.findViewByPosition(position);
                if (view != null) {
                    View videoplayer = view.findViewById(param.playerResId);
                    if (videoplayer instanceof BaseVideoView) {
                        return (BaseVideoView)videoplayer;
                    }
                }

                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public void reset() {
        super.reset();
        // Only the position is cleared; currentPlayer keeps its reference.
        playingPosition = -1;
    }

    protected void updateCurrentPlayer() {
        // Re-resolves the player from the item view now at playingPosition; null if that item is
        // not laid out.
        currentPlayer = findPlayerAt(playingPosition);
    }
}
