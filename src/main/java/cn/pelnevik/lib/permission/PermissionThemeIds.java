package cn.pelnevik.lib.permission;

/**
 * Style resource id applied to the permission dialogs.
 */
public final class PermissionThemeIds {
  public static final int themePermissionDialog = 2131951995;
}
