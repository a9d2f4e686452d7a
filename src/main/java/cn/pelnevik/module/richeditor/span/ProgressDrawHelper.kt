/*
 * Lays out the drawable inset by margins, with a progress strip along its bottom edge and a corner
 * icon at the top right. updateBounds fixes the inset size and a reserved height that includes the
 * top and bottom margins. onDraw clips and draws the image, and while progress is not 100 it
 * overlays a track, a filled bar and either a percentage text or an error text. hitTest checks
 * regions in priority order: the corner icon triggers delete, the bottom strip triggers reload
 * only when progress is negative, the content area triggers preview, and any other point reports a
 * left or right half.
 */
package cn.pelnevik.module.richeditor.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import app.editor.rich.core.ResColors
import app.editor.rich.core.ResDimens
import app.editor.rich.core.ResDrawables
import app.editor.rich.core.ResStrings
import app.velsator.util.dpToPx

/**
 * # [ProgressDrawHelper]
 *
 * 进度/错误重试绘制器。
 *
 * 非完成状态在圆角 Drawable 底部显示进度条与文字。
 * 进度 < 0 时显示错误文字，点击进度条区域触发 [RichSpanListener.onRetry]。
 */
open class ProgressDrawHelper(
    context: Context,
    maxWidth: Float,
    radius: Float = context.dpToPx(5f),
) : RoundedDrawHelper(context, maxWidth, radius) {

    /**
     * Square bounds come from a dimension resource; if this is null, the icon is neither drawn nor
     * hit-tested.
     */
    private val errorIcon = ContextCompat.getDrawable(
        context, ResDrawables.errorIcon
    )?.apply {
        val size = context.resources.getDimensionPixelSize(ResDimens.errorIconSize)
        setBounds(0, 0, size, size)
    }

    protected val topMargin = context.resources.getDimension(ResDimens.topMargin)

    protected val leftMargin = context.resources.getDimension(ResDimens.leftMargin)

    private val rightMargin = context.resources.getDimension(ResDimens.rightMargin)

    private val bottomMargin = context.resources.getDimension(ResDimens.bottomMargin)

    private val progressBarHeight = context.resources.getDimension(ResDimens.progressBarHeight)

    override fun updateBounds() {
        // The margins are taken out of the fixed maxWidth, so the image is narrower than the width
        // that measure reports.
        width = maxWidth - leftMargin - rightMargin
        // Without an intrinsic size, a 16:9 ratio is used; for example, a width of 320 gives a
        // height of 180.
        height = if (drawable.intrinsicWidth == 0 || drawable.intrinsicHeight == 0) {
            width / 16f * 9
        } else {
            drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth * width
        }
        drawable.setBounds(0, 0, width.toInt(), height.toInt())
        // The margins above and below are included, so measure reserves room for the whole block.
        ascent = topMargin + height + bottomMargin
    }

    /**
     * 绘制圆角 Drawable；进度不为 100 时在底部叠加进度条与文字，
     * 进度 < 0 时文字为错误提示。右上角始终绘制 [errorIcon]。
     */
    override fun onDraw(x: Float, y: Float, canvas: Canvas, p8: Paint) {
        // Until the restore call, drawing happens in margin-offset coordinates, which match the
        // clip path built from width and height.
        canvas.save()
        canvas.translate(leftMargin, topMargin)
        if (radius > 0) {
            buildClipPath()
            canvas.clipPath(clipPath)
        }
        drawable.draw(canvas)
        // Only 100 skips the overlay; every other value, negatives included, draws the strip.
        if (progress != 100) {
            val top = height - progressBarHeight
            p8.style = Paint.Style.FILL
            p8.color = ContextCompat.getColor(context, ResColors.progressTrack)
            canvas.drawRect(0f, top, width, top + progressBarHeight, p8)
            val progressPadding = context.resources.getDimension(ResDimens.progressTextInset)
            val barTop = top + (progressBarHeight - progressPadding)
            p8.color =
                ContextCompat.getColor(context, ResColors.progressFill)
            // The fill width scales linearly; for example, a width of 300 at progress 40 gives a
            // fill 120 wide.
            canvas.drawRect(0f, barTop, width * progress / 100, barTop + progressBarHeight, p8)

            val text: String
            if (progress >= 0) {
                p8.color = ContextCompat.getColor(context, ResColors.progressText)
                text = context.getString(ResStrings.progressFormat, progress)
            } else {
                p8.color = ContextCompat.getColor(context, ResColors.progressErrorText)
                text = context.getString(ResStrings.loadError)
            }
            p8.textSize = context.resources.getDimension(ResDimens.progressTextSize)
            val fm = p8.fontMetrics
            // Centers the text's top-to-bottom extent on the vertical middle of the strip.
            val baseline = height - progressBarHeight / 2 + (fm.bottom - fm.top) / 2 - fm.bottom
            canvas.drawText(
                text, context.resources.getDimension(ResDimens.progressTextX), baseline, p8
            )
        }
        canvas.restore()
        // Drawn after the restore call, so the icon is outside the clip and the margins, at the
        // top right of the full maxWidth.
        errorIcon?.let {
            canvas.save()
            canvas.translate(this.maxWidth - it.bounds.width(), 0f)
            it.draw(canvas)
            canvas.restore()
        }

    }

    override fun hitTest(x: Int, y: Int, listener: RichSpanListener, span: DrawableSpan): Int {
        // this.x and this.y are the offsets stored by the last drawAt, so the touch becomes
        // span-local before the regions are checked.
        val localX = (x - this.x).toInt()
        val localY = (y - this.y).toInt()
        val icon = errorIcon
        return when {
            // Shifts the touch so it can be tested against the icon's own bounds, since the icon
            // is drawn at maxWidth minus its width.
            icon != null && icon.bounds.contains(
                (localX - this.maxWidth + icon.bounds.right).toInt(), localY
            ) -> {/*右上角x号*/
                listener.onDeleteClick(span)
                0
            }

            // Each matched region fires its callback and returns 0; this strip check comes before
            // the content check, because the strip lies inside the content area.
            progress < 0 && localX >= leftMargin && localX <= leftMargin + width && localY >= topMargin + height - progressBarHeight && localY <= topMargin + height -> {/* 出错时的进度条区域，重试 */
                listener.onReloadClick(span)
                0
            }

            localX >= leftMargin && localX <= leftMargin + width && localY >= topMargin && localY <= topMargin + height -> {/* 内容区域 */
                listener.onPreviewClick(span)
                0
            }

            // Outside every region, the raw x is compared with half of drawable.bounds' right
            // edge; for example, a width of 300 makes any x below 150 return 1.
            x < drawable.bounds.right / 2 -> 1
            else -> 2
        }
    }
}
