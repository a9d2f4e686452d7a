/*
 * Reads the screen size in pixels from the system display metrics, so no Context is needed.
 */
package app.screen

import android.content.res.Resources

class ScreenSize {

    companion object {

        fun getScreenWidth(): Int {
            return Resources.getSystem().displayMetrics.widthPixels
        }

        fun getScreenHeight(): Int {
            return Resources.getSystem().displayMetrics.heightPixels
        }
    }
}
