/*
 * Makes a bold text view always report focus, so a marquee can keep scrolling without the view
 * really holding focus.
 */
package cn.pelnevik.www.covermedia.ui.widget

import android.content.Context
import android.util.AttributeSet

import cn.pelnevik.www.covermedia.common.CustomBoldTextView

class MarqueeTitleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
) : CustomBoldTextView(context, attrs, defStyleAttr) {

    override fun isFocused(): Boolean {
        return true
    }

}
