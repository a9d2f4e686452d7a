/*
 * Supplies a dispose handler whose getKeyOfPlayer always returns the fixed key "broadcast" and
 * adds no other behaviour to its base class.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import cn.pelnevik.fuction.player.ctrl.view.dispose.DisposeBase;

/**
 * Dispose handler whose player key is "broadcast".
 */
public class BroadcastController extends DisposeBase {
    private final static String TYPE = "broadcast";

    public BroadcastController(){

    }

    @Override
    public String getKeyOfPlayer() {
        return TYPE;
    }
}
