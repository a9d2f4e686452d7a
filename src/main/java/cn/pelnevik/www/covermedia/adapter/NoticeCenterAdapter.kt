/*
 * Binds notice-center rows held in BaseRecyclerAdapter's data list, using one layout and one view
 * type for every row. Each row shows a title, a publish time and a dot. The dot drawable and the
 * title colour follow isNew: 0 is drawn as read, and any other value as unread. dataMore removes a
 * trailing null from the current list, then appends a null to each incoming page before passing it
 * to the base class. updateReadState sets isNew on one row and redraws only that row.
 */
package cn.pelnevik.www.covermedia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.pelnevik.lib.views.recyclerView.BaseRecyclerAdapter
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView
import cn.pelnevik.www.covermedia.entity.NoticeCenterItemEntity
import cn.pelnevik.www.covermedia.util.TimeUtils
import cn.pelnevik.lib.common.utils.ToastUtils
import com.bingtuan.android.app.R
import java.util.Date

class NoticeCenterAdapter(superRecyclerView: SuperRecyclerView) : BaseRecyclerAdapter<NoticeCenterItemEntity>(superRecyclerView) {
    override fun onBindMyViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // A null holder is skipped. The cast holds because onCreateMyViewHolder always builds a
        // NoticeViewHolder.
        holder?.let {
            val viewHolder = it as NoticeViewHolder
            val entity = this.getDataList()[position]
            viewHolder.bind(entity)
        }
    }

    override fun onCreateMyViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_notice_center, parent, false)
        return NoticeViewHolder(view)
    }

    inner class NoticeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView = itemView.findViewById(R.id.tv_item_notice_center_tittle) as TextView

        private val timeView = itemView.findViewById(R.id.tv_item_notice_center_time) as TextView
        private val dotView = itemView.findViewById<View>(R.id.view_point)
        fun bind(noticeEntity: NoticeCenterItemEntity) {

            // Only isNew == 0 counts as read. For example, isNew 1 gives the red dot and the
            // b1_day title colour.
            val isHasRead = noticeEntity.isNew == 0
            dotView.background = context.resources.getDrawable(if (isHasRead) R.drawable.notice_center_gray_point
            else
                R.drawable.notice_center_red_point, null)

            titleView.text = noticeEntity.title
            titleView.setTextColor(if (isHasRead) titleView.context.resources.getColor(R.color.notice_center_has_read_text_color)
            else {
                titleView.context.resources.getColor(cn.pelnevik.lib.record.R.color.b1_day)
            })

            // The !! throws if datePublish is null. Date(long) reads the value as milliseconds
            // since the epoch.
            timeView.text = TimeUtils.formatTime(Date(noticeEntity.datePublish!!))
        }
    }


    var selectedId: Long = -1L


    override fun getMyItemViewType(position: Int): Int {
        return 0
    }

    override fun dataMore(list: MutableList<NoticeCenterItemEntity?>?) {
        // After the removal, dataList.size equals the removed row's old index, so that is the
        // position reported to notifyItemRemoved.
        if (!dataList.isEmpty() && dataList[dataList.lastIndex] == null) {
            dataList.removeAt(dataList.lastIndex)
            notifyItemRemoved(dataList.size)
        }
        // A null page skips both the toast and the appended null, and is passed to super
        // unchanged.
        list?.let {
            // An empty page still gets the toast and a trailing null.
            if (it.isEmpty()) {
                ToastUtils.showToast(context, "暂无更多通知")
            }
            it.add(null)
        }

        super.dataMore(list)
    }

    /**
     * true sets isNew to 0 and false sets it to 1. The same index is used for the data list and
     * for notifyItemChanged.
     */
    fun updateReadState(read: Boolean, index: Int) {
        if (read) {
            getDataList()[index].isNew = 0
        } else {
            getDataList()[index].isNew = 1

        }
        notifyItemChanged(index)

    }
}
