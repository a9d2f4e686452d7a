/*
 * A rationale dialog for permissions that were refused, using the shared theme and requesting
 * exactly the list it holds.
 */
package cn.pelnevik.lib.permission

import android.content.Context

import com.permissionx.guolindev.dialog.RationaleDialog

/**
 * 权限被拒绝之后，弹出对话框提示用户去开启权限
 */
abstract class BaseGoSettingDialog(context: Context, permissions: List<String>) :
    RationaleDialog(context, PermissionThemeIds.themePermissionDialog) {

    var permissions = permissions

    override fun getPermissionsToRequest(): List<String> = permissions

}
