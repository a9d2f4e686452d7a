/*
 * Opens the media gallery at the tapped position, showing the whole list. Each entry is passed
 * with only its url set and type 1.
 */
package cn.pelnevik.www.covermedia.adapter

import android.view.View
import cn.pelnevik.business.common.gallery.data.MediaGalleryEntity
import cn.pelnevik.business.common.gallery.ui.MediaGalleryActivity
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity

fun List<MediaInfoEntity>.openGallery(view: View, position: Int) {
    MediaGalleryActivity.invoke(view.context,view,position,this.map { MediaGalleryEntity().apply {
        url = it.url
        type = 1
    } }.toTypedArray())
}
