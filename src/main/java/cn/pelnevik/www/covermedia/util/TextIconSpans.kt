/*
 * Returns the text with a drawable icon on one side: a space separates the text from a
 * one-character placeholder, and an image span draws the icon over that placeholder. The icon size
 * comes from the given dp values or, when they are 0, from the drawable itself.
 */
package cn.pelnevik.www.covermedia.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.velsator.util.dpToPx
import cn.pelnevik.www.covermedia.channel.span.CenteredImageSpan

fun buildIconText(context: Context, text: String, @DrawableRes
iconRes: Int, width: Int, height: Int, gravity: Int): SpannableString {
    // START places the placeholder at index 0. Any other value gets the text-first layout, but
    // only END also gets a span.
    val spannableString: SpannableString = if (gravity == Gravity.START) {
        SpannableString("% $text")
    } else {
        SpannableString("$text %")
    }
    var drawable = ContextCompat.getDrawable(context, iconRes)
    // A width or height of 0 uses the drawable's intrinsic size; other values are dp, converted to
    // pixels.
    drawable?.setBounds(0, 0, if(width==0) drawable.intrinsicWidth else dpToPx(width), if(height==0) drawable.intrinsicHeight else dpToPx(height))
    if (gravity == Gravity.START && drawable != null) {
        spannableString.setSpan(CenteredImageSpan(drawable, ImageSpan.ALIGN_CENTER), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    if (gravity == Gravity.END && drawable != null) {
        // Example: "Hot %" has length 5, so the span covers [4, 5), the placeholder alone.
        spannableString.setSpan(CenteredImageSpan(drawable, ImageSpan.ALIGN_CENTER), spannableString.length - 1, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return spannableString
}
