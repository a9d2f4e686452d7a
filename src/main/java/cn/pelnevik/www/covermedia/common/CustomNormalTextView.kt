/*
 * A text view that applies the regular custom font in its only constructor, the (context, attrs)
 * one. It caches the Typeface in a companion field shared by all instances, loading it once
 * through loadTypeface.
 */
package cn.pelnevik.www.covermedia.common

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

open class CustomNormalTextView : AppCompatTextView {

    companion object {
        private var normalTypeface: Typeface? = null

        /**
         * Other classes read this directly; it returns null until some instance has loaded the
         * font or setNormalTypeface has been called.
         */
        fun getNormalTypeface(): Typeface? {
            return normalTypeface
        }

        fun setNormalTypeface(typeface: Typeface?) {
            normalTypeface = typeface
        }

        // Loads the font once and reuses it for every instance
        fun loadTypeface(context: Context): Typeface? {
            if (getNormalTypeface() == null) {
                val typeface: Typeface? = ResourcesCompat.getFont(context, ResourceIds.customFontId)
                setNormalTypeface(typeface)
            }
            return getNormalTypeface()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyNormalFont()
    }

    fun applyNormalFont() {
        typeface = loadTypeface(context)
    }

}
