/*
 * Shows a tag hint row in the circle list. The builder inflates the tag item layout and wraps it
 * in a private view holder, whose bind step copies the bound entity's tagHint into the hint text
 * view.
 */
package cn.pelnevik.module.community.circle.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.community.res.CircleIds
import app.community.res.CircleLayouts
import cn.pelnevik.module.community.circle.ui.holder.base.BaseCircleViewHolder
import cn.pelnevik.module.community.circle.ui.holder.base.BaseCircleViewHolderBuilder

class CircleItemTagHolderBuilder(context: Context) : BaseCircleViewHolderBuilder(context) {

    private class CircleItemTagViewHolder(itemView: View, context: Context) :
        BaseCircleViewHolder(itemView, context) {

        override fun onBindData() {
            // With no entity bound the text view is left untouched, so a recycled row keeps the
            // hint it showed before.
            circleEntity?.let { entity ->
                itemView.findViewById<TextView>(CircleIds.tvTagHint).text = entity.tagHint
            }
        }
    }

    override fun getLayoutId(): Int = CircleLayouts.itemCircleTag

    override fun buildCircleViewHolder(parent: ViewGroup): BaseCircleViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(layoutId, parent, false)
        return CircleItemTagViewHolder(view, mContext)
    }
}
