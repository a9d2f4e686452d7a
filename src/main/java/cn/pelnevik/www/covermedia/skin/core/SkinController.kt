package cn.pelnevik.www.covermedia.skin.core

import cn.pelnevik.www.covermedia.skin.color.BannerSkinColorData
import cn.pelnevik.www.covermedia.solidbanner.skin.AlternateSkinImpl
import cn.pelnevik.www.covermedia.solidbanner.BaseSkin
import cn.pelnevik.www.covermedia.solidbanner.skin.ColumnSkinImpl
import cn.pelnevik.www.covermedia.solidbanner.skin.FlatSkinImpl
import cn.pelnevik.www.covermedia.solidbanner.skin.MinimalSkinImpl
import cn.pelnevik.www.covermedia.solidbanner.SolidBannerSkinImpl

interface SkinController : SkinPageCallback {

    /**
     * Optional hooks default to doing nothing and to "not attached", "not visible" and "colour
     * handled".
     */
    fun update(checkVisible: Boolean, data: SkinControllerData) {}

    fun isAttached() = false

    fun bindPageView(body: SkinHostView)

    fun detach()

    /**
     * The default of true makes BannerSkinController skip its delayed refresh.
     */
    fun handleColorChange(colorData: BannerSkinColorData?) = true

    fun resume()

    fun isVisibleToUser() = false

    companion object SkinControllerFactory {

        /**
         * Minimal, Default and any other state share one implementation, so a new state needs a
         * branch here to get its own. The listener is set before the skin is returned.
         */
        fun create(listener: SkinPageController): SkinController {
            val skin: BaseSkin = when (SkinManager.getSkin()) {
                SkinStateFlat.INSTANCE -> FlatSkinImpl()
                SkinStateHeader.INSTANCE -> SolidBannerSkinImpl()
                SkinStateColumn.INSTANCE -> ColumnSkinImpl()
                SkinStateAlternate.INSTANCE -> AlternateSkinImpl()
                else -> MinimalSkinImpl()
            }
            skin.setListener(listener)
            return skin
        }
    }
}
