/*
 * Turns a list of hot items into RecyclerView rows, inflating one row layout per holder and
 * letting each holder bind its own item.
 */
package cn.pelnevik.module.community.circle.ui.view.circleDetail.hotTopic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.community.res.CircleLayouts
import cn.pelnevik.module.community.circle.entity.CircleDetailTopHotContentItem

class HotTopicAdapter(private val context: Context) : RecyclerView.Adapter<HotTopicViewHolder>() {
    private val items: MutableList<CircleDetailTopHotContentItem> = mutableListOf()

    fun dataRefresh(data: MutableList<out CircleDetailTopHotContentItem>?) {
        // The incoming list is copied into items, so later changes to the caller's list do not
        // reach the adapter; a null list leaves the adapter empty.
        items.clear()
        data?.let {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: HotTopicViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotTopicViewHolder {
        // Inflated with the parent for its layout params but not attached, since RecyclerView
        // attaches the row itself.
        val view: View = LayoutInflater.from(context).inflate(CircleLayouts.itemCircleDetailHotTopic, parent, false)
        return HotTopicViewHolder(view)
    }
}
