/*
 * Shows a circle as a search result and, when tapped, hands the choice back and closes the screen.
 * The builder reuses the square item layout. Binding hides its follow button and fills in the
 * title, the description and a rounded cover. A click posts a CacheKey built from the circle's id
 * and title on the default EventBus, then finishes the hosting Activity.
 */
package cn.pelnevik.module.community.circle.ui.holder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.community.res.CircleColors
import app.community.res.CircleIds
import app.community.res.CircleLayouts
import app.circle.model.CacheKey
import app.circle.holders.ViewUtils
import cn.pelnevik.lib.imageloader.ImageLoader
import cn.pelnevik.module.community.circle.ui.holder.base.BaseCircleViewHolder
import cn.pelnevik.module.community.circle.ui.holder.base.BaseCircleViewHolderBuilder
import org.greenrobot.eventbus.EventBus

open class CircleSquareSearchHolderBuilder(context: Context) : BaseCircleViewHolderBuilder(context) {

    private class CircleSquareSearchViewHolder(itemView: View, context: Context) :
        BaseCircleViewHolder(itemView, context) {

        override fun onItemClick() {
            super.onItemClick()
            // These defaults stay as they are when no circle_item_entity is bound, so the posted
            // key then carries id 0 and a null title.
            var id = 0L
            var title: String? = null
            circleEntity?.let { entity ->
                entity.circle_item_entity?.let {
                    id = it.id
                    title = it.title
                }
            }
            val cacheKey = CacheKey(id, title)

            EventBus.getDefault().post(cacheKey)

            // Only an Activity context is finished; with any other context type the event is still
            // posted but nothing is closed.
            val ctx = itemView.context
            if (ctx is Activity) {
                ctx.finish()
            }
        }

        override fun onBindData() {
            // The shared square layout has a follow button that search results do not use, so it
            // is hidden on every bind.
            ViewUtils.hide(itemView.findViewById(CircleIds.ivFollow))
            circleEntity?.let { entity ->
                entity.circle_item_entity?.let { itemEntity ->
                    itemView.findViewById<TextView>(CircleIds.tvTitle).text = itemEntity.title
                    itemView.findViewById<TextView>(CircleIds.tvDesc).text = itemEntity.desc
                    ImageLoader.getInstance().loadRoundedSized(
                        mContext, itemEntity.pic_url,
                        itemView.findViewById(CircleIds.ivCover), CircleColors.coverPlaceholder, CircleColors.coverError
                    )
                }
            }
            updateDividerVisibility()
        }

    }

    override fun buildCircleViewHolder(parent: ViewGroup): BaseCircleViewHolder {
        val view = LayoutInflater.from(mContext).inflate(layoutId, parent, false)
        return CircleSquareSearchViewHolder(view, mContext)
    }


    override fun getLayoutId(): Int = CircleLayouts.itemCircleSquare
}
