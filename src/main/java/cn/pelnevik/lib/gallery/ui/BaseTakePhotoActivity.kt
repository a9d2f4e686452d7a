/*
 * Runs a camera capture with an optional crop step, then returns the chosen media to the caller.
 * takePhoto asks for camera permission, fixes a file path and Uri, and launches the camera. The
 * capture callback fills the shared LocalMedia, then either finishes or starts the crop. The crop
 * result arrives in onActivityResult and adds its crop fields to that same object. Every outcome
 * ends in backWithSelectedMedias, and the photo path and Uri are kept in instance state so a
 * recreated activity still knows where the camera wrote.
 */
package cn.pelnevik.lib.gallery.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import core.gallery.kit.crop.CropUtils
import core.gallery.kit.picker.contract.ImagePickContract
import core.gallery.kit.picker.util.SelectedListUtils
import app.ui.base.ViewBindingActivity
import core.gallery.kit.util.file.FileSizeUtils
import core.gallery.kit.util.file.PathUtil
import core.gallery.kit.util.file.StorageUtils
import app.log.LogController
import cn.pelnevik.lib.gallery.config.MimeUtils
import cn.pelnevik.lib.gallery.config.PictureSelectionConfig
import cn.pelnevik.lib.gallery.entity.LocalMedia
import cn.pelnevik.lib.permission.requestSinglePermission
import java.io.File
import java.util.ArrayList

abstract class BaseTakePhotoActivity<VB : ViewBinding> : ViewBindingActivity<VB>() {

    /**
     * Subclasses can launch this to pick from the gallery; whatever list comes back is passed
     * straight through as this activity's result.
     */
    val pickMediaLauncher =
        registerForActivityResult(ImagePickContract()) { data: ArrayList<LocalMedia> ->
            backWithSelectedMedias(data)
        }

    private val takePhotoLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { result: Boolean ->
            if (result) {
                // The lazy LocalMedia is filled in place, so a later crop result adds to this same
                // object instead of building a new one.
                localMedia.apply {
                    id = System.currentTimeMillis()

                    val fileUri = PathUtil.pathConvertUri(
                        this@BaseTakePhotoActivity,
                        photoPath,
                        false
                    )
                    realPathUri = fileUri.toString()
                    realPath = photoPath
                    fileName = File(photoPath).name
                    chooseModel = config.chooseMode
                    mimeType = MimeUtils.pngMimeType
                    dateAddedTime = System.currentTimeMillis()
                    val mediaExtraInfo =
                        SelectedListUtils.getMediaExtraInfo(this@BaseTakePhotoActivity, photoPath)
                    width = mediaExtraInfo.width
                    height = mediaExtraInfo.height
                    orientation = mediaExtraInfo.orientation
                    duration = mediaExtraInfo.duration
                }
                // The media is logged before the crop decision, so it is logged whether or not a
                // crop follows.
                LogController.log(localMedia)
                // 当拍照后是否需要进行截图
                if (config.isCrop) {
                    // The fallback crop file in cacheDir is fixed once per instance, so every crop
                    // without a configured destination overwrites the same take_crop.png.
                    if (!::defaultCropDestinationPath.isInitialized) {
                        defaultCropDestinationPath = File(
                            cacheDir,
                            "take_crop.png"
                        ).path
                    }
                    // An empty cropDestinationPath in config means the fallback path is used.
                    val destinationPath =
                        config.cropDestinationPath.takeIf { it.isNotEmpty() }
                            ?: defaultCropDestinationPath
                    val destinationUri = Uri.fromFile(File(destinationPath))
                    // The crop reads photoUri, the Uri the camera wrote to, and its result comes
                    // back through onActivityResult under CropUtils.REQUEST_CROP.
                    CropUtils.startCrop(
                        this,
                        photoUri,
                        destinationUri,
                        config.cropAspectX,
                        config.cropAspectY,
                        config.cropMaxWidth,
                        config.cropMaxHeight
                    )
                } else {
                    backWithSelectedMedias(arrayListOf(localMedia))
                }
            } else {
                // If the camera is cancelled or fails, the activity finishes with an empty list.
                backWithSelectedMedias()
            }
        }

    val config by lazy {
        // A missing extra falls back to a default PictureSelectionConfig, so config is never null.
        // It is read lazily on first access, once the intent is available.
        intent.getParcelableExtra<PictureSelectionConfig>("EXTRA_CONFIG") ?: PictureSelectionConfig()
    }

    private val localMedia by lazy { LocalMedia() }

    /**
     * 拍照后PNG路径
     */
    private lateinit var photoPath: String

    /**
     * 拍照后缓存PNG Uri
     */
    private lateinit var photoUri: Uri

    /**
     * 默认裁剪后图片保存路径
     */
    lateinit var defaultCropDestinationPath: String

    /**
     * The photo path and Uri outlive the process while the camera is in front, so the result can
     * still read them when the activity is recreated.
     */
    override fun onInitData(savedInstanceState: Bundle?) {
        // Both fields are restored only if they were saved, so on a first start they stay
        // uninitialized until takePhoto sets them.
        savedInstanceState?.getString("photoPath")?.let {
            photoPath = it
            photoUri = savedInstanceState.getParcelable("photoUri")!!
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // photoUri is always assigned together with photoPath, so checking one of them is enough.
        if (::photoPath.isInitialized) {
            outState.putString("photoPath", photoPath)
            outState.putParcelable("photoUri", photoUri)
        }
    }

    /**
     * The permission dialog uses built-in texts when config leaves the title or content empty. A
     * denied permission finishes with an empty list.
     */
    fun takePhoto() {
        requestSinglePermission(
            Manifest.permission.CAMERA,
            if (TextUtils.isEmpty(config.explainTitle)) "摄像头权限使用说明" else config.explainTitle,
            if (TextUtils.isEmpty(config.explainContent)) "用于录制报料视频和拍摄照片设置头像" else config.explainContent,
            action = { ok ->
                if (ok) {
                    // The path is chosen only once per instance, so a repeated call, or a call
                    // after recreation, reuses the same file and Uri. The default name is the
                    // current millis under the photo dir, as in <photoDir>/<millis>.png.
                    if (!::photoPath.isInitialized) {
                        photoPath = config.defaultTakePhotoPath.ifEmpty {
                            StorageUtils.getPhotoDir(this@BaseTakePhotoActivity) + "/" + System.currentTimeMillis() + ".png"
                        }
                        photoUri = PathUtil.pathConvertUri(
                            this@BaseTakePhotoActivity,
                            photoPath,
                            true
                        )
                    }
                    takePhotoLauncher.launch(photoUri)
                } else {
                    backWithSelectedMedias()
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A crop result with no data Intent (the user backed out) returns the empty list.
        if (data == null) {
            if (requestCode == CropUtils.REQUEST_CROP) backWithSelectedMedias()
            // A request other than the crop that comes back without data is left alone here.
            return
        }
        // 69：裁剪页面的请求码
        if (resultCode == RESULT_OK && requestCode == CropUtils.REQUEST_CROP) {
            val cropResultUri = CropUtils.getCropResultUri(data)
            cropResultUri?.let {
                localMedia.apply {
                    cropAspectX = config.cropAspectX
                    isCrop = config.isCrop
                    cropAspectY = config.cropAspectY
                    cropMaxWidth = config.cropMaxWidth
                    cropMaxHeight = config.cropMaxHeight
                    cropImageUri = it
                    // Size, dimensions, orientation and path are filled only when the crop Uri
                    // maps to a file path; cropImageUri is set either way.
                    val path = PathUtil.getPathFromUri(
                        this@BaseTakePhotoActivity,
                        cropResultUri
                    )
                    path?.let {
                        cropImageSize = FileSizeUtils.getFileSize(it)
                        val mediaExtraInfo =
                            SelectedListUtils.getMediaExtraInfo(this@BaseTakePhotoActivity, it)
                        cropImageWidth = mediaExtraInfo.width
                        cropImageHeight = mediaExtraInfo.height
                        cropImageOrientation = mediaExtraInfo.orientation
                        cropImagePath = it
                    }
                }
                backWithSelectedMedias(arrayListOf(localMedia))
            }
        } else if (resultCode == 96) {
            // 96：裁剪出错
            backWithSelectedMedias()
        }
    }

    /**
     * The result code is always RESULT_OK, so callers tell a cancel from a success by an empty
     * list under "extra_result_media".
     */
    fun backWithSelectedMedias(data: ArrayList<LocalMedia> = arrayListOf()) {
        setResult(RESULT_OK, Intent().apply {
            putParcelableArrayListExtra(
                "extra_result_media",
                data
            )
        })
        finish()
    }
}
