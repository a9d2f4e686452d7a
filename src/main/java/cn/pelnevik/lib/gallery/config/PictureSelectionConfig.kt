/*
 * Holds the settings for a media picker and flattens them into an Android Parcel so they can be
 * passed between components. writeToParcel emits every field in one fixed order, and
 * ParcelCreator.createFromParcel reads them back by position straight into the constructor, so the
 * two sequences must stay in step. Booleans travel as 1/0 ints, and collections travel as a size
 * prefix followed by their elements. The callback travels as a nested Parcelable.
 */
package cn.pelnevik.lib.gallery.config

import android.os.Parcel
import android.os.Parcelable
import cn.pelnevik.lib.gallery.entity.LocalMedia

/**
 * In the defaults, Long.MAX_VALUE and 0 leave size and duration limits open at either end, and
 * maxSelectNum allows up to 9 picks.
 */
data class PictureSelectionConfig(
    var chooseMode: ChooseMode = ChooseMode.IMAGE,
    var defaultTakePhotoPath: String = "",
    var defaultTakeVideoPath: String = "",
    var selectedSource: MutableList<LocalMedia> = mutableListOf(),
    var requestCode: Int = 3,
    var filterMaxFileSize: Long = Long.MAX_VALUE,
    var filterMinFileSize: Long = 0,
    var filterMineTypeList: MutableList<String> = mutableListOf(),
    var videoMaxMilliSecond: Long = Long.MAX_VALUE,
    var videoMinMilliSecond: Long = 0,
    var queryMimeTypeHashSet: HashSet<String> = hashSetOf(),
    var isGif: Boolean = true,
    var isWebp: Boolean = false,
    var isBmp: Boolean = false,
    var isShowPermissionDialog: Boolean = false,
    var explainTitle: String = "",
    var explainContent: String = "",
    var isWithVideoImage: Boolean = false,
    var maxVideoSelectNum: Int = 0,
    var maxSelectNum: Int = 9,
    var sandboxFolderPath: String = "",
    var isCrop: Boolean = false,
    var cropDestinationPath: String = "",
    var cropAspectX: Float = 1f,
    var cropAspectY: Float = 1f,
    var cropMaxWidth: Int = 0,
    var cropMaxHeight: Int = 0,
    var takeVideoMaxMilliSecond: Long = Long.MAX_VALUE,
    var takeVideoQuality: Int = 1,
    var takeVideoMaxLength: Long = Long.MAX_VALUE,
    var selectVideoMaxLength: Long = Long.MAX_VALUE,
    var selectVideoMinLength: Long = 0,
    var selectImageMaxLength: Long = Long.MAX_VALUE,
    var selectImageMinLength: Long = 0,
    var limitLabel: String = "",
    var galleryCallBack: GalleryCallBack = DefaultGalleryCallBack()
) : Parcelable {
    class ParcelCreator : Parcelable.Creator<PictureSelectionConfig> {
        override fun createFromParcel(parcel: Parcel): PictureSelectionConfig {
            // Arguments are positional and must match the write order. A field added or moved on
            // only one side shifts every later value, so reads mis-type or run off the data. Each
            // !! throws if a string slot was written as null.
            return PictureSelectionConfig(
                ChooseMode.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                MutableList(parcel.readInt()) { LocalMedia.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.createStringArrayList()!!,
                parcel.readLong(),
                parcel.readLong(),
                HashSet<String>().also {
                    // The size prefix tells the loop how many strings to pull. Since the source
                    // was already a set, no duplicates are expected.
                    val mimeTypesSize = parcel.readInt()
                    for (i in 0 until mimeTypesSize) it += parcel.readString()!!
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readParcelable<GalleryCallBack>(PictureSelectionConfig::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<PictureSelectionConfig?> {
            return arrayOfNulls(size)
        }
    }

    // Returning 0 declares that the flattened data holds no special objects such as file
    // descriptors.
    override fun describeContents() = 0

    // Written in the same order as ParcelCreator reads it back.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is stored by name, and ChooseMode.valueOf on the read side throws
        // IllegalArgumentException if the name is no longer a constant.
        out.writeString(chooseMode.name)
        out.writeString(defaultTakePhotoPath)
        out.writeString(defaultTakeVideoPath)
        // The count must precede the items so the reader knows where the list ends; LocalMedia
        // entries are written inline rather than as tagged Parcelables.
        out.writeInt(selectedSource.size)

        selectedSource.forEach { it.writeToParcel(out, flags) }

        out.writeInt(requestCode)
        out.writeLong(filterMaxFileSize)
        out.writeLong(filterMinFileSize)
        // writeStringList pairs with createStringArrayList on the read side.
        out.writeStringList(filterMineTypeList)
        out.writeLong(videoMaxMilliSecond)
        out.writeLong(videoMinMilliSecond)
        out.writeInt(queryMimeTypeHashSet.size)

        queryMimeTypeHashSet.forEach { out.writeString(it) }

        // Each boolean becomes 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (isGif) 1 else 0)
        out.writeInt(if (isWebp) 1 else 0)
        out.writeInt(if (isBmp) 1 else 0)
        out.writeInt(if (isShowPermissionDialog) 1 else 0)
        out.writeString(explainTitle)
        out.writeString(explainContent)
        out.writeInt(if (isWithVideoImage) 1 else 0)
        out.writeInt(maxVideoSelectNum)
        out.writeInt(maxSelectNum)
        out.writeString(sandboxFolderPath)
        out.writeInt(if (isCrop) 1 else 0)
        out.writeString(cropDestinationPath)
        out.writeFloat(cropAspectX)
        out.writeFloat(cropAspectY)
        out.writeInt(cropMaxWidth)
        out.writeInt(cropMaxHeight)
        out.writeLong(takeVideoMaxMilliSecond)
        out.writeInt(takeVideoQuality)
        out.writeLong(takeVideoMaxLength)
        out.writeLong(selectVideoMaxLength)
        out.writeLong(selectVideoMinLength)
        out.writeLong(selectImageMaxLength)
        out.writeLong(selectImageMinLength)
        out.writeString(limitLabel)
        // writeParcelable records the callback's class name before its data. readParcelable then
        // needs a class loader that can find that class, and it uses this config class's loader.
        out.writeParcelable(galleryCallBack, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PictureSelectionConfig> = ParcelCreator()
    }
}
