/*
 * Fills the empty-state row of the user's circle list, choosing the hint text and the illustration
 * by login state. The builder inflates its own empty layout. The holder ignores the bound entity
 * and reads only LoginManager on each bind, so a row bound before a login or logout shows the old
 * state until it is bound again.
 */
package cn.pelnevik.module.community.circle.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import core.app.community.circle.module.CircleDrawables
import app.community.res.CircleIds
import app.community.res.CircleLayouts
import app.community.res.CircleStringRes
import core.app.base.user.login.LoginManager
import cn.pelnevik.module.community.circle.ui.holder.base.BaseCircleViewHolder
import cn.pelnevik.module.community.circle.ui.holder.base.BaseCircleViewHolderBuilder

open class CircleSquareMyEmptyHolderBuilder(context: Context): BaseCircleViewHolderBuilder(context) {

    private class CircleSquareMyEmptyViewHolder(itemView: View, context: Context):
        BaseCircleViewHolder(itemView, context) {

        override fun onBindData() {
            // Logged-in users get the loadError string with the emptyLoggedIn image; everyone else
            // gets viewCache with emptyLoggedOut.
            if (LoginManager.getInstance().isLoggedIn()) {
                itemView.findViewById<TextView>(CircleIds.tvEmptyHint).text =
                    mContext.getString(CircleStringRes.loadError)
                itemView.findViewById<ImageView>(CircleIds.ivEmpty).setImageResource(CircleDrawables.emptyLoggedIn)
            } else {
                itemView.findViewById<TextView>(CircleIds.tvEmptyHint).text =
                    mContext.getString(CircleStringRes.viewCache)
                itemView.findViewById<ImageView>(CircleIds.ivEmpty).setImageResource(CircleDrawables.emptyLoggedOut)
            }
        }
    }

    override fun buildCircleViewHolder(parent: ViewGroup): BaseCircleViewHolder {
        val view = LayoutInflater.from(mContext).inflate(layoutId, parent, false)
        return CircleSquareMyEmptyViewHolder(view, mContext)
    }

    override fun getLayoutId(): Int = CircleLayouts.itemCircleSquareMyEmpty


}
