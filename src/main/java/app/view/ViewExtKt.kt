/*
 * View helpers that toggle between VISIBLE and GONE, writing visibility only when it differs, and
 * attach a click listener that either calls the lambda directly or goes through a 500 ms
 * ThrottledClickListener.
 */
package app.view

import android.view.View

fun View.show() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

fun View.hide() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

fun View.visible(visible: Boolean) {
    if (visible) show() else hide()
}

fun View.setDebouncedClickListener(debounced:Boolean = false, listener: () -> Unit) {
    if (debounced)
        setOnClickListener { invokeClickFunction(listener, it) }
    else
        setOnClickListener(
                ThrottledClickListener {
                    listener()
                }
        )
}

private fun invokeClickFunction(function: () -> Unit, view: View) {
    function()
}
