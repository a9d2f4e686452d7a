package cn.pelnevik.www.covermedia.skin.core

/**
 * 皮肤状态的基类
 */
abstract class SkinOptions(
        private val isBannerBg: Boolean = false,
        private val isBannerImage: Boolean = false,
        private val isBannerComic: Boolean = false
)
