/*
 * A text view that applies a bold font from resources whenever it is constructed. The loaded
 * Typeface is cached in a companion field that every instance shares. loadTypeface fills that
 * cache on first use through ResourcesCompat.getFont and returns the cached value afterwards. Both
 * constructors call applyBoldFont after super, so the font is set before the view is used.
 */
package cn.pelnevik.www.covermedia.common

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

/**
 * 自定义字体
 *
 */
open class CustomBoldTextView : AppCompatTextView {

    companion object {
        private var boldTypeface: Typeface? = null

        fun getBoldTypeface(): Typeface? {
            return boldTypeface
        }

        fun setBoldTypeface(typeface: Typeface?) {
            boldTypeface = typeface
        }

        // Loads the font once and reuses it for every instance
        fun loadTypeface(context: Context): Typeface? {
            // If the load yields null, the field stays null, so the next call tries the resource
            // again.
            if (getBoldTypeface() == null) {
                val typeface: Typeface? = ResourcesCompat.getFont(context, ResourceIds.customFontBoldId)
                setBoldTypeface(typeface)
            }
            return getBoldTypeface()
        }

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyBoldFont()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyBoldFont()
    }

    fun applyBoldFont() {
        typeface = loadTypeface(context)
    }
}
