/*
 * Adds a centered icon on top of the progress drawing, drawn after the overlay and the corner icon
 * so it appears above them.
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
 * # [ProgressIconDrawHelper]
 *
 * 进度 + 居中图标绘制器，基于 [ProgressDrawHelper] 增加中心图标绘制。
 */
open class ProgressIconDrawHelper(
    context: Context,
    maxWidth: Float,
    radius: Float = context.dpToPx(5f),
) : ProgressDrawHelper(context, maxWidth, radius) {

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
            // The margins are added because super.onDraw undid its margin translation before
            // returning; for example, a left margin of 16, a width of 300 and a 48 px icon give 16
            // + 126 = 142.
            val offsetX = leftMargin + (this.width - it.bounds.right) / 2
            val offsetY = topMargin + (this.height - it.bounds.bottom) / 2
            canvas.save()
            canvas.translate(offsetX, offsetY)
            it.draw(canvas)
            canvas.restore()
        }
    }
}
