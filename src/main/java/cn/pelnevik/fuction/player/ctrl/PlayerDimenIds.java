package cn.pelnevik.fuction.player.ctrl;

/**
 * 尺寸资源ID
 */
public final class PlayerDimenIds {

  /**
   * Fixed resource id value; it must match the generated resources of the app.
   */
  public static final int playerDimen = 2131165488;

}
