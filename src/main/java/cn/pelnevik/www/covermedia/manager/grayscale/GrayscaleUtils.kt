/*
 * Provides the shared gray helpers: one sets or clears a zero-saturation layer paint on a view,
 * and one removes a view from a list of weak references.
 */
@file:JvmName("GrayscaleUtils")

package cn.pelnevik.www.covermedia.manager.grayscale

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import java.lang.ref.WeakReference

/**
 * Both branches put the view on a hardware layer. With grayscale false the paint carries no
 * filter, so the view draws in normal color but keeps the layer.
 */
fun applyGrayscale(view: View?, grayscale: Boolean) {
    if (view == null) return
    val paint = Paint().apply {
        if (grayscale) {
            val colorMatrix = ColorMatrix().apply {
                setSaturation(0f) // 将饱和度设置为0，即灰色
            }
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
    }
    // The layer paint's color filter applies to everything the view draws, children included, and
    // invalidate makes it redraw with the new paint.
    view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    view.invalidate()
}



/**
 * 删除指定的[View]
 * @param view 需要删除的[View]
 */
fun <T : WeakReference<View>> MutableList<T>.removeView(view: View) {
    val iterator = iterator()
    while (iterator.hasNext()) {
        val weakView = iterator.next().get()
        if (weakView == null) {
            iterator.remove()
            continue // 如果视图已被回收，从迭代器中删除该项
        }
        if (weakView == view) {
            iterator.remove()
            break
        }
    }
}
