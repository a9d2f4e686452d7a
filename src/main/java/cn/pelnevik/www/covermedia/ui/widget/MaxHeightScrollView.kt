package cn.pelnevik.www.covermedia.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics

class MaxHeightScrollView @JvmOverloads constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    NestScrollView(context, attrs, defStyleAttr) {

    val displayMetrics: DisplayMetrics = DisplayMetrics()

    /**
     * Height is capped, AT_MOST, at one third of the display height. For example, 2400 px gives at
     * most 800 px. The parent's height spec is ignored.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The context must be an Activity to read the display metrics. Otherwise the cast throws,
        // the exception is printed and the parent's height spec is used.
        try {
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            // 重新计算控件的高度
            val hSize = displayMetrics.heightPixels / 3//屏幕高度的三分之一
            val hMode = MeasureSpec.AT_MOST
            val mHeightSpec = MeasureSpec.makeMeasureSpec(hSize, hMode)
            super.onMeasure(widthMeasureSpec, mHeightSpec)
        }catch (e:Exception){
            e.printStackTrace()
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
