/*
 * Adapts a list of TopicItemEntity to the sticky grid, copying the items into its own list and
 * choosing a holder for each item from the entity's ownType.
 */
package cn.pelnevik.module.community.circle.ui.view.circleDetail.stickyTopic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.community.res.CircleLayouts
import cn.pelnevik.module.community.circle.entity.TopicItemEntity

class StickyTopicAdapter (private var context: Context?): RecyclerView.Adapter<TopicViewHolder>() {
    private val topics: MutableList<TopicItemEntity> = mutableListOf()

    /**
     * Replaces all items with a copy of list; null just clears them, and notifyDataSetChanged
     * makes every visible holder rebind.
     */
    fun dataRefresh(list: List<TopicItemEntity>?) {
        topics.clear()
        list?.let {
            topics.addAll(list)
        }
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return topics.size
    }

    override fun getItemViewType(position: Int): Int {
        return topics[position].ownType
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        holder.bind(topics[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        // Only ownType 0 gets the tag layout and TopicTagViewHolder; any other value, such as 1 or
        // -1, gets the circle-entry layout and CircleEntryViewHolder.
        return if(viewType == 0){
            val itemView = LayoutInflater.from(context).inflate(CircleLayouts.topicTagItemLayout, parent, false)
            TopicTagViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(context).inflate(CircleLayouts.circleEntryItemLayout, parent, false)
            CircleEntryViewHolder(itemView)
        }
    }

}
