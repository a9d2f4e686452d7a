/*
 * Adds spacing around the cells of a grid with spanCount columns so that every gap between columns
 * comes out the same width. With includeEdge, the outer left and right edges also get the full
 * spacing. The first row gets top spacing, and every item gets bottom spacing.
 */
package cn.pelnevik.lib.gallery.ui.grid

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 列表间距样式
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position: Int = parent.getChildAdapterPosition(view)
        // The column comes from the adapter position, so each item is assumed to take one span.
        // With spanCount 3, spacing 30 and includeEdge, left/right are 30/10, 20/20, 10/30;
        // without edges they are 0/20, 10/10, 20/0, and each inner gap is 30 either way.
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) {
                outRect.top = spacing
            }
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position < spanCount) {
                outRect.top = spacing
            }
        }
        outRect.bottom = spacing
    }
}
