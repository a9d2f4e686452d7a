/*
 * Handles ItemTouchHelper events: it passes drag moves and finished swipes to a DragSwipeListener
 * and draws the dragged or swiped row. Long-press drag and touch swipe follow the constructor
 * flags. dragFixPosition pins one adapter position and is -1 (none) by default. The pinned row
 * gets no movement flags, skips the drag and swipe styling, and cannot be a drop target, so with
 * it set to 0 a header row stays first.
 */
package cn.pelnevik.www.covermedia.brickrecyclerview

import android.graphics.Canvas

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import cn.pelnevik.lib.record.R
import cn.pelnevik.lib.common.utils.DensityUtils

class DragSwipeCallback(
    private val listener: DragSwipeListener,
    private val longPressDragEnabled: Boolean = false,
    private val swipeEnabled: Boolean = false
) : ItemTouchHelper.Callback() {
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
    }

    /**
     * Only START and END are reported, matching the swipe flags; BrickRecyclerView leaves both
     * callbacks at their empty defaults.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        when (direction) {
            ItemTouchHelper.START -> {
                listener.onItemSwipeStart(viewHolder.absoluteAdapterPosition)
            }
            ItemTouchHelper.END -> {
                listener.onItemSwipeEnd(viewHolder.absoluteAdapterPosition)
            }
        }
    }

    private var dragFixPosition = -1

    @JvmName("setDragFixPosition")
    fun setDragFixPosition(position: Int) {
        dragFixPosition = position
    }

    /**
     * Runs when a drag or swipe ends. It undoes the swipe's translation and transparent background
     * and sets a white background.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.apply {
            translationX = 0F
            setBackgroundResource(R.color.white)
        }
    }

    /**
     * Drag is allowed in all four directions and swipe toward start or end. The pinned row gets
     * zero flags, so the helper never selects it.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder.absoluteAdapterPosition == dragFixPosition) {
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0)
        }

        val dragFlags: Int =
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
        val swipeFlags: Int = ItemTouchHelper.START or ItemTouchHelper.END
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return swipeEnabled
    }

    override fun isLongPressDragEnabled(): Boolean {
        return longPressDragEnabled
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (viewHolder.absoluteAdapterPosition == dragFixPosition) {
            return
        }
        val itemView = viewHolder.itemView

        when (actionState) {
            ItemTouchHelper.ACTION_STATE_DRAG -> {
                super.onChildDraw(
                    canvas,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )

                // The row is raised 4dp while the finger holds it and drops back to 0 once it is
                // released and settling.
                viewHolder.itemView.translationZ =
                    DensityUtils.dpToPx(if (isCurrentlyActive) 4 else 0).toFloat()
            }
            ItemTouchHelper.ACTION_STATE_SWIPE -> {
                // During a swipe the background turns transparent and the row follows the finger
                // horizontally; clearView restores both.
                itemView.setBackgroundResource(R.color.transparent)
                val x = dX

                itemView.translationX = x
            }
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // The move is refused when either side is pinned, so no other row can be dropped onto the
        // fixed position.
        if (viewHolder.absoluteAdapterPosition == dragFixPosition
            || target.absoluteAdapterPosition == dragFixPosition
        ) {
            return false
        }
        listener.onItemMoved(
            viewHolder.absoluteAdapterPosition,
            target.absoluteAdapterPosition
        )
        // Returning true tells the helper the move was applied, so it keeps tracking the row from
        // its new position.
        return true
    }


}
