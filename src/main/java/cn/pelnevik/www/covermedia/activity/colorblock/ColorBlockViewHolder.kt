/*
 * Holds the item's color_block button, found once per view holder so binding code can reuse it
 * without searching again.
 */
package cn.pelnevik.www.covermedia.activity.colorblock

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bingtuan.android.app.R
import com.google.android.material.button.MaterialButton

class ColorBlockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val colorBlock:MaterialButton = itemView.findViewById(R.id.color_block)
}
