/*
 * Re-exports the app's permission dialog style resource ID as a constant under this package.
 */
package cn.pelnevik.lib.permission;

import com.bingtuan.android.app.R;

public final class PermissionThemeIds {
  public static final int themePermissionDialog = R.style.PermissionXDefaultDialog;
}
