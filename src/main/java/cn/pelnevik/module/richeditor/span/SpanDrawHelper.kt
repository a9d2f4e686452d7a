/*
 * Holds the drawable, its laid-out size and a progress value for one span, and turns text-layout
 * calls into drawing and touch handling. updateDrawable or setDrawableAndProgress must run before
 * measure, drawAt or hitTest, because drawable is lateinit and the bounds and ascent come from
 * updateBounds. drawAt records the draw position and vertical offset that hitTest later reads, so
 * touch results reflect the most recent draw.
 */
package cn.pelnevik.module.richeditor.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable

/**
 * # [SpanDrawHelper]
 *
 * 绘制参数管理与绘制策略基类。
 *
 * 负责：
 * - Drawable 设置与尺寸计算（设置 Drawable 时调用 [updateBounds]）
 * - 文本占行 measure / ascent 管理
 * - 绘制：[drawAt] → [onDraw]
 * - 交互命中测试：[hitTest]
 *
 * @property context 上下文，用于读取资源。
 */
abstract class SpanDrawHelper(
    val context: Context,
    val maxWidth: Float,
) {

    protected var x = 0f
        private set
    protected var y = 0f
        private set
    protected var width = 0f
    protected var height = 0f
    protected var ascent = 0f

    lateinit var drawable: Drawable
        private set

    var progress = 100
        private set

    /**
     * Centers the reserved height within the line; for example, top 0, bottom 200 and ascent 180
     * give an offset of 10.
     */
    private fun centerOffset(start: Int, end: Int): Float {
        return start + (end - start - ascent) / 2
    }

    /**
     * 根据 [maxWidth] 及 Drawable 宽高比设置尺寸与边界。子类可覆盖以调整布局。
     */
    open fun updateBounds() {
        width = maxWidth
        height = if (drawable.intrinsicWidth == 0 || drawable.intrinsicHeight == 0) {
            width / 16f * 9
        } else {
            drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth * width
        }
        drawable.setBounds(0, 0, width.toInt(), height.toInt())
        // The base layout has no margins, so the reserved height equals the image height.
        ascent = height
    }

    fun drawAt(
        canvas: Canvas,
        p1: CharSequence?,
        p2: Int,
        p3: Int,
        p4: Float,
        p5: Int,
        p6: Int,
        p7: Int,
        p8: Paint,
    ) {
        // restoreToCount undoes the translate along with any saves that a subclass's onDraw leaves
        // unbalanced.
        val count = canvas.saveCount
        canvas.save()
        x = p4
        y = centerOffset(p5, p7)
        canvas.translate(x, y)
        onDraw(x, y, canvas, p8)
        canvas.restoreToCount(count)
    }

    abstract fun onDraw(x: Float, y: Float, canvas: Canvas, p8: Paint)

    fun updateDrawable(drawable: Drawable) {
        this.drawable = drawable
        updateBounds()
    }

    /**
     * 同时更新 Drawable 和进度。drawable 为 null 时仅更新进度。
     */
    fun setDrawableAndProgress(drawable: Drawable?, progress: Int) {
        if (drawable != null) {
            updateDrawable(drawable)
        }
        // Progress is set even when drawable is null, in which case the image and bounds stay as
        // they were.
        this.progress = progress
    }

    /**
     * 以 [maxWidth] 作为宽度，并把绘制高度写入 ascent / top。
     */
    fun measure(paint: Paint, p1: CharSequence?, p2: Int, p3: Int, fm: Paint.FontMetricsInt?): Int {
        // Reports the whole height above the baseline and nothing below it, so the line grows to
        // fit the image.
        fm?.apply {
            ascent = -this@SpanDrawHelper.ascent.toInt()
            descent = 0
            top = ascent
            bottom = 0
        }
        // The width is always maxWidth, whatever the text range or image size.
        return maxWidth.toInt()
    }

    /**
     * 判断触摸坐标是否命中 Drawable 内部。
     *
     * @return 0=命中 Drawable, 1=左半侧, 2=右半侧
     */
    open fun hitTest(x: Int, y: Int, listener: RichSpanListener, span: DrawableSpan): Int {
        val localY = y - this.y
        return when {
            // Only y is made local; x is compared as given.
            drawable.bounds.contains(x, localY.toInt()) -> {
                listener.onPreviewClick(span)
                0
            }

            x < drawable.bounds.right / 2 -> 1
            else -> 2
        }
    }
}
