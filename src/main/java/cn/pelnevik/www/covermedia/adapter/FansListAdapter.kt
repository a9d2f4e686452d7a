/*
 * Shows follower rows in a RecyclerView. When hasMore is set, one extra "check more" row follows
 * them. When the list is empty and hasMore is false, a single placeholder row is shown. The row
 * count and each position's view type both come from fans.size and hasMore, so the two always
 * agree. setFans replaces the list and appendFans extends it, and both redraw the whole list.
 * Tapping the trailing row only calls listener.onCheckMore; rows are added only when appendFans is
 * called.
 */
package cn.pelnevik.www.covermedia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.pelnevik.lib.imageloader.ImageLoader
import cn.pelnevik.www.covermedia.entity.FansItem
import cn.pelnevik.www.covermedia.ui.view.RoundImageView
import com.bingtuan.android.app.R

class FansListAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These view type ids are returned by getItemViewType and are switched on in
     * onCreateViewHolder to pick a layout.
     */
    companion object {
        const val TYPE_USER: Int = 1
        const val TYPE_CHECK_MORE: Int = 2
        const val TYPE_EMPTY: Int = 3
    }

    /**
     * setFans stores the caller's list itself rather than a copy, so appendFans also adds to that
     * same list object.
     */
    private var fans: MutableList<FansItem> = mutableListOf()
    private var hasMore: Boolean = false
    var listener: OnCheckMoreListener? = null
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var selectedId = -1L

    interface OnCheckMoreListener {
        fun onCheckMore()
    }

    /**
     * Worked cases: 5 fans with hasMore gives 6 rows, and 5 fans without it gives 5. With 0 fans,
     * either way gives 1 row: the placeholder when hasMore is false, the check-more row when it is
     * true.
     */
    override fun getItemCount(): Int {
        if (hasMore) {
            return fans.size + 1
        } else {
            if (fans.size != 0) {
                return fans.size
            } else {
                return 1
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        when {
            // The check-more test runs first, so with an empty list and hasMore set, position 0 is
            // the check-more row rather than the empty row.
            position == fans.size && hasMore -> return TYPE_CHECK_MORE
            fans.size == 0 -> return TYPE_EMPTY
            else -> return TYPE_USER
        }
    }

    fun setFans(fansItems: MutableList<FansItem>, hasMore: Boolean) {
        this.fans = fansItems
        this.hasMore = hasMore
        notifyDataSetChanged()
    }

    /**
     * If setFans was never called, this adds to the adapter's own initially empty list.
     */
    fun appendFans(fansItems: MutableList<FansItem>, hasMore: Boolean) {
        this.fans.addAll(fansItems)
        this.hasMore = hasMore
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Empty rows need no binding. The check-more click listener is set again on each bind and
        // replaces any earlier one.
        if (getItemViewType(position) == TYPE_CHECK_MORE) {
            holder.itemView.setOnClickListener {
                listener?.onCheckMore()
            }
        } else if (getItemViewType(position) == TYPE_USER) {
            // This cast holds because onCreateViewHolder builds a FansUserViewHolder for
            // TYPE_USER.
            val viewHolder = holder as FansUserViewHolder
            viewHolder.bind(fans[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_CHECK_MORE -> {
                return CheckMoreViewHolder(inflater.inflate(R.layout.item_check_more, parent, false))
            }
            TYPE_EMPTY -> {
                return EmptyViewHolder(inflater.inflate(R.layout.item_empty_view, parent, false))
            }
            TYPE_USER -> {
                return FansUserViewHolder(inflater.inflate(R.layout.item_user_follows, parent, false))
            }
        }
        // Any view type not matched above falls back to the empty layout.
        return EmptyViewHolder(inflater.inflate(R.layout.item_empty_view, parent, false))
    }

    class CheckMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    class FansUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nicknameView: TextView = itemView.findViewById(R.id.tv_fans_user_nickname)
        val avatarView: RoundImageView = itemView.findViewById(R.id.iv_fans_avatar)
        val followTimeView: TextView = itemView.findViewById(R.id.tv_fans_follow_time)
        fun bind(fansItem: FansItem) {
            nicknameView.text = fansItem.nickName
            // When followDate is null, the text view is not touched and keeps whatever text it
            // already held.
            if (fansItem.followDate != null) {
                followTimeView.text = fansItem.followDate
            }
            // The same default avatar resource is passed for both of the last two image arguments.
            ImageLoader.getInstance().loadWithSizeNoAnimation(avatarView.context,
                    fansItem.avatarUrl,
                    avatarView,
                    R.mipmap.ic_avatar_default_in_profile,
                    R.mipmap.ic_avatar_default_in_profile)
        }
    }

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
