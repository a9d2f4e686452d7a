/*
 * Classifies MIME types by prefix and derives MIME types from paths and URIs, falling back to
 * image/jpeg. It also builds MediaStore content URIs from row ids and picks string resources for
 * type and count labels.
 */
package cn.pelnevik.lib.gallery.config

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.context.getStringRes
import cn.pelnevik.lib.gallery.R
import java.io.File

object MimeUtils {

    fun getTypeLabel(context: Context, mimeType: String): String {
        return context.getStringRes(
                when {
                    // Images and any unmatched type fall through to R.string.loadError.
                    isVideo(mimeType) -> R.string.typeVideo
                    isAudio(mimeType) -> R.string.typeAudio
                    else -> R.string.loadError
                }
        )
    }

    fun getCountLabel(context: Context, mimeType: String, count: Int): String {
        val res = when {
            isVideo(mimeType) -> R.string.videoCountFormat
            isAudio(mimeType) -> R.string.gallery_message_audio_max_num
            else -> R.string.imageCountFormat
        }
        // The count is formatted as a string argument, so 3 fills the resource's placeholder with
        // "3".
        return context.getString(res, count.toString())
    }


    fun getMimeTypeFromPath(path: String?): String? {
        if (path == null || path.isEmpty())
            return "image/jpeg"
        val file = File(path)
        val fileName = file.name
        val lastDot = fileName.lastIndexOf(".")
        // Always puts image/ in front of the raw extension. For example, "/a/b.PNG" gives
        // image/PNG, and a name with no dot gives image/jpeg.
        val lastPart = if(lastDot == -1) "jpeg" else fileName.substring(lastDot + 1)
        return "image/$lastPart"
    }

    fun getMimeType(context: Context, uri: Uri): String {
        var mimeType: String? = null
        // content: URIs ask the ContentResolver. Other URIs take the lower-cased extension from
        // the URI string and look it up in MimeTypeMap. A null result from either path becomes
        // image/jpeg.
        mimeType = if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            context.contentResolver.getType(uri)
        } else {
            MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase())
        }
        return mimeType ?: "image/jpeg"
    }

    fun buildContentUri(id: Long, mimeType: String?): String {
        val contentUri: Uri = when {
            isImage(mimeType) -> {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
            isVideo(mimeType) -> {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
            isAudio(mimeType) -> {
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            }
            else -> {
                MediaStore.Files.getContentUri("external")
            }
        }
        return ContentUris.withAppendedId(contentUri, id).toString()
    }

    val jpegMimeType: String
        get() = "image/jpeg"


    val pngMimeType: String
        get() = "image/png"

    val gifMimeType: String
        get() = "image/gif"

    val bmpMimeType: String
        get() = "image/bmp"

    val webpMimeType: String
        get() = "image/webp"

    val mp4MimeType: String
        get() = "video/mp4"

    fun isContentUri(mimeTypeOrPath: String?): Boolean = mimeTypeOrPath?.startsWith("content://") == true

    /**
     * Only these two exact spellings match.
     */
    fun isGif(mimeType: String?): Boolean =  mimeType == "image/gif" || mimeType == "image/GIF"

    fun isAudio(mimeType: String?): Boolean = mimeType?.startsWith("audio") == true

    fun isImage(mimeType: String?): Boolean = mimeType?.startsWith("image") == true

    fun isVideo(mimeType: String?): Boolean = mimeType?.startsWith("video") == true

    fun isSameMediaType(mimeType: String?, that: String): Boolean {
        return getMediaTypeCode(mimeType) == getMediaTypeCode(that)
    }

    /**
     * 媒体类型编码：视频为 2，音频为 3，其余为 1
     */
    fun getMediaTypeCode(mimeType: String?): Int {
        // Images, null and unknown types all share code 1, so isSameMediaType treats them as the
        // same kind.
        return if (isVideo(mimeType)) {
            2
        } else if (isAudio(mimeType)) {
            3
        } else {
            1
        }
    }

}
