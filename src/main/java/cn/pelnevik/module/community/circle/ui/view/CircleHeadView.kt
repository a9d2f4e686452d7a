/*
 * Builds a row of icons, one ImageView per URL in the list, and hides itself when the list is null
 * or empty. Every call first removes the icons from the previous call, so each call fully replaces
 * what was drawn before.
 */
package cn.pelnevik.module.community.circle.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.module.base.service.registry.CustomDataRegistry
import app.base.module.community.circle.CircleDimens
import core.app.community.circle.module.CircleDrawables
import app.community.tab.TextStyleConfig
import app.circle.module.CircleNavigator
import app.circle.holders.ViewUtils
import cn.pelnevik.lib.common.utils.ListUtils
import cn.pelnevik.lib.imageloader.ImageLoader

class CircleHeadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {

    val viewCache = mutableMapOf<Int, View?>()
    fun setData(keywords: MutableList<String>?) {
        removeAllViews()
        if (keywords == null || ListUtils.isNullOrEmpty(keywords)) {
            ViewUtils.hide(this)
            return
        }
        ViewUtils.show(this)
        val width = resources.getDimensionPixelSize(CircleDimens.itemSize)
        val height = resources.getDimensionPixelSize(CircleDimens.itemSize)
        val cellPadding = resources.getDimensionPixelSize(CircleDimens.padding)
        val separatorSpace = resources.getDimensionPixelSize(CircleDimens.spacing)
        for ((index, iconUrl) in keywords.withIndex()) {
            val iconView = ImageView(context)
            val iconLayoutParams = LayoutParams(width, height)
            // Each icon starts index × spacing pixels from the left, so the icons overlap whenever
            // spacing is smaller than the item size; with a spacing of 20, the third icon sits at
            // 40.
            iconLayoutParams.setMargins(index * separatorSpace, 0, 0, 0)
            iconView.setBackgroundResource(CircleDrawables.lightIconRes)
            iconView.setPadding(cellPadding, cellPadding, cellPadding, cellPadding)
            // The item size is passed as both the width and the height of the load size.
            val iconSize = width
            ImageLoader.getInstance().loadWithSizeNoAnimation(
                context, iconUrl, iconView, iconSize,
                iconSize
            )
            // Icons added later are drawn on top of earlier ones in the FrameLayout.
            addView(iconView, iconLayoutParams)
        }
    }
}
