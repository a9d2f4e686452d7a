/*
 * Bottom-anchored, full-screen-width window that offers a choice between opening the gallery and
 * taking a photo. Its window is resized in onCreate to the screen width and to wrap-content
 * height. In initViews, each button's action depends on flags from config's galleryCallBack, and
 * finish() is the fallback. config, pickMediaLauncher, takePhoto and backWithSelectedMedias come
 * from BaseTakePhotoActivity.
 */
package cn.pelnevik.lib.gallery.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isVisible
import cn.pelnevik.lib.gallery.databinding.GalleryWithTakePhotoActivityBinding
import app.screen.ScreenSize
import app.view.setDebouncedClickListener

@SuppressLint("SetTextI18n")
class GalleryWithTakePhotoActivity : BaseTakePhotoActivity<GalleryWithTakePhotoActivityBinding>() {
    override fun initViews() {
        binding.apply {
            // The hint and view2 appear only when limitLabel has non-blank text, and then the
            // label text is shown in the hint.
            tvLimitHint.isVisible = config.limitLabel.isNotBlank()
            view2.isVisible = config.limitLabel.isNotBlank()
            if (config.limitLabel.isNotBlank()) tvLimitHint.text = config.limitLabel
            tvOpenGallery.setDebouncedClickListener {
                // Launches the picker with the current config only when preview is enabled;
                // otherwise it just closes this window.
                if (config.galleryCallBack.isPreviewEnabled()) pickMediaLauncher.launch(config) else finish()
            }
            tvCancel.setDebouncedClickListener {
                backWithSelectedMedias()
            }
            tvTakePhoto.setDebouncedClickListener {
                // Opens the camera only when multi-select is set; otherwise it closes the window
                // without taking a photo.
                if (config.galleryCallBack.isMultiSelect()) {
                    takePhoto()
                } else {
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogWindow: Window = window
        val lp = dialogWindow.attributes
        // Sets the window width to the full screen width and its height to WRAP_CONTENT, and pins
        // it to the bottom edge.
        lp.width = ScreenSize.getScreenWidth()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = lp
        dialogWindow.setGravity(Gravity.BOTTOM)
    }

    companion object
}
