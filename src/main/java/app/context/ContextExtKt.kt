/*
 * Kotlin extension shortcuts for reading colors and strings from a Context, plus top-level forms
 * whose JvmName lets Java callers reach them without clashing with the extension names.
 */
package app.context

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun Context.getColorCompat(@ColorRes id: Int) =
        ContextCompat.getColor(this, id)

fun Context.getStringRes(@StringRes id: Int): String {
    return getString(id)
}

@JvmName("getColorCompatOf")
fun getColorCompat(context: Context, @ColorRes id: Int): Int = context.getColorCompat(id)

@JvmName("getStringResOf")
fun getStringRes(context: Context, @StringRes id: Int): String = context.getStringRes(id)
