/*
 * Gallery configuration that can be passed as a Parcelable. isShowCamera returns showToast. When
 * that is false and a message exists, it also shows that message as a short toast in the regular
 * custom font. Multi-select and preview are always enabled. The Parcel holds showToast as an int,
 * followed by the message, and createFromParcel reads them back in that order.
 */
package cn.pelnevik.www.covermedia.common.gallery

import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast
import cn.pelnevik.lib.common.utils.ToastUtils
import cn.pelnevik.lib.gallery.config.GalleryCallBack
import cn.pelnevik.lib.standard.context.ContextProvider
import cn.pelnevik.www.covermedia.common.CustomNormalTextView

class PublishDynamicGalleryCallBack(
    private val showToast: Boolean = true,
    private val message: String? = null
) : GalleryCallBack {

    override fun isShowCamera(): Boolean {
        // The toast appears on every call where the camera is hidden and a message exists, so
        // repeated queries show it repeatedly.
        if (!showToast && message != null) {
            message.let {
                // The toast text uses the cached normal typeface, which is null unless a
                // CustomNormalTextView has loaded it earlier.
                ToastUtils.showToastWithCallback(
                    ContextProvider.getAppContext(),
                    it,
                    Toast.LENGTH_SHORT
                ) { _, _, textView ->
                    textView.typeface = CustomNormalTextView.getNormalTypeface()
                }
            }
        }
        return showToast
    }

    override fun isMultiSelect(): Boolean {
        return true
    }

    override fun isPreviewEnabled(): Boolean {
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The write order must match createFromParcel; for example, true is written as 1 and
            // read back as true because 1 != 0.
            writeInt(if (showToast) 1 else 0)
            writeString(message)
        }
    }

    companion object CREATOR : Parcelable.Creator<PublishDynamicGalleryCallBack> {
        override fun createFromParcel(parcel: Parcel): PublishDynamicGalleryCallBack {
            return PublishDynamicGalleryCallBack(parcel.readInt() != 0, parcel.readString())
        }

        override fun newArray(size: Int): Array<PublishDynamicGalleryCallBack?> {
            return arrayOfNulls(size)
        }
    }

}
