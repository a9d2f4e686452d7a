/*
 * Subclass of NewsListRecyclerAdapter that passes both constructor arguments up. Its onItemClick
 * override only forwards to the base behaviour.
 */
package cn.pelnevik.www.covermedia.adapter

import android.view.View
import cn.pelnevik.www.covermedia.callback.ShareCallback
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView

open class ShareNewsListAdapter(superRecyclerView: SuperRecyclerView, share: ShareCallback) : NewsListRecyclerAdapter(superRecyclerView, share) {
    override fun onItemClick(view: View?, holder: Int) {
        super.onItemClick(view, holder)
    }
}
