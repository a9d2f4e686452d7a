/*
 * Click listener that forwards a click only if at least 500 ms have passed since the last
 * forwarded one.
 */
package app.view

import android.view.View

class ThrottledClickListener(
        private val listener: (View) -> Unit) : View.OnClickListener {

    private var lastClickTime: Long = 0
    private val intervalMillis: Double = 500.0

    override fun onClick(v: View) {
        // Zero marks that no click has come yet, so the first click always goes through.
        if (lastClickTime > 0 && Math.abs(System.currentTimeMillis() - lastClickTime) < intervalMillis) {
            return
        }
        lastClickTime = System.currentTimeMillis()

        listener(v)
    }

}
