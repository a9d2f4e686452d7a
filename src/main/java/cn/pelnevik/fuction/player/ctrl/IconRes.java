/*
 * Maps the drawable names that player code asks for to drawables in the generated R class.
 */
package cn.pelnevik.fuction.player.ctrl;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class IconRes {

    /**
     * PAUSE_ICON/pauseIcon and PLAY_ICON/playIcon point at different drawables (pause_icon versus
     * pauseIcon), so the two spellings are not interchangeable.
     */
    public static final int PAUSE_ICON = R.drawable.pause_icon;
    public static final int PLAY_ICON = R.drawable.play_icon;
    public static final int coverPlaceholder = R.drawable.coverPlaceholder;
    public static final int coverSize = R.drawable.coverSize;
    public static final int enterFullscreenIcon = R.drawable.enterFullscreenIcon;
    public static final int exitFullscreenIcon = R.drawable.exitFullscreenIcon;
    /**
     * fullscreen/fullscreenExit and enterFullscreenIcon/exitFullscreenIcon are separate drawable
     * pairs for the same two states.
     */
    public static final int fullscreen = R.drawable.fullscreen;
    public static final int fullscreenExit = R.drawable.fullscreenExit;
    public static final int lockedIcon = R.drawable.lockedIcon;
    public static final int muted = R.drawable.muted;
    public static final int pause = R.drawable.pause;
    public static final int pauseIcon = R.drawable.pauseIcon;
    public static final int play = R.drawable.play;
    public static final int playIcon = R.drawable.playIcon;
    public static final int unlockedIcon = R.drawable.unlockedIcon;
    public static final int unmuted = R.drawable.unmuted;
    /**
     * The last five fields are drawables too, named like system permission settings, and they are
     * resolved the same way as the icons above.
     */
    public static final int writeSettings = R.drawable.writeSettings;
    public static final int manageExternalStorage = R.drawable.manageExternalStorage;
    public static final int systemAlertWindow = R.drawable.systemAlertWindow;
    public static final int requestInstallPackages = R.drawable.requestInstallPackages;
    public static final int backgroundLocation = R.drawable.backgroundLocation;
}
