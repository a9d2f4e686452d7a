/*
 * Opens the media gallery at the tapped position from a list of URL entries. Each entry's cover
 * and url are copied into a gallery entry.
 */
package cn.pelnevik.www.covermedia.adapter

import android.view.View
import cn.pelnevik.business.common.gallery.data.MediaGalleryEntity
import cn.pelnevik.business.common.gallery.ui.MediaGalleryActivity
import cn.pelnevik.module.velsator.sdk.entity.VelsaTorInfoEntity

fun List<VelsaTorInfoEntity.UrlInfo>.openGallery(view: View, position: Int) {
    MediaGalleryActivity.invoke(view.context, view, position,
        (this.map {
            val entity = MediaGalleryEntity()
            entity.cover = it.cover
            entity.url = it.url
            // Entries flagged isVideo get type 2, and all others get type 1.
            entity.type = if (it.isVideo) {
                2
            } else {
                1
            }
            entity
        }.toTypedArray())
    )
}
