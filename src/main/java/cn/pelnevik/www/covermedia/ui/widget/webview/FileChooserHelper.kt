/*
 * Answers a WebView file-chooser request. For image or video types it shows a dialog offering the
 * file picker or the camera; for any other type it opens the generic file picker. Each path first
 * requests permissions, then reuses or adds a headless MediaInvisibleFragment. It sets a one-shot
 * result callback on that fragment and starts the intent from the fragment, so the result comes
 * back there. Refusal, cancellation or failure is passed on as null.
 */
package cn.pelnevik.www.covermedia.ui.widget.webview

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.FileChooserParams

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import cn.pelnevik.lib.common.dialog.CoverListDialog
import cn.pelnevik.lib.common.utils.FileUtils
import cn.pelnevik.lib.permission.requestPermissions

import com.bingtuan.android.app.R

import java.io.File
import java.io.IOException

class FileChooserHelper {
    companion object {
        /**
         * The two request codes let each result callback check that the result belongs to the
         * intent it started.
         */
        private const val REQUEST_FILE_PICKER = 121001
        private const val REQUEST_CAMERA = 121002
    }

    private fun isImageMime(mime: String): Boolean {
        return mime.startsWith("image/")
    }

    private fun isImageOrVideo(mime: String): Boolean {
        return isImageMime(mime) || isVideoMime(mime)
    }

    private fun isVideoMime(mime: String): Boolean {
        return mime.startsWith("video/")
    }

    /**
     * Clip data wins over the single data URI because multiple selection returns clip data, so
     * three picked files give a three-element array. A null intent, or one with neither field,
     * gives null.
     */
    private fun extractUris(intent: Intent?): Array<Uri>? {
        return intent
            ?.let { data ->
                val dataString = data.dataString
                val clipData = data.clipData

                when {
                    clipData != null -> List(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
                    dataString != null -> listOf(Uri.parse(dataString))
                    else -> null
                }
            }?.toTypedArray()
    }

    /**
     * The fragment is found by tag and reused. It is committed immediately so it is attached
     * before startActivityForResult is called on it.
     */
    private fun findOrCreateFragment(manager: FragmentManager): MediaInvisibleFragment {

        val fragment = manager.findFragmentByTag(MediaInvisibleFragment.TAG)

        return if (fragment == null) {
            val newFragment = MediaInvisibleFragment()
            manager.beginTransaction().add(newFragment, MediaInvisibleFragment.TAG).commitNowAllowingStateLoss()
            newFragment
        } else {
            fragment as MediaInvisibleFragment
        }
    }

    /**
     * Needs a FragmentActivity for permissions and the fragment manager; any other context gets
     * null at once.
     */
    private fun launchCamera(context: Context, mimeType: String, callback: (Array<Uri>?) -> Unit) {
        if (context !is FragmentActivity) {
            callback(null)
            return
        }
        val permissions = listOf(
            Manifest.permission.CAMERA,  Manifest.permission.READ_EXTERNAL_STORAGE,  Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        context.requestPermissions(
            permissions,
            "摄像头权限使用说明",
            "用于录制报料视频和拍摄照片设置头像"
        ) { isAllowed, _, _ ->
            if (isAllowed) {
                val suffix = when {
                    isImageMime(mimeType) -> ".jpg"
                    isVideoMime(mimeType) -> ".mp4"
                    else -> ""
                }

                // The file name is the current time in milliseconds; a file left at that name is
                // deleted and created again empty.
                val photoFile = File(FileUtils.getImageDir(context), "${System.currentTimeMillis()}$suffix")
                if (photoFile.exists()) {
                    photoFile.delete()
                }
                try {
                    photoFile.createNewFile()
                } catch (e: IOException) {
                    callback(null)
                    return@requestPermissions
                }

                val imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", photoFile)
                } else {
                    Uri.fromFile(photoFile)
                }

                val fragmentManager = context.supportFragmentManager
                val fragment = findOrCreateFragment(fragmentManager)
                // The capture intent returns no URI of its own, so on success the callback gets
                // the URI created above for the output file.
                fragment.setResultCallback { requestCode, resultCode, _ ->
                    // 无论是否成功，都需要回调
                    if (REQUEST_CAMERA == requestCode) {
                        if (resultCode == Activity.RESULT_OK) {
                            callback(arrayOf(imageUri))
                        } else {
                            callback(null)
                        }
                    } else {
                        callback(null)
                    }
                }

                val intent = Intent().apply {
                    action = if (isVideoMime(mimeType)) {
                        MediaStore.ACTION_VIDEO_CAPTURE
                    } else {
                        MediaStore.ACTION_IMAGE_CAPTURE
                    }

                    addCategory(Intent.CATEGORY_DEFAULT)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Grants the camera app read access to the content URI.
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    }

                    putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                }

                // Started from the fragment so that onActivityResult reaches the callback set just
                // above.
                fragment.startActivityForResult(intent, REQUEST_CAMERA)
            } else {
                callback(null)
            }
        }
    }

    private fun chooseFile(context: Context, allowMultiple: Boolean, callback: (Array<Uri>?) -> Unit) {
        openFilePicker(context, "*/*", allowMultiple, callback)
    }

    private fun openFilePicker(
        context: Context,
        mimeType: String,
        allowMultiple: Boolean,
        callback: (Array<Uri>?) -> Unit
    ) {
        if (context !is FragmentActivity) {
            callback(null)
            return
        }
        val permissions = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,  Manifest.permission.WRITE_EXTERNAL_STORAGE

        )
        context.requestPermissions(
            permissions,
            "访问设备上文档和文件权限说明",
            "方便您保存图片、选取照片、拍摄和上传照片视频，以及保存作品至本地"
        ) { isAllowed, _, _ ->
            if (isAllowed) {
                val fragmentManager = context.supportFragmentManager
                val fragment = findOrCreateFragment(fragmentManager)
                // Any other request code, or a cancelled pick, is reported as null.
                fragment.setResultCallback { requestCode, resultCode, data ->
                    if (REQUEST_FILE_PICKER == requestCode && resultCode == Activity.RESULT_OK) {
                        callback(extractUris(data))
                    } else {
                        callback(null)
                    }
                }
                // GET_CONTENT with CATEGORY_OPENABLE limits the choice to content that can be
                // opened as a stream.
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = mimeType
                }

                if (allowMultiple) {
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                }

                fragment.startActivityForResult(intent, REQUEST_FILE_PICKER )
            } else {
                callback(null)
            }
        }
    }

    /**
     * 显示供选择的模式
     */
    private fun showMediaPickDialog(context: Context, mimeType: String, allowMultiple: Boolean, callback: (Array<Uri>?) -> Unit) {
        // Item 0 opens the file picker and item 1 the camera; any other index reports null.
        CoverListDialog(context).apply {
            setTitleText("")
            setItems(R.array.media_pick) { _, which ->
                when (which) {
                    0 -> openFilePicker(context, mimeType, allowMultiple, callback)
                    1 -> launchCamera(context, mimeType, callback)
                    else -> callback(null)
                }
            }
            // Dismissing the dialog without choosing an item still reports null, so the WebView
            // callback is not left waiting.
            setOnDismissListener {
                if (!isItemClicked()) {
                    callback(null)
                }
            }
            show()
        }
    }

    fun onShowFileChooser(context: Context, filePathCallback: ValueCallback<Array<Uri>?>, fileChooserParams:  FileChooserParams): Boolean {
        if (fileChooserParams.acceptTypes.isNotEmpty() && isImageOrVideo(fileChooserParams.acceptTypes[0])) {
                showMediaPickDialog(context, fileChooserParams.acceptTypes[0], fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE) {
                    filePathCallback.onReceiveValue(it)
                }
        } else {
            chooseFile(context, fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE) {
                filePathCallback.onReceiveValue(it)
            }
        }
        return true
    }

}
