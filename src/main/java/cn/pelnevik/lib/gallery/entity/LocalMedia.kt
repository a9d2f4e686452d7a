/*
 * LocalMedia holds the metadata for one media item: its source path and content Uri string,
 * selection state, size and dimensions, crop results, folder and dates. It is sent between
 * components as a Parcelable. writeToParcel writes every field in one fixed order, and
 * ParcelCreator reads them back by position in that same order. The type and uri properties are
 * computed on each access, from mimeType and realPath.
 */
package cn.pelnevik.lib.gallery.entity

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import common.lib.core.compat.system.SystemCompat
import common.lib.core.io.path.PathUtils
import cn.pelnevik.lib.gallery.config.ChooseMode
import cn.pelnevik.lib.gallery.config.MimeUtils
import cn.pelnevik.lib.standard.context.ContextProvider
import java.io.File

/**
 * All fields are mutable and have defaults, so an instance can be created empty and filled in step
 * by step. Because it is a data class, equality and hashCode cover every constructor field,
 * including isChecked and position.
 */
data class LocalMedia(
    var id: Long = 0,
    var realPathUri: String = "",
    var realPath: String = "",
    var androidQToPath: String = "",
    var duration: Long = 0,
    var isChecked: Boolean = false,
    var position: Int = -1,
    var num: Int = 0,
    var mimeType: String = MimeUtils.jpegMimeType,
    var chooseModel: ChooseMode = ChooseMode.IMAGE,
    var width: Int = 0,
    var height: Int = 0,
    var isCrop: Boolean = false,
    var cropImagePath: String = "",
    var cropImageUri: Uri? = null,
    var cropImageWidth: Int = 0,
    var cropImageHeight: Int = 0,
    var cropImageOrientation: Int = 0,
    var cropImageSize: Int = 0,
    var cropMaxWidth: Int = 0,
    var cropMaxHeight: Int = 0,
    var cropAspectX: Float = 0f,
    var cropAspectY: Float = 0f,
    var size: Long = 0,
    var fileName: String = "",
    var parentFolderName: String = "",
    var loadLongImageStatus: Int = -1,
    var isLongImage: Boolean = false,
    var bucketId: Long = -1,
    var dateAddedTime: Long = 0,
    var orientation: Int = 0
) : Parcelable {
    /**
     * This parses realPathUri and does not use realPath. Callers that need a Uri built from the
     * file path should use the uri property instead.
     */
    fun getContentUri(): Uri {
        return Uri.parse(realPathUri)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalMedia> =
            ParcelCreator()
        /**
         * These codes are only produced by the type getter below, which picks exactly one of them
         * for each item.
         */
        const val TYPE_IMAGE = 1
        const val TYPE_GIF = 2
        const val TYPE_VIDEO = 3
        const val TYPE_AUDIO = 4
        const val TYPE_FILE = 5
    }

    /**
     * The order of the checks decides the result. Audio and video are tested first, and GIF is
     * tested before generic image, so a GIF gets TYPE_GIF even if isImage would also accept its
     * mime type. Anything that matches none of the checks becomes TYPE_FILE.
     */
    val type: Int
        get() = when {
            MimeUtils.isAudio(mimeType) -> TYPE_AUDIO
            MimeUtils.isVideo(mimeType) -> TYPE_VIDEO
            MimeUtils.isGif(mimeType) -> TYPE_GIF
            MimeUtils.isImage(mimeType) -> TYPE_IMAGE
            else -> TYPE_FILE
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the argument order in createFromParcel exactly, because fields
     * are read back by position. A new field has to go into both places at the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(realPathUri)
        out.writeString(realPath)
        out.writeString(androidQToPath)
        out.writeLong(duration)
        // Booleans are written as 1 or 0, and the reader turns any non-zero value back into true.
        out.writeInt(if (isChecked) 1 else 0)
        out.writeInt(position)
        out.writeInt(num)
        out.writeString(mimeType)
        // The enum is stored by its name and restored with valueOf, so renaming a ChooseMode
        // constant breaks reading of parcels written with the old name.
        out.writeString(chooseModel.name)
        out.writeInt(width)
        out.writeInt(height)
        out.writeInt(if (isCrop) 1 else 0)
        out.writeString(cropImagePath)
        // cropImageUri is the only nullable field, so it goes through writeParcelable, which can
        // carry a null.
        out.writeParcelable(cropImageUri, flags)
        out.writeInt(cropImageWidth)
        out.writeInt(cropImageHeight)
        out.writeInt(cropImageOrientation)
        out.writeInt(cropImageSize)
        out.writeInt(cropMaxWidth)
        out.writeInt(cropMaxHeight)
        out.writeFloat(cropAspectX)
        out.writeFloat(cropAspectY)
        out.writeLong(size)
        out.writeString(fileName)
        out.writeString(parentFolderName)
        out.writeInt(loadLongImageStatus)
        out.writeInt(if (isLongImage) 1 else 0)
        out.writeLong(bucketId)
        out.writeLong(dateAddedTime)
        out.writeInt(orientation)
    }

    /**
     * Uri of the media file; falls back to a file Uri when the path cannot be resolved.
     */
    val uri: Uri
        get() = when {
            // When useFileUri is true the file Uri is built directly. Otherwise PathUtils resolves
            // the path, and any exception it throws falls back to the same file Uri.
            SystemCompat.useFileUri() -> Uri.fromFile(File(realPath))
            else -> try {
                PathUtils.getUriFromPath(ContextProvider.getAppContext(), realPath, false)
            } catch (e: Exception) {
                Uri.fromFile(File(realPath))
            }
        }

    class ParcelCreator : Parcelable.Creator<LocalMedia> {
        /**
         * Arguments are read in the same order as the constructor parameters. The `!!` on each
         * readString holds because writeToParcel only writes non-null String fields.
         */
        override fun createFromParcel(parcel: Parcel): LocalMedia = LocalMedia(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            ChooseMode.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readParcelable(LocalMedia::class.java.classLoader),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt()
        )

        /**
         * The array starts filled with nulls and is populated by the framework.
         */
        override fun newArray(size: Int): Array<LocalMedia?> = arrayOfNulls(size)
    }
}
