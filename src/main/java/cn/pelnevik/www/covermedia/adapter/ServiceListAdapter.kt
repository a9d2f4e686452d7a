/*
 * Shows a list of services in a RecyclerView, picking the row layout from each entity's ownType.
 * Creating and binding go through the same type switch: -110 is the more-services row, -111 a
 * column title, -112 a group shown as a nested three-column grid, and any other value a single
 * service cell. Taps on service cells and grid items go to NewsItemRouter.openNewsItem. Title rows
 * invoke itemClickListener instead. Divider visibility in service cells is worked out from the
 * adapter position, treating every three positions as one row.
 */
package cn.pelnevik.www.covermedia.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pelnevik.lib.imageloader.ImageLoader
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerAdapter
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView
import cn.pelnevik.www.covermedia.action.NewsItemRouter
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity
import cn.pelnevik.www.covermedia.databinding.ItemMoreServiceAwaitBinding
import cn.pelnevik.www.covermedia.databinding.ItemMoreServiceListBinding
import cn.pelnevik.www.covermedia.databinding.ItemNewServiceColumItemBinding
import cn.pelnevik.www.covermedia.databinding.ItemServiceListInGroup1Binding
import cn.pelnevik.www.covermedia.fragment.ServiceFragment
import cn.pelnevik.www.covermedia.ui.adapter.NewsServiceAdapter
import app.circle.holders.ViewUtils
import com.bingtuan.android.app.R

/**
 * 服务
 */
class ServiceListAdapter(
    private val fragment: ServiceFragment,
    private val rv: SuperRecyclerView
) : SuperRecyclerAdapter<NewsListItemEntity>(rv) {


    /**
     * The type comes straight from the entity, so onCreateMyViewHolder must map every ownType
     * value the data can hold to a holder that onBindMyViewHolder casts to.
     */
    override fun getMyItemViewType(position: Int): Int {
        return dataList[position].ownType
    }

    override fun onBindMyViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val itemViewType = getMyItemViewType(position)
        // 实体对象
        val entity = dataList[position]

        // Each cast relies on onCreateMyViewHolder having built the holder for the same type. A
        // mismatch would throw ClassCastException.
        when (itemViewType) {
            // 更多服务
            -110 -> {
                (holder as ServiceItemMoreViewHolder).bindData(entity, position)
            }
            // 栏目标题
            -111 -> {
                (holder as ServiceItemTitleViewHolder).bindData(entity, position)
            }
            // 组内服务列表
            -112 -> {
                (holder as ServiceInGroupItemViewHolder).bindData(entity, position)
            }
            else -> {
                (holder as ServiceNormalItemViewHolder).bindData(entity, position)
            }
        }
        // Only the last position sets the 20dp bottom margin. Other positions leave the margin as
        // it is.
        if (position == dataList.size - 1) {
            // 最后一个Item额外需要底边距
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                ViewUtils.dpToPx(20)
        }
    }

    override fun onCreateMyViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // Each layout is inflated with attachToRoot false, so the RecyclerView adds the view
        // itself.
        return when (viewType) {
            // 栏目标题
            -111 -> {
                val binding: ItemNewServiceColumItemBinding =
                    ItemNewServiceColumItemBinding.inflate(fragment.layoutInflater, viewGroup, false)
                ServiceItemTitleViewHolder(binding)
            }
            // 更多服务
            -110 -> {
                val binding: ItemMoreServiceAwaitBinding =
                    ItemMoreServiceAwaitBinding.inflate(fragment.layoutInflater, viewGroup, false)
                ServiceItemMoreViewHolder(binding)
            }

            // 组内服务列表
            -112 -> {
                val binding: ItemServiceListInGroup1Binding =
                    ItemServiceListInGroup1Binding.inflate(fragment.layoutInflater, viewGroup, false)
                ServiceInGroupItemViewHolder(binding)
            }
            else -> {
                val binding: ItemMoreServiceListBinding =
                    ItemMoreServiceListBinding.inflate(fragment.layoutInflater, viewGroup, false)
                ServiceNormalItemViewHolder(binding)
            }
        }
    }

    inner class ServiceItemMoreViewHolder(private val binding: ItemMoreServiceAwaitBinding) :
        BaseBindingViewHolder(binding) {
        /**
         * The more-services row binds nothing, so it shows only its static layout.
         */
        fun bindData(data: NewsListItemEntity, position: Int) {
        }

    }

    inner class ServiceItemTitleViewHolder(private val binding: ItemNewServiceColumItemBinding) :
        BaseBindingViewHolder(binding) {
        fun bindData(data: NewsListItemEntity, position: Int) {
            binding.tvColumnTitle.text = data.title
            // The listener is nullable, so tapping a title does nothing until itemClickListener is
            // set.
            itemView.setOnClickListener {
                itemClickListener?.invoke(itemView, data, position)
            }
        }
    }

    inner class ServiceInGroupItemViewHolder(private val binding: ItemServiceListInGroup1Binding) :
        BaseBindingViewHolder(binding) {
        /**
         * The holder creates one nested adapter and reuses it on every rebind.
         */
        private val groupAdapter = NewsServiceAdapter(this@ServiceListAdapter.context, null)
        fun bindData(data: NewsListItemEntity, position: Int) {
            // A new three-column manager is created on each bind and replaces the old one.
            val layoutManager = GridLayoutManager(itemView.context, 3)
            binding.rvGroup.apply {
                this.layoutManager = layoutManager
                this.adapter = groupAdapter
            }

            // Copying into a fresh list means the nested adapter does not hold the entity's own
            // list.
            val list = arrayListOf<NewsListItemEntity>()
            list.addAll(data.service_list_in_group)
            if (list.isEmpty()) {
                // 这一组里都是空的Item
                itemView.isVisible = false
                // Returning early skips setItems and the click listener for an empty group.
                return

            } else {
                itemView.isVisible = true
            }

            groupAdapter.setItems(list)

            groupAdapter.setItemClickListener {
                NewsItemRouter.openNewsItem(context, it)
            }
        }
    }

    inner class ServiceNormalItemViewHolder(private val binding: ItemMoreServiceListBinding) :
        BaseBindingViewHolder(binding) {

        fun bindData(data: NewsListItemEntity, position: Int) {
            // This looks up dataList[position], which is the same entity the caller passes in as
            // data.
            val dataItem = dataList[position]

            // 空占位Item只隐藏内容
            if (dataItem.ownType == -113) {
                ViewUtils.hideViews(binding.ivServiceImg, binding.tvServiceName)
            } else {
                ViewUtils.showViews(binding.ivServiceImg, binding.tvServiceName)
                binding.tvServiceName.text = dataItem.name
                ImageLoader.getInstance().loadRoundedWithRadius(
                    context, dataItem.background_url, binding.ivServiceImg,
                    R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list,
                    ViewUtils.dpToPx(2)
                )
            }
            // 底部分割线
            if (position < dataList.size - 3) {
                binding.viewDividerBottom.visibility = View.VISIBLE
            } else {
                binding.viewDividerBottom.visibility = View.GONE
            }
            // 右侧分割线
            if ((position + 1) % 3 == 0) {
                // 如果是最后一个则将分割线隐藏
                binding.viewDividerEnd.visibility = View.GONE
            } else {
                binding.viewDividerEnd.visibility = View.VISIBLE
            }

            itemView.setOnClickListener {
                NewsItemRouter.openNewsItem(context, data)
            }
        }
    }

    /**
     * Receives the view, the entity and the position when a column title row is tapped.
     */
    private var itemClickListener: ((view: View, data: NewsListItemEntity, position: Int) -> Unit)? =
        null

}
