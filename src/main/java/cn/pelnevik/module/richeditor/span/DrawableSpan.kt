/*
 * A text replacement span whose sizing, drawing and touch mapping are all forwarded to a
 * SpanDrawHelper. The text layout calls getSize and draw, which pass straight to the helper's
 * measure and drawAt, and map consults the helper's hitTest only once a listener is set. The span
 * owns the listener, while the helper holds the drawable, the laid-out size and the progress
 * state.
 */
package cn.pelnevik.module.richeditor.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import app.editor.listener.PositionMapper

/**
 * # [DrawableSpan]
 *
 * 带交互监听的可绘制富文本 Span 基类。
 *
 * draw/measure/map 行为统一委托给 [SpanDrawHelper]，
 * 具体样式差异由各绘制器处理，[RichSpanListener] 负责交互回调。
 *
 * @property uri 资源标识。
 */
abstract class DrawableSpan(
    val uri: String,
    val drawHelper: SpanDrawHelper,
    val time: Long,
) : ReplacementSpan(), PositionMapper {

    /**
     * Stays null until setListener is called; while null, map returns 0 and no click callback
     * fires.
     */
    private var listener: RichSpanListener? = null

    override fun getSize(paint: Paint, p1: CharSequence?, p2: Int, p3: Int, fm: Paint.FontMetricsInt?): Int {
        return drawHelper.measure(paint, p1, p2, p3, fm)
    }

    override fun draw(canvas: Canvas, p1: CharSequence?, p2: Int, p3: Int, p4: Float, p5: Int, p6: Int, p7: Int, p8: Paint) {
        drawHelper.drawAt(canvas, p1, p2, p3, p4, p5, p6, p7, p8)
    }

    /**
     * 映射触摸坐标到具体区域，由 [drawHelper] 处理。
     *
     * @return 0=命中内容区或未设置监听, 1=左半侧, 2=右半侧
     */
    override fun map(x: Int, y: Int): Int {
        return listener?.let { drawHelper.hitTest(x, y, it, this) } ?: 0
    }

    /**
     * 与目标 Span 同步状态，具体字段由子类实现。
     */
    abstract fun copyFrom(span: DrawableSpan)

    /**
     * The helper's progress starts at 100, so a span whose progress was never set counts as
     * complete.
     */
    open fun isComplete() = drawHelper.progress >= 100

    fun setListener(listener: RichSpanListener?) {
        this.listener = listener
    }
}
