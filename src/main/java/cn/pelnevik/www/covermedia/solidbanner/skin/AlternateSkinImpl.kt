package cn.pelnevik.www.covermedia.solidbanner.skin

import cn.pelnevik.www.covermedia.solidbanner.BaseSkin

/**
 * Skin of the alternate style: it has no banner colour, so it keeps the base behaviour (not enabled).
 */
class AlternateSkinImpl : BaseSkin()
