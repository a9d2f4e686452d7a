/*
 * Renders a topic card in the circle list, with a hash-prefixed title, a description, a cover and
 * a follow toggle, and hides the divider on the last row. The builder reuses the square item
 * layout, and a private holder binds the nested topic_item_entity. The follow button calls the
 * topic favor action with the current state. On success it updates the icon and then writes the
 * flipped status back to the entity as 0 or 1. Tapping the row passes the topic id to the
 * navigator service.
 */
package cn.pelnevik.module.community.circle.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.community.res.CircleIds
import app.community.res.CircleLayouts
import core.app.community.circle.module.CircleDrawables
import app.community.tab.TextStyleConfig
import app.circle.module.CircleNavigator
import app.module.base.service.registry.CustomDataRegistry
import cn.pelnevik.lib.imageloader.ImageLoader
import cn.pelnevik.module.community.circle.entity.TopicItemEntity
import cn.pelnevik.module.community.circle.ui.holder.base.BaseCircleViewHolder
import cn.pelnevik.module.community.circle.ui.holder.base.BaseCircleViewHolderBuilder
import app.circle.holders.ViewUtils
import community.circle.favor.CircleFavorActions

class CircleTopicHolderBuilder(context: Context) : BaseCircleViewHolderBuilder(context) {

    private class CircleTopicViewHolder(itemView: View, context: Context) :
        BaseCircleViewHolder(itemView, context) {
        companion object {
            /**
             * 关注或取消关注话题
             */
            private fun onFollowClick(viewHolder: CircleTopicViewHolder, entity: TopicItemEntity, v: View) {
                // Sends topic_id together with the current isFollowed value; local state changes
                // only when onSuccess runs.
                CircleFavorActions.favorTopic(viewHolder.mContext, entity.topic_id, entity.isFollowed, object : CircleFavorActions.FavorListenerAdapter() {
                    override fun onSuccess() {
                        super.onSuccess()
                        viewHolder.updateFollowIcon(!entity.isFollowed)
                        // isFollowed still holds the old value here, so a followed topic (true)
                        // gets status 0 and an unfollowed one gets 1. The icon line above uses the
                        // same old value, negated.
                        entity.setFollow_status(if (entity.isFollowed) 0 else 1)
                    }
                });
            }
        }

        override fun onItemClick() {
            super.onItemClick()
            circleEntity?.let {
                it.topic_item_entity?.let {
                    // Rows with no topic_item_entity get only the base click handling.
                    CustomDataRegistry.getService(CircleNavigator::class.java).unfollowCircle(mContext, it.topic_id)
                }
            }
        }

        override fun onBindData() {
            circleEntity?.let { entity ->
                entity.topic_item_entity?.let { itemEntity ->
                    itemView.findViewById<TextView>(CircleIds.tvTitle).text =
                        "#${itemEntity.topic_title}"
                    itemView.findViewById<TextView>(CircleIds.tvDesc).text = itemEntity.desc
                    updateFollowIcon(itemEntity.isFollowed)
                    val config = CustomDataRegistry.getService(CircleNavigator::class.java)
                        .getCustomData()
                    // The same normalColor from the navigator's custom data is passed as both the
                    // placeholder and the error argument of the cover load.
                    val color = config.normalColor
                    ImageLoader.getInstance()
                        .loadWithSizeNoAnimation(
                            mContext, itemEntity.pic_url,
                            itemView.findViewById(CircleIds.ivCover),
                            color,
                            color
                        )
                    itemView.findViewById<ImageView>(CircleIds.ivFollow).setOnClickListener {
                        onFollowClick(this, itemEntity, it)
                    }
                }
            }

            // 最后一项不显示分割线
            adapterRef?.get()?.let { adapter ->
                ViewUtils.setVisible(
                    itemView.findViewById(CircleIds.divider),
                    adapterPosition < adapter.dataList.size - 1
                )
            }
        }

        private fun updateFollowIcon(followed: Boolean) {
            itemView.findViewById<ImageView>(CircleIds.ivFollow).setImageResource(
                if (followed) CircleDrawables.icFollowed else CircleDrawables.icFollow
            )
        }
    }

    override fun getLayoutId(): Int = CircleLayouts.itemCircleSquare

    override fun buildCircleViewHolder(parent: ViewGroup): BaseCircleViewHolder {
        val view = LayoutInflater.from(mContext).inflate(layoutId, parent, false)
        return CircleTopicViewHolder(view, mContext)
    }
}
