/*
 * Shows local media as a grid of thumbnails and keeps a numbered multi-selection of them. Each
 * bind loads a thumbnail or placeholder by MIME type, marks whether the item is in selectedMedias,
 * and may request the next page when binding nears the end. A tap on the check button first checks
 * that the file exists and that config.selectedSource does not already hold it. handleItemClick
 * then tests type, count, duration and size limits from config, and shows a GalleryNoticeDialog at
 * the first rule that fails; if none fails it adds or removes the item and renumbers.
 * LocalMedia.num and LocalMedia.position are written here and read back from selectedMedias to
 * find which cells to redraw. Paging needs resetPageState after each page before another can be
 * requested.
 */
package cn.pelnevik.lib.gallery.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.module.base.service.registry.CustomDataRegistry
import app.common.core.util.duration.DurationFormatter
import app.context.getStringRes
import core.app.base.res.theme.PictureThemeProvider
import core.gallery.kit.picker.util.SelectedListUtils
import core.app.base.gallery.StringRes
import app.toast.showToast
import app.view.setDebouncedClickListener
import cn.pelnevik.lib.gallery.config.MimeUtils
import cn.pelnevik.lib.gallery.config.PictureSelectionConfig
import cn.pelnevik.lib.gallery.databinding.GalleryGridItemBinding
import cn.pelnevik.lib.gallery.entity.LocalMedia
import cn.pelnevik.lib.gallery.ui.dialog.GalleryNoticeDialog
import cn.pelnevik.lib.gallery.ui.holder.SimpleViewHolder
import com.bumptech.glide.Glide
import java.io.File

/**
 * 媒体网格适配器
 *
 * 用于展示媒体文件的网格视图，支持图片、GIF、音频和视频的展示
 * 提供多选功能，并显示相应的选择状态
 */
open class MediaGridAdapter(
    private val config: PictureSelectionConfig,
    private val onLoadMore: () -> Unit,
    private val onCheckListener: (Int) -> Unit,
    private val onItemListener: (Int, ArrayList<LocalMedia>, ArrayList<LocalMedia>) -> Unit
) : RecyclerView.Adapter<SimpleViewHolder>() {
    /**
     * 1 means a page may be requested; checkLoadMore sets it to 2, and only resetPageState sets it
     * back to 1.
     */
    private var pageState = 1
    /**
     * When false, checkLoadMore returns at once whatever pageState is.
     */
    private var loadMoreEnabled = true
    /**
     * Backing list of the grid; getMedias hands out this same instance.
     */
    private var medias = arrayListOf<LocalMedia>()
    /**
     * Selection in the order items were picked; after renumbering each entry's num is its 1-based
     * index here.
     */
    private var selectedMedias = arrayListOf<LocalMedia>()

    /** 从已选列表中移除该媒体并重新编号 */
    private fun removeSelected(media: LocalMedia) {
        // Matches by realPathUri or id, but skips entries whose realPathUri is empty. The return
        // right after remove leaves forEach before it advances over the changed list, so at most
        // the first match is removed.
        selectedMedias.forEach {
            if (it.realPathUri.isNotEmpty() &&
                (it.realPathUri == media.realPathUri || it.id == media.id)
            ) {
                selectedMedias.remove(it)
                renumberSelected()
                return
            }
        }
    }

    /** 重新编号已选项并刷新 UI（用于移除选中项后） */
    private fun renumberSelected() {
        // Example: A=1, B=2, C=3 with B removed gives A=1, C=2; each remaining entry's cell is
        // redrawn to show its new number.
        selectedMedias.forEachIndexed { index, media ->
            media.num = index + 1
            // A position of -1 means the item has not been bound yet; the size check keeps
            // notifyItemChanged inside the current list.
            if (media.position != -1 && media.position < medias.size) {
                notifyItemChanged(media.position)
            }
        }
    }

    /** 重新编号已选项并通知变更（用于 replaceSelectedMedias） */
    private fun renumberAndNotify(list: MutableList<Int>) {
        // The list holds positions of the previous selection; cells that are still selected are
        // notified in this loop, and what remains in the list afterwards are cells that left the
        // selection and must be redrawn to clear their number.
        selectedMedias.forEachIndexed { index, media ->
            media.num = (index + 1)
            if (media.position != -1 && media.position < medias.size) {
                val currPos = media.position
                // Dropping positions that are still selected avoids notifying the same cell twice.
                // Example: old [3, 7], new selection at 7 and 9 → 7 and 9 notified here, 3
                // notified below.
                if (list.contains(currPos)) {
                    list.remove(currPos)
                }
                notifyItemChanged(currPos)
            }
        }
        list.forEach {
            notifyItemChanged(it)
        }
    }

    /** 处理视频类型限制校验，返回是否拦截 */
    private fun showVideoLimitDialog(
        context: Context, selectedSize: Int,
        isSelected: Boolean, videoCount: Int, media: LocalMedia
    ): Boolean {
        // The first matching branch wins and yields the dialog that .show() displays; the only
        // branch that returns false is the one that shows nothing.
        when {
            // A video cap of zero or less refuses videos with the generic type message, checked
            // before isSelected.
            config.maxVideoSelectNum <= 0 -> {
                GalleryNoticeDialog(context, context.getStringRes(StringRes.media_type_not_allowed))
            }
            videoCount >= config.maxVideoSelectNum && !isSelected -> {
                GalleryNoticeDialog(
                    context,
                    MimeUtils.getCountLabel(
                        context,
                        media.mimeType,
                        config.maxVideoSelectNum
                    )
                )
            }
            // Durations are in milliseconds and shown in whole seconds by integer division, e.g.
            // 3500 → 3.
            !isSelected && config.videoMinMilliSecond > 0 && media.duration < config.videoMinMilliSecond -> {
                GalleryNoticeDialog(
                    context,
                    context.getString(
                        StringRes.video_min_duration,
                        config.videoMinMilliSecond / 1000
                    )
                )
            }
            !isSelected && config.videoMaxMilliSecond > 0 && media.duration > config.videoMaxMilliSecond -> {
                GalleryNoticeDialog(
                    context,
                    context.getString(
                        StringRes.video_max_duration,
                        config.videoMaxMilliSecond / 1000
                    )
                )
            }
            // Sizes are in bytes and shown in MB, e.g. 5242880 → 5; a limit under 1 MB shows as 0.
            !isSelected && config.selectVideoMinLength > 0 && media.size < config.selectVideoMinLength -> {
                GalleryNoticeDialog(
                    context,
                    context.getString(
                        StringRes.video_min_size,
                        config.selectVideoMinLength / 1024 / 1024
                    )
                )
            }
            !isSelected && config.selectVideoMaxLength > 0 && media.size > config.selectVideoMaxLength -> {
                GalleryNoticeDialog(
                    context,
                    context.getString(
                        StringRes.video_max_size,
                        config.selectVideoMaxLength / 1024 / 1024
                    )
                )
            }
            // Reached only when no video rule fired; passes if under the total cap or the tap is a
            // deselect.
            selectedSize < config.maxSelectNum || isSelected -> return false
            else -> {
                GalleryNoticeDialog(
                    context,
                    context.getString(
                        StringRes.max_select_count,
                        config.maxSelectNum.toString()
                    )
                )
            }
        }.show()
        // True tells the caller to stop without changing the selection.
        return true
    }

    /** 处理选中/取消选中，先校验各类选择限制 */
    private fun handleItemClick(holder: GridItemViewHolder, media: LocalMedia) {
        // The view's selected flag, set in onBindViewHolder from isSelected, decides whether this
        // tap selects or deselects.
        val isSelected = holder.binding.tvCheck.isSelected
        val selectedSize = selectedMedias.size
        // The first selected item's MIME type stands for the whole selection when mixing is off;
        // empty when nothing is selected.
        val currentSelectMimeType = if (selectedSize > 0) selectedMedias[0].mimeType else ""

        // Counts the videos in the whole selection for the video cap.
        val videoSelected = arrayListOf<LocalMedia>().apply {
            selectedMedias.forEach {
                if (MimeUtils.isVideo(it.mimeType)) {
                    this.add(it)
                }
            }
        }
        val videoSelectSize = videoSelected.size
        val context = holder.itemView.context

        // With mixing allowed, videos and images are each checked only against their own rules.
        if (config.isWithVideoImage) {
            val isVideo = MimeUtils.isVideo(media.mimeType)
            if (isVideo) {
                if (showVideoLimitDialog(
                        context, selectedSize,
                        isSelected, videoSelectSize, media
                    )
                ) {
                    return
                }
            } else {
                if (showImageLimitDialog(context, selectedSize, isSelected, media)) {
                    return
                }
            }
        } else {
            // With mixing off, an item whose type differs from the current selection is refused.
            if (currentSelectMimeType.isNotEmpty() &&
                !MimeUtils.isSameMediaType(currentSelectMimeType, media.mimeType)
            ) {
                GalleryNoticeDialog(context, context.getStringRes(StringRes.media_type_not_allowed)).show()
                return
            }
            // While the selection is video and a video cap exists, the video rules apply,
            // including the total cap at the end of showVideoLimitDialog.
            if (MimeUtils.isVideo(currentSelectMimeType) && config.maxVideoSelectNum > 0) {
                if (showVideoLimitDialog(
                        context, selectedSize,
                        isSelected, videoSelectSize, media
                    )
                ) {
                    return
                }
            } else {
                // Otherwise the total cap is checked here before the per-type rules.
                if (selectedSize >= config.maxSelectNum && !isSelected) {
                    GalleryNoticeDialog(
                        context,
                        context.getString(StringRes.max_select_count, config.maxSelectNum.toString())
                    ).show()
                    return
                } else {
                    val isVideo = MimeUtils.isVideo(media.mimeType)
                    if (isVideo) {
                        if (showVideoLimitDialog(
                                context, selectedSize,
                                isSelected, videoSelectSize, media
                            )
                        ) {
                            return
                        }
                    } else {
                        if (showImageLimitDialog(context, selectedSize, isSelected, media)) {
                            return
                        }
                    }
                }
            }
        }
        // Adding appends, so num becomes the new size, e.g. a third pick gets 3; removal renumbers
        // the rest instead.
        if (isSelected) {
            removeSelected(media)
        } else {
            selectedMedias.add(media)
            media.num = selectedMedias.size
        }
        // Relies on media.position written during bind.
        notifyItemChanged(media.position)
    }

    /** 处理图片类型限制校验，返回是否拦截 */
    private fun showImageLimitDialog(
        context: Context, selectedSize: Int, isSelected: Boolean,
        media: LocalMedia
    ): Boolean {
        // The cap blocks only new selections; deselecting always passes every rule here.
        if (selectedSize >= config.maxSelectNum && !isSelected) {
            GalleryNoticeDialog(
                context,
                context.getString(StringRes.max_select_count, config.maxSelectNum.toString())
            ).show()
            return true
        } else {
            if (!isSelected && config.selectImageMinLength > 0 &&
                media.size < config.selectImageMinLength
            ) {
                GalleryNoticeDialog(
                    context,
                    context.getString(StringRes.image_min_size, config.selectImageMinLength / 1024)
                ).show()
                return true
            } else if (!isSelected && config.selectImageMaxLength > 0 &&
                media.size > config.selectImageMaxLength
            ) {
                GalleryNoticeDialog(
                    context,
                    context.getString(
                        StringRes.image_max_size,
                        config.selectImageMaxLength / 1024 / 1024
                    )
                ).show()
                return true
            }
        }
        return false
    }

    /** 判断媒体是否已在已选列表中 */
    private fun isSelected(media: LocalMedia): Boolean {
        // Same match rule as removeSelected, but without the non-empty realPathUri check.
        selectedMedias.forEach {
            if (it.realPathUri == media.realPathUri || it.id == media.id) {
                return true
            }
        }
        return false
    }

    /**
     * 检查并触发加载更多
     *
     * 当绑定位置进入列表最后10个项目范围时触发加载更多回调
     * 只有在loadMoreEnabled为true且pageState为1时才会触发
     *
     * @param position 当前绑定的项目位置
     */
    private fun checkLoadMore(position: Int) {
        if (!loadMoreEnabled) {
            return
        }
        // Example: with 100 items, binding position 90 or later qualifies; with fewer than 10
        // items the bound is negative and any bind qualifies.
        val size = itemCount - 10
        if (position < size) {
            return
        }
        if (pageState != 1) {
            return
        }
        // Set before the callback so binds during loading do not request again until
        // resetPageState.
        pageState = 2
        onLoadMore()
    }

    /**
     * 更新选择状态指示器
     *
     * 根据媒体对象是否在已选列表中，更新显示相应的序号
     * 如果媒体已被选中，则显示其在已选列表中的序号
     * 如果媒体未被选中，则清空序号显示
     * 同时更新媒体对象的num属性和对应已选项的position属性
     *
     * @param holder 网格项的ViewHolder
     * @param media 要检查的媒体文件
     */
    private fun updateCheckState(holder: GridItemViewHolder, media: LocalMedia) {
        // Cleared first because holders are recycled and may still show a previous number.
        holder.binding.tvCheck.text = ""
        selectedMedias.forEach {
            if (it.realPathUri == media.realPathUri || it.id == media.id) {
                media.num = it.num
                // Writes the current cell position back into the selected entry so later
                // renumbering notifies the right cell.
                it.position = media.position
                holder.binding.tvCheck.text = "${media.num}"
            }
        }
    }

    /**
     * 替换已选媒体列表
     *
     * 用newData替换当前的selectedMedias列表，并更新相关项目的显示
     * 会更新所有被选中项目的序号显示
     *
     * @param newData 新的已选媒体列表
     */
    fun replaceSelectedMedias(newData: ArrayList<LocalMedia>) {
        // Old positions are taken before the swap so cells that lose their selection are redrawn
        // too.
        val notifyPosition = selectedMedias.map { media -> media.position }.toMutableList()
        selectedMedias = newData
        renumberAndNotify(notifyPosition)
    }

    /**
     * 获取项目总数
     *
     * @return 媒体列表的大小
     */
    override fun getItemCount(): Int {
        return medias.size
    }

    /**
     * 追加媒体文件到列表末尾
     *
     * 将新媒体文件追加到现有列表末尾，只更新新插入的项目
     *
     * @param newData 要追加的媒体文件列表
     */
    fun appendMedias(newData: List<LocalMedia>) {
        if (newData.isEmpty()) return
        medias.addAll(newData)
        // The insert starts at the old size, e.g. 40 items plus 20 new → range 40..59.
        notifyItemRangeInserted(medias.size - newData.size, newData.size)
    }

    /**
     * 重置页面状态
     *
     * 将页面状态重置为1，允许再次触发加载更多
     */
    fun resetPageState() {
        // Call once a requested page has been handled so checkLoadMore may fire again.
        this.pageState = 1
    }

    /**
     * 获取媒体列表
     *
     * @return 当前的媒体列表
     */
    fun getMedias() = medias

    /**
     * 获取已选媒体列表
     *
     * @return 当前的已选媒体列表
     */
    fun getSelectedMedias() = selectedMedias

    /**
     * 绑定视图持有者
     *
     * 根据媒体类型（图片、GIF、音频、视频）显示相应的缩略图和时长信息
     * 设置选中状态和相应的点击事件监听器
     *
     * @param holder 要绑定数据的ViewHolder
     * @param position 项目位置
     */
    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        // Runs for every bind, before the holder type check.
        checkLoadMore(position)
        if (holder is GridItemViewHolder) {
            val media = medias[position]
            // Stored so handleItemClick and renumbering can notify this cell later.
            media.position = holder.adapterPosition
            holder.binding.tvCheck.isSelected = isSelected(media)
            updateCheckState(holder, media)
            // GIFs get their own branch to show the GIF badge instead of the duration row.
            if (!MimeUtils.isGif(media.mimeType)) {
                when {
                    MimeUtils.isAudio(media.mimeType) -> {
                        // Cancels any load left on a recycled view so it cannot overwrite the
                        // audio placeholder.
                        Glide.with(holder.itemView).clear(holder.binding.ivPicture)
                        holder.binding.ivPicture.setImageResource(
                            CustomDataRegistry
                                .get(PictureThemeProvider::class.java).customData.audioPlaceholder()
                        )
                        holder.binding.ivMimeTypeGif.visibility = GONE
                        holder.binding.flowMimeTypeVideo.visibility = VISIBLE
                        holder.binding.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            CustomDataRegistry.get(PictureThemeProvider::class.java).customData
                                .audioIcon(), 0, 0, 0
                        )
                        holder.binding.tvDuration.text = DurationFormatter.format(media.duration)
                    }

                    MimeUtils.isVideo(media.mimeType) -> {
                        // override(200, 200) decodes a small bitmap for the cell; the same
                        // placeholder covers loading and errors.
                        Glide.with(holder.itemView).load(media.realPathUri).override(200, 200).centerCrop().error(
                            CustomDataRegistry.get(PictureThemeProvider::class.java).customData.videoPlaceholder()
                        ).placeholder(
                            CustomDataRegistry.get(PictureThemeProvider::class.java).customData.videoPlaceholder()
                        ).into(holder.binding.ivPicture)

                        holder.binding.ivMimeTypeGif.visibility = GONE
                        holder.binding.flowMimeTypeVideo.visibility = VISIBLE
                        holder.binding.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            CustomDataRegistry.get(PictureThemeProvider::class.java).customData
                                .videoIcon(), 0, 0, 0
                        )
                        holder.binding.tvDuration.text = DurationFormatter.format(media.duration)
                    }

                    else -> {
                        Glide.with(holder.itemView).load(media.realPathUri).override(200, 200).centerCrop().error(
                            CustomDataRegistry.get(PictureThemeProvider::class.java).customData.imagePlaceholder()
                        ).placeholder(
                            CustomDataRegistry.get(PictureThemeProvider::class.java).customData
                                .imagePlaceholder()
                        ).into(holder.binding.ivPicture)
                        holder.binding.ivMimeTypeGif.visibility = GONE
                        holder.binding.flowMimeTypeVideo.visibility = GONE
                    }
                }
            } else {
                Glide.with(holder.itemView).load(media.realPathUri).override(200, 200).centerCrop().error(
                    CustomDataRegistry.get(PictureThemeProvider::class.java).customData.gifPlaceholder()
                ).placeholder(
                    CustomDataRegistry.get(PictureThemeProvider::class.java).customData.gifPlaceholder()
                ).into(holder.binding.ivPicture)
                holder.binding.ivMimeTypeGif.visibility = VISIBLE
                holder.binding.flowMimeTypeVideo.visibility = GONE
            }
            holder.binding.btnCheck.setDebouncedClickListener {
                // The file must have a non-empty path and exist on disk; otherwise a toast with
                // the type label is shown.
                if (media.realPath.isNotEmpty() && File(media.realPath).exists()) {
                    // Items already present in config.selectedSource cannot be picked again here.
                    if (SelectedListUtils.containsMedia(config.selectedSource, media)) {
                        // 提示已经选择过
                        GalleryNoticeDialog(
                            holder.binding.btnCheck.context,
                            holder.binding.btnCheck.context.getStringRes(StringRes.media_already_selected)
                        ).show()
                        return@setDebouncedClickListener
                    }
                    handleItemClick(holder, media)
                    // Reports the count after handleItemClick, also when it refused the change and
                    // the count is unchanged.
                    onCheckListener(selectedMedias.size)
                } else {
                    MimeUtils.getTypeLabel(holder.itemView.context, media.mimeType)
                        .showToast(holder.itemView.context)
                }
            }
            holder.itemView.setDebouncedClickListener {
                // Uses the position captured at bind time and passes the live lists, not copies.
                onItemListener(position, medias, selectedMedias)
            }
        }
    }

    /**
     * 创建视图持有者
     *
     * 使用ViewBinding创建GridItemViewHolder实例
     *
     * @param parent 父视图容器
     * @param viewType 视图类型
     * @return 新创建的ViewHolder实例
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val binding = GalleryGridItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GridItemViewHolder(binding)
    }

    /**
     * 设置是否启用加载更多功能
     *
     * @param enabled true表示启用加载更多，false表示禁用
     */
    fun setLoadMoreEnabled(enabled: Boolean) {
        this.loadMoreEnabled = enabled
    }

    /**
     * 设置媒体文件列表
     *
     * 调用此方法会替换掉当前的所有媒体文件
     *
     * @param newData 新的媒体文件列表
     */
    fun setMedias(newData: ArrayList<LocalMedia>) {
        // Passing the same instance sends no notifications, so in-place edits to the list from
        // getMedias must be notified by the caller.
        if (medias === newData) {
            return
        }
        // Removal is notified with the old size before the swap, insertion with the new size after
        // it.
        notifyItemRangeRemoved(0, medias.size)
        medias = newData
        notifyItemRangeInserted(0, newData.size)
    }
}
