/*
 * Draws a rounded image that can show a centered play icon and, on top of a full-view tinted mask,
 * a centered line of white text. The icon is decoded and scaled once at construction, and
 * onSizeChanged caches the view size that onDraw uses to center both overlays. The two setters
 * only change state and call postInvalidate, so they may be called from a non-UI thread, and the
 * next draw picks up the change.
 */
package cn.pelnevik.module.cloudhelp.sdk.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextPaint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.core.module.cloudhelp.CloudHelpColors
import app.core.module.cloudhelp.CloudHelpDrawables
import app.velsator.util.dpToPx
import app.velsator.util.spToPx
import cn.pelnevik.www.covermedia.ui.view.RoundImageView

class CloudQuestionResView @JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    RoundImageView(context, attrs, defStyle) {
    private var showPlayButton = false
    // Stays 0 until the first onSizeChanged, so a draw before layout centers the overlays on the
    // top-left corner.
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    private lateinit var sourcePlayBitmap: Bitmap
    private lateinit var scaledPlayBitmap: Bitmap
    private val textPaint: TextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
    private var moreText: String = ""

    init {
        initBitmaps()
    }

    private fun initBitmaps() {
        textPaint.color = Color.WHITE
        textPaint.textSize = 25f.spToPx()
        sourcePlayBitmap = BitmapFactory.decodeResource(resources, CloudHelpDrawables.ic_video_detail_play_btn)
        // The icon is always drawn at 24dp square, whatever the size of the source drawable.
        scaledPlayBitmap = Bitmap.createScaledBitmap(sourcePlayBitmap, 24.dpToPx(), 24.dpToPx(), true)
    }

    fun setPlayButtonVisible(visible: Boolean) {
        showPlayButton = visible
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if(showPlayButton && canvas != null) {
            // 绘制播放按钮
            canvas.drawBitmap(scaledPlayBitmap, viewWidth/2f - scaledPlayBitmap.width/2f, viewHeight /2f -scaledPlayBitmap.height/2f, textPaint)
        }
        // An empty string turns off both the mask and the text.
        if (moreText.isNotEmpty()) {
            // The mask covers the whole canvas and is drawn after the play icon, so when both are
            // on it tints the icon too.
            canvas?.drawColor(ContextCompat.getColor(context, CloudHelpColors.more_text_mask))
            textPaint.measureText(moreText).also { measureText ->
                val moveToY = textPaint.getFontMetrics(textPaint.fontMetrics) / 2 - textPaint.fontMetrics.descent
                canvas?.drawText(
                        moreText,
                        viewWidth / 2F - measureText / 2F,
                        viewHeight / 2F + moveToY,
                        textPaint
                )
            }

        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.viewWidth = w
        this.viewHeight = h
    }

    fun setMoreText(text: String) {
        moreText = text
        postInvalidate()
    }
}
