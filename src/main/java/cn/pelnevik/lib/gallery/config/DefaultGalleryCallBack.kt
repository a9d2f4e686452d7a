/*
 * A gallery callback that turns on camera, preview and multi-select. It is parcelled as one
 * placeholder int, which the creator reads back and discards before building a fresh instance.
 */
package cn.pelnevik.lib.gallery.config

import android.os.Parcel
import android.os.Parcelable

class DefaultGalleryCallBack : GalleryCallBack {
    override fun isShowCamera(): Boolean {
        return true
    }

    override fun isPreviewEnabled(): Boolean {
        return true
    }

    override fun isMultiSelect(): Boolean {
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This must stay paired with the readInt in createFromParcel so that any data after it in
        // the same parcel stays aligned.
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<DefaultGalleryCallBack> {
        override fun createFromParcel(source: Parcel): DefaultGalleryCallBack {
            source.readInt()
            return DefaultGalleryCallBack()
        }

        override fun newArray(size: Int): Array<DefaultGalleryCallBack?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultGalleryCallBack> = ParcelCreator()
    }
}
