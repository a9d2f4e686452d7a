/*
 * Shows the given notice text in a dialog whose single button closes it. The button uses a
 * debounced click listener, so rapid taps are handled as one dismiss.
 */
package cn.pelnevik.lib.gallery.ui.dialog

import android.content.Context
import android.os.Bundle
import app.view.setDebouncedClickListener
import cn.pelnevik.lib.gallery.base.dialog.GalleryCustomDialog
import cn.pelnevik.lib.gallery.databinding.GalleryNoticeDialogBinding

/**
 * 提示弹窗
 */
open class GalleryNoticeDialog(context: Context, private val notice: String) :
    GalleryCustomDialog<GalleryNoticeDialogBinding>(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvContent.text = notice
        binding.btnCommit.setDebouncedClickListener {
            dismiss()
        }
    }
}
