/*
 * Declares the host contract, extending SkinPageCallback with color binding and unbinding, and its
 * companion builds BannerSkinController instances; create delegates to createWithColor, whose
 * background defaults to a color resource.
 */
package cn.pelnevik.www.covermedia.skin.core

import androidx.recyclerview.widget.RecyclerView
import cn.pelnevik.fuction.player.ctrl.base.BasePlayerFragment
import cn.pelnevik.lib.record.R
import cn.pelnevik.www.covermedia.skin.color.BannerSkinColorData

interface SkinHost : SkinPageCallback {

    fun bindFragment(colorData: BannerSkinColorData?)

    fun unbind()

    companion object SkinPageCreator {

        fun create(
            crtFragment: BasePlayerFragment,
            view: RecyclerView?
        ): SkinHost = createWithColor(crtFragment, view)

        fun createWithColor(
            crtFragment: BasePlayerFragment,
            view: RecyclerView?,
            color: Int = R.color.g3_day
        ): SkinHost = BannerSkinController(crtFragment, view, color)
    }
}
