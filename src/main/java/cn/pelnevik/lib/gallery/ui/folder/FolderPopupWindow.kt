/*
 * Shows the album folder list in a full-width popup below an anchor view and keeps an arrow icon
 * in step with whether the popup is open. The caller fills the list with updateFolders, may
 * refresh the marks with updateFolderItem or syncCheckedFolders, and then opens it with
 * showAtAnchor. The adapter owns the folder list that every method reads, and it passes folder
 * taps straight to onItemClick. Tapping the dimmed background or touching outside the popup closes
 * it through dismiss.
 */
package cn.pelnevik.lib.gallery.ui.folder

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager

import app.log.logInfo
import app.screen.ScreenSize
import app.view.setDebouncedClickListener

import cn.pelnevik.lib.gallery.R
import cn.pelnevik.lib.gallery.config.PictureSelectionConfig
import cn.pelnevik.lib.gallery.databinding.GalleryWindowFolderBinding
import cn.pelnevik.lib.gallery.entity.LocalMedia
import cn.pelnevik.lib.gallery.entity.LocalMediaFolder
import cn.pelnevik.lib.gallery.ui.adapter.AlbumFolderAdapter
import cn.pelnevik.lib.gallery.utils.rotationAnimator

/**
 * 相册文件夹列表弹窗
 */
internal open class FolderPopupWindow(
    context: Context,
    private val arrowView: ImageView,
    config: PictureSelectionConfig,
    private val onItemClick: (position: Int, isCameraFolder: Boolean, bucketId: Long, checkedNum: Int, folderName: String?, medias: MutableList<LocalMedia?>?) -> Unit,
) : PopupWindow() {

    private val binding: GalleryWindowFolderBinding =
        GalleryWindowFolderBinding.inflate(LayoutInflater.from(context))

    /**
     * Height cap of 60% of the screen, used only when there are more than eight folders; a 2000px
     * screen gives 1200px.
     */
    private val popupMaxHeight = ScreenSize.getScreenHeight() * 0.60

    /**
     * Built on first access, which happens in setupViews during init, so it always exists before
     * any public method runs.
     */
    private val folderAdapter: AlbumFolderAdapter by lazy {
        AlbumFolderAdapter(config, onItemClick)
    }

    init {
        contentView = binding.root
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        animationStyle = R.style.gallery_FolderWindowAnim
        isFocusable = true // 是否获取焦点，默认为false
        isOutsideTouchable = true // 是否响应外部触摸事件，默认为false
        update()
        setupViews()
    }

    /**
     * Blocks a second dismiss from running while super.dismiss() is in progress; it is cleared
     * once that call returns and again in showAtAnchor.
     */
    private var dismissing = false

    private fun setupViews() {
        binding.rootViewBg.setDebouncedClickListener {
            dismiss()
        }
        binding.galleryRecycleView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = folderAdapter
        }
    }

    /**
     * Replaces the adapter's list. With nine folders on a 2000px screen the list is fixed at
     * 1200px and scrolls; with eight or fewer it wraps its content.
     */
    fun updateFolders(folders: List<LocalMediaFolder>) {
        folderAdapter.folders = folders.apply {
            logInfo()
        }
        binding.galleryRecycleView.layoutParams.height = if (folderAdapter.folders.size > 8) {
            popupMaxHeight.toInt()
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    fun getFolders(): List<LocalMediaFolder> {
        return folderAdapter.folders
    }

    /**
     * Starts a 50 ms fade of the background and turns the arrow back down, then closes the window
     * without waiting for the fade to finish.
     */
    override fun dismiss() {
        if (dismissing) {
            return
        }
        binding.rootViewBg.animate()
            .alpha(0f)
            .setDuration(50)
            .start()
        arrowView.setImageResource(R.drawable.gallery_ic_arrow_down)
        arrowView.rotationAnimator(false)
        dismissing = true
        super.dismiss()
        dismissing = false
    }

    /**
     * 更新图片对应的文件夹数量
     */
    fun updateFolderItem(position: Int, payload: Int) {
        folderAdapter.updateSelection(position, payload)
    }

    /**
     * 显示PopupWindow
     */
    fun showAtAnchor(anchor: View) {
        // Errors thrown while showing are logged and swallowed, and the arrow and fade-in steps
        // are then skipped.
        try {
            // On API 24 (N) the popup is placed by hand at the anchor's bottom edge in window
            // coordinates; on every other version it uses showAsDropDown.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                val location = IntArray(2)
                anchor.getLocationInWindow(location)
                showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.height)
            } else {
                showAsDropDown(anchor)
            }
            dismissing = false
            arrowView.setImageResource(R.drawable.gallery_ic_arrow_up)
            arrowView.rotationAnimator(true)
            // The background fades in over 250 ms after a 250 ms delay.
            binding.rootViewBg.animate()
                .alpha(1f)
                .setDuration(250)
                .setStartDelay(250)
                .start()
        } catch (e: Exception) {
            e.logInfo()
        }
    }

    /**
     * 同步已选文件夹
     */
    fun syncCheckedFolders(selectDataMedias: List<LocalMedia>) {
        if (folderAdapter.folders.isEmpty()) {
            return
        }
        // Folders are matched by name against each selected item's parent folder name, and the
        // checked number is used only as a 0/1 mark, not as a count.
        val parentNames = selectDataMedias.map { it.parentFolderName }
        for (folder in folderAdapter.folders) {
            // Every folder is reset first, so when nothing is selected all folders end at 0,
            // including bucket -1.
            folder.setCheckedNum(0)
            if (parentNames.isEmpty()) {
                continue
            }
            //如果名称一致则选中文件夹
            if (parentNames.contains(folder.name) || folder.bucketId == -1L) {
                folder.setCheckedNum(1)
            }
        }
        folderAdapter.notifyItemRangeChanged(0, folderAdapter.itemCount)
    }

    companion object
}
