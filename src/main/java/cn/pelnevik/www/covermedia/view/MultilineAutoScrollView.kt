/*
 * Stacks one row per adapter item vertically, each with a prefix icon and a
 * MultilineAutoScrollText, and keeps their slides in step. Rows restart together after a 1.5 s
 * delay. ScrollTracker waits until every started text has ended its horizontal slide, and
 * runAfterTranslation then slides all texts to their next strings. TranslationCounter restarts the
 * rows once total of them have finished. total counts only rows whose text list held strings at
 * bind time.
 */
package cn.pelnevik.www.covermedia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bingtuan.android.app.R
import kotlin.jvm.internal.Ref

class MultilineAutoScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayoutCompat(context, attrs) {

    // 适配器接口
    interface Adapter {
        // 创建单条文字项视图
        fun createItemView(context: Context, parent: ViewGroup): View

        // 获取数据总数
        fun getItemCount(): Int

        // 根据position绑定数据到MultilineAutoScrollText
        fun bindText(position: Int, textView: MultilineAutoScrollText)

        // 获取MultilineAutoScrollText在布局中的ID
        fun getTextViewId(): Int

        // 前缀图标的资源ID
        fun getPrefixImageRes(): Int

    }


    // 数据源适配器，设置非空值时重建子View
    var adapter: Adapter? = null
        set(value) {
            // Assigning null keeps the current rows; any other adapter rebuilds them at once.
            field = value
            value?.let { rebuildChildren() }
        }


    // 当前已添加的子View列表（用于复用）
    private var childViews = mutableListOf<View>()

    var currentPosition = 0

    var total = 0

    companion object {

        /**
         * Restarts every row's text, which begins a new cycle at that text's position.
         */
        private fun restartTexts(view: MultilineAutoScrollView) {
            view.adapter?.let { adapter ->
                view.childViews.map {
                    val textView = it.findViewById<View>(adapter.getTextViewId())
                    if (textView is MultilineAutoScrollText) {
                        textView.restart()
                    }
                }
            }
        }
    }

    private val scrollListener = ScrollTracker(this)

    /**
     * Hash codes of texts whose horizontal slide has started and not yet ended; an empty set means
     * all rows are ready to slide up.
     */
    val beginCount = HashSet<Int>()

    init {
        initLayout()
    }


    private fun rebuildChildren() {
        adapter?.run {
            val newItemCount = getItemCount()
            // A new adapter replaces the rows of the one before, with their count of texts.
            removeAllViews()
            childViews.clear()
            total = 0
            // The rows were just removed, so this is zero and the branch runs whenever the adapter
            // has items. During the loop childCount equals index, so each pass creates a new row.
            val existingCount = childCount

            // 动态添加或复用子View
            if (existingCount < newItemCount) {
                removeAllViews()
                for (index in 0 until newItemCount) {
                    val needCreate = childCount < newItemCount
                    val childView = if (needCreate) {
                        createItemView(context, this@MultilineAutoScrollView)
                    } else {
                        getChildAt(index)
                    }
                    if (needCreate) {
                        childViews.add(childView)
                        addView(childView)
                    }
                    //绑定数据
                    currentPosition = index
                    // Each row layout must contain an ImageView with id tv_prefix and a view with
                    // the adapter's text id, or these lookups fail.
                    val currentIv = childView.findViewById<ImageView>(
                        R.id.tv_prefix
                    )
                    val prefixIv = getPrefixImageRes()
                    currentIv.setImageResource(prefixIv)
                    val textView = childView.findViewById<MultilineAutoScrollText>(
                        getTextViewId()
                    )
                    // bindText must fill the text list here, because both the listener assignment
                    // and the total count below depend on it.
                    bindText(currentPosition, textView)
                    //需要滚动文字只有有文字的文本框,
                    textView.textScrollListener = this@MultilineAutoScrollView.scrollListener
                    if (textView.hasText()) {
                        total += 1
                    }

                }
            }

        }
        // 重置滚动位置并触发第一次滚动
        restartAfterDelay()
    }

    fun runAfterTranslation(callback: () -> Unit) {
        // Each call uses a fresh counter, so every translation round counts from zero up to total
        // before callback runs.
        val listener = TranslationCounter(Ref.IntRef(), this, callback)
        adapter?.run {
            childViews.map {
                val textV = it.findViewById<View>(getTextViewId())
                if (textV is MultilineAutoScrollText) {
                    //开始滚动
                    textV.startScroll()
                    textV.translationListener = listener
                }
            }
        }
    }

    /**
     * Pauses each row's horizontal slide at its current offset; resumeAllTexts continues from
     * there.
     */
    fun stopAllTexts() {
        adapter?.run {
            childViews.map {
                val textV = it.findViewById<View>(getTextViewId())
                if (textV is MultilineAutoScrollText) {
                    textV.stopScroll()
                }
            }
        }
    }

    fun resumeAllTexts() {
        adapter?.run {
            childViews.map {
                val textV = it.findViewById<View>(getTextViewId())
                if (textV is MultilineAutoScrollText) {
                    textV.resumeScroll()
                }
            }
        }
    }

    fun getTotalCount(): Int {
        return total
    }

    private fun initLayout() {
        orientation = LinearLayoutCompat.VERTICAL
        childViews.clear() // 初始化时清空
    }


    fun restartAfterDelay() {
        postDelayed({ restartTexts(this) }, 1500L)
    }

    /**
     * 设置子数据
     */
    fun setChildData(dataList: List<List<String>>) {
        // Only rows built by the adapter are touched: row i gets dataList[i], and rows beyond
        // dataList are left empty. total is not recomputed here.
        adapter?.run {
            childViews.forEachIndexed { index, it ->
                val textV = it.findViewById<MultilineAutoScrollText>(getTextViewId())
                // Every child receives only the list at its own position.
                textV.textList.clear()
                dataList.getOrNull(index)?.let { list ->
                    textV.textList.addAll(list)
                }
            }
        }
    }
}
