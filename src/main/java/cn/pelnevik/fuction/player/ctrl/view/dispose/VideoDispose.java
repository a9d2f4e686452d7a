/*
 * Holds the switches a video view reads when it is built, each with a default that a subclass may
 * override. A subclass must supply the two abstract checks, and the two fullscreen hooks do
 * nothing by default.
 */
package cn.pelnevik.fuction.player.ctrl.view.dispose;

/**
 * 视频控件的行为配置：控件创建时读取这些开关（默认值与布局属性的默认值相同），
 * 全屏切换时收到通知；子类决定能否切到小窗
 */
public abstract class VideoDispose {

    /** Key of the shared player the view plays on. */
    public static final String DEFAULT_PLAYER_KEY = "default";

    /**
     * Subclasses must answer both of these checks, because the base class gives no default.
     */
    public abstract boolean isDisposeCompleted();

    public abstract boolean isForceDispose();

    /**
     * Whether the view may switch to a small window; a tap on the player is then left to that.
     */
    public boolean isDisposable() {
        return false;
    }

    public boolean isAudioFocusRequired() {
        return true;
    }

    public String getKeyOfPlayer() {
        return DEFAULT_PLAYER_KEY;
    }

    /** Referer sent with media requests; null sends none. */
    public String getReferer() {
        return null;
    }

    /**
     * Both fullscreen hooks are empty here; override them to react to the switch.
     */
    public void onFullscreenEnter() {
    }

    public void onFullscreenExit() {
    }

    public boolean getUseController() {
        return true;
    }

    /**
     * The controller timeout is in milliseconds, so 3000 means three seconds.
     */
    public int getControllerTimeoutMs() {
        return 3000;
    }

    public boolean getControllerHideOnTouch() {
        return true;
    }

    public boolean getControllerAutoShow() {
        return true;
    }

    public boolean getShowBuffering() {
        return true;
    }

    public boolean getKeepContentOnReset() {
        return true;
    }

    public boolean getUseArtwork() {
        return false;
    }

    public boolean getFixedAspect16by9() {
        return false;
    }

    public boolean getKeepPosition() {
        return true;
    }

    /**
     * This is off by default, as are artwork, fixed 16:9, resume on focus, fullscreen on click and
     * keeping the controller visible.
     */
    public boolean getCachePlayback() {
        return false;
    }

    public boolean getResumeOnFocus() {
        return false;
    }

    public boolean getAutoRotate() {
        return true;
    }

    public boolean getUseFullscreenOnClick() {
        return false;
    }

    public boolean getKeepControllerVisible() {
        return false;
    }

    public boolean getShowControllerOnPrepared() {
        return true;
    }

    public boolean getAllowRetry() {
        return true;
    }

    public boolean getShowShutter() {
        return true;
    }

    /** 1 is a SurfaceView, as the layout attribute's default. */
    public int getSurfaceType() {
        return 1;
    }

    /**
     * The progress interval is in milliseconds; 30 gives about 33 updates a second.
     */
    public int getProgressIntervalMs() {
        return 30;
    }
}
