/*
 * Constant holding a dimension resource id for the player control code.
 */
package cn.pelnevik.fuction.player.ctrl;

import com.bingtuan.android.app.R;

/**
 * 尺寸资源ID
 */
public final class PlayerDimenIds {

  public static final int playerDimen = R.dimen.ctrl_video_bottom_padding;

}
