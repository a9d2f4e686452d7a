/*
 * Shows a vertical list of hot items in a RecyclerView and hides itself when there is nothing to
 * list. The layout and the list are set up once in the constructor. After that, setData hands each
 * new list to the single, lazily created HotTopicAdapter, which keeps its own copy for display.
 */
package cn.pelnevik.module.community.circle.ui.view.circleDetail.hotTopic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.res.CircleIds
import app.community.res.CircleLayouts
import app.circle.holders.ViewUtils
import cn.pelnevik.lib.common.utils.ListUtils
import cn.pelnevik.module.community.circle.entity.CircleDetailTopHotContentItem

open class CircleDetailHotTopicView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    val viewCache = mutableMapOf<Int, View?>()

    /**
     * Must be assigned in setupView before the adapter is first read, because the lazy adapter is
     * built from this field; reading it any earlier throws.
     */
    private lateinit var context: Context
    private val mAdapterLazy: HotTopicAdapter by lazy { HotTopicAdapter(this.context) }

    init {
        setupView(context)
    }

    private fun setupView(context: Context) {
        this.context = context
        inflate(context, CircleLayouts.circleDetailHotTopic, this)

        val layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        findCachedView<RecyclerView>(CircleIds.hotTopicRecycler).apply {
            adapter = getMAdapterCircleDetailTop()
            setLayoutManager(layoutManager)
            itemAnimator = DefaultItemAnimator()
        }
    }

    private fun getMAdapterCircleDetailTop(): HotTopicAdapter = mAdapterLazy

    // 按 id 查找子 View，找到后缓存
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }


    fun setData(dates: MutableList<CircleDetailTopHotContentItem>?) {
        // A null or empty list only hides the view, and the adapter keeps the rows it already had.
        if (ListUtils.isNullOrEmpty(dates)) {
            ViewUtils.hide(this)
            return
        }
        ViewUtils.show(this)
        getMAdapterCircleDetailTop().dataRefresh(dates)
    }
}
