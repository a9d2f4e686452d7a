package cn.pelnevik.fuction.player.ctrl;

/**
 * 资源ID
 */
public final class PlayerResIds {

  /**
   * Fixed resource id values; each must match the generated resources of the app.
   */
  public static final int playerLayoutId = 2131558674;

  public static final int playerViewId = 2131558678;

  public static final int playerContainerRes = 2131558694;

}
