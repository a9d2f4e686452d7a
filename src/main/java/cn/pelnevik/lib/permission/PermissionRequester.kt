/*
 * Runs a permission flow on a FragmentActivity. It reports success at once when every permission
 * is held, shows a go-to-settings dialog when every permission looks permanently denied, and
 * otherwise requests through PermissionX with an explanation dialog showing. Permanent denial is
 * inferred from an MMKV flag, written after each PermissionX result and keyed per permission
 * group, together with shouldShowRequestPermissionRationale. The settings dialog's positive button
 * opens AppSettingsFragment, whose lambda reruns request so the whole check repeats, while its
 * negative button reports the live grant state.
 */
package cn.pelnevik.lib.permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.tencent.mmkv.MMKV

/**
 * 权限请求执行器。内部完成申请、申请记录缓存、说明弹窗和前往设置后返回复查。
 */
class PermissionRequester(
    private val permissions: List<String>,
    private val explainTitle: String,
    private val explainContent: String,
    private val hintMessage: String,
    private val hintPositive: String,
    private val hintNegative: String,
    private val customDialog: BaseGoSettingDialog?,
    private val callback: (grantResult: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit,
) {

    init {
        // Empty names are rejected, but an empty list passes, and request then reports true with
        // two empty lists.
        require(permissions.all { it.isNotEmpty() }) { "permission 不能为空" }
    }

    fun request(activity: FragmentActivity) {
        when {
            areAllGranted(activity, permissions) -> {
                callback.invoke(true, permissions, listOf())
            }

            // This is reached only when some permission is missing.
            isPermanentlyDenied(activity, permissions) -> {
                showGoSettingDialog(activity)
            }

            else -> {
                requestWithExplain(activity)
            }
        }
    }

    private fun showGoSettingDialog(activity: FragmentActivity) {
        val go2setting = createSettingDialog(activity, permissions.toList())
        // The dialog is not cancelable, so the flow ends only through one of its buttons.
        go2setting.setCancelable(false)
        go2setting.setCanceledOnTouchOutside(false)
        go2setting.positiveButton.apply {
            isClickable = true
            setOnClickListener {
                go2setting.dismiss()
                showReturnDialog(activity)
            }
        }
        // The negative button may be absent. Cancelling rechecks each permission live. For
        // example, with CAMERA granted and RECORD_AUDIO not, the callback gets false, [CAMERA],
        // [RECORD_AUDIO].
        go2setting.negativeButton?.apply {
            isClickable = true
            setOnClickListener {
                val grantedList = mutableListOf<String>()
                val deniedList = mutableListOf<String>()
                go2setting.permissions.forEach { permission ->
                    if (isPermissionGranted(go2setting.context, permission)) {
                        grantedList.add(permission)
                    } else {
                        deniedList.add(permission)
                    }
                }
                go2setting.dismiss()
                callback.invoke(deniedList.isEmpty(), grantedList, deniedList)
            }
        }
        go2setting.show()
    }

    private fun showReturnDialog(activity: FragmentActivity) {
        AppSettingsFragment.show(activity.supportFragmentManager) {
            // The retry restarts the full decision in request rather than resuming midway.
            retryRequest(activity)
        }
    }

    private fun retryRequest(activity: FragmentActivity) {
        request(activity)
    }

    private fun requestWithExplain(activity: FragmentActivity) {
        val dialog = PermissionExplainDialog.newInstance(activity.supportFragmentManager, explainTitle, explainContent)
        // The explain dialog stays up during the PermissionX request and is dismissed on both the
        // settings path and the result path.
        PermissionX.init(activity).permissions(permissions).onForwardToSettings { scope, _ ->
            dialog.dismiss()
            val go2setting = createSettingDialog(activity, permissions.toList())
            // On this path, PermissionX drives the dialog's buttons instead of
            // showGoSettingDialog.
            scope.showForwardToSettingsDialog(go2setting)
        }.request { allGranted, grantedList, deniedList ->
            // 记录这些权限已申请过
            grantedList.forEach { permission ->
                cacheDenied(activity, permission)
            }
            // Both lists get false written, so the flag means the permission was requested before,
            // not that it was denied.
            deniedList.forEach { permission ->
                cacheDenied(activity, permission)
            }

            // 权限确认 取消弹窗
            dialog.dismiss()
            callback.invoke(allGranted, grantedList, deniedList)
        }
    }

    private fun buildCacheKey(context: Context, permission: String): String {
        // The prefix is the literal text javaClass, so keys differ only by group, and permissions
        // in one group share a flag.
        return "${"javaClass".replace(".", "_")}#${getPermissionGroup(context, permission)}"
    }

    private fun isPermanentlyDenied(activity: FragmentActivity, permissions: List<String>): Boolean {
        // Below Android 6, permissions are granted at install.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false
        }
        permissions.forEach { permission ->
            val result = activity.readCachedGrant(permission)
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
            // A single permission that was never requested, or that still warrants a rationale,
            // makes the set non-permanent and sends request down the PermissionX path.
            if (result) {
                return false
            }
        }
        return true
    }

    private fun cacheDenied(activity: FragmentActivity, permission: String) {
        mmkvCache().encode(buildCacheKey(activity, permission), false)
    }

    private fun FragmentActivity.readCachedGrant(permission: String): Boolean {
        // This defaults to true when no entry exists, which is what marks a never-requested group.
        return mmkvCache().decodeBool(buildCacheKey(this, permission), true)
    }

    private fun isPermissionGranted(context: Context, permission: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun areAllGranted(context: Context, permissions: List<String>): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        return permissions.all { permission ->
            context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun createSettingDialog(activity: Context, permissions: List<String>): BaseGoSettingDialog {
        // A supplied customDialog is reused on every call and has its permissions overwritten.
        // Otherwise a fresh default dialog is built from the hint texts.
        return (customDialog ?: DefaultGoSettingDialog(activity, permissions, hintMessage, hintPositive, hintNegative)).also {
            it.permissions = permissions
        }
    }

    private fun mmkvCache(): MMKV {
        // Every requester opens the same MMKV ID, cover, in single-process mode.
        return MMKV.mmkvWithID("cover", MMKV.SINGLE_PROCESS_MODE)
    }

}
