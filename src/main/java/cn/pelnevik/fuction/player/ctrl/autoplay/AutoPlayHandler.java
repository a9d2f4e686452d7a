package cn.pelnevik.fuction.player.ctrl.autoplay;

import cn.pelnevik.fuction.player.ctrl.base.BaseVideoView;
import cn.pelnevik.fuction.player.ctrl.data.NetStatusChangeEvent;

/**
 * Drives which player in a scrolling view plays, reacting to focus, network and scroll changes.
 */
public interface AutoPlayHandler {
    void checkVisibility();
    void reset();
    void dispose();
    void stop();
    BaseVideoView getCurrentPlayer();

    boolean startPlay(boolean check);
    int getCurrentPosition();
    boolean selectPosition(int position);
    void onFocusChanged(int position, boolean detached);
    void onNetStatusChanged(NetStatusChangeEvent e);

    /**
     * called when scroll state of the big view changed
     * @param state the same as onScrollStateChanged({@link androidx.recyclerview.widget.RecyclerView#onScrollStateChanged(int)})
     */
    int onScrollStateChanged(int state);
}
