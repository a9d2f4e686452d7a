/*
 * Extends the news list adapter with one extra row type, 204, for a live-radio action bar, and
 * leaves everything else to NewsListRecyclerAdapter. An item whose ownType is 204 gets view type
 * 204, which is built as a LiveChannelActionViewHolder from ItemLiveChannelActionBinding. Binding
 * that holder sets a fixed title and two icons, and wires their taps to
 * LiveTvRadioListActivity.invoke: the sync icon passes 1 as the last argument and the review icon
 * passes 2. All other items and view types follow the superclass paths.
 */
package cn.pelnevik.www.covermedia.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import cn.pelnevik.www.covermedia.callback.ShareCallback
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity
import cn.pelnevik.www.covermedia.databinding.ItemLiveChannelActionBinding
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity
import cn.pelnevik.www.covermedia.ui.activity.LiveTvRadioListActivity
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView
import com.bingtuan.android.app.R

class LiveChannelAdapter2(superRecyclerView: SuperRecyclerView, share: ShareCallback) : NewsListRecyclerAdapter(superRecyclerView, share) {

    override fun dataRefresh(list: MutableList<NewsListItemEntity>) {
        super.dataRefresh(list)
    }

    override fun getMyItemViewType(position: Int): Int {
        // 204 serves as both the item's ownType and the view type, so this check and the one in
        // onCreateMyViewHolder must use the same number.
        return if (dataList[position].ownType == 204) {
            dataList[position].ownType
        } else
            super.getMyItemViewType(position)
    }


    override fun onCreateMyViewHolder(group: ViewGroup?, viewType: Int): ButterKnifeViewHolder {
        return if (viewType == 204) {
            // The parent's context must be a BaseActivity; any other context, or a null group,
            // fails the cast with an exception.
            val binding = ItemLiveChannelActionBinding.inflate((group?.context as BaseActivity).layoutInflater, group, false)

            LiveChannelActionViewHolder(binding)
        } else
            super.onCreateMyViewHolder(group, viewType)
    }

    override fun onBindMyViewHolder(holder: ButterKnifeViewHolder?, position: Int) {
        // Dispatch goes by holder class rather than position. The action holder never reads its
        // item, so every 204 row looks and acts the same.
        if (holder is LiveChannelActionViewHolder) {
            holder.bind(holder.itemView.context)
        } else
            super.onBindMyViewHolder(holder, position)
    }

    class LiveChannelActionViewHolder(private val itemLiveChannelActionBinding: ItemLiveChannelActionBinding)
        : ButterKnifeViewHolder(itemLiveChannelActionBinding.root) {

        private fun onSyncClick(context: Context, view: View) {
            LiveTvRadioListActivity.invoke(context, 2, 1)
        }

        private fun onReviewClick(context: Context, view: View) {
            LiveTvRadioListActivity.invoke(context, 2, 2)
        }

        fun bind(context: Context) {
            // The title and icons are fixed here and are not taken from the list item.
            itemLiveChannelActionBinding.tvLiveTitle.text = "听广播"
            itemLiveChannelActionBinding.ivLiveSync.setImageResource(R.mipmap.ic_audio_sync_tab)
            itemLiveChannelActionBinding.ivLiveReview.setImageResource(R.mipmap.ic_audio_review_tab)
            // Both listeners capture the context passed to bind, which is the item view's context,
            // and use it to start the list activity.
            itemLiveChannelActionBinding.ivLiveSync.setOnClickListener { v -> onSyncClick(context, v) }
            itemLiveChannelActionBinding.ivLiveReview.setOnClickListener { v -> onReviewClick(context, v) }
        }
    }
}
