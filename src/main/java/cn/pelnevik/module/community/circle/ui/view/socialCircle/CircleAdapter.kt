/*
 * Shows a horizontal list of circles in one of two card layouts: a detailed card with cover, title
 * and description, or a small card with cover and title. The caller picks the layout by which
 * setter it calls. The setter records the type, replaces the whole list and refreshes it.
 * getItemViewType then reports that type for every row, so onCreateViewHolder inflates one card
 * kind for the whole list. Each holder binds its entity, makes a tap open the circle through the
 * navigator service, and sets the row's start margin from its position so the first card gets its
 * own leading inset.
 */
package cn.pelnevik.module.community.circle.ui.view.socialCircle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.module.base.service.registry.CustomDataRegistry
import app.community.res.CircleIds
import app.community.res.CircleLayouts
import core.app.module.community.circle.CommunityDimens
import app.community.tab.TextStyleConfig
import app.circle.module.CircleNavigator
import cn.pelnevik.lib.common.utils.LogUtils
import cn.pelnevik.lib.imageloader.ImageLoader
import cn.pelnevik.module.community.circle.entity.CircleItemEntity
import cn.pelnevik.module.community.circle.ui.view.Circle_SingleImageView

class CircleAdapter(context: Context) : RecyclerView.Adapter<CircleAdapter.BaseCircleViewHolder>() {

    /**
     * Backing rows, replaced as a whole by the two setters and never edited item by item.
     */
    private val items: MutableList<CircleItemEntity> = mutableListOf()

    //圈子展示类型
    private var viewType:Int = 1
    //图片尺寸
    private val imageSize: Int =
        ((CustomDataRegistry.getService(
            CircleNavigator::class.java).getCustomData()) as TextStyleConfig).getImageSize()

    private var context: Context = context

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every position gets the same type, the one the last setter chose; before any setter runs it
     * is 1, which is ITEM_TYPE_DETAILED.
     */
    override fun getItemViewType(position: Int): Int {
        return  viewType
    }

    /**
     * 设置我的圈子列表
     */
    fun setMyCircleItems(newItems: List<CircleItemEntity>?) {
        viewType = ITEM_TYPE_SIMPLE
        items.clear()
        notifyDataSetChanged()
        // addAll copies the elements, so later edits to newItems stay unseen until a setter runs
        // again; a null list leaves the adapter empty.
        newItems?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * 设置精选圈子列表
     */
    fun setRecommendItems(newItems: List<CircleItemEntity>?) {
        viewType = ITEM_TYPE_DETAILED
        items.clear()
        notifyDataSetChanged()
        newItems?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseCircleViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): BaseCircleViewHolder {
        LogUtils.d("[LeoM][CommunityHorizontalCircleAdapter][onCreateViewHolder] type = ${viewType}")
        // type comes from getItemViewType; any value other than ITEM_TYPE_DETAILED,
        // ITEM_TYPE_SIMPLE included, inflates the small card.
        return when (type) {
            ITEM_TYPE_DETAILED -> {
                DetailedCircleViewHolder(LayoutInflater.from(context).inflate(
                    CircleLayouts.item_circle_detailed, parent, false))
            }
            else -> {
                SimpleCircleViewHolder(LayoutInflater.from(context).inflate(
                    CircleLayouts.item_circle_simple, parent, false))
            }
        }
    }

    /**
     * 我的圈子 与 精选 数据绑定
     */
    inner abstract class BaseCircleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Implementations fill the row's views from item and then set its start margin; with a
         * null item they skip the content but still set the margin.
         */
        abstract fun bind(item: CircleItemEntity?)
    }

    inner class DetailedCircleViewHolder(itemView: View) : BaseCircleViewHolder(itemView) {
        override fun bind(item: CircleItemEntity?) {
            val view = itemView
            if (item != null) {
                // The cover is loaded rounded at imageSize by imageSize, a size read once from the
                // navigator's custom data when the adapter is built.
                item.pic_url.let {
                    ImageLoader.getInstance().loadRoundedSized(
                        view.context,
                        it,
                        view.findViewById<Circle_SingleImageView>(CircleIds.iv_circle_cover),
                        imageSize,
                        imageSize
                    )
                }
                view.findViewById<TextView>(CircleIds.tv_circle_title).text = item.title
                view.findViewById<TextView>(CircleIds.tv_circle_desc).text = item.desc
                // The listener captures this item, so each rebind replaces it with one for the
                // current entity.
                view.setOnClickListener {
                    CustomDataRegistry.getService(CircleNavigator::class.java)
                        .openCircle(view.context, item.id)
                }
            }
            // The margin is recomputed on every bind because holders are recycled: a holder first
            // bound at position 0 and later reused elsewhere must drop the first-item margin.
            val d = if (adapterPosition == 0) {
                view.resources.getDimensionPixelSize(CommunityDimens.circle_item_first_margin)
            } else {
                view.resources.getDimensionPixelSize(CommunityDimens.circle_item_margin)
            }
            val layoutParams =
                (view.findViewById<ConstraintLayout>(CircleIds.layout_circle_item).layoutParams as ConstraintLayout.LayoutParams)
            layoutParams.marginStart = d
            // Reassigning layoutParams makes the view request a new layout with the changed
            // margin.
            view.findViewById<ConstraintLayout>(CircleIds.layout_circle_item).layoutParams =
                layoutParams
        }
    }

    inner class SimpleCircleViewHolder(itemView: View) : BaseCircleViewHolder(itemView) {
        override fun bind(item: CircleItemEntity?) {
            val view = itemView
            if (item != null) {
                item.pic_url.let {
                    ImageLoader.getInstance().loadRoundedSized(
                        view.context,
                        it,
                        view.findViewById<Circle_SingleImageView>(CircleIds.iv_circle_cover_small),
                        imageSize,
                        imageSize
                    )
                }
                view.findViewById<TextView>(CircleIds.tv_circle_title_small).text = item.title
                view.setOnClickListener {
                    CustomDataRegistry.getService(CircleNavigator::class.java)
                        .openCircle(view.context, item.id)
                }
            }
            // Only the first small card gets a start inset; every other small card gets 0, so any
            // spacing between them comes from the item layout itself.
            val d = if (adapterPosition == 0) {
                view.resources.getDimensionPixelSize(CommunityDimens.circle_item_first_margin)
            } else {
                0
            }
            val layoutParams =
                (view.findViewById<ConstraintLayout>(CircleIds.layout_circle_item_small).layoutParams as RecyclerView.LayoutParams)
            layoutParams.marginStart = d
            view.findViewById<ConstraintLayout>(CircleIds.layout_circle_item_small).layoutParams =
                layoutParams
        }
    }

    companion object {
        const val ITEM_TYPE_DETAILED = 1
        const val ITEM_TYPE_SIMPLE = 2
    }
}
