/*
 * Shows media thumbnails, choosing the loader, placeholder and label by mime type, and asks the
 * caller for more items as binding nears the end of the list. Pages arrive through addMedias,
 * which appends to both mediaList and allMedias, while replacing mediaList through its setter
 * leaves allMedias untouched. loadMoreState lets onLoadMore fire only once until resetLoadState is
 * called, so the caller should reset it after each page loads. Setting loadMoreEnabled to false
 * stops paging.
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
import app.view.setDebouncedClickListener
import cn.pelnevik.lib.gallery.config.MimeUtils
import cn.pelnevik.lib.gallery.databinding.GalleryPreviewItemBinding
import cn.pelnevik.lib.gallery.entity.LocalMedia
import cn.pelnevik.lib.gallery.ui.holder.SimpleViewHolder

class PreviewAdapter(
    private val onLoadMore: () -> Unit = {},
    private val onItemClick: (media: LocalMedia) -> Unit = {}
) : RecyclerView.Adapter<SimpleViewHolder>() {
    companion object

    // 1 means a load may be requested, and 2 means one has been requested and resetLoadState has
    // not run since.
    private var loadMoreState = 1

    // The same instance is ignored. Otherwise every old row is reported removed and every new row
    // inserted.
    var mediaList: ArrayList<LocalMedia> = arrayListOf()
        set(value) {
            if (value === field) {
                return
            }
            notifyItemRangeRemoved(0, field.size)
            field = value
            notifyItemRangeInserted(0, field.size)
        }

    // Gathers every list passed to addMedias. The mediaList setter neither clears nor replaces it.
    val allMedias :ArrayList<LocalMedia> = arrayListOf()

    var loadMoreEnabled = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return PreviewViewHolder(GalleryPreviewItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int = mediaList.size

    fun addMedias(medias:List<LocalMedia>){
        allMedias.addAll(medias)
        mediaList.addAll(medias)
        // Start index is the new size minus the added count: 20 items plus 5 new gives start 20
        // and count 5. An empty list gives count 0.
        notifyItemRangeInserted(mediaList.size-medias.size,medias.size)
    }

    fun resetLoadState(){
        loadMoreState = 1
    }

    private fun checkLoadMore(position: Int) {
        if (!loadMoreEnabled) {
            return
        }
        // With 30 items, binding positions 20 to 29 trigger a load. With fewer than 10 items the
        // threshold is negative, so every position qualifies.
        if (position < itemCount - 10) {
            return
        }

        //距离末尾不足10项时预加载
        if (loadMoreState == 1) {
            //没有加载中，并且可以加载
            loadMoreState = 2
            onLoadMore()
        }
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        // Runs before the holder type check, so paging is driven by every bind.
        checkLoadMore(position)
        if (holder !is PreviewViewHolder) {
            return
        }
        // Reset because the audio and video branches disable the picture, and a recycled holder
        // keeps that state.
        holder.binding.ivPicture.isEnabled = true
        val media = mediaList[position]
        // Records the holder's adapter position on the media at bind time.
        media.position = holder.adapterPosition
        // The receiver of this run block is imageLabel, so the click listener set at the end
        // attaches to the label, not to the whole row.
        holder.binding.imageLabel.run {
            if (MimeUtils.isGif(media.mimeType)) {
                holder.binding.imageLabel.visibility = View.INVISIBLE
                Glide.with(holder.itemView)
                    .load(media.realPathUri)
                    .error((CustomDataRegistry.get(PictureThemeProvider::class.java).customData as PictureTheme).gifPlaceholder)
                    .placeholder((CustomDataRegistry.get(PictureThemeProvider::class.java).customData as PictureTheme).gifPlaceholder)
                    .into(holder.binding.ivPicture)
            }
            else if (MimeUtils.isAudio(media.mimeType)) {
                holder.binding.imageLabel.setImageResource((CustomDataRegistry.get(PictureThemeProvider::class.java).customData as PictureTheme).audioLabel)
                holder.binding.imageLabel.visibility = View.VISIBLE
                // Clears any earlier load on the recycled view, so it cannot replace the audio
                // placeholder.
                Glide.with(holder.itemView).clear(holder.binding.ivPicture)
                holder.binding.ivPicture.setImageResource((CustomDataRegistry.get(PictureThemeProvider::class.java).customData as PictureTheme).audioPlaceholder)
                holder.binding.ivPicture.isEnabled = false
            }
            else if (MimeUtils.isVideo(media.mimeType)) {
                holder.binding.imageLabel.setImageResource((CustomDataRegistry.get(PictureThemeProvider::class.java).customData as PictureTheme).videoLabel)
                holder.binding.imageLabel.visibility = View.VISIBLE
                Glide.with(holder.itemView)
                    .load(media.realPathUri)
                    .error((CustomDataRegistry.get(PictureThemeProvider::class.java).customData as PictureTheme).videoPlaceholder)
                    .placeholder((CustomDataRegistry.get(PictureThemeProvider::class.java).customData as PictureTheme).videoPlaceholder)
                    .into(holder.binding.ivPicture)
                holder.binding.ivPicture.isEnabled = false
            }
            else {
                holder.binding.imageLabel.visibility = View.INVISIBLE
                Glide.with(holder.itemView)
                    .load(media.realPathUri)
                    .error((CustomDataRegistry.get(PictureThemeProvider::class.java).customData as PictureTheme).imagePlaceholder)
                    .placeholder((CustomDataRegistry.get(PictureThemeProvider::class.java).customData as PictureTheme).imagePlaceholder)
                    .into(holder.binding.ivPicture)
            }
            // Reports the media captured at bind time when the label is tapped.
            setDebouncedClickListener {
                onItemClick(media)
            }
        }
    }
}
