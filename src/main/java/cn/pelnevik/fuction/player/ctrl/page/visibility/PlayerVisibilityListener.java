package cn.pelnevik.fuction.player.ctrl.page.visibility;

import cn.pelnevik.fuction.player.ctrl.util.VisibilityDelegate;

/**
 * Told when the page a player sits on becomes visible to the user or stops being so.
 */
public interface PlayerVisibilityListener extends VisibilityDelegate.Listener {
}
