/*
 * Wraps a RecyclerView in a pull-to-refresh layout with an empty/error view and a fading update
 * hint, all from one inflated binding. Callers set an adapter and a refresh listener. After each
 * fetch they pass the page to onDataLoaded with the flag the listener received. That call replaces
 * or appends to the adapter's list and ends the refresh or load-more, marking no more data when a
 * page is shorter than pageSize. One ItemTouchHelper and DragSwipeCallback built in init are
 * shared with the adapter and its holders, and the callback reports moves back to onItemMoved.
 */
package cn.pelnevik.www.covermedia.brickrecyclerview

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import cn.pelnevik.www.covermedia.FMApplication
import cn.pelnevik.www.covermedia.databinding.LayoutBrickRecyclerViewBinding
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView
import cn.pelnevik.lib.common.utils.DensityUtils
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils
import cn.pelnevik.lib.views.utils.ThemeUtils
import cn.pelnevik.www.covermedia.decoration2.TopSpacingDecoration

import cn.pelnevik.lib.imageloader.ImageEffects
import cn.pelnevik.lib.imageloader.ImageLoader

import com.bingtuan.android.app.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.util.Collections

class BrickRecyclerView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), DragSwipeListener {

    private var binding = LayoutBrickRecyclerViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * scrollToPosition reads this field, not the RecyclerView's own manager, and scrolls only
     * while the field holds a LinearLayoutManager.
     */
    var layoutManager: RecyclerView.LayoutManager? = null

    /**
     * 每页获取数量，不足则不进行加载更多
     */
    var pageSize: Int = 15

    /**
     * 需要刷新的操作时显示刷新框
     */
    var showRefreshHint: Boolean = false

    /**
     * 没有内容时的提示文字
     */
    var emptyHint = "暂无数据"

    var emptyImageResId: Int = R.mipmap.ic_clue_list_empty

    /**
     * 刷新完成提示文字
     */
    var refreshHintText: String = "刷新完成"

    /**
     * Both are created once in init and given to each adapter assigned later, which passes them on
     * to its BrickViewHolders.
     */
    private var dragCallback: DragSwipeCallback? = null
    private var itemTouchHelper: ItemTouchHelper? = null

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        initSmartRefreshLayout()


        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        // Long-press drag and touch swipe are both off, so a drag or swipe starts only through the
        // helper's startDrag or startSwipe; the helper is handed down to the holders for this.
        dragCallback = DragSwipeCallback(this, false, false)

        itemTouchHelper = ItemTouchHelper(dragCallback!!)
        itemTouchHelper?.attachToRecyclerView(binding.recyclerView)

        setupEmptyView()

        setupHooks()
    }

    private fun setupHooks() {

    }

    private fun setupEmptyView() {
        // The casts assume the image and text sit directly in a LinearLayout; any other parent
        // type throws ClassCastException. The image becomes a 100dp square with the text 10dp
        // below it.
        binding.emptyView.emptyImage.layoutParams.apply {
            (this as LinearLayout.LayoutParams).width = DensityUtils.dpToPx(100)
            (this as LinearLayout.LayoutParams).height = DensityUtils.dpToPx(100)
        }
        binding.emptyView.emptyText.layoutParams.apply {
            (this as LinearLayout.LayoutParams).topMargin =
                DensityUtils.dpToPx(10)
        }
        // emptyHint is read once here; later changes reach the view only through showEmpty's
        // default argument.
        binding.emptyView.setEmptyHint(emptyHint)
        binding.emptyView.setEmptyImageIcon(R.mipmap.ic_clue_list_empty)
        binding.emptyView.setRetryBtnText(cn.pelnevik.lib.record.R.string.text_retry)
        // Retry calls autoRefresh, which reaches the registered listener as a refresh (true).
        binding.emptyView.setRetryButtonListener { autoRefresh() }
    }

    private fun initSmartRefreshLayout() {
        binding.smartRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setEnableFooterFollowWhenNoMoreData(true)
            setDragRate(0.7F)
            setEnableOverScrollDrag(false)
            setDisableContentWhenRefresh(false)
            setDisableContentWhenLoading(false)
            setRefreshHeader(com.scwang.smart.refresh.header.ClassicsHeader(context).setAccentColorId(R.color.service_span_color))
            // This is a class-level field of ClassicsFooter, so the text set here is shared by
            // other footers of that class in the process.
            com.scwang.smart.refresh.footer.ClassicsFooter.REFRESH_FOOTER_NOTHING = "已经到底了~"
            setRefreshFooter(com.scwang.smart.refresh.footer.ClassicsFooter(context).setAccentColor(Color.parseColor("#CCCCCC")))
        }
    }

    var adapter: BrickAdapter<T>? = null
        set(value) {
            // Setting an adapter also gives it the shared helper and callback. Setting null
            // detaches the RecyclerView's adapter and leaves the old adapter's references as they
            // were.
            field = value
            binding.recyclerView.adapter = value
            value?.itemTouchHelper = itemTouchHelper
            value?.dragCallback = dragCallback
        }

    /**
     * Shows the retry button with the network error text and image, and empties the adapter's list
     * so no rows remain while the error shows.
     */
    private fun showNetworkError() {
        binding.emptyView.apply {
            visibility = View.VISIBLE
            setRetryButtonVisible(View.VISIBLE)
            setEmptyHint(context.getString(R.string.public_topic_network_error))
            setEmptyImageIcon(R.mipmap.lib_ic_no_network)
            adapter?.dataList?.clear()
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * BrickRecyclerView reads, swaps, appends to and replaces dataList directly, so rows must be
     * bound from this list.
     */
    abstract class BrickAdapter<T>(var dataList: MutableList<T>) :
        RecyclerView.Adapter<ButterKnifeViewHolder>() {
        var itemTouchHelper: ItemTouchHelper? = null
        var dragCallback: DragSwipeCallback? = null

        override fun getItemCount(): Int {
            return dataList.size
        }

        /**
         * Override hook that fires on every row click, after the listener from
         * setOnItemClickListener.
         */
        open fun onItemClick(itemView: View, item: T, position: Int) {
        }

        private var onItemClickListener: ((view: View, item: T, position: Int) -> Unit)? = null

        fun setOnItemClickListener(listener: (view: View, item: T, position: Int) -> Unit) {
            this.onItemClickListener = listener
        }

        /**
         * A subclass that overrides this must call super, or its rows get neither the drag objects
         * nor click handling.
         */
        override fun onBindViewHolder(holder: ButterKnifeViewHolder, position: Int) {
            if (holder is BrickViewHolder<*>) {
                holder.apply {
                    itemTouchHelper = this@BrickAdapter.itemTouchHelper
                    dragCallback = this@BrickAdapter.dragCallback
                }
            }
            // The position is read at click time, so rows moved without a rebind report their
            // current position and item.
            holder.itemView.setOnClickListener {
                val currentPosition = holder.adapterPosition
                // NO_POSITION means the holder has been removed or is awaiting layout, so the
                // click is dropped instead of indexing dataList with -1.
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClickListener?.invoke(
                    holder.itemView,
                    dataList[currentPosition],
                    currentPosition
                )
                onItemClick(holder.itemView, dataList[currentPosition], currentPosition)
            }
        }

    }

    abstract class BrickViewHolder<T : ViewBinding>(val binding: T) :
        ButterKnifeViewHolder(binding.root) {
        val context: Context = binding.root.context

        var itemTouchHelper: ItemTouchHelper? = null
        var dragCallback: DragSwipeCallback? = null
    }

    /**
     * Called from DragSwipeCallback.onMove. It swaps the two entries in the adapter's list, then
     * notifies the adapter of the move so the rows animate.
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        if (adapter?.dataList.isNullOrEmpty()) {
            return
        }

        // A target equal to the list size is one past the last index and would make
        // Collections.swap throw, so it is ignored. Example: with 5 items, a move to 5 does
        // nothing.
        if (adapter?.dataList is List<*> && toPosition == adapter?.dataList?.size) {
            return
        }

        Collections.swap(adapter?.dataList, fromPosition, toPosition)

        adapter?.notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * @param noMoreData 是否已经加载所有数据
     */
    fun setNoMoreData(noMoreData: Boolean) {
        // With no more data, the refresh is finished and load-more marked as having no more; the
        // next successful refresh turns it on again.
        if (noMoreData) {
            binding.smartRefreshLayout.finishRefreshWithNoMoreData()
        } else {
            // False only ends a running load-more as unsuccessful and leaves the refresh state as
            // it is.
            finishLoadMore(false)
        }
    }

    /**
     * 刷新数据项
     * @param refresh 是否是刷新操作
     */
    fun onDataLoaded(refresh: Boolean, datalist: MutableList<T>?) {
        // Example with pageSize 15: a refresh of 10 items ends with no more data, and a refresh of
        // 15 keeps load-more on. A load-more of 0 or 7 items stops paging, while 15 items lets it
        // continue.
        if (refresh) {
            // A null or empty refresh shows the empty or network-error view and clears the rows
            // from the previous load.
            if (datalist.isNullOrEmpty()) {
                showEmpty()
                binding.smartRefreshLayout.finishRefreshWithNoMoreData()
                adapter?.dataList?.clear()
                adapter?.notifyDataSetChanged()
            } else {
                hideEmptyView()
                // The adapter keeps the caller's list object itself, so later load-more pages are
                // added to that same list.
                adapter?.dataList = datalist
                adapter?.notifyDataSetChanged()

                if (datalist.size < pageSize) {
                    binding.smartRefreshLayout.finishRefreshWithNoMoreData()
                } else {
                    binding.smartRefreshLayout.finishRefresh(true)
                }

                if (showRefreshHint) {
                    showUpdateHint(datalist.size)
                }
            }
        } else {
            if (!datalist.isNullOrEmpty()) {
                adapter?.dataList?.addAll(datalist)
                adapter?.notifyDataSetChanged()
            }
            if (datalist.isNullOrEmpty() || (!datalist.isNullOrEmpty() && datalist.size < pageSize)) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.smartRefreshLayout.finishLoadMore(true)
            }
        }
    }


    fun finishLoadMore(success: Boolean) {
        binding.smartRefreshLayout.finishLoadMore(success)
    }

    fun getEmptyLayout(): EmptyMessageView {
        return binding.emptyView
    }

    fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    val refreshLayout: SmartRefreshLayout
        get() = binding.smartRefreshLayout

    fun setLoadMoreEnabled(enable: Boolean) {
        binding.smartRefreshLayout.setEnableLoadMore(enable)
    }

    fun hideEmptyView() {
        binding.emptyView.visibility = View.GONE
    }

    fun scrollToPosition(position: Int) {
        // An offset of 0 puts the item's top at the list's top edge.
        layoutManager.let {
            if (it is LinearLayoutManager) {
                it.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    fun autoRefresh() {
        binding.smartRefreshLayout.autoRefresh()
    }

    fun addDivider(dividerSize: Int) {
        binding.recyclerView.addItemDecoration(TopSpacingDecoration(context, dividerSize))
    }

    /**
     * 网络正常显示empty view，没有网络显示network error
     */
    fun showEmpty(hint: String = emptyHint, @DrawableRes imageResId: Int = emptyImageResId) {
        // Without a network the error view is shown instead, which also shows retry and clears the
        // list.
        if (!NetworkUtils.isNetworkAvailable(FMApplication.getInstance())) {
            showNetworkError()
            return
        }
        binding.emptyView.apply {
            visibility = View.VISIBLE
            setEmptyHint(hint)
            setEmptyImageIcon(imageResId)
            // Unlike the error and refresh-empty states, a plain empty state has no retry button.
            setRetryButtonVisible(View.GONE)
        }
    }

    /**
     * 刷新空
     */
    fun showRefreshEmpty(hint: String?) {

        // Like showEmpty, but with a retry button and the refresh image, and it clears the
        // adapter's list.
        if (!NetworkUtils.isNetworkAvailable(FMApplication.getInstance())) {
            showNetworkError()
            return
        }

        binding.emptyView.apply {
            visibility = View.VISIBLE
            setRetryButtonVisible(View.VISIBLE)
            setEmptyHint(hint)
            setRefreshImage (R.mipmap.ic_empty_refresh)
            adapter?.dataList?.clear()
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Maps both events onto one callback: true for pull-to-refresh and false for load-more, the
     * same flag onDataLoaded expects back.
     */
    class RefreshListener(private val callback: (Boolean) -> Unit) : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            callback.invoke(true)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            callback.invoke(false)
        }
    }

    fun setOnRefreshListener(onRefresh: (Boolean) -> Unit) {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(RefreshListener(onRefresh))
    }

    @JvmName("setDragFixPosition")
    fun setDragFixPosition(position: Int) {
        // Pins one adapter position so it can't be dragged, swiped or used as a drop target.
        dragCallback?.setDragFixPosition(position)
    }

    /**
     * Shows the bar at full opacity, holds it for 1500 ms, fades it out over 300 ms, then hides
     * it.
     */
    fun showUpdateHint(count: Int) {
        binding.llHint.setBackgroundColor(
            ImageEffects.toGrayscaleColor(
                Color.parseColor("#e6fff5f5"),
                ImageLoader.getInstance().isBlurEnabled
            )
        )
        binding.tvHint.setTextColor(
            ImageEffects.toGrayscaleColor(
                ThemeUtils.getAttrColor(context, R.attr.r1),
                ImageLoader.getInstance().isBlurEnabled
            )
        )
        // A positive count shows the count-based text; zero or a negative count shows the
        // nothing-new text.
        binding.tvHint.text = if (count > 0) context.getString(
            R.string.cloud_question_update_hint,
            count
        ) else context.getString(R.string.update_nothing_new)
        binding.llHint.apply {
            if (this.animation != null && !this.animation.hasEnded()) {
                this.animation.cancel()
                visibility = View.GONE
            }
        }
        binding.llHint.apply {
            alpha = 1F
            visibility = View.VISIBLE
            animate().alpha(0F)
                .setDuration(300)
                .setStartDelay(1500)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.llHint.visibility = View.GONE
                        binding.llHint.clearAnimation()
                    }

                    // A cancel hides the bar the same way as a normal end, so a stopped fade does
                    // not leave it half visible.
                    override fun onAnimationCancel(animation: Animator) {
                        binding.llHint.visibility = View.GONE
                        binding.llHint.clearAnimation()
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                })
                .start()
        }
    }

}
