/*
 * A headless fragment that receives activity results for the file chooser and passes them to a
 * one-shot callback. Callers find or add it by TAG, set the callback, and then start an activity
 * from it.
 */
package cn.pelnevik.www.covermedia.ui.widget.webview

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment


class MediaInvisibleFragment : Fragment() {
    companion object {
        const val TAG = "MediaInvisibleFragment"
    }

    private var resultCallback:  ((Int, Int, Intent?) -> Unit)? = null

    private val viewCache = mutableMapOf<Int, View?>()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    private fun clearViews() {
        viewCache.clear()
    }

    fun setResultCallback(callback:  ((Int, Int, Intent?) -> Unit)?) {
        this.resultCallback = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultCallback?.invoke(requestCode, resultCode, data)
        // Cleared after one delivery, so a later result is not sent to an older request's
        // callback.
        resultCallback = null
    }

}
