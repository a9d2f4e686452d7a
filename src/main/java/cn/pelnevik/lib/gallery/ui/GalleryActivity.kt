/*
 * Shows the device's media as a paged grid per folder, lets the user select items, preview them,
 * optionally crop a single image, and returns the final list as the activity result. initViews
 * asks for permission, and a grant leads to loadFolders, which builds the folder popup and loads
 * page one of the first folder through loadPage. The adapter calls back into loadNextPage,
 * updateButtons and onGridItemClick. Tags on tvPictureTitle hold the current folder position,
 * bucket id and item count, and every folder switch, page load and preview reads them.
 * Confirmation goes through onMediaSelected, then the crop screen if needed, then
 * finishWithResult.
 */
package cn.pelnevik.lib.gallery.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.context.getColorCompat
import app.context.getStringRes
import app.log.LogController.LogLevelAssert
import app.log.LogController.LogLevelDebug
import app.log.LogController.LogLevelError
import app.log.LogController.LogLevelInfo
import app.log.LogController.LogLevelVerbose
import app.log.LogController.LogLevelWarn
import app.velsator.util.dpToPx
import app.statusbar.StatusBarHelper
import app.toast.showToast
import app.ui.base.ViewBindingActivity
import app.view.hide
import app.view.setDebouncedClickListener
import app.view.show
import app.editor.ColorRes
import core.app.base.gallery.IdRes
import core.app.base.gallery.StringRes
import core.app.base.gallery.repository.GalleryViewModel
import core.app.base.res.theme.PictureTheme
import core.app.base.res.theme.PictureThemeProvider
import core.gallery.kit.picker.util.SelectedListUtils
import app.module.base.service.registry.CustomDataRegistry
import core.gallery.kit.crop.CropUtils
import core.gallery.kit.util.file.FileSizeUtils
import common.lib.core.io.path.PathUtils
import cn.pelnevik.lib.gallery.config.ChooseMode
import cn.pelnevik.lib.gallery.config.PictureSelectionConfig
import cn.pelnevik.lib.gallery.databinding.GalleryActivityBinding
import cn.pelnevik.lib.gallery.entity.LocalMedia
import cn.pelnevik.lib.gallery.ui.adapter.MediaGridAdapter
import cn.pelnevik.lib.gallery.ui.folder.FolderPopupWindow
import cn.pelnevik.lib.mediapick.ui.GridSpacingItemDecoration
import cn.pelnevik.lib.permission.requestSinglePermission
import debug.tools.logging.TagLoggers
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("")
class GalleryActivity : ViewBindingActivity<GalleryActivityBinding>() {

    /**
     * Registered as a field initializer, because result launchers must be registered before the
     * activity reaches STARTED. The preview screen's result code 1 hands its returned Intent to
     * handleIntent to merge paging and selection. Code 2 treats the returned selection as final
     * and calls onMediaSelected during parsing. It then returns null, so handleIntent also runs
     * with null.
     */
    private val cropLauncher = registerForActivityResult(object : ActivityResultContract<Intent, Intent?>() {
        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }

        override fun parseResult(resultCode: Int, data: Intent?): Intent? {
            return when (resultCode) {
                1 -> data
                2 -> {
                    onMediaSelected(data?.getParcelableArrayListExtra<LocalMedia>("EXTRA_SELECTED_MEDIA_DATA")?:ArrayList())
                    null
                }
                else -> null
            }
        }
    }, ::handleIntent)

    /**
     * The list returned by finishWithResult, filled by onMediaSelected. After a crop,
     * onActivityResult writes the crop details into element 0.
     */
    private val selectedMedia = ArrayList<LocalMedia>()
    /**
     * Lazy because intent is only readable once the activity exists; a missing extra falls back to
     * a default PictureSelectionConfig. Read through the config delegate declared below.
     */
    private val configLazy = lazy { intent.getParcelableExtra<PictureSelectionConfig>("EXTRA_CONFIG")?:PictureSelectionConfig() }
    /**
     * The adapter's callbacks: reaching the list end loads the next page, selection changes
     * refresh the buttons, and item taps open the preview.
     */
    private val adapterLazy = lazy { MediaGridAdapter(config, ::loadNextPage, ::updateButtons, ::onGridItemClick) }
    private val viewModelLazy = lazy { GalleryViewModel(this, config) }
    /**
     * One-based page of the current folder; saveFolderState caches it per folder and switchFolder
     * restores it.
     */
    private var currentPage = 1
    private var hasMore = true
    /**
     * Created once in loadFolders; until then every folder lookup yields null, so preview, album
     * and item clicks do nothing.
     */
    private var albumDialog: FolderPopupWindow? = null
    private lateinit var defaultCropDestinationPath: String


    override fun getStatusBarColor(): Int {
        return getColorCompat(this, ColorRes.statusBar)
    }

    override fun initStatusBar() {
        StatusBarHelper.setStatusBarColor2(this, getStatusBarColor(), 0)
        StatusBarHelper.setLightStatusBar(this)
    }

    override fun initViews() {
        // Set before checkPermission starts loading, so it exists before any crop can start.
        defaultCropDestinationPath = File(cacheDir,"crop.png").path
        checkPermission()
        bindListeners()
        binding.galleryRecycleView.apply {
            // The theme's span count feeds both the spacing decoration and the grid manager, so
            // the two stay in step.
            val data = CustomDataRegistry.get(PictureThemeProvider::class.java).customData as PictureTheme
            addItemDecoration(
                GridSpacingItemDecoration(
                    data.spanCount
                    , dpToPx(2), false
                )
            )
            this.layoutManager = GridLayoutManager(
                this.context
                , data.spanCount
            )
            this.adapter = this@GalleryActivity.adapter
            // No item animator, so adapter updates redraw rows without change animations.
            itemAnimator = null
        }
    }

    /** 处理裁剪返回结果 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A null result Intent returns before finishWithResult, leaving the activity open.
        val data = intent ?: return
        when {
            // onMediaSelected only starts a crop for a single-image selection, so element 0 is the
            // cropped item. The crop settings are copied from config onto it.
            resultCode == Activity.RESULT_OK && requestCode == CropUtils.REQUEST_CROP -> {
                // No output URI means the branch returns without finishing.
                val output = CropUtils.getCropResultUri(data) ?: return
                selectedMedia[0].cropAspectX = config.cropAspectX
                selectedMedia[0].isCrop = config.isCrop
                selectedMedia[0].cropAspectY = config.cropAspectY
                selectedMedia[0].cropMaxWidth = config.cropMaxWidth
                selectedMedia[0].cropMaxHeight = config.cropMaxHeight
                selectedMedia[0].cropImageUri = output
                // If the URI resolves to no file path, only the URI and the config-derived fields
                // are set, and size, dimensions and orientation stay unset.
                val path = PathUtils.getPathFromUri(this, output)
                if (path != null) {
                    selectedMedia[0].cropImageSize = FileSizeUtils.getFileSize(path)
                    val imgInfo = SelectedListUtils.getExtraInfo(this, path)
                    selectedMedia[0].cropImageWidth = imgInfo.width
                    selectedMedia[0].cropImageHeight = imgInfo.height
                    selectedMedia[0].cropImageOrientation = imgInfo.orientation
                    selectedMedia[0].cropImagePath = path
                }
            }
            // Result code 96 shows a toast and logs CropUtils.getError. Execution then falls
            // through to finishWithResult, so the selection is returned without crop data.
            resultCode == 96 -> {
                showToast("", this)
                val throwable = CropUtils.getError(data)
                val logLevel = LogLevelInfo
                val logger = TagLoggers.forTag("")
                // A Throwable is logged with its message. Anything else is logged as its string
                // form at logLevel, which is fixed to LogLevelInfo here.
                if (throwable is Throwable) {
                    logger.logThrowable(throwable, throwable.message.orEmpty())
                } else when(logLevel){
                    LogLevelVerbose -> logger.verbose(throwable.toString())
                    LogLevelDebug -> logger.debug(throwable.toString())
                    LogLevelInfo -> logger.info(throwable.toString())
                    LogLevelWarn -> logger.warn(throwable.toString())
                    LogLevelError -> logger.error(throwable.toString())
                    LogLevelAssert -> logger.wtf(throwable.toString())
                }
            }
            else -> return
        }
        // Reached only from the two handled branches.
        finishWithResult()
    }

    /**
     * 切换文件夹并设置媒体数据
     * @param folderPosition 文件夹索引
     */
    private fun switchFolder(
        folderPosition: Int
    ) : Boolean {
        // The position tag is stored even when the method returns false, so later lookups already
        // point at the new folder.
        binding.tvPictureTitle.setTag(IdRes.tagFolderPosition, folderPosition)
        val folderState = albumDialog?.getFolders()?.get(folderPosition)
        if (folderState!=null){
            // Only a folder with cached items is restored, with its page, hasMore flag and list.
            // False tells the popup callback to reset to page 1 and load fresh.
            if (folderState.data.isNotEmpty()) {
                currentPage = folderState.currentDataPage
                hasMore = folderState.isHasMore
                adapter.setLoadMoreEnabled(hasMore)
                adapter.setMedias(folderState.data)
                binding.galleryRecycleView.scrollToPosition(0)
                return true
            }
        }
        return false
    }

    /** 从Intent中取出分页状态并更新Adapter */
    private fun handleIntent(intent: Intent?) {
        val extraPage = "EXTRA_PAGE"
        val extraHasMore = "EXTRA_HASH_MORE"
        val extraAddMedias = "EXTRA_ADD_MEDIAS"
        val extraSelectedMediaData = "EXTRA_SELECTED_MEDIA_DATA"
        // A null Intent or a missing extra keeps the current value.
        currentPage = intent?.getIntExtra(extraPage, currentPage) ?: currentPage
        hasMore = intent?.getBooleanExtra(extraHasMore, hasMore) ?: hasMore

        // Items the preview loaded are added after the current list, while the selection is
        // replaced as a whole.
        adapter.appendMedias(intent?.getParcelableArrayListExtra<LocalMedia>(extraAddMedias) ?: ArrayList())
        adapter.replaceSelectedMedias(intent?.getParcelableArrayListExtra<LocalMedia>(extraSelectedMediaData) ?: ArrayList())
        updateButtons(adapter.getSelectedMedias().size)
    }

    /** 绑定点击监听 */
    private fun bindListeners() {
        binding.imagePictureLeftBack.setDebouncedClickListener {
            finish()
        }
        binding.tvComplete.apply {
            setDebouncedClickListener {
                // The adapter's current selection becomes the result.
                onMediaSelected(adapter.getSelectedMedias())
            }
        }
        binding.galleryPreview.apply {
            setDebouncedClickListener {
                // The folder position tag is stored as an Int and read back through its string
                // form. The preview gets only the selected items, as both data and selection,
                // starting at position 0 with no further pages.
                val folderState = albumDialog?.getFolders()?.get(binding.tvPictureTitle.getTag(IdRes.tagFolderPosition).toString().toInt())
                folderState?.let {
                    cropLauncher.launch(Intent(this@GalleryActivity, GalleryPreviewSelectedActivity::class.java)
                        .putExtra("EXTRA_CONFIG", config) /** 配置 */
                        .putExtra("EXTRA_POSITION", 0) /** 当前预览位置 */
                        .putExtra("EXTRA_BUCKET_ID", folderState.bucketId) /** 文件夹ID */
                        .putExtra("EXTRA_HASH_MORE", false) /** 是否有下一页 */
                        .putExtra("EXTRA_PAGE", currentPage) /** 当前页 */
                        .putExtra("EXTRA_PREVIEW", true) /** 当前是否为预览模式 */
                        .putExtra("EXTRA_TOTAL_SIZE", adapter.getSelectedMedias().size) /** 数据总数 */
                        .putExtra("EXTRA_MEDIA_DATA", adapter.getSelectedMedias()) /** 数据 */
                        .putExtra("EXTRA_SELECTED_MEDIA_DATA", adapter.getSelectedMedias()) /** 选中数据 */
                    )
                }
            }
        }
        binding.groupAlbum.apply {
            setDebouncedClickListener {
                // Opens only after folders have loaded. Before showing, the popup's checked
                // folders are synced to the current selection.
                albumDialog?.getFolders()?.takeIf { it.isNotEmpty() }?.let {
                    albumDialog?.syncCheckedFolders(adapter.getSelectedMedias())
                    albumDialog?.showAtAnchor(binding.viewAlbum)
                }
            }
        }
    }

    /** 根据选中数量更新按钮状态 */
    private fun updateButtons(selectedCount: Int) {
        // Example: 3 selected with maxSelectNum 9 gives the preview label with "(3)" and the
        // complete label with " 3/9". At 0 both buttons are disabled and complete drops to half
        // opacity.
        if (selectedCount > 0 ) {
            binding.galleryPreview.apply {
                isEnabled=true
                text ="${getStringRes(this@GalleryActivity, StringRes.preview)}($selectedCount)"
            }
            binding.tvComplete.apply {
                isEnabled=true
                alpha=1.0f
                text ="${getStringRes(this@GalleryActivity, StringRes.complete)} $selectedCount/${config.maxSelectNum}"
            }
        } else {
            binding.galleryPreview.apply {
                isEnabled=false
                text =getStringRes(this@GalleryActivity, StringRes.preview)
            }
            binding.tvComplete.apply {
                isEnabled=false
                alpha=0.5f
                text =getStringRes(this@GalleryActivity, StringRes.complete)
            }
        }
    }

    /** 确认选择，单张图片裁剪时先进入裁剪页 */
    private fun onMediaSelected(medias: ArrayList<LocalMedia>) {
        // Holds the chosen items in this activity's own list, which finishWithResult and
        // onActivityResult use.
        selectedMedia.clear()
        selectedMedia.addAll(medias)
        // A crop starts only in IMAGE mode with maxSelectNum of at most 1. That path returns here,
        // and the result comes back through onActivityResult. Any other case with crop on shows
        // toastMsg and finishes uncropped.
        if (config.isCrop){
            val toastMsg = when (config.chooseMode) {
                ChooseMode.IMAGE -> {
                    if (config.maxSelectNum>1) "" else{
                        // Only the first item is cropped; the complete button, enabled at a count
                        // above 0, is one caller that provides it.
                        val sourceUri = medias[0].uri
                        // An empty cropDestinationPath falls back to crop.png in the cache
                        // directory.
                        val destinationUri = Uri.fromFile(File(config.cropDestinationPath.ifEmpty { defaultCropDestinationPath }))
                        val aspectX = config.cropAspectX
                        val aspectY = config.cropAspectY
                        val maxHeight = config.cropMaxHeight
                        val maxWidth = config.cropMaxWidth
                        CropUtils.startCrop(this,sourceUri,destinationUri,aspectX,aspectY,maxWidth,maxHeight)
                        return
                    }
                }
                else -> {""}
            }
            showToast(toastMsg,this)
            finishWithResult()
        }else{
            finishWithResult()

        }
    }

    /**
     * These lazy delegates are only resolved at first access, so earlier members can use them.
     */
    private val config by configLazy
    private val adapter by adapterLazy
    private val viewModel by viewModelLazy

    /**
     * Always RESULT_OK, with selectedMedia under "extra_result_media".
     */
    private fun finishWithResult() {
        val data = Intent().apply {
            putParcelableArrayListExtra("extra_result_media", selectedMedia)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /** 打开所点击媒体的预览页 */
    private fun onGridItemClick(
        position: Int
        , medias: ArrayList<LocalMedia>
        , selectedData: ArrayList<LocalMedia>
    ) {
        // Unlike the preview button, this sends the folder's whole item count, current page and
        // hasMore, so the preview can page through the folder. Its result returns through
        // cropLauncher.
        val folderState = albumDialog?.getFolders()?.get(binding.tvPictureTitle.getTag(IdRes.tagFolderPosition).toString().toInt())
        folderState?.let {
            cropLauncher.launch(Intent(this, GalleryPreviewSelectedActivity::class.java)
                .putExtra("EXTRA_CONFIG", config) /** 配置 */
                .putExtra("EXTRA_POSITION", position) /** 当前预览位置 */
                .putExtra("EXTRA_BUCKET_ID", folderState.bucketId) /** 文件夹ID */
                .putExtra("EXTRA_HASH_MORE", hasMore) /** 是否有下一页 */
                .putExtra("EXTRA_PAGE", currentPage) /** 当前页 */
                .putExtra("EXTRA_TOTAL_SIZE", folderState.imageNum) /** 数据总数 */
                .putExtra("EXTRA_MEDIA_DATA", medias) /** 数据 */
                .putExtra("EXTRA_SELECTED_MEDIA_DATA", selectedData) /** 选中数据 */
            )
        }
    }

    private fun notifyAlbumItemAt(index: Int) {
        // The popup callback calls this before the position tag changes, so it passes the
        // previously shown folder along with the newly tapped index.
        val folderPosition= binding.tvPictureTitle.getTag(IdRes.tagFolderPosition).toString().toInt()
        albumDialog?.updateFolderItem(folderPosition, index)
    }


    /** 保存当前文件夹分页状态 */
    private fun saveFolderState() {
        // Runs before the tags move to the new folder, so the adapter list, page and hasMore are
        // cached on the folder being left.
        val folderPosition = binding.tvPictureTitle.getTag(IdRes.tagFolderPosition).toString().toInt()
        albumDialog?.getFolders()?.get(folderPosition)?.also {
            it.data = adapter.getMedias()
            it.currentDataPage = currentPage
            it.isHasMore = hasMore
        }
    }

    /** 加载下一页媒体数据 */
    private fun loadNextPage() {
        val bucketId = binding.tvPictureTitle.getTag(IdRes.tagBucketId).toString().toLong()
        // Example: on page 2, page 3 of the bucket stored in the title tag is requested.
        currentPage=currentPage + 1
        loadPage(bucketId, currentPage)
    }

    /** 加载指定图库ID的某页数据 */
    private fun loadPage(bucketId: Long, page: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            // The fetch is awaited at once, so it runs in order on the IO dispatcher. The results
            // are applied on Main.
            val result = async { viewModel.fetchPage(bucketId, page) }
            val r = result.await()
            withContext(Dispatchers.Main) {
                hasMore = r.isHasNextMore
                // Page 1 replaces the list and scrolls to the top; later pages are appended.
                if (page == 1) {
                    adapter.setMedias(r.data)
                    binding.galleryRecycleView.scrollToPosition(0)
                } else {
                    adapter.appendMedias(r.data)
                }
                adapter.resetPageState()
                // Further loading stays enabled only if this page returned items and the
                // repository reports more.
                adapter.setLoadMoreEnabled(r.data.isNotEmpty() && hasMore)
            }
        }
    }

    /** 首次加载图库列表并初始化第一个图库 */
    private fun loadFolders() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The folder query runs on IO while Main builds the popup; the result is awaited
            // afterwards.
            val foldersTask = async { viewModel.queryFolders() }
            withContext(Dispatchers.Main) {
                // Built only once, so a later call reuses the popup and its cached folder states.
                if (albumDialog == null) {
                    albumDialog = FolderPopupWindow(
                        this@GalleryActivity,
                        binding.ivArrow,
                        config
                    ) { folderIndex, isCameraFolder, bucketId, itemCount, folderName, data ->
                        notifyAlbumItemAt(folderIndex)
                        binding.tvPictureTitle.text = folderName
                        // Picking the folder already shown just updates the title and count and
                        // dismisses. Otherwise the old folder's state is saved and the new one is
                        // restored or loaded from page 1.
                        val oldBucketId = binding.tvPictureTitle.getTag(IdRes.tagBucketId).toString().toLong()
                        binding.tvPictureTitle.setTag(IdRes.tagImageNum, itemCount)
                        if (oldBucketId != bucketId) {
                            saveFolderState()
                            if (!switchFolder(folderIndex)){
                                currentPage = 1
                                loadPage(bucketId, currentPage)
                            }
                        }
                        // Set after the comparison above, so the old bucket id is still available
                        // for it.
                        binding.tvPictureTitle.setTag(IdRes.tagBucketId, bucketId)
                        albumDialog?.dismiss()
                    }
                }
                val folders = foldersTask.await()
                // With no folders the empty view shows and no tags are set, so later tag reads
                // have no folder position.
                if (folders.isEmpty()) {
                    binding.tvEmpty.show()
                } else {
                    binding.tvEmpty.hide()
                    binding.tvPictureTitle.setTag(IdRes.tagImageNum, folders[0].imageNum)
                    binding.tvPictureTitle.setTag(IdRes.tagBucketId, folders[0].bucketId)
                    binding.tvPictureTitle.setTag(IdRes.tagFolderPosition, 0)
                    // The first folder becomes current, and currentPage is 1 on first load.
                    loadPage(folders[0].bucketId, currentPage)
                }
                albumDialog?.updateFolders(folders)
            }
        }
    }

    /** 检查权限并开始加载 */
    private fun checkPermission() {
        // The explanation title and text fall back to built-in strings when config leaves them
        // empty.
        requestSinglePermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            explainTitle = if (TextUtils.isEmpty(config.explainTitle))  "访问设备上文档和文件权限说明" else config.explainTitle,
            explainContent = if (TextUtils.isEmpty(config.explainContent))  "方便您保存图片、选取照片、拍摄和上传照片视频，以及保存作品至本地" else config.explainContent,
        ) { granted ->
            if (granted) {
                // Folders load only if none are loaded yet, so a repeat grant does not reload
                // them. A denial loads nothing.
                if (albumDialog?.getFolders().isNullOrEmpty()){
                    loadFolders()
                }
            }
        }
    }

    companion object
}
