/*
 * Maps each player control name to its view id in the generated R class; every field is a copy of
 * an R.id constant.
 */
package cn.pelnevik.fuction.player.ctrl;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class ControlIds {

    public static final int actionButton = R.id.actionButton;
    /**
     * actionText points at R.id.action_text, while every other field here has the same name as its
     * id.
     */
    public static final int actionText = R.id.action_text;
    public static final int backButton = R.id.backButton;
    public static final int bottomProgress = R.id.bottomProgress;
    public static final int container = R.id.container;
    public static final int controlPanel = R.id.controlPanel;
    public static final int cover = R.id.cover;
    public static final int currentTimeText = R.id.currentTimeText;
    public static final int fullscreenButton = R.id.fullscreenButton;
    public static final int loadingBar = R.id.loadingBar;
    public static final int lockButton = R.id.lockButton;
    public static final int messageText = R.id.messageText;
    public static final int muteButton = R.id.muteButton;
    public static final int overlay = R.id.overlay;
    public static final int playButton = R.id.playButton;
    public static final int playButtonSmall = R.id.playButtonSmall;
    public static final int playToggle = R.id.playToggle;
    public static final int seekBar = R.id.seekBar;
    public static final int titleText = R.id.titleText;
    public static final int topBar = R.id.topBar;
    public static final int totalTimeText = R.id.totalTimeText;
}
