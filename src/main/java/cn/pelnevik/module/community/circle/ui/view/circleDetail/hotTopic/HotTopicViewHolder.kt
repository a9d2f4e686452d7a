/*
 * Binds one hot item to a row: the title goes into the row's text view, and a tap opens a target
 * that the navigator service picks according to the item's type.
 */
package cn.pelnevik.module.community.circle.ui.view.circleDetail.hotTopic

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.module.base.service.registry.CustomDataRegistry
import app.community.res.CircleIds
import app.circle.module.CircleNavigator
import cn.pelnevik.module.community.circle.entity.CircleDetailTopHotContentItem

class HotTopicViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var item: CircleDetailTopHotContentItem? = null
    fun bind(item: CircleDetailTopHotContentItem?) {
        this.item = item
        // A null item is still stored, but the row keeps whatever text and click listener it had
        // before.
        item?.let {
            itemView.findViewById<TextView>(CircleIds.hotTopicTitle).text = it.title
            // The listener captures the item passed in here, not the item field.
            itemView.setOnClickListener { v: View? -> handleItemClick(it) }
        }
    }

    /**
     * 判断跳转 话题/动态/新闻
     */
    private fun handleItemClick(item: CircleDetailTopHotContentItem) {
        val itemType = item.type
        // Type 1 passes topic_id to unfollowCircle, type 2 passes dynamic_id to followCircle, and
        // type 3 opens the news detail only when news is present; any other type makes the tap do
        // nothing.
        when (itemType) {
            1 -> {
                // 话题
                CustomDataRegistry.getService(CircleNavigator::class.java).unfollowCircle(
                    itemView.context, item.topic_id
                )
            }
            2 -> {
                // 动态
                CustomDataRegistry.getService(CircleNavigator::class.java).followCircle(
                    itemView.context, item.dynamic_id
                )
            }
            3 -> {
                // 新闻
                val bean = item.news
                bean?.let {
                    CustomDataRegistry.getService(CircleNavigator::class.java).goNewsDetailPage(
                        itemView.context, bean.news_id,
                        bean.flag
                    )
                }
            }
        }
    }
}
