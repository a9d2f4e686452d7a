/*
 * Base holder for the sticky grid. bind stores the entity, lets the subclass fill the cell and
 * name its title view, then sets the title's margins by grid column.
 */
package cn.pelnevik.module.community.circle.ui.view.circleDetail.stickyTopic

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.module.community.circle.CircleDimens
import cn.pelnevik.module.community.circle.entity.TopicItemEntity

abstract class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var currentTopic: TopicItemEntity? = null
    private var titleView: TextView? = null
    protected val topic: TopicItemEntity?
        get() = currentTopic

    protected fun setTitleView(view: TextView?) {
        this.titleView = view
    }

    abstract fun bindContent()
    abstract fun findTitleView()

    fun bind(entity: TopicItemEntity?) {
        this.currentTopic = entity
        // findTitleView runs after bindContent, so the title view it sets is the one whose margins
        // change below.
        bindContent()
        findTitleView()
        titleView?.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            // With two grid columns, position parity picks the side: position 4 is in the left
            // column and gets a margin only at its end, while position 3 is in the right column
            // and gets a margin only at its start.
            if (adapterPosition % 2 == 0) {//偶数
                params.marginStart = 0
                params.marginEnd = itemView.resources.getDimensionPixelSize(CircleDimens.margin)
            } else {
                params.marginStart = itemView.resources.getDimensionPixelSize(CircleDimens.margin)
                params.marginEnd = 0
            }
            it.layoutParams = params
        }
    }
}
