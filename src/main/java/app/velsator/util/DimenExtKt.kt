/*
 * Converts dp and sp to pixels and applies one visibility value to several views. The top-level
 * converters use the system display metrics, while the Context extension uses the metrics of that
 * context's resources. The Int dp form truncates its result toward zero, so 1.5 px becomes 1.
 */
package app.velsator.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View

/**
 *  兼容px和dp
 */

fun dpToPx(dp: Int): Int =
    TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()

fun spToPx(sp: Float): Float =
          TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics)

fun setVisibilityAll(visibilityId: Int, vararg views: View) {
    views.forEach {
        it.visibility = visibilityId
    }
}

@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)

@JvmName("floatSpToPx")
fun Float.spToPx(): Float = spToPx(this)

/** Dp to pixels at the context's own density. */
fun Context.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
