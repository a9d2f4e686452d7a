/*
 * Lists per-article read and comment counts in a RecyclerView. A trailing "more" row appears while
 * more pages exist, and a single empty-state row appears when there is nothing to show. setData
 * replaces the list and appendData adds a page to it; both store hasMore and redraw everything.
 * The item count and view types are worked out from the list size and hasMore. A tap on the more
 * row goes to the OnMoreClickListener, so the caller can fetch the next page and pass it to
 * appendData.
 */
package cn.pelnevik.www.covermedia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.pelnevik.www.covermedia.entity.ArticleReadNumItem
import cn.pelnevik.www.covermedia.util.TimeUtils
import com.bingtuan.android.app.R
import java.util.Date

class ArticleReadNumAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    private var hasMore: Boolean = false

    var selectedId = -1L

    /**
     * appendData adds to this list in place, so a list given to setData must be mutable; the
     * initial ArrayList is.
     */
    private var items: List<ArticleReadNumItem> = ArrayList()

    private var listener : OnMoreClickListener? = null

    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_MORE = 2
        private const val TYPE_EMPTY = 3
    }

    fun setListener(listener: OnMoreClickListener?) {
        this.listener = listener
    }

    /**
     * Keeps the caller's list itself, so later appends also change the caller's list.
     */
    fun setData(articleReadNumItems : List<ArticleReadNumItem>, hasMore: Boolean) {
        this.items = articleReadNumItems
        this.hasMore = hasMore
        notifyDataSetChanged()
    }

    /**
     * Fails with UnsupportedOperationException if setData was given a read-only list.
     */
    fun appendData(articleReadNumItems: List<ArticleReadNumItem>, hasMore: Boolean) {
        (this.items as MutableList).addAll(articleReadNumItems)
        this.hasMore = hasMore
        notifyDataSetChanged()
    }

    private fun onMoreClicked(view: View) {
        this.listener?.onMoreClick();
    }

    override fun getItemCount(): Int {
        // An empty list still shows one item: the empty view
        return if (hasMore) {
            // For example, 5 items with hasMore gives 6 rows, the last being the more row. 0 items
            // with hasMore gives 1 row, which is the more row and not the empty view.
            items.size + 1
        } else if (items.size != 0) items.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        // The more-row test comes first, so an empty list with hasMore shows the more row rather
        // than the empty view.
        return if (position == items.size && hasMore) {
            TYPE_MORE
        } else if(items.size == 0) {
            TYPE_EMPTY
        }else {
            TYPE_NORMAL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        // TYPE_EMPTY rows have nothing to bind.
        when (type) {
            TYPE_NORMAL -> (holder as ArticleReadNumViewHolder).bind(items[position])
            TYPE_MORE -> {
                // The listener is set on every bind, because holders are reused.
                holder.itemView.setOnClickListener { onMoreClicked(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            TYPE_MORE -> {
                view = inflater.inflate(R.layout.item_check_more, parent, false)
                holder = CheckMoreViewHolder(view)
            }
            TYPE_NORMAL -> {
                view = inflater.inflate(R.layout.item_data_statistics_article_read_number, parent, false)
                holder = ArticleReadNumViewHolder(view)
            }
            TYPE_EMPTY -> {
                view = inflater.inflate(R.layout.item_empty_view, parent, false)
                holder = EmptyViewHolder(view)
            }
            else -> {
                view = inflater.inflate(R.layout.item_empty_view, parent, false)
                holder = EmptyViewHolder(view)
            }
        }
        return holder
    }

    class ArticleReadNumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView = itemView.findViewById(R.id.tv_article_red_num_tittle) as TextView
        val timeView = itemView.findViewById(R.id.tv_article_red_num_time) as TextView
        val readCountView = itemView.findViewById(R.id.tv_article_red_num) as TextView
        val commitCountView = itemView.findViewById(R.id.tv_article_commit_num) as TextView

        fun bind(articleReadNumItem: ArticleReadNumItem) {
            titleView.text = articleReadNumItem.title
            // Date(Long) reads datePublish as milliseconds since the epoch.
            timeView.text = TimeUtils.formatDate(Date(articleReadNumItem.datePublish))
            readCountView.text = articleReadNumItem.reviewCount.toString()
            commitCountView.text = articleReadNumItem.replyCount.toString()
        }
    }

    class CheckMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    interface OnMoreClickListener {
        fun onMoreClick()
    }
}
