/*
 * Shows a row of color swatches in a RecyclerView, tracks which one is selected, and reports each
 * tap to a callback supplied by the caller. setupColors fills an empty list with the defaults,
 * stores it and installs a ColorAdapter over that same list. When a swatch is tapped, the adapter
 * moves the isSelected flag between the shared ColorBean objects, redraws every swatch, then calls
 * the callback with the list and the tapped position.
 */
package cn.pelnevik.www.covermedia.activity.colorblock

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.pelnevik.www.covermedia.activity.publish.entity.ColorBean
import cn.pelnevik.www.covermedia.util.DensityUtils2
import com.bingtuan.android.app.R

class TextColorPicker {

    /**
     * Null until setupColors has run, then the same list the adapter reads and changes.
     */
    var colors: List<ColorBean>? = null
        private set

    companion object {
        /**
         * Only the third entry starts selected, so a picker using the defaults opens with one
         * swatch highlighted.
         */
        val defaultColors = listOf(
            ColorBean(false, "#FFA1A1A1"), ColorBean(false, "#FF757575"),
            ColorBean(true, "#FF191919"), ColorBean(false, "#FFFFF600"), ColorBean(false, "#FFFF0000"),
            ColorBean(false, "#FF0384E1"),
            ColorBean(false, "#FF00EC1C"), ColorBean(false, "#FF7800FF"))
    }

    fun setupColors(view: RecyclerView, currentColor: (colors: List<ColorBean>, position: Int) -> Unit,
                    colors: MutableList<ColorBean> = arrayListOf()): List<ColorBean> {

        // Only an empty list gets the defaults; a non-empty list from the caller is used as given,
        // selection flags included.
        if (colors.isEmpty()) {
            colors.addAll(defaultColors)
        }

        this.colors = colors

        // The adapter holds this same list, so selection changes made by taps are visible through
        // colors.
        view.adapter = ColorAdapter(view, colors, currentColor)

        return colors
    }

    class ColorAdapter(private val view: RecyclerView, private val colors: List<ColorBean>,
                       private val currentColor: (colors: List<ColorBean>, position: Int) -> Unit)
        : RecyclerView.Adapter<ColorBlockViewHolder>() {
        override fun getItemCount(): Int {
            return colors.size
        }

        override fun onBindViewHolder(holder: ColorBlockViewHolder, position: Int) {
            // Only a selected swatch gets a 1dp stroke; a width of 0 hides the stroke on all the
            // others.
            holder.colorBlock.strokeWidth = if (colors[position].isSelected) DensityUtils2.dp2px(1f).toInt() else 0
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
            holder.colorBlock.backgroundTintList = ColorStateList.valueOf(Color.parseColor(colors[position].color))
            holder.colorBlock.setOnClickListener { selectColor(colors, position, this, currentColor, it) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorBlockViewHolder {
            // Inflating with a null root means the layout params declared on the item's root are
            // not applied.
            return ColorBlockViewHolder(LayoutInflater.from(view.context).inflate(R.layout.item_text_color, null))
        }

        private fun selectColor(
            colors: List<ColorBean>,
            position: Int,
            adapter: ColorAdapter,
            currentColor: (colors: List<ColorBean>, position: Int) -> Unit,
            view: View) {
            // Clears the first selected bean found before marking the tapped one. If the list
            // started with one selection, it still has exactly one. Tapping the swatch that is
            // already selected clears it and then selects it again.
            colors.firstOrNull { it.isSelected }?.isSelected = false
            colors[position].isSelected = true
            // Redraws every swatch, because both the old and the new selection change.
            adapter.notifyDataSetChanged()
            currentColor(colors, position)
        }
    }
}
