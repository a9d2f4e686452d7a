/*
 * Tracks one PlayerView per player key in a static map and marks one of them as the current
 * player. Switching players stops the other tracked players, replaces an older view registered
 * under the same key, records the new player as current and then notifies the listener. Both
 * switch methods are synchronized on the class; getCurrentPlayer is not.
 */
package cn.pelnevik.fuction.player.ctrl;

import android.text.TextUtils;

import app.player.view.PlayerView;

import cn.pelnevik.fuction.player.ctrl.base.BaseVideoView;

import java.util.HashMap;
import java.util.Map;

/**
 * 播放器管理类
 *
 */
public class CurrentPlayerManager {

    /**
     * Holds one view per player key, and put replaces the earlier view when a new view arrives
     * with the same key.
     */
    private static final HashMap<String, PlayerView> playerMap = new HashMap<>();
    private static PlayerView currentPlayer;
    private static PlayerChangeListener listener;

    public static synchronized void switchPlayer(PlayerView player) {
        switchPlayerInternal(player, false);
    }

    /**
     * Nothing is stopped on the first switch or when the same player is switched to again. For an
     * entry with the same key but a different view, the old view is released unless mustReset is
     * set, both are BaseVideoView, both have video data and their URLs match; in that case it is
     * only stopped. Entries under other keys are stopped.
     */
    public static synchronized void switchPlayerInternal(PlayerView player, boolean mustReset) {
        if (currentPlayer != null && currentPlayer != player) {
            for (Map.Entry<String, PlayerView> playerViewEntry : playerMap.entrySet()) {
                if (TextUtils.equals(player.getPlayerKey(), playerViewEntry.getKey())) {
                    if (playerViewEntry.getValue() != player) {
                        //判断视频播放地址是否相同
                        if (!mustReset || !(playerViewEntry.getValue() instanceof BaseVideoView) ||
                                !(player instanceof BaseVideoView) ||
                                ((BaseVideoView) playerViewEntry.getValue()).getVideoData() == null ||
                                ((BaseVideoView) player).getVideoData() == null ||
                                !TextUtils.equals(((BaseVideoView) playerViewEntry.getValue()).getVideoData().getUrl(), ((BaseVideoView) player).getVideoData().getUrl())
                        ) {
                            playerViewEntry.getValue().release(true);
                        } else {
                            playerViewEntry.getValue().stopPlayback();
                        }
                    }
                } else {
                    playerViewEntry.getValue().stopPlayback();
                }
            }
        }
        currentPlayer = player;
        // The map entry is written after the loop, so the new view is never stopped by its own
        // switch.
        playerMap.put(player.getPlayerKey(), player);
        if (listener != null) {
            listener.onPlayerChanged();
        }
    }


    public static PlayerView getCurrentPlayer() {
        return currentPlayer;
    }


    public interface PlayerChangeListener {
        void onPlayerChanged();
    }

}
