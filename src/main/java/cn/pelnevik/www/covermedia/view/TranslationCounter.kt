/*
 * Counts finished upward slides in a shared counter and calls onAllEnded once the count equals the
 * container's total.
 */
package cn.pelnevik.www.covermedia.view

import android.widget.TextView
import kotlin.jvm.internal.Ref

class TranslationCounter(
    private val counter: Ref.IntRef,
    private val container: MultilineAutoScrollView,
    private val onAllEnded: () -> Unit
) : MultilineAutoScrollText.TranslationListener {
    override fun onTranslationEnd(view: TextView) {
        counter.element++
        if (counter.element == container.getTotalCount()) {
            onAllEnded()
        }
    }
}
