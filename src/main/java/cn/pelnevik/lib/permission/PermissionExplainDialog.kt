/*
 * A DialogFragment pinned to the top of the screen at full width, showing a title and an
 * explanation text. newInstance packs both strings into the arguments and shows the dialog at once
 * under a fixed tag. onCreateView reads the strings back and adjusts the dialog window.
 * onViewCreated puts the strings on the labels, and onStart sizes the window and clears its
 * background.
 */
package cn.pelnevik.lib.permission

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import cn.pelnevik.lib.permission.databinding.PermissionDialogExplainBinding

class PermissionExplainDialog : DialogFragment() {
    private val binding by lazy { PermissionDialogExplainBinding.inflate(layoutInflater) }
    private lateinit var explainTitle: String
    private lateinit var explainContent: String
    private fun bindExplainText(){
        binding.labelTitle.setText(explainTitle)
        binding.labelContent.setText(explainContent)
    }
    fun show(manager: FragmentManager) {
        // Every instance shown through here uses the same fixed tag "permission_tips".
        show(manager, "permission_tips")
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing argument falls back to a default, so the lateinit fields are always set.
        // Otherwise bindExplainText would throw UninitializedPropertyAccessException.
        explainTitle = arguments?.getString("explainTitle")?:""
        explainContent = arguments?.getString("explainContent")?:""
        dialog?.apply {
            // 隐藏title
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.takeIf { it.attributes != null }?.let {
                it.attributes.gravity = Gravity.TOP
                // Assigning the attributes back to the window makes it apply the changed gravity.
                it.attributes = it.attributes

            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Full width, with the height wrapping the content.
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(null) // 去除背景
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindExplainText()
    }

    companion object {
        /**
         * Both creates and shows the dialog, so callers must not call show() again on the returned
         * instance.
         */
        fun newInstance(
            manager: FragmentManager,
            explainTitle: String,
            explainContent: String
        ): PermissionExplainDialog {
            val args = Bundle().apply {
                putString("explainTitle", explainTitle)
                putString("explainContent", explainContent)
            }
            val dialog = PermissionExplainDialog()
            dialog.arguments = args
            dialog.show(manager)
            return dialog
        }

    }
}
