package cn.pelnevik.lib.permission;

/**
 * Layout resource ids used by the permission dialog bindings to inflate.
 */
public final class PermissionLayoutIds {
  public static final int layoutDefaultGoSetting = 2131559255;
  public static final int layoutExplain = 2131559256;
}
