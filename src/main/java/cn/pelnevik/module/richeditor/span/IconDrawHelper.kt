/*
 * Draws the drawable clipped to rounded corners, then draws a fixed-size icon centered over it.
 * The icon is loaded once, when drawing first needs it, and given square bounds from a dimension
 * resource.
 */
package cn.pelnevik.module.richeditor.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import app.editor.rich.core.ResDimens
import app.editor.rich.core.ResDrawables
import app.velsator.util.dpToPx

/**
 * # [IconDrawHelper]
 *
 * 带中心图标的绘制器，基于 [RoundedDrawHelper] 增加居中图标绘制。
 */
open class IconDrawHelper(
    context: Context,
    maxWidth: Float,
    radius: Float = context.dpToPx(5f),
) : RoundedDrawHelper(context, maxWidth, radius) {

    /**
     * Null if the drawable resource cannot be loaded, in which case onDraw skips the icon.
     */
    protected val icon by lazy {
        ContextCompat.getDrawable(
            context, ResDrawables.icon
        )?.apply {
            val size = context.resources.getDimensionPixelSize(ResDimens.iconSize)
            setBounds(0, 0, size, size)
        }
    }

    override fun onDraw(x: Float, y: Float, canvas: Canvas, p8: Paint) {
        super.onDraw(x, y, canvas, p8)
        icon?.let {
            // Centering offsets: for example, a 300 x 200 area with a 48 px icon gives offsets of
            // 126 and 76.
            val offsetX = this.width / 2f - it.bounds.width() / 2f
            val offsetY = this.height / 2f - it.bounds.height() / 2f
            canvas.save()
            canvas.translate(offsetX, offsetY)
            it.draw(canvas)
            canvas.restore()
        }
    }
}
