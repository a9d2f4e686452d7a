/*
 * Draws one string of textList by hand and cycles through the list in two phases. After restart
 * and delayTime it slides the line left by speed per frame until its end shows, then waits
 * endDelayTime and reports the end. startScroll then slides the next string up by translationSpeed
 * per frame and notifies translationListener when it stops. The running, scrolling and finish
 * flags decide what each onDraw frame does.
 */
package cn.pelnevik.www.covermedia.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs

class MultilineAutoScrollText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatTextView(context, attrs) {

    interface TranslationListener {
        fun onTranslationEnd(view: TextView)
    }


    interface TextScrollListener {

        fun onScrollStart(view: MultilineAutoScrollText)


        fun onScrollEnd(view: MultilineAutoScrollText)
    }

    // 只有在有文字时才设置监听
    var textScrollListener: TextScrollListener? = null
        set(value) {
            // The listener is kept only if textList already holds a string when it is assigned, so
            // the list must be filled first; otherwise the value is dropped.
            if (hasText())
                field = value

        }

    var translationListener: TranslationListener? = null


    private var paint: Paint = getPaint()                           // 画笔

    private var currentText: String = ""

    private var nextText: String = ""

    private var textWidth: Float = 0f                               // 文字的宽度

    private var textHeight: Float = 0f                              // 文字的高度

    private var viewWidth: Float = 0f                               // View 的矩形宽度

    private var scrollX: Float = 0f                                 // 当前横向滚动的距离

    var textList: ArrayList<String> = ArrayList()

    private var textEndLength: Float = 0f                           // 文字滚动的最大距离 textWidth - viewWidth


    /**
     * 纵向起点坐标
     */
    private var baselineY: Float = 0f

    /**
     * 初始值
     */
    private var initialBaseline: Float = 0f

    // 速率
    var speed = 2f

    /**
     * 视图上下移动速率
     */
    var translationSpeed = 4f

    // 开始滚动延迟时间，毫秒
    var delayTime = 2000L

    // 滚动结束延迟时间，毫秒
    var endDelayTime = 3000L

    // 是不是正在滚动
    private var running = false

    private var scrolling = false

    //是否滚动完成
    var finish = false

    private companion object {
        /**
         * Reports the start before setting running, which begins the horizontal slide.
         */
        private fun notifyScrollStart(view: MultilineAutoScrollText) {
            view.textScrollListener?.onScrollStart(view)
            view.resumeScroll()
        }

        private fun notifyScrollEnd(view: MultilineAutoScrollText) {
            view.textScrollListener?.onScrollEnd(view)
        }
    }

    // 当前滚动的文字下标
    var position = 0

    // 临时变量，用于测量文本的宽高
    private val textBounds = Rect()

    // 继承TextView之后，必须执行该方法，才会调用 onDraw()，否则无效
    init {
        setWillNotDraw(false)
    }

    /**
     * Clearing the TextView's own text leaves only the hand-drawn line on screen. Example: ascent
     * -30, descent 8 and textSize 32 give a baseline of 19 - 8 + 16 = 27.
     */
    private fun setupText(txt: String) {
        if (textList.isEmpty()) {
            currentText = txt
        }
        updateTextMeasure()
        val fontMetrics = paint.fontMetrics
        //第一个baseline
        val distance = fontMetrics.descent - fontMetrics.ascent
        baselineY = distance / 2 - fontMetrics.descent + textSize / 2
        paint.color = currentTextColor
        text = ""
    }

    private fun redraw() {
        invalidate()
    }

    private fun scheduleScroll(delay: Long) {
        stopScroll()

        if (delay >= 0) {
            postDelayed({ notifyScrollEnd(this) }, delay)
        }
    }

    private fun setTextEndLength(textEndLength: Float) {
        // Clamped at zero so a string narrower than the view has nothing to slide. A width of 500
        // in a 300 view gives 200, which is 100 frames at speed 2.
        this.textEndLength = if (textEndLength > 0) textEndLength else 0f
    }


    fun startScroll() {
        scrolling = true
        initialBaseline = baselineY
        redraw()
    }


    fun stopScroll() {
        running = false
    }

    fun hasText(): Boolean {
        return textList.size >= 1
    }

    /**
     * Loads the current and next strings around position, wrapping to index zero, and resets both
     * phases to their start. With three strings and position 2, current is index 2 and next is
     * index 0.
     */
    fun updateTextMeasure() {
        if (textList.isNotEmpty()) {
            if (textList.size <= position) {
                position = 0
            }
            currentText = textList[position]
            nextText =
                if (textList.size <= position + 1) textList[0] else textList[position + 1]
        }
        running = false
        scrolling = false
        textWidth = paint.measureText(currentText)
        paint.getTextBounds(currentText, 0, currentText.length, textBounds)
        textHeight = textBounds.height().toFloat()
        scrollX = 0f
        setTextEndLength(textWidth - viewWidth)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // After a finished upward slide nothing is drawn until restart clears finish.
        if (finish) return
        canvas.drawText(currentText, -scrollX, baselineY, paint)

        if (scrolling && hasText()) {
            drawScrollFrame(canvas)
        } else if (running) {
            //滚动结束后，延迟[endDelayTime]迭代更新
            if (scrollX >= textEndLength) {
                // scheduleScroll clears running, so the redraw below paints this phase's last
                // frame.
                scheduleScroll(endDelayTime)
            } else {
                scrollX += speed
            }
            redraw()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = measuredWidth.toFloat()
        if (textWidth == 0f) {
            setupText(text.toString())
        }
        setTextEndLength(textWidth - viewWidth)
    }


    private fun drawScrollFrame(canvas: Canvas) {
        // The next string is drawn at initialBaseline plus baselineY, so it rises into place as
        // the current one rises out. With initialBaseline 27 and speed 4, baselineY reaches -17 on
        // the eleventh frame, which is past half of 27 below zero, and the slide stops there.
        baselineY -= abs(translationSpeed)
        canvas.drawText(nextText, 0f, initialBaseline + maxOf(baselineY, 0f), paint)
        if (baselineY <= 0 && abs(baselineY) >= initialBaseline / 2) {
            scrolling = false
            finish = true
            baselineY = initialBaseline
            position++
            currentText = nextText
            translationListener?.onTranslationEnd(this)
        } else {
            redraw()
        }
    }

    fun resumeScroll() {
        running = true
        redraw()
    }

    fun restart() {
        // setupText emptied text earlier, so the current string usually seeds it, and the list at
        // position then takes over.
        setupText(text.toString().ifEmpty { currentText })
        finish = false
        scrolling = false
        postDelayed({ notifyScrollStart(this) }, delayTime)
    }

    /**
     * 设置文字颜色
     * @param newColor 颜色值
     */
    fun setScrollTextColor(newColor: Int) {
        paint.color = newColor
        setTextColor(newColor)
    }
}
