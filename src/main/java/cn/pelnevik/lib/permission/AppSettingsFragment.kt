/*
 * Opens the system app-details settings screen for this app from a fragment that has no view, and
 * reports back when the user returns. show() removes any earlier instance under the class-name
 * tag, adds a new one and hands it the callback. onCreate launches the settings intent. The
 * launcher's result runs the callback and then removes the fragment.
 */
package cn.pelnevik.lib.permission

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * 跳转到应用的系统设置界面
 */
class AppSettingsFragment : Fragment() {
    /**
     * Set by show() right after the add is committed, before onCreate runs. If it is null,
     * returning from settings only removes the fragment.
     */
    private var backCallBack: (()->Unit)? = null

    /**
     * Registered as a field initializer because registration must happen before the fragment is
     * created; the result code and data are ignored.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            backCallBack?.invoke()
            endSelf()
        }

    private fun endSelf() {
        parentFragmentManager.beginTransaction().remove(this)
            .commit()
    }
    fun setBackCallBack(callBack: (()->Unit)){
        this.backCallBack = callBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launcher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireActivity().packageName, null)
        })
    }

    companion object {
        fun show(fragmentManager: FragmentManager,backCallBack: (()->Unit)) {
            (fragmentManager.findFragmentByTag(AppSettingsFragment::class.java.name) as? AppSettingsFragment)?.let {
                fragmentManager.beginTransaction()
                    .remove(it)
                    .commit()
            }
            val fragment = AppSettingsFragment()
            fragmentManager.beginTransaction()
                .add(fragment, AppSettingsFragment::class.java.name)
                .commit()
            fragment.setBackCallBack(backCallBack)
        }
    }
}
