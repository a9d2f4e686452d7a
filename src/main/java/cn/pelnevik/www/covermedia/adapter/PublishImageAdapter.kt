/*
 * Shows the images attached to a question, each with its picture, a progress bar and a hint text.
 * Rows can be deleted, retried or opened in the gallery. The public images list is changed in
 * place by deletes and retries. An Int payload on notifyItemChanged updates only the bar and hint
 * and does not reload the picture; any other update goes through a full bind. A retry resets
 * obj.state to 0, redraws the row with payload 0 and posts an IndexState carrying that row's index
 * on EventBus.
 */
package cn.pelnevik.www.covermedia.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.pelnevik.www.covermedia.databinding.ItemImgPublishQuestionBinding
import cn.pelnevik.www.covermedia.entity.IndexState
import cn.pelnevik.www.covermedia.entity.QuestionImageEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import org.greenrobot.eventbus.EventBus

class PublishImageAdapter(val images: MutableList<QuestionImageEntity>) :
        RecyclerView.Adapter<PublishImageAdapter.PublishImageViewHolder>() {


    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: PublishImageViewHolder, position: Int) {
        holder.bind(images[position], this)
    }

    /**
     * For example, payload 45 with state 0 sets the bar to 45, shows the progress text ending in
     * 45% and keeps the group visible. Payload 100 hides the group. With no payload or a non-Int
     * first payload, super falls back to the full onBindViewHolder.
     */
    override fun onBindViewHolder(holder: PublishImageViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            if (payloads[0] is Int) {
                val bar = holder.binding.progressBar
                bar.progress = payloads[0] as Int
                holder.binding.hintText.text =
                        if (images[position].obj!!.state == 1)
                            "上传失败,请点击重试" else "正在上传..." + bar.progress + "%"
                holder.binding.progressGroup.visibility = if (bar.progress >= 100 || images[position].obj!!.state == 3) View.INVISIBLE else View.VISIBLE
            } else super.onBindViewHolder(holder, position, payloads)
        } else super.onBindViewHolder(holder, position, payloads)
        // The retry listener is attached only while obj.state is 1, and only after the payload
        // handling above.
        if (images[position].obj!!.state == 1) {
            holder.binding.hintBackground.setOnClickListener {
                val current = holder.layoutPosition
                images[current].obj!!.state = 0
                // Payload 0 drives the Int branch, so the bar goes to 0. With state now 0, the
                // hint shows the progress text at 0% and the group becomes visible.
                notifyItemChanged(current, 0)
                // The row index is read from the holder at click time, so it is the row shown now.
                EventBus.getDefault().post(IndexState().apply {
                    index = current
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PublishImageViewHolder {
        return PublishImageViewHolder(ItemImgPublishQuestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
        ))
    }

    inner class PublishImageViewHolder(val binding: ItemImgPublishQuestionBinding) :
            RecyclerView.ViewHolder(binding.root) {
        /**
         * This is set on each bind, so a delete tap before any bind does nothing.
         */
        private var adapter: PublishImageAdapter? = null

        init {

            binding.delete.setOnClickListener {
                this.adapter?.let {
                    // layoutPosition is read at tap time, so the removed entry is the one the row
                    // shows then. Only that position is notified, and later rows shift up.
                    val position = layoutPosition
                    it.images.removeAt(position)
                    it.notifyItemRemoved(position)
                }
            }
        }

        fun bind(x: QuestionImageEntity, publishQuestionAdapter: PublishImageAdapter) {
            adapter = publishQuestionAdapter
            // The picture is loaded into ResizingBitmapTarget so that the row's height follows the
            // bitmap's aspect ratio.
            Glide.with(itemView.context).asBitmap().load(x.obj!!.uri).into(ResizingBitmapTarget(binding.imgItem))
            binding.progressBar.progress = x.progress
            binding.progressGroup.visibility = if (x.progress >= 100 || x.obj!!.state == 3) View.INVISIBLE else View.VISIBLE
            binding.root.setOnClickListener {
                // Every row's obj is mapped and the gallery opens at this row's current position.
                images.map { it.obj!! }.openGallery(binding.imgItem, layoutPosition)
            }
            binding.hintText.text = if (x.obj!!.state == 1)
                "上传失败,请点击重试" else "正在上传..." + x.progress + "%"
        }
    }

    // Scales the image view's height to keep the loaded bitmap's aspect ratio at the view's width
    class ResizingBitmapTarget constructor(view: ImageView) : ImageViewTarget<Bitmap>(view) {

        /**
         * Example: a view 1080 wide showing a 500x250 bitmap gets height 250 * (1080 / 500) = 540.
         * Float math avoids integer division. A view width of 0 yields height 0.
         */
        override fun setResource(resource: Bitmap?) {
            view.setImageBitmap(resource)
            resource?.let {
                val viewWidth = view.width * 1.0f
                val w = it.width * 1.0f
                val h = it.height * 1.0f
                view.layoutParams.height = (h * (viewWidth / w)).toInt()
                // Assigning layoutParams back makes the view request a new layout, so the new
                // height takes effect.
                view.layoutParams = view.layoutParams
            }
        }
    }
}
