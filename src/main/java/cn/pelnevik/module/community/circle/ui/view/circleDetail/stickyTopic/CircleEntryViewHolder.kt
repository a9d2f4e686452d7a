/*
 * Binds a circle-entry cell of the sticky grid. It tints the title with a color resource taken
 * from the navigator handler's TextStyleConfig, and on click it opens the bound topic's circleId
 * through that handler.
 */
package cn.pelnevik.module.community.circle.ui.view.circleDetail.stickyTopic

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.module.base.service.registry.CustomDataRegistry
import app.community.res.CircleIds
import app.community.tab.TextStyleConfig
import app.circle.module.CircleNavigator

class CircleEntryViewHolder(itemView: View): TopicViewHolder(itemView) {
    override fun bindContent() {
       itemView.run {
            val color = (CustomDataRegistry.handlerFor(CircleNavigator::class.java).customData as TextStyleConfig).shadowColor
            findViewById<TextView>(CircleIds.titleText).setTextColor(ContextCompat.getColor(context, color))
            setOnClickListener {
                // topic is read when the click happens, so the listener uses whichever entity was
                // bound last and does nothing if it is null.
                topic?.let {
                    CustomDataRegistry.handlerFor(CircleNavigator::class.java).openPost(context, it.circleId)
                }
            }
        }
    }

    override fun findTitleView() {
        setTitleView(itemView.findViewById(CircleIds.titleText))
    }
}
