/*
 * Base class for player control views. attach stores the root view and listener pair, then calls
 * findViews, setListeners and onViewReady in that order, so the widgets are looked up before
 * listeners are bound. Subclasses must implement the phase show methods, findViews, setListeners
 * and getType. The other hooks do nothing by default, and isTopBarShown returns false.
 */
package cn.pelnevik.fuction.player.ctrl.view.state;

import android.view.View;
import android.widget.SeekBar;

public abstract class PlayerControlView {

    protected View rootView;

    protected ControlListeners listeners;

    /**
     * Must run before any show method, since those use fields that findViews fills from rootView.
     */
    public void attach(View root,ControlListeners listenerFactory){
        rootView=root;
        listeners=listenerFactory;
        findViews();
        setListeners();
        onViewReady();
    }
    public abstract void setListeners();

    public abstract void findViews();

    public abstract void showIdle(PlaybackState state);
    /**
     * 正在加载
     */
    public abstract void showBuffering(PlaybackState state);
    /**
     * 显示暂停
     */
    public abstract void showPaused(PlaybackState state);

    public void onStateUpdate(PlaybackState state){

    }
    public void onViewReady(){

    }
    public  void resetProgress(){

    }
    public void updateProgress(long duration,long position){

    }
    public abstract void showPlaying(PlaybackState state);
    public abstract void showEnded(PlaybackState state);
    public abstract void showError(PlaybackState state);

    public void showTitle(CharSequence title){

    }
    public void showControls(){

    }
    public void loadCover(String coverUrl){

    }
    public void setFullscreen(boolean fullscreen){

    }
    public void setPlaying(boolean playing){

    }
    public void setLocked(boolean locked){

    }
    public void onEnterFullscreen(){

    }
    public void onExitFullscreen(){

    }

    public void hideOverlay(){

    }
    public boolean isTopBarShown(){
        return false;
    }

    public abstract int getType();
    /**
     * Holds the one click listener and the one seek listener that setListeners binds to the
     * widgets.
     */
    public static class ControlListeners{
        public View.OnClickListener clickListener;
        public SeekBar.OnSeekBarChangeListener seekListener;

        public ControlListeners(View.OnClickListener clickListener, SeekBar.OnSeekBarChangeListener seekListener) {
            this.clickListener = clickListener;
            this.seekListener = seekListener;
        }
    }
}
