/*
 * Adds FragmentActivity extension functions that build a PermissionRequester and start it on that
 * activity. The single-permission forms wrap the permission in a one-item list and reduce the
 * three-argument callback to the granted flag. The WithDefaultHint forms pass only the required
 * arguments, so the default hint texts and a null dialog apply.
 */
@file:JvmName("PermissionRequestKt")

package cn.pelnevik.lib.permission

import androidx.fragment.app.FragmentActivity

/**
 * 可在 FragmentActivity 上直接申请权限。
 */
fun FragmentActivity.requestSinglePermission(
    permission: String,
    explainTitle: String,
    explainContent: String,
    hintMessage: String = "您需要在设置中手动允许以下必要的权限",
    hintPositive: String = "去设置",
    hintNegative: String = "取消",
    dialog: DefaultGoSettingDialog? = null,
    action: (Boolean) -> Unit,
) {
    // The granted and denied lists are dropped, so action only learns whether the requester
    // reported the request as granted.
    PermissionRequester(
        listOf(permission),
        explainTitle,
        explainContent,
        hintMessage,
        hintPositive,
        hintNegative,
        dialog,
    ) { granted, _, _ -> action(granted) }.request(this)
}

/**
 * 使用默认提示文案和默认设置弹窗申请单个权限。
 */
fun FragmentActivity.requestSinglePermissionWithDefaultHint(
    permission: String,
    explainTitle: String,
    explainContent: String,
    action: (Boolean) -> Unit,
) {
    // A named argument is needed because action comes after the defaulted parameters. The null
    // dialog makes the requester build a DefaultGoSettingDialog from the default texts.
    requestSinglePermission(permission, explainTitle, explainContent, action = action)
}

/**
 * This is the multi-permission form: action receives the overall result plus the granted and
 * denied lists exactly as PermissionRequester reports them.
 */
fun FragmentActivity.requestPermissions(
    permissions: List<String>,
    explainTitle: String,
    explainContent: String,
    hintMessage: String = "您需要在设置中手动允许以下必要的权限",
    hintPositive: String = "去设置",
    hintNegative: String = "取消",
    dialog: DefaultGoSettingDialog? = null,
    action: (Boolean, List<String>, List<String>) -> Unit,
) {
    PermissionRequester(
        permissions,
        explainTitle,
        explainContent,
        hintMessage,
        hintPositive,
        hintNegative,
        dialog,
        action,
    ).request(this)
}

/**
 * 使用默认提示文案和默认设置弹窗申请多个权限。
 */
fun FragmentActivity.requestPermissionsWithDefaultHint(
    permissions: List<String>,
    explainTitle: String,
    explainContent: String,
    action: (Boolean, List<String>, List<String>) -> Unit,
) {
    // This path also uses the default texts and a null dialog.
    requestPermissions(permissions, explainTitle, explainContent, action = action)
}
