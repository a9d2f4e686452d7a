/*
 * Re-exports the app's two permission dialog layout resource IDs as constants under this package.
 */
package cn.pelnevik.lib.permission;

import com.bingtuan.android.app.R;

public final class PermissionLayoutIds {
  public static final int layoutDefaultGoSetting = R.layout.permission_dialog_default_go_setting;
  public static final int layoutExplain = R.layout.permission_dialog_explain;
}
