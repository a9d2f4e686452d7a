/*
 * Constants holding three layout resource ids used by the player control code.
 */
package cn.pelnevik.fuction.player.ctrl;

import com.bingtuan.android.app.R;

/**
 * 资源ID
 */
public final class PlayerResIds {

  public static final int playerLayoutId = R.layout.ctrl_view_cover;

  public static final int playerViewId = R.layout.ctrl_view_playback;

  public static final int playerContainerRes = R.layout.ctrl_view_standard;

}
