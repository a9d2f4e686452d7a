/*
 * Holds the three banner background fields copied out of a NewsListItemEntity: image URL, color
 * switch and color string.
 */
package cn.pelnevik.www.covermedia.skin.color

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity

/**
 * 从 NewsListItemEntity 解析出的字段。
 * data class 提供 toString/equals/hashCode。
 */
data class BannerSkinColorData(
    val imageUrl: String?,
    val colorSwitch: Int,
    val colorPanel: String?
) {
    companion object {
        // ★ 从 NewsListItemEntity 中解析出背景色数据，不修改原始 Entity
        @JvmStatic
        fun fromEntity(entity: NewsListItemEntity?): BannerSkinColorData? {
            // A null entity gives null rather than an object of null fields; the entity itself is
            // only read.
            if (entity == null) return null
            return BannerSkinColorData(
                imageUrl = entity.img_url,
                colorSwitch = entity.bg_color_switch,
                colorPanel = entity.color_plane
            )
        }
    }
}
