/*
 * Shows a string as a short Toast, with a JvmName-tagged wrapper for Java callers.
 */
package app.toast

import android.content.Context
import android.widget.Toast

fun String.showToast(context: Context) {
    Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastText")
fun showToast(text: String, context: Context) = text.showToast(context)
