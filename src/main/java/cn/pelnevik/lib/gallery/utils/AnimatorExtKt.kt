/*
 * Flips a view's rotation back to zero with a short ViewPropertyAnimator animation.
 */
package cn.pelnevik.lib.gallery.utils

import android.view.View

/**
 * Turns the view half a turn into its resting angle, clockwise when [up] and counter-clockwise
 * otherwise, so a freshly swapped arrow icon appears to flip into place.
 */
fun View.rotationAnimator(up: Boolean) {
    // Cancelling first makes a quick second call restart from ±180 rather than from mid-turn.
    animate().cancel()
    rotation = if (up) -180f else 180f
    animate()
        .rotation(0f)
        .setDuration(200)
        .start()
}
