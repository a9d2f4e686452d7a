/*
 * Backs an AdapterView of media thumbnails built from loosely typed maps, showing at most maxCount
 * cells. getView reuses views through a ViewHolder stored in the view's tag and loads each map's
 * "url" into a CloudQuestionResView. Entries whose type is 2.0 show a play button and load through
 * GlideImageLoader; all others load through ImageLoader. When there are more entries than
 * maxCount, the last cell shows how many were left out.
 */
package cn.pelnevik.www.covermedia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import app.velsator.util.GlideImageLoader
import cn.pelnevik.lib.imageloader.ImageLoader
import cn.pelnevik.module.cloudhelp.sdk.widget.CloudQuestionResView
import cn.pelnevik.lib.common.utils.DensityUtils
import com.bingtuan.android.app.R

class CloudQuestionMediaAdapter(private val context: Context,
                                private val listData: List<Map<String,Any>>,
                                private val maxCount: Int) : BaseAdapter() {
    inner class ViewHolder(view: View?) {
        /**
         * Null if the id is not found in the inflated layout, so every use below is null-safe.
         */
        val resView = view?.findViewById<CloudQuestionResView>(R.id.iv_res)
    }

    override fun getItem(position: Int): Map<String,Any> {
        return listData[position]
    }

    override fun getCount(): Int {
        // For example, 12 entries with maxCount 9 give 9 cells; 4 entries give 4 cells.
        return if(listData.size>=maxCount) maxCount else listData.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View
        var holder: ViewHolder
        if(convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_cloud_question_media_item, parent, false)
            // Each new cell fills its parent, replacing the params it was inflated with.
            view.layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.MATCH_PARENT)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        var map = listData[position]
        // == here calls equals on the boxed value, so only a Double 2.0 matches; an Int 2 falls
        // into the else branch.
        if(map["type"] == 2.0) {
            holder.resView?.setPlayButtonVisible(true)
            GlideImageLoader.loadImage(context, map["url"] as String? , holder.resView,cn.pelnevik.lib.record.R.mipmap.default_image_16_9)

        } else {
            holder.resView?.setPlayButtonVisible(false)
            ImageLoader.getInstance().loadSized(context, map["url"],
                    holder.resView,
                    cn.pelnevik.lib.record.R.mipmap.default_image_16_9,
                    cn.pelnevik.lib.record.R.mipmap.default_image_16_9)
        }
        holder.resView?.setRadius(DensityUtils.dpToPx(3))
        // For example, 12 entries with maxCount 9 make cell 8 show "+3". Every other cell clears
        // the text, because a reused view may still carry it.
        if(position == count - 1 && listData.size > maxCount) {
            holder.resView?.setMoreText("+${listData.size - maxCount}")
        } else {
            holder.resView?.setMoreText("")
        }
        return view
    }
}
