/*
 * A go-to-settings dialog that shows a message, a positive button, an optional negative button and
 * one row per distinct permission group among the given permissions. The texts are bound and the
 * list is rebuilt in show(), after super.show(). On the first call, super.show() triggers onCreate
 * and setContentView. Each call clears the old rows first. The RationaleDialog base gets the
 * buttons from getPositiveButton and getNegativeButton.
 */
package cn.pelnevik.lib.permission

import core.app.base.gallery.StringRes

import cn.pelnevik.fuction.player.ctrl.IconRes

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import cn.pelnevik.lib.permission.databinding.PermissionDialogDefaultGoSettingBinding

import com.permissionx.guolindev.databinding.PermissionxPermissionItemBinding

class DefaultGoSettingDialog(
    context: Context,
    permissions: List<String>,
    private val message: String,
    private val positiveText: String,
    private val negativeText: String?,
) : BaseGoSettingDialog(context, permissions) {
    /**
     * Inflated once on first use, so onCreate, show() and the button getters all share the same
     * views.
     */
    private val binding by lazy { PermissionDialogDefaultGoSettingBinding.inflate(layoutInflater) }

    override fun getNegativeButton(): View? {
        // A null or empty negativeText returns no negative button, but tvNegative stays in the
        // layout and still gets the text in show().
        return if (negativeText.isNullOrEmpty()) {
            null
        } else {
            return binding.tvNegative
        }
    }

    override fun getPositiveButton(): View {
        return binding.tvPositive
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 对话框宽度约为屏幕宽度的 0.746667 倍
        window?.let {
            // Example: on a 1080 px wide screen the width is 1080 × 0.746667 = 806.4, truncated to
            // 806 px; the height wraps the content.
            it.setLayout(
                (it.context.resources.displayMetrics.widthPixels * 0.746667f).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * 填充权限列表
     */
    private fun fillPermissionItems() {
        binding.permissionsLayout.removeAllViews()
        // Empty strings are dropped here; duplicates are kept until the set below.
        val permissionSet = permissions.filter { it.isNotEmpty() }
        val permissionGroupList = permissionSet.map {
            getPermissionGroup(context, it)
        }.toMutableList()
        // toSet() keeps one row per group, so two permissions that map to the same group give a
        // single row, in first-seen order.
        for (permissionGroup in permissionGroupList.toSet()) {
            val binding = PermissionxPermissionItemBinding.inflate(
                layoutInflater,
                this.binding.permissionsLayout, false,
            )
            // These five names get their text and icon from the app's own resources; any other
            // group name is looked up through the package manager.
            when (permissionGroup) {
                Manifest.permission.WRITE_SETTINGS -> {
                    binding.permissionText.text =
                        context.getString(StringRes.writeSettings)
                    binding.permissionIcon.setImageResource(IconRes.writeSettings)
                }

                android.Manifest.permission.MANAGE_EXTERNAL_STORAGE -> {
                    binding.permissionText.text =
                        context.getString(StringRes.manageExternalStorage)
                    binding.permissionIcon.setImageResource(IconRes.manageExternalStorage)
                }

                Manifest.permission.SYSTEM_ALERT_WINDOW -> {
                    binding.permissionText.text =
                        context.getString(StringRes.systemAlertWindow)
                    binding.permissionIcon.setImageResource(IconRes.systemAlertWindow)
                }

                Manifest.permission.REQUEST_INSTALL_PACKAGES -> {
                    binding.permissionText.text =
                        context.getString(StringRes.requestInstallPackages)
                    binding.permissionIcon.setImageResource(IconRes.requestInstallPackages)
                }

                Manifest.permission.ACCESS_BACKGROUND_LOCATION -> {
                    binding.permissionText.text =
                        context.getString(StringRes.backgroundLocation)
                    binding.permissionIcon.setImageResource(IconRes.backgroundLocation)
                }

                else -> {
                    // getPermissionGroupInfo throws NameNotFoundException when the name is not a
                    // known permission group; it is called twice, once for the label and once for
                    // the icon.
                    binding.permissionText.text = context.getString(
                        context.packageManager.getPermissionGroupInfo(permissionGroup, 0).labelRes
                    )
                    binding.permissionIcon.setImageResource(
                        context.packageManager.getPermissionGroupInfo(permissionGroup, 0).icon
                    )
                }
            }
            // Each row is inflated with attachToRoot false, so it is added to the container only
            // here.
            this.binding.permissionsLayout.addView(binding.root)
        }
    }

    override fun show() {
        super.show()
        binding.tvDescription.text = message
        binding.tvNegative.text = negativeText
        binding.tvPositive.text = positiveText
        fillPermissionItems()
    }

}
