/*
 * Shows media folders as rows, each with a cover thumbnail or an audio placeholder, the folder
 * name with its item count, and a marker when the folder holds checked items. A tap on a row
 * passes the folder's position and fields to onItemClick. The whole list is swapped through the
 * folders setter. updateSelection moves the checked flag between two rows, and the caller must
 * supply the previously checked position because the adapter does not track it.
 */
package cn.pelnevik.lib.gallery.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import core.app.base.res.ImageRes
import core.app.base.gallery.StringRes
import app.view.setDebouncedClickListener
import cn.pelnevik.lib.gallery.config.ChooseMode
import cn.pelnevik.lib.gallery.config.MimeUtils
import cn.pelnevik.lib.gallery.config.PictureSelectionConfig
import cn.pelnevik.lib.gallery.databinding.GalleryAlbumFolderItemBinding
import cn.pelnevik.lib.gallery.entity.LocalMedia
import cn.pelnevik.lib.gallery.entity.LocalMediaFolder
import cn.pelnevik.lib.gallery.ui.holder.SimpleViewHolder

class AlbumFolderAdapter(
    private val config: PictureSelectionConfig,
    private val onItemClick: (
        id: Int, isCameraFolder: Boolean,
        bucketId: Long, folderTotalNum: Int, name: String?,
        data: MutableList<LocalMedia?>?
    ) -> Unit
) : RecyclerView.Adapter<SimpleViewHolder>() {

    /**
     * Assigning the same list instance does nothing, so changes made inside that list are not
     * announced. A new list notifies removal of every old row and then insertion of every new row.
     */
    var folders: List<LocalMediaFolder> = mutableListOf()
        set(value) {
            if (value === field) {
                return
            }
            notifyItemRangeRemoved(0, field.size)
            field = value
            notifyItemRangeInserted(0, field.size)
        }

    override fun getItemCount(): Int = folders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return AlbumFolderViewHolder(GalleryAlbumFolderItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    fun updateSelection(oldPosition:Int,newPosition:Int){
        // Both indices must be in range. If they are equal, the folder ends up checked, because
        // false is written first and true second.
        folders[oldPosition].isChecked = false
        folders[newPosition].isChecked = true
        notifyItemChanged(oldPosition)
        notifyItemChanged(newPosition)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        if (holder !is AlbumFolderViewHolder) {
            return
        }
        val folder = folders[position]
        holder.binding.tvSign.visibility = if (folder.checkedNum > 0) View.VISIBLE else View.INVISIBLE
        holder.itemView.isSelected = folder.isChecked
        // Clearing the pending Glide request stops an earlier load on a recycled row from
        // overwriting the audio placeholder.
        if ((config.chooseMode == ChooseMode.AUDIO || MimeUtils.isAudio(folder.firstMimeType))) {
            Glide.with(holder.binding.firstImage).clear(holder.binding.firstImage)
            holder.binding.firstImage.setImageResource(ImageRes.gallery_audio_placeholder)
        }
        else {
            Glide.with(holder.binding.firstImage).load(folder.firstImagePath).into(holder.binding.firstImage)
        }
        holder.binding.tvFolderName.text = holder.itemView.context.getString(StringRes.picture_camera_roll_num,
            folder.name, folder.imageNum)
        // The listener reports the position and folder captured when this row was bound.
        holder.itemView.setDebouncedClickListener {
            onItemClick(position, folder.isCameraFolder, folder.bucketId, folder.imageNum, folder.name, folder.data)
        }
    }
}
