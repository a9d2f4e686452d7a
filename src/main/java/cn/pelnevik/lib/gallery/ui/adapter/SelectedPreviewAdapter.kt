/*
 * Shows the selected media as small centre-cropped thumbnails and draws a border around one
 * highlighted item. Taps report the tapped position and media. The list can be replaced through
 * its setter or edited by addMedia and removeMediaAt, and each sends a matching change notice.
 * Setting highlightPosition rebinds every row, so the old border is hidden and the new one shown
 * in a single pass.
 */
package cn.pelnevik.lib.gallery.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.module.base.service.registry.CustomDataRegistry
import core.app.base.res.theme.PictureTheme
import core.app.base.res.theme.PictureThemeProvider
import app.view.hide
import app.view.setDebouncedClickListener
import app.view.show
import cn.pelnevik.lib.gallery.config.MimeUtils
import cn.pelnevik.lib.gallery.databinding.GallerySelectedPreviewItemBinding
import cn.pelnevik.lib.gallery.entity.LocalMedia
import cn.pelnevik.lib.gallery.ui.holder.SimpleViewHolder

class SelectedPreviewAdapter(private val onItemClickListener: (position: Int, localMedia: LocalMedia) -> Unit) : RecyclerView.Adapter<SimpleViewHolder>() {

    companion object

    /**
     * -1 highlights nothing, because no position equals it, and any out-of-range value behaves the
     * same. The setter rebinds all rows even when the value is unchanged.
     */
    var highlightPosition = -1
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount)
        }

    /**
     * The same instance is ignored. Otherwise every old row is reported removed and every new row
     * inserted.
     */
    var selectedMedias : ArrayList<LocalMedia> = arrayListOf()
        set(value) {
            if (value === field) {
                return
            }
            notifyItemRangeRemoved(0, field.size)
            field = value
            notifyItemRangeInserted(0, field.size)
        }

    override fun getItemCount(): Int = selectedMedias.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return SelectedPreviewViewHolder(GallerySelectedPreviewItemBinding.inflate(
            LayoutInflater.from(parent.context),parent,false))
    }

    fun addMedia(media: LocalMedia){
        selectedMedias.add(media)
        // The new item is last, so its index is the new size minus one: adding to 3 items notifies
        // index 3.
        notifyItemInserted(selectedMedias.size - 1)
    }

    fun removeMediaAt(index: Int){
        // An index at or past the end is ignored, so removing from an already shortened list does
        // nothing.
        if(index >= selectedMedias.size){
            return
        }
        this.selectedMedias.removeAt(index)
        // Later rows shift down by one. highlightPosition is left as it is, so it now points at
        // whatever media moved into that index.
        notifyItemRemoved(index)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        if (holder !is SelectedPreviewViewHolder) {
            return
        }
        val media = selectedMedias[position]
        when {
            MimeUtils.isGif(media.mimeType) -> {
                holder.binding.imageLabel.visibility =View.INVISIBLE
                Glide.with(holder.itemView)
                    .load(media.realPathUri)
                    .override(100, 100)
                    .centerCrop()
                    .error((CustomDataRegistry.get(PictureThemeProvider::class.java).customData as PictureTheme).gifPlaceholder)
                    .placeholder((CustomDataRegistry.get(PictureThemeProvider::class.java).customData as PictureTheme).gifPlaceholder)
                    .into( holder.binding.ivPicture)
            }
            MimeUtils.isAudio(media.mimeType) -> {
                holder.binding.imageLabel.visibility =View.INVISIBLE
                // Clears any earlier load on the recycled view, so it cannot replace the audio
                // placeholder.
                Glide.with(holder.itemView).clear(holder.binding.ivPicture)
                holder.binding.ivPicture.setImageResource( (CustomDataRegistry.get(PictureThemeProvider::class.java).customData as PictureTheme).audioPlaceholder)
            }
            MimeUtils.isVideo(media.mimeType) -> {
                holder.binding.imageLabel.setImageResource((CustomDataRegistry.get(PictureThemeProvider::class.java).customData as PictureTheme).selectedVideoLabel)
                holder.binding.imageLabel.visibility = View.VISIBLE
                Glide.with(holder.itemView)
                    .load(media.realPathUri)
                    .override(100, 100)
                    .centerCrop()
                    .error((CustomDataRegistry.get(PictureThemeProvider::class.java).customData as PictureTheme).videoPlaceholder)
                    .placeholder((CustomDataRegistry.get(PictureThemeProvider::class.java).customData as PictureTheme).videoPlaceholder)
                    .into(holder.binding.ivPicture)
            }
            else -> {
                holder.binding.imageLabel.visibility =View.INVISIBLE
                Glide.with(holder.itemView)
                    .load(media.realPathUri)
                    .override(100, 100)
                    .centerCrop()
                    .error((CustomDataRegistry.get(PictureThemeProvider::class.java).customData as PictureTheme).imagePlaceholder)
                    .placeholder((CustomDataRegistry.get(PictureThemeProvider::class.java).customData as PictureTheme).imagePlaceholder)
                    .into( holder.binding.ivPicture)
            }
        }
        // Only the row whose bound position equals highlightPosition shows the border. Every other
        // row hides it, which also resets recycled rows.
        if (position == highlightPosition) {
            holder.binding.viewBorder.show()
        }
        else {
            holder.binding.viewBorder.hide()
        }
        holder.itemView.setDebouncedClickListener {
            // Reports the current adapter position and the media now at it.
            val currentPosition = holder.adapterPosition
            // The position is read at click time rather than bind time, so earlier inserts and
            // removals are reflected. NO_POSITION appears while the holder is being removed, and
            // the size check covers a list that shrank before layout caught up.
            if (currentPosition == RecyclerView.NO_POSITION || currentPosition >= selectedMedias.size) {
                return@setDebouncedClickListener
            }
            onItemClickListener(currentPosition, selectedMedias[currentPosition])
        }
    }
}
