/*
 * An image view that paints a full-size rectangle over its image, filled with a vertical gradient.
 * The gradient holds ovalColor from the top to mid-height, then fades to fully transparent at the
 * bottom. It spans the view height, so it is rebuilt in onSizeChanged and whenever ovalColor is
 * set.
 */
package cn.pelnevik.www.covermedia.skin.color

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class BannerSolidOvalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Built on first use; if that happens before layout the height is 0, and onSizeChanged
     * replaces the shader later.
     */
    private val paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { this.shader = createGradient(ovalColor) } }
    private val rect by lazy { Rect() }
    private var endColor = 0x00000000

    private fun createGradient(color: Int) =
        LinearGradient(
        0f, 0f, 0f, height.toFloat(),
        intArrayOf(color, color, endColor),
        floatArrayOf(0f, 0.5f, 1f),
        Shader.TileMode.CLAMP
    )

    var ovalColor: Int = Color.WHITE
        set(value) {
            field = value; paint.shader = createGradient(ovalColor); invalidate()
        }

    private fun updateRect() {
        rect.apply {
            this.top = 0; this.left = 0; this.right = this@BannerSolidOvalView.width; this.bottom = this@BannerSolidOvalView.height
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // rect is filled only by updateRect in onSizeChanged, so before the first layout it is
        // empty and nothing is drawn.
        canvas.drawRect(rect, paint)
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateRect()
        paint.shader = createGradient(ovalColor)
    }
}
