package cn.pelnevik.www.covermedia.ui.widget.util;

import android.widget.ImageView;

import cn.pelnevik.www.covermedia.ui.view.MarqueeTextView;

/**
 * Interceptor for taps on a player; the base consumes none.
 */
public class PlayerBase {

    /** Returns true when the tap is consumed and the player must not toggle or start. */
    public boolean onClickUiToggle(String url, boolean fullscreen, boolean controllerShown, ImageView thumb, MarqueeTextView title) {
        return false;
    }
}
