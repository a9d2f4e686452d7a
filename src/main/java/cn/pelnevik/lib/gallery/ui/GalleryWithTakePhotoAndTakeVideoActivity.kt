/*
 * Presents a bottom-anchored panel that offers gallery picking, photo capture and video recording,
 * and returns any chosen media through backWithSelectedMedias. onCreate stretches the window to
 * the full screen width with wrapping height. Tapping record asks for camera permission, fixes an
 * output path and Uri once, and launches TakeVideoContract. The result callback then fills
 * localMedia2 from the recorded file and returns it, or returns with nothing. videoPath and
 * videoUri are saved in onSaveInstanceState and restored in onInitData, so the callback can still
 * read them after the activity is recreated.
 */
package cn.pelnevik.lib.gallery.ui

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import cn.pelnevik.lib.common.utils.FileUtils
import core.gallery.kit.util.file.PathUtil
import app.screen.ScreenSize
import app.view.setDebouncedClickListener
import common.lib.core.gallery.contract.TakeVideoContract
import core.gallery.kit.picker.util.SelectedListUtils
import cn.pelnevik.lib.gallery.config.MimeUtils
import cn.pelnevik.lib.gallery.config.TakeVideoSelectionConfig
import cn.pelnevik.lib.gallery.databinding.GalleryWithTakePhotoAndTakeVideoActivityBinding
import cn.pelnevik.lib.gallery.entity.LocalMedia
import cn.pelnevik.lib.permission.requestSinglePermissionWithDefaultHint
import java.io.File

@SuppressLint("SetTextI18n")
class GalleryWithTakePhotoAndTakeVideoActivity : BaseTakePhotoActivity<GalleryWithTakePhotoAndTakeVideoActivityBinding>() {
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires. A true result means a clip was recorded to videoPath; any
     * other result returns with no selection.
     */
    private val takeVideoLauncher = registerForActivityResult(TakeVideoContract()) {
        //录像完成
        if (it) {
            // The single lazily created LocalMedia is overwritten on every successful recording,
            // with id and dateAddedTime both taken from the current clock.
            localMedia2.apply {
                id = System.currentTimeMillis()
                realPathUri = PathUtil.pathConvertUri(this@GalleryWithTakePhotoAndTakeVideoActivity, videoPath, false).toString()
                realPath = videoPath
                val file = File(videoPath)
                fileName = file.name
                // File.length() gives 0 instead of throwing when nothing exists at videoPath.
                size = file.length()
                chooseModel = config.chooseMode
                mimeType = MimeUtils.mp4MimeType
                dateAddedTime = System.currentTimeMillis()
                // Width, height and duration are read from the recorded file itself, not from the
                // recording limits in config.
                val mediaExtraInfo = SelectedListUtils.getMediaExtraInfo(this@GalleryWithTakePhotoAndTakeVideoActivity, videoPath)
                width = mediaExtraInfo.width
                height = mediaExtraInfo.height
                duration = mediaExtraInfo.duration
            }
            backWithSelectedMedias(arrayListOf(localMedia2))
        } else {
            backWithSelectedMedias()
        }
    }


    /**
     * Stays unset until the first granted record tap or a restored state. Reading it earlier
     * throws, which is why onSaveInstanceState checks isInitialized first.
     */
    private lateinit var videoPath: String
    private lateinit var videoUri: Uri
    private val localMedia2: LocalMedia by lazy { LocalMedia() }

    /**
     * As with the photo path, the video path and Uri outlive the process while the recorder is in
     * front.
     */
    override fun onInitData(savedInstanceState: Bundle?) {
        super.onInitData(savedInstanceState)
        // The Uri is read only when a path was saved, because both are written together; the !!
        // depends on that pairing.
        savedInstanceState?.getString("videoPath")?.let {
            videoPath = it
            videoUri = savedInstanceState.getParcelable("videoUri")!!
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this::videoPath.isInitialized) {
            outState.putString("videoPath", videoPath)
            outState.putParcelable("videoUri", videoUri)
        }
    }

    companion object {
    }

    override fun initViews() {
        // A blank limitLabel hides both the hint and view3; otherwise the hint shows the label
        // text.
        binding.tvLimitHint.visibility = if (config.limitLabel.isBlank()) View.GONE else View.VISIBLE
        binding.view3.visibility = if (config.limitLabel.isBlank()) View.GONE else View.VISIBLE
        if (!config.limitLabel.isBlank())
            binding.tvLimitHint.text = config.limitLabel
        binding.tvOpenGallery.setDebouncedClickListener {
            // Each button checks a different galleryCallBack flag and just closes the panel when
            // that flag is false.
            if (!config.galleryCallBack.isPreviewEnabled()) {
                finish()
                return@setDebouncedClickListener
            }
            pickMediaLauncher.launch(config)
        }
        binding.tvCancel.setDebouncedClickListener { backWithSelectedMedias() }
        binding.tvTakePhoto.setDebouncedClickListener {
            if (!config.galleryCallBack.isMultiSelect()) {
                finish()
                return@setDebouncedClickListener
            }
            takePhoto()
        }
        binding.tvTakeVideo.setDebouncedClickListener {
            if (!config.galleryCallBack.isShowCamera()) {
                finish()
                return@setDebouncedClickListener
            }
            // The explanation title and content fall back to built-in Chinese text when config
            // leaves them empty. A denial returns with no selection.
            requestSinglePermissionWithDefaultHint(
                Manifest.permission.CAMERA,
                if (TextUtils.isEmpty(config.explainTitle)) "摄像头权限使用说明" else config.explainTitle,
                if (TextUtils.isEmpty(config.explainContent)) "用于录制报料视频和拍摄照片设置头像" else config.explainContent
            ) { isGranted ->
                if (isGranted) {
                    // The output path and uri are created once and reused for later recordings
                    if (!this::videoPath.isInitialized) {
                        // With no configured path, the file is named after the current millisecond
                        // timestamp with an .mp4 suffix in the media directory. Because the path
                        // is kept, later recordings reuse that same file.
                        videoPath = if (config.defaultTakeVideoPath.isEmpty())
                            "${FileUtils.getMediaDir(this)}/${System.currentTimeMillis()}.mp4"
                        else config.defaultTakeVideoPath
                        videoUri = PathUtil.pathConvertUri(this, videoPath, true)
                    }
                    takeVideoLauncher.launch(
                        TakeVideoSelectionConfig(
                            videoUri,
                            config.takeVideoMaxMilliSecond,
                            config.takeVideoQuality,
                            config.takeVideoMaxLength
                        )
                    )
                } else backWithSelectedMedias()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置窗口大小
        val window = window
        val layoutParams = window.attributes
        // Full width, wrapped height and bottom gravity together make the window sit along the
        // bottom edge.
        layoutParams.width = ScreenSize.getScreenWidth()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        window.setGravity(Gravity.BOTTOM)
    }
}
