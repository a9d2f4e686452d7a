/*
 * Draws the drawable clipped to a rounded rectangle of the current width and height; when radius
 * is zero or negative, no clip is applied.
 */
package cn.pelnevik.module.richeditor.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import app.velsator.util.dpToPx

/**
 * # [RoundedDrawHelper]
 *
 * 带圆角裁剪的通用绘制器。
 */
open class RoundedDrawHelper(
    context: Context,
    maxWidth: Float,
    val radius: Float = context.dpToPx(5f),
) : SpanDrawHelper(context, maxWidth) {

    protected val clipPath = Path()

    override fun onDraw(x: Float, y: Float, canvas: Canvas, p8: Paint) {
        canvas.save()
        if (radius > 0) {
            buildClipPath()
            canvas.clipPath(clipPath)
        }
        drawable.draw(canvas)
        canvas.restore()
    }

    /**
     * Rebuilt on every draw, so it follows width and height after updateBounds. Each corner is a
     * quadratic curve with the corner point as its control, so it only approximates a circular
     * arc.
     */
    protected open fun buildClipPath() {
        clipPath.reset()
        with(clipPath) {
            moveTo(radius, 0f)
            lineTo(width - radius, 0f)
            quadTo(width, 0f, width, radius)
            lineTo(width, height - radius)
            quadTo(width, height, width - radius, height)
            lineTo(radius, height)
            quadTo(0f, height, 0f, height - radius)
            lineTo(0f, radius)
            quadTo(0f, 0f, radius, 0f)
        }
    }

    companion object
}
