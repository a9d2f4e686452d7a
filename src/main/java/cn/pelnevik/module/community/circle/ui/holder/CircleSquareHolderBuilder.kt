/*
 * Renders a circle card with a title, a description, a cover image and a follow toggle, and opens
 * the circle when the row is tapped. The builder inflates the square item layout and hands it to a
 * private view holder, which binds from the nested circle_item_entity. The follow button calls the
 * favor action with the current status. On success it swaps the icon and flips the entity's flag
 * in place, so the next bind shows the new state.
 */
package cn.pelnevik.module.community.circle.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.community.res.CircleColors
import app.community.res.CircleIds
import app.community.res.CircleLayouts
import app.community.tab.TextStyleConfig
import app.circle.module.CircleNavigator
import app.module.base.service.registry.CustomDataRegistry
import cn.pelnevik.lib.imageloader.ImageLoader
import cn.pelnevik.module.community.circle.entity.CircleItemEntity
import cn.pelnevik.module.community.circle.ui.holder.base.BaseCircleViewHolder
import cn.pelnevik.module.community.circle.ui.holder.base.BaseCircleViewHolderBuilder
import community.circle.favor.CircleFavorActions

open class CircleSquareHolderBuilder(context: Context) : BaseCircleViewHolderBuilder(context) {

    private class CircleSquareViewHolder(itemView: View, context: Context) :
        BaseCircleViewHolder(itemView, context) {

        companion object {
            /**
             * 加入或退出圈子
             */
            private fun onFollowClick(viewHolder: CircleSquareViewHolder, entity: CircleItemEntity, v: View) {
                // Passes the current isFollow_status so the action knows whether to join or leave;
                // nothing changes locally unless onSuccess runs.
                CircleFavorActions.favorCircle(viewHolder.mContext, entity, entity.isFollow_status, object : CircleFavorActions.FavorListenerAdapter() {
                    override fun onSuccess() {
                        super.onSuccess()
                        // The icon is set from the negated flag before the flag is flipped, so
                        // swapping these two lines would need the negation removed. For example,
                        // false first yields the followed icon and then the flag becomes true.
                        viewHolder.updateFollowIcon(!entity.isFollow_status)
                        entity.isFollow_status = !entity.isFollow_status
                    }
                })
            }
        }

        override fun onItemClick() {
            super.onItemClick()
            circleEntity?.let {
                it.circle_item_entity?.let {
                    // Opens the circle by its id through the navigator service taken from
                    // CustomDataRegistry; rows without circle_item_entity get only the base click
                    // handling.
                    CustomDataRegistry.getService(CircleNavigator::class.java).openCircle(mContext, it.id)
                }
            }
        }

        override fun onBindData() {
            circleEntity?.let { entity ->
                entity.circle_item_entity?.let { itemEntity ->
                    itemView.findViewById<TextView>(CircleIds.tvTitle).text = itemEntity.title
                    itemView.findViewById<TextView>(CircleIds.tvDesc).text = itemEntity.desc
                    updateFollowIcon(itemEntity.isFollow_status)
                    ImageLoader.getInstance().loadWithSizeNoAnimation(
                        mContext, itemEntity.pic_url,
                        itemView.findViewById(CircleIds.ivCover), CircleColors.coverPlaceholder, CircleColors.coverError
                    )
                    // The listener is set again on each bind so that a recycled row acts on the
                    // entity it shows now, not on an earlier one.
                    itemView.findViewById<ImageView>(CircleIds.ivFollow).setOnClickListener {
                        onFollowClick(this, itemEntity, it)
                    }
                }
            }
            updateDividerVisibility()
        }

        /**
         * Uses followResId when not followed and cancelResId when followed, both read from the
         * navigator service's custom data on every call.
         */
        private fun updateFollowIcon(followed: Boolean) {
            val config = CustomDataRegistry.getService(CircleNavigator::class.java)
                .getCustomData()
            val cancelResId = config.cornerRadius
            val followResId = config.borderWidth

            itemView.findViewById<ImageView>(CircleIds.ivFollow).setImageResource(
                if (!followed) followResId else cancelResId
            )
        }
    }

    override fun buildCircleViewHolder(parent: ViewGroup): BaseCircleViewHolder {
        val view = LayoutInflater.from(mContext).inflate(layoutId, parent, false)
        return CircleSquareViewHolder(view, mContext)
    }


    override fun getLayoutId(): Int = CircleLayouts.itemCircleSquare
}
