/*
 * Passes each text's horizontal-slide events to its container, so the upward slide begins only
 * when the last started text ends.
 */
package cn.pelnevik.www.covermedia.view

import android.util.Log

class ScrollTracker(private val scrollView: MultilineAutoScrollView) :
    MultilineAutoScrollText.TextScrollListener {
    override fun onScrollStart(view: MultilineAutoScrollText) {
        view.hashCode()
        scrollView.beginCount.add(view.hashCode())
    }

    override fun onScrollEnd(view: MultilineAutoScrollText) {
        Log.d("time", System.currentTimeMillis().toString())
        scrollView.run {
            beginCount.remove(view.hashCode())
            // The last text to end triggers the upward slide, followed by a delayed restart.
            if (beginCount.isEmpty()) {
                runAfterTranslation { this.restartAfterDelay() }
            }
        }
    }

}
