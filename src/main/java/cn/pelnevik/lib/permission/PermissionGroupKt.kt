/*
 * Maps a permission name to the permission group it belongs to, which PermissionRequester uses to
 * build its cache keys, and falls back to the name itself when no group is found.
 */
package cn.pelnevik.lib.permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.permissionx.guolindev.dialog.permissionMapOnQ
import com.permissionx.guolindev.dialog.permissionMapOnR
import com.permissionx.guolindev.dialog.permissionMapOnS

/**
 * 获取权限对应的权限组
 *
 * @param context Context
 * @param permission 权限名
 * @return 返回权限对应的权限组，获取不到时返回权限名本身
 */
fun getPermissionGroup(context: Context, permission: String): String {
    // Below Android 10 the group comes from the package manager's PermissionInfo. A permission
    // without a declared group keys by its own name.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        try {
            val permissionInfo =
                context.packageManager.getPermissionInfo(permission, 0)
            permissionInfo.group ?: permission
        } catch (e: PackageManager.NameNotFoundException) {
            // An unknown permission name also falls back to the name itself.
            e.printStackTrace()
            permission
        }
    } else when (Build.VERSION.SDK_INT) {
                // 安卓10及以上使用 PermissionX 提供的权限组映射
                Build.VERSION_CODES.Q ->
                    permissionMapOnQ

                // Android 11 has its own map, and every later version uses the S map.
                Build.VERSION_CODES.R ->
                    permissionMapOnR

                else ->
                    permissionMapOnS
            }[permission] ?: permission
}
