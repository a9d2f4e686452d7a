/*
 * Maps the player's message names (loading, error, retry and the play prompts) to string resources
 * in the generated R class.
 */
package cn.pelnevik.fuction.player.ctrl;

import com.bingtuan.android.app.R;

/**
 * Resource ids read by the code under these names.
 */
public final class TextRes {

    public static final int errorText = R.string.errorText;
    public static final int loading = R.string.loading;
    public static final int playText = R.string.playText;
    public static final int retryText = R.string.retryText;
    public static final int tapToPlay = R.string.tapToPlay;
}
