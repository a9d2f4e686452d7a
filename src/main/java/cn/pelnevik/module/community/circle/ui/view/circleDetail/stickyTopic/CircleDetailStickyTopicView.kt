/*
 * Shows a two-column grid of sticky topics, or hides itself when there are none. The constructor
 * inflates the layout and puts a lazily built StickyTopicAdapter and a vertical two-span
 * GridLayoutManager on the cached recycler. setData then shows the view and hands the list to that
 * adapter, which picks a holder type for each item.
 */
package cn.pelnevik.module.community.circle.ui.view.circleDetail.stickyTopic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.res.CircleIds
import app.community.res.CircleLayouts
import app.view.hide
import app.view.show
import app.view.visible
import cn.pelnevik.lib.common.utils.ListUtils
import cn.pelnevik.module.community.circle.entity.TopicItemEntity

class CircleDetailStickyTopicView : ConstraintLayout {
    /**
     * Holds only ids whose lookup succeeded; a miss is not stored, so it is searched again on the
     * next call.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    private var mContext: Context? = null

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        init(context)
    }
    private fun init(context: Context) {
        // Must be set before adapter is first read two lines below, since the lazy block passes
        // mContext to the adapter.
        this.mContext = context
        inflate(context, CircleLayouts.stickyTopicLayout, this)
        val stickyRecycler = findViewCached(CircleIds.stickyRecycler) as RecyclerView
        stickyRecycler.adapter = adapter
        val layoutManager = GridLayoutManager(this.mContext, 2, GridLayoutManager.VERTICAL, false)
        stickyRecycler.layoutManager = layoutManager
    }

    private val adapter: StickyTopicAdapter by lazy {
        StickyTopicAdapter(this.mContext)
    }

    // 查找子 View，找到后缓存
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    fun setEmptyViewVisible(visible: Boolean) {
        (findViewCached(CircleIds.emptyView) as TextView).visible(visible)
    }

    fun setData(data: List<TopicItemEntity>) {
        // Null or empty input hides the view and returns without touching the adapter, so its
        // previous items stay while hidden.
        if(ListUtils.isNullOrEmpty(data)){
            this.hide()
            return
        }
        this.show()
        adapter.dataRefresh(data)
    }
}
