/*
 * Full-screen preview of gallery media in which the user pages through items, toggles which ones
 * are picked, and returns that pick to the caller. Launch extras supply the items, the current
 * pick, the config and paging state. A ViewPager2 shows the items and a horizontal RecyclerView
 * shows the picked ones; the page callback and the picked list's click handler keep the two in
 * step. Each check toggle passes type, count, size and duration rules before an item is added or
 * removed. Outside preview mode, the pager adapter's load-more callback fetches further pages off
 * the main thread, and finish() hands back the pick together with the loaded items and paging
 * state.
 */
package cn.pelnevik.lib.gallery.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.pelnevik.lib.gallery.config.MimeUtils
import cn.pelnevik.lib.gallery.config.PictureSelectionConfig
import cn.pelnevik.lib.gallery.databinding.GalleryPreviewSelectedActivityBinding
import cn.pelnevik.lib.gallery.entity.LocalMedia
import cn.pelnevik.lib.gallery.ui.adapter.PreviewAdapter
import cn.pelnevik.lib.gallery.ui.adapter.SelectedPreviewAdapter
import cn.pelnevik.lib.gallery.ui.dialog.GalleryNoticeDialog
import cn.pelnevik.lib.mediapick.ui.GridSpacingItemDecoration
import com.bingtuan.android.app.R
import core.app.base.gallery.repository.GalleryViewModel
import core.gallery.kit.picker.util.SelectedListUtils
import app.ui.base.ViewBindingActivity
import app.context.getColorCompat
import app.context.getStringRes
import app.velsator.util.dpToPx
import app.statusbar.StatusBarHelper
import app.view.hide
import app.view.setDebouncedClickListener
import app.view.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every launch parameter is read lazily from the intent, so none of them is touched until first
 * use. The result code depends on which button closed the screen.
 */
@SuppressLint("SetTextI18n")
class GalleryPreviewSelectedActivity : ViewBindingActivity<GalleryPreviewSelectedActivityBinding>() {

    /**
     * The folder to page through. When the extra is absent it falls back to -1.
     */
    private val bucketId by lazy { intent.getLongExtra("EXTRA_BUCKET_ID", -1) }

    /**
     * Used only as the denominator of the title. With position 0 and 20 items the title reads
     * "1/20".
     */
    private val totalSize by lazy { intent.getIntExtra("EXTRA_TOTAL_SIZE", 0) }

    private val initialPosition by lazy { intent.getIntExtra("EXTRA_POSITION", 0) }

    private val config by lazy {
        // A missing config falls back to a default PictureSelectionConfig, so the limit checks
        // always have a config to read.
        intent.getParcelableExtra<PictureSelectionConfig>("EXTRA_CONFIG")
            ?: PictureSelectionConfig()
    }

    private val mediaList by lazy {
        intent.getParcelableArrayListExtra<LocalMedia>("EXTRA_MEDIA_DATA") ?: arrayListOf()
    }

    /**
     * When true, the screen only shows the given items. It loads no more pages and leaves the
     * folder and paging state out of the result.
     */
    private val isPreview by lazy { intent.getBooleanExtra("EXTRA_PREVIEW", false) }

    /**
     * The working pick list. Later steps read its size right after calling the selected adapter's
     * add and remove methods, so they expect that adapter to change this same list.
     */
    private val selectedMediaList by lazy {
        intent.getParcelableArrayListExtra<LocalMedia>("EXTRA_SELECTED_MEDIA_DATA")
            ?: arrayListOf()
    }


    override fun initViews() {
        // Set once at start so the button shows the incoming pick count before any toggle happens.
        updateCompleteButton(selectedMediaList.size)

        binding.imagePreviewBack.setDebouncedClickListener {
            // Back closes the screen with result code 1 and Complete closes it with result code 2.
            // Both paths go through the finish() override, which attaches the pick.
            resultCode = 1
            finish()
        }

        binding.tvComplete.setDebouncedClickListener {
            resultCode = 2
            finish()
        }

        binding.viewCheck.setDebouncedClickListener {
            // Looks up the item under the current pager page. This depends on the adapter's list
            // and the pager index agreeing.
            val media = galleryPreviewAdapter.mediaList[binding.previewViewPager.currentItem]
            handleCheckClick(media)
        }

        //图片浏览
        galleryPreviewAdapter.loadMoreEnabled = hasMoreData
        // hasMoreData is read here, and onInitData sets it from the intent extra.
        galleryPreviewAdapter.mediaList = mediaList
        binding.previewViewPager.adapter = galleryPreviewAdapter
        binding.previewViewPager.registerOnPageChangeCallback(pageChangeListener)
        // Jumps without animation, so the page callback reports the starting item and sets the
        // title and check state for it.
        binding.previewViewPager.setCurrentItem(initialPosition, false)

        //选择样式列表
        val recyclerView = binding.previewRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = selectedAdapter
        // With no item animator, highlight changes redraw at once rather than fading.
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                Int.MAX_VALUE,
                8.dpToPx(),
                false
            )
        )
        // Hands the adapter the same list object that the check logic later measures.
        selectedAdapter.selectedMedias = selectedMediaList
        updatePreviewVisibility()

    }

    override fun getStatusBarColor(): Int =
        getColorCompat(this, R.color.statusBar)

    override fun onInitData(savedInstanceState: Bundle?) {
        super.onInitData(savedInstanceState)
        // Paging state carried over from the caller. It defaults to page 1 with more data assumed.
        page = intent.getIntExtra("EXTRA_PAGE", 1)
        hasMoreData = intent.getBooleanExtra("EXTRA_HASH_MORE", true)
    }


    private val mediaLoader by lazy { GalleryViewModel(this, config) }
    private val galleryPreviewAdapter by lazy {
        // The load-more callback advances the page counter before fetching, so the fetch asks for
        // the next page. It does nothing in preview mode.
        PreviewAdapter({
            if (!isPreview) {
                page += 1
                loadLocalMediaFolderFiles(bucketId, page)
            }
        }, {
            GalleryVideoPlayActivity.start(this, it)
        })
    }
    private val selectedAdapter by lazy {
        // A tap on a picked thumbnail jumps the pager to the index stored in media.position and
        // scrolls the strip to the tapped entry.
        SelectedPreviewAdapter { position, media ->
            binding.previewViewPager.setCurrentItem(media.position, false)
            binding.previewRecyclerView.scrollToPosition(position)
        }
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.tvPreviewTitle.text = buildString {
                append(position + 1)
                append("/")
                append(totalSize)
            }
            //更新下方列表点击状态
            val media = galleryPreviewAdapter.mediaList[position]
            // Syncs the check mark with the pick list. As a side effect it moves the strip
            // highlight to the matching entry, or clears it.
            binding.imgCheck.isSelected = selectIfPresent(media)
        }
    }

    private var page = 1

    private var hasMoreData = true

    private fun handleCheckClick(media: LocalMedia) {
        // Items already present in config.selectedSource cannot be toggled here. A notice is shown
        // and the method returns before the button and strip refresh.
        if (SelectedListUtils.contains(config.selectedSource, media)) {
            GalleryNoticeDialog(
                binding.imgCheck.context,
                binding.imgCheck.context.getStringRes(R.string.mediaAlreadySelected)
            ).show()
            return
        } else {
            // The check mark's current state decides the direction: checked means this tap
            // deselects.
            val isSelected: Boolean = binding.imgCheck.isSelected
            val selectSize: Int = selectedMediaList.size
            //已选择的类型
            val selectCurrentMediaType = if (selectSize > 0) {
                val media = selectedMediaList[0]
                media.mimeType
            } else {
                ""
            }
            val localVideoMedias = selectedMediaList.filter {
                MimeUtils.isVideo(it.mimeType)
            }
            val videoCount: Int = localVideoMedias.size

            // When mixing is allowed, only the tapped item's own type picks the rule set.
            // Otherwise the pick must stay one type.
            if (config.isWithVideoImage) {
                //同时可选择视频和图片
                if (MimeUtils.isVideo(media.mimeType)) {
                    if (checkVideoLimits(selectSize, isSelected, videoCount, media)) return
                } else {
                    if (checkImageLimits(selectSize, isSelected, media)) return
                }
            } else {
                if (selectCurrentMediaType.isNotEmpty() &&
                    !MimeUtils.isSameMediaType(selectCurrentMediaType, media.mimeType)
                ) {
                    //类型不同
                    GalleryNoticeDialog(
                        this,
                        this.getStringRes(R.string.mixedMediaType)
                    ).show()
                    return
                } else {
                    // A video pick with a positive video cap goes straight to the video rules. Any
                    // other case first checks the overall cap and then the rules for the tapped
                    // item's type.
                    if (MimeUtils.isVideo(selectCurrentMediaType) && config.maxVideoSelectNum > 0) {
                        if (checkVideoLimits(selectSize, isSelected, videoCount, media)) return
                    } else {
                        if (selectSize >= config.maxSelectNum && !isSelected) {
                            //选择的图片/视频已达到最大值
                            GalleryNoticeDialog(
                                this,
                                getString(R.string.maxSelectNum, config.maxSelectNum.toString())
                            ).show()
                            return
                        } else {
                            if (MimeUtils.isVideo(media.mimeType)) {
                                //视频选择
                                if (checkVideoLimits(selectSize, isSelected, videoCount, media)) return
                            } else {
                                //图片选择
                                if (checkImageLimits(selectSize, isSelected, media)) return
                            }
                        }
                    }
                }
            }

            // Each check returns early when blocked, so reaching here means the toggle is allowed.
            if (isSelected) {
                deselectMedia(media)
            } else {
                selectedAdapter.addMedia(media)
                // The new entry is appended, so it becomes the last index. With two already
                // picked, the highlight moves to index 2 and num becomes 3, which is the item's
                // 1-based order in the pick.
                selectedAdapter.highlightPosition = selectedMediaList.size - 1
                binding.previewRecyclerView.smoothScrollToPosition(selectedMediaList.size)
                media.num = selectedMediaList.size
                binding.imgCheck.isSelected = true
            }
        }

        //更新完成按钮文案
        updateCompleteButton(selectedMediaList.size)

        //更新底部预览列表显示
        updatePreviewVisibility()

    }

    /**
     * Shows the count against the overall cap. With 3 picked and maxSelectNum 9 the label is the
     * complete text followed by " 3/9". At zero the button is disabled and dimmed.
     */
    private fun updateCompleteButton(size: Int) {
        if (size > 0) {
            binding.tvComplete.isEnabled = true
            binding.tvComplete.alpha = 1f
            binding.tvComplete.text =
                getStringRes(R.string.complete) + " " + size.toString() + "/" + config.maxSelectNum
        } else {
            binding.tvComplete.isEnabled = false
            binding.tvComplete.alpha = 0.5f
            binding.tvComplete.text = getStringRes(R.string.complete)
        }
    }

    /**
     * The strip and its divider line are hidden whenever nothing is picked.
     */
    private fun updatePreviewVisibility() {
        if (selectedMediaList.size > 0) {
            binding.previewRecyclerView.show()
            binding.bottomLine.show()
        } else {
            binding.previewRecyclerView.hide()
            binding.bottomLine.hide()
        }
    }

    /**
     * Returns true when the tap must be blocked, after showing the reason. The checks run in
     * order: overall cap, then minimum size, then maximum size. Deselecting always passes, because
     * every check requires isSelected to be false.
     */
    private fun checkImageLimits(
        selectSize: Int,
        isSelected: Boolean,
        media: LocalMedia
    ): Boolean {
        if (selectSize >= config.maxSelectNum && !isSelected) {
            //选择的图片/视频已达到最大值
            GalleryNoticeDialog(
                this,
                getString(R.string.maxSelectNum, config.maxSelectNum.toString())
            ).show()
            return true
        } else {
            if (!isSelected && config.selectImageMinLength > 0 &&
                media.size < config.selectImageMinLength
            ) {
                //选择图片小于最小值
                GalleryNoticeDialog(
                    this,
                    getString(
                        R.string.imageMinLength,
                        config.selectImageMinLength / 1024
                    )
                ).show()
                return true
            } else {
                if (!isSelected && config.selectImageMaxLength > 0 &&
                    media.size > config.selectImageMaxLength
                ) {
                    //选择图片超过最大值
                    GalleryNoticeDialog(
                        this,
                        getString(
                            R.string.imageMaxLength, config.selectImageMaxLength / 1024 / 1024
                        )
                    ).show()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Matches on either realPathUri or id, and the first match wins. It returns whether the item
     * is picked and moves the strip highlight to it, or to -1 when there is no match.
     */
    private fun selectIfPresent(media: LocalMedia): Boolean {
        selectedMediaList.forEachIndexed { i, it ->
            if (it.realPathUri == media.realPathUri || it.id == media.id) {
                selectedAdapter.highlightPosition = i
                return true
            }
        }
        selectedAdapter.highlightPosition = -1
        return false
    }

    private fun loadLocalMediaFolderFiles(bucketId: Long, page: Int) {

        // The fetch runs on the IO dispatcher. Adapter and state changes are switched back to the
        // main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val data = async { mediaLoader.fetchPage(bucketId, page) }.await()
            withContext(Dispatchers.Main) {
                hasMoreData = data.isHasNextMore
                // Page 1 replaces the pager list and later pages append to it.
                if (page == 1) {
                    galleryPreviewAdapter.mediaList = data.data
                } else {
                    galleryPreviewAdapter.addMedias(data.data)
                }
                galleryPreviewAdapter.resetLoadState()
                // Load-more stays off after an empty page even if the source still reports more
                // data.
                galleryPreviewAdapter.loadMoreEnabled = data.data.isNotEmpty() && hasMoreData
            }
        }
    }


    private fun deselectMedia(media: LocalMedia) {
        // An entry matches only if its realPathUri is non-empty and either the URI or the id
        // equals the tapped item's.
        selectedMediaList.forEachIndexed { i, mediaData ->
            if (mediaData.realPathUri.isNotEmpty() &&
                (mediaData.realPathUri == media.realPathUri || mediaData.id == media.id)
            ) {
                selectedAdapter.removeMediaAt(i)
                // After removeMediaAt the list is one shorter, so i equals the new size exactly
                // when the removed entry was the last one.
                if (i == selectedMediaList.size) {
                    binding.previewRecyclerView.smoothScrollToPosition(selectedMediaList.size)
                } else {
                    binding.previewRecyclerView.smoothScrollToPosition(i)
                }
                binding.imgCheck.isSelected = false
                // Returning right after the removal stops forEachIndexed from going on over the
                // list it has just changed.
                return
            }
        }
    }

    /**
     * Returns true and shows a notice when the video tap must be blocked. The branches are tried
     * in order and the first match decides. A cap of zero or less forbids videos entirely. Then
     * come the video count cap, duration bounds, size bounds, and finally the overall cap.
     * Deselecting skips every check except the one that forbids videos.
     */
    private fun checkVideoLimits(
        selectSize: Int,
        isSelected: Boolean,
        videoCount: Int,
        media: LocalMedia
    ): Boolean {
        val dialog: Dialog
        //视频选择
        when {
            config.maxVideoSelectNum <= 0 -> {
                //不可视频
                dialog = GalleryNoticeDialog(this, getStringRes(R.string.mixedMediaType))
            }
            videoCount >= config.maxVideoSelectNum && !isSelected -> {
                //选择视频或者图片已经到达
                val label = MimeUtils.getCountLabel(
                    this,
                    media.mimeType,
                    config.maxVideoSelectNum
                )
                dialog = GalleryNoticeDialog(this, label)
            }

            !isSelected && config.videoMinMilliSecond > 0
                    && media.duration < config.videoMinMilliSecond -> {
                //视频时长小于最小值
                dialog = GalleryNoticeDialog(
                    this,
                    getString(
                        R.string.videoMinDuration,
                        config.videoMinMilliSecond / 1000
                    )
                )
            }
            !isSelected && config.videoMaxMilliSecond > 0
                    && media.duration > config.videoMaxMilliSecond -> {
                //视频时长超过最大值
                dialog = GalleryNoticeDialog(
                    this,
                    getString(
                        R.string.videoMaxDuration,
                        config.videoMaxMilliSecond / 1000
                    )
                )
            }
            !isSelected && config.selectVideoMinLength > 0
                    && media.size < config.selectVideoMinLength -> {
                //视频容量小于最小值
                dialog = GalleryNoticeDialog(
                    this,
                    getString(
                        R.string.videoMinSize, config.selectVideoMinLength / 1024 / 1024
                    )
                )
            }
            !isSelected && config.selectVideoMaxLength > 0
                    && media.size > config.selectVideoMaxLength -> {
                //视频容量超过最大值
                dialog = GalleryNoticeDialog(
                    this,
                    getString(
                        R.string.videoMaxSize, config.selectVideoMaxLength / 1024 / 1024
                    )
                )
            }
            // The overall cap is checked last, so a video that breaks a duration or size rule
            // reports that rule rather than the cap.
            selectSize >= config.maxSelectNum && !isSelected -> {
                //选择的图片/视频已达到最大值
                dialog = GalleryNoticeDialog(
                    this,
                    getString(R.string.maxSelectNum, config.maxSelectNum.toString())
                )

            }
            else -> {
                //继续执行选中操作
                return false
            }
        }
        dialog.show()
        return true
    }

    /**
     * Stays 1 unless Complete was pressed, so any other path to finish() reports 1.
     */
    private var resultCode = 1

    override fun finish() {
        val intent = Intent()
        // The pick is read from the selected adapter rather than from the launch extra.
        intent.putParcelableArrayListExtra(
            "EXTRA_SELECTED_MEDIA_DATA", selectedAdapter.selectedMedias
        )
        // Outside preview mode, the result also carries every item loaded so far along with the
        // current page and more-data flag.
        if (!isPreview) {
            intent.putParcelableArrayListExtra("EXTRA_ADD_MEDIAS", galleryPreviewAdapter.allMedias)
            intent.putExtra("EXTRA_PAGE", page)
            intent.putExtra("EXTRA_HASH_MORE", hasMoreData)
        }
        setResult(resultCode, intent)
        super.finish()
    }


    override fun onDestroy() {
        // Removes the page callback registered in initViews.
        binding.previewViewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }

    override fun initStatusBar() {
        // Applies the status bar color from getStatusBarColor and sets the status bar to light
        // mode.
        StatusBarHelper.setStatusBarColor2(this, getStatusBarColor(), 0)
        StatusBarHelper.setLightStatusBar(this)
    }
}
