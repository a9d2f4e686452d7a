/*
 * Fills a flipper with one title row per entry in an item's news_list, and a click on a row opens
 * that entry's detail. Each bind rebuilds the rows from scratch, and automatic flipping starts
 * only when the list has at least two entries.
 */
package cn.pelnevik.www.covermedia.manager

import android.view.LayoutInflater
import android.widget.TextView
import cn.pelnevik.www.covermedia.action.NewsDetailHelper
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity
import cn.pelnevik.www.covermedia.databinding.HolderNoImageStickyScrollBinding
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder
import com.bingtuan.android.app.R

/**
 * 顶部滚动新闻
 */
class StickyScrollHolder(val binding: HolderNoImageStickyScrollBinding) :
    ButterKnifeViewHolder(binding.root) {

    fun bindEntries(itemEntity: NewsListItemEntity, position: Int) {
        // Rows are added only when news_list is non-empty. Each call first clears the rows of
        // the previous bind.
        binding.textFlipper.removeAllViews()
        // With a null or empty news_list no rows are added, so the flipper stays empty after the
        // clear above.
        if (itemEntity.news_list.isNullOrEmpty().not()) {
            for (entry in itemEntity.news_list) {
                val inflate =
                    LayoutInflater.from(binding.root.context)
                        .inflate(R.layout.layout_sticky_scroll_item, null)
                binding.textFlipper.addView(inflate)
                inflate.findViewById<TextView>(R.id.tv_live_title).text = entry.news_title
                // Each listener captures its own entry, so every row opens the news item whose
                // title it shows.
                inflate.setOnClickListener {
                    NewsDetailHelper.openDetailDefault(
                        inflate.context, entry, DetailFromWhereEntity(1)
                    )
                }
            }
        }
        // A single row is shown without flipping, and a null list counts as size 0. For example,
        // three entries rotate one after another at the 3000 ms interval.
        if ((itemEntity.news_list?.size ?: 0) > 1) {
            binding.textFlipper.flipInterval = 3000
            binding.textFlipper.startFlipping()
        }
    }
}
