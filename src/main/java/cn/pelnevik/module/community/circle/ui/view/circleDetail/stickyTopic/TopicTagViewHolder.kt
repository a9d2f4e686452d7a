/*
 * Binds a topic-tag cell: it shows the title with a leading #, so title Food becomes #Food, and on
 * click it passes the topic_id to the navigator handler's unfollowCircle.
 */
package cn.pelnevik.module.community.circle.ui.view.circleDetail.stickyTopic

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import app.module.base.service.registry.CustomDataRegistry
import app.community.res.CircleIds
import app.circle.module.CircleNavigator

class TopicTagViewHolder(itemView: View): TopicViewHolder(itemView) {
    @SuppressLint("SetTextI18n")
    override fun bindContent() {
        itemView.run {
            setTitleView(findViewById(CircleIds.titleText))
            // The listener captures this bound entity; when topic is null, no text or listener is
            // set.
            topic?.let{ topic->
                findViewById<TextView>(CircleIds.titleText).text = "#${topic.topic_title}"
                setOnClickListener {
                    CustomDataRegistry.handlerFor(CircleNavigator::class.java).unfollowCircle(context, topic.topic_id)
                }
            }
        }
    }

    override fun findTitleView() {
        setTitleView(itemView.findViewById(CircleIds.titleText))
    }

}
