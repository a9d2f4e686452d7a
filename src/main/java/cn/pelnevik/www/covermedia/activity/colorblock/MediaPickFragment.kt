/*
 * Base fragment that lets the user pick images or videos, uploads each newly picked item and
 * reports upload state to subclasses through open hooks. A picker result is diffed against the
 * previous selection in handleSelectedMedia. New URIs go through queueUpload and uploadEntity:
 * FileUploader supplies upload credentials, and applyUploadToken hands the entity to
 * MediaPickManager. For each video, getVideoCoverDrawable writes its first frame to a temp file
 * and uploads that file as a separate cover entity, keyed by the video URI. Outcomes come back as
 * FileUploadEvent posts on EventBus, where state 1 means failed and state 3 means done, and are
 * forwarded to onEntityChanged.
 */
package cn.pelnevik.www.covermedia.activity.colorblock

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import core.gallery.kit.picker.contract.ImagePickContract
import cn.pelnevik.business.common.mediapick.data.FileUploadEntity
import cn.pelnevik.business.common.mediapick.data.FileUploadEvent
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity
import cn.pelnevik.business.common.mediapick.utils.FileUploader
import cn.pelnevik.business.common.mediapick.utils.MediaPickManager
import cn.pelnevik.fuction.player.ctrl.page.PageLifecycle
import cn.pelnevik.www.covermedia.event.BaseEvent
import cn.pelnevik.lib.common.utils.DateUtils
import cn.pelnevik.lib.common.utils.FileUtils
import cn.pelnevik.lib.gallery.config.ChooseMode
import cn.pelnevik.lib.gallery.config.PictureSelectionConfig
import cn.pelnevik.lib.imageloader.ImageLoader
import cn.pelnevik.www.covermedia.FMApplication
import cn.pelnevik.www.covermedia.activity.publish.entity.MediaCoverCacheEntity
import cn.pelnevik.www.covermedia.activity.publish.entity.PublishNewsData
import cn.pelnevik.www.covermedia.common.gallery.MediaInfoConverter
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment
import cn.pelnevik.www.covermedia.util.HashUtils

import com.bingtuan.android.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget

import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.ConcurrentLinkedDeque

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class MediaPickFragment : BaseRecyclerFragment() {
    /**
     * Both pickers use the same contract, and only the request code passed as source tells them
     * apart. An empty result returns early, so cancelling the picker leaves the previous selection
     * and its uploads untouched.
     */
    private val imagePicker = registerForActivityResult(ImagePickContract()) { images ->
        if (images.isEmpty()) return@registerForActivityResult
        try {
            val mediaInfoList = MediaInfoConverter.toMediaInfoList(images)
            handleSelectedMedia(mediaInfoList, IMG_PICKER_REQUEST_CODE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private val videoPicker = registerForActivityResult(ImagePickContract()) { images ->
        if (images.isEmpty()) return@registerForActivityResult
        try {
            val mediaInfoList = MediaInfoConverter.toMediaInfoList(images)
            handleSelectedMedia(mediaInfoList, VIDEO_PICKER_REQUEST_CODE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    companion object {
        const val IMG_PICKER_REQUEST_CODE = 10000
        const val VIDEO_PICKER_REQUEST_CODE = 10001
    }

    private var pickListener: PickListener? = null

    /**
     * 10 MiB, which is 10,485,760 bytes and becomes the image picker's filterMaxFileSize. The
     * video limit below is 300 MiB.
     */
    private val maxImageSize = 10 * 1024 * 1024
    private val maxVideoSize = 300 * 1024 * 1024

    private val uploadQueue = ConcurrentLinkedDeque<MediaInfoEntity>()

    /**
     * URIs from the last non-empty picker result, used as the baseline for the next diff. Only
     * handleSelectedMedia replaces it.
     */
    protected var previousUris: MutableList<String> = mutableListOf()
        private set

    /**
     * Implemented by the host screen of the editor.
     */
    interface PickListener {
        fun onLoadInfo(newsData: PublishNewsData)
        fun getOriginNewsData(): PublishNewsData?
        fun save(index: Int)
        fun navigateEditImageNews()
        fun navigateSubmitImageNews()
        fun navigateSubmitVideoNews(item: MediaInfoEntity?)
        fun navigateDispatchNews()
        fun backToEditImageNews()
        fun closeLoading()
    }

    val uploadingMedia by lazy { HashMap<String, MediaInfoEntity>() } // 上传的媒体内容， 视频封面不在这里

    val uploadingMediaMap: MutableMap<String, MediaInfoEntity> get() = uploadingMedia
    /**
     * Holds the generated cover entities, one per video URI, so cancelUpload and onDestroy can
     * find them.
     */
    val selectedMedia by lazy { HashMap<String, MediaInfoEntity>() }

    // 视频封面的上传实体，key为视频的uri
    val selectedMediaMap: MutableMap<String, MediaInfoEntity> get() = selectedMedia
    val coverCache by lazy { HashMap<String, MediaCoverCacheEntity>() }

    // 视频封面缓存，key为视频的uri
    val coverCacheMap: MutableMap<String, MediaCoverCacheEntity> get() = coverCache
    val maxSelectNum get() = 9
    val maxVideoSelectNum get() = 2

    open fun getCheckedMedia(isImage: Boolean): List<MediaInfoEntity> {
        // 获取已选素材
        return ArrayList()
    }

    /**
     * Glide loads the video at url as a bitmap with options from ImageLoader: frame 0 at original
     * size (Int.MIN_VALUE). A throwaway ImageView is the target. When a bitmap arrives it is
     * written to the cover's temp file, cached as a drawable, reported through onCoverLoaded and
     * only then uploaded, so the upload always reads a written file.
     */
    private fun loadCoverDrawable(videoEntity: MediaInfoEntity, coverEntity: MediaInfoEntity) {
        val url = videoEntity.path
        if (context == null || TextUtils.isEmpty(url)) return
        try {
            ImageLoader.getInstance().createOptions(url)
                .frame(0L)
                .override(Int.MIN_VALUE, Int.MIN_VALUE)
                .run {
                    Glide.with(this@MediaPickFragment)
                        .asBitmap()
                        .load(url)
                        .apply(this)
                        .into(object : BitmapImageViewTarget(ImageView(context)) {
                            override fun setResource(bitmap: Bitmap?) {
                                if (context != null && bitmap != null) {
                                    FileUtils.saveBitmap(coverEntity.tag, bitmap)

                                    val drawable = BitmapDrawable(resources, bitmap)
                                    coverCacheMap[videoEntity.uri]?.drawable = drawable
                                    onCoverLoaded(videoEntity, drawable)
                                    // 封面图保存后上传
                                    uploadEntity(coverEntity)
                                }
                            }
                        })
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun onCoverLoaded(videoEntity: MediaInfoEntity?, drawable: Drawable) {}

    /**
     * tag holds the temp file path. It is cleared in finally even if delete fails, so a second
     * call for the same entity does nothing.
     */
    private fun deleteTempFile(coverEntity: MediaInfoEntity) {
        if (!TextUtils.isEmpty(coverEntity.tag)) {
            try {
                File(coverEntity.tag).delete()
            } catch (ignore: Exception) {
            } finally {
                coverEntity.tag = null
            }
        }
    }

    open fun onRemovedUris(removeList: List<String>) {

    }

    /**
     * Treats newMedia as the complete new selection. Example: previous [a, b] and new [b, c] queue
     * c, report a as removed, and leave previousUris as [b, c]; b is not uploaded again.
     */
    protected fun handleSelectedMedia(newMedia: List<MediaInfoEntity>, source: Int) {
        val entityList = newMedia
        val newUris = mutableListOf<String>()
        for (mediaEntity in entityList) {
            newUris.add(mediaEntity.uri)
            if (!previousUris.contains(mediaEntity.uri)) {
                // Only URIs absent from the last selection get a converted entity and enter the
                // upload path.
                val entity = MediaInfoEntity.mediaEntityToMediaInfoEntity(mediaEntity, null)
                queueUpload(entity, source)
            }
        }

        // delete
        val removeList = mutableListOf<String>()
        for (uri in previousUris) {
            if (!newUris.contains(uri)) {
                removeList.add(uri)
            }
        }

        onRemovedUris(removeList)
        previousUris = newUris
    }

    open fun onEntityQueued(entity: MediaInfoEntity, source: Int) {

    }

    private fun queueUpload(entity: MediaInfoEntity, source: Int) {
        // The fields are reset before the map lookup, so a fresh entity never carries a token or
        // URL from its source.
        entity.state = 0
        entity.token = ""
        entity.url = ""
        entity.progress = 0

        // One entity per uri is kept in the map. A uri that is picked again keeps its cached
        // entity, so progress and state carry over. The fresh entity is re-uploaded only when the
        // cached one had failed, and that fresh entity then replaces it in the map.
        if (uploadingMediaMap.containsKey(entity.uri)) {
            uploadingMediaMap[entity.uri]?.let { cachedEntity ->
                // 之前上传失败的重新上传
                if (cachedEntity.state == 1) {
                    entity.progress = 0
                    entity.state = 0
                    uploadingMediaMap[entity.uri] = entity
                    uploadEntity(entity)
                }

                // Reports whichever entity the map now holds: the fresh one after a retry,
                // otherwise the cached one with its current progress.
                onEntityQueued(uploadingMediaMap[entity.uri] ?: cachedEntity, source)
            }
            return
        } else {
            // Subclasses are notified before the entity is stored and its upload starts.
            onEntityQueued(entity, source)
            uploadingMediaMap[entity.uri] = entity
            // 开始上传
            uploadEntity(entity)
        }
    }

    /**
     * Copies the first key/token pair of each result onto the entity and submits it to
     * MediaPickManager with that result's provider code. An empty result list submits nothing and
     * leaves the state unchanged. Any exception, such as an empty key/token list at index 0, marks
     * the entity failed (state 1) and posts a FileUploadEvent, which comes back on the main thread
     * through onNewEventMainThread.
     */
    open fun applyUploadToken(entity: MediaInfoEntity, entityResult: FileUploadEntity) {
        try {
            for (result in entityResult.list) {
                entity.token = result.keyTokenParis[0].token
                entity.url = result.host + "/" + result.keyTokenParis[0].key
                entity.host = result.host
                entity.ak = result.accessKey
                entity.sk = result.secretKey
                entity.bucketName = result.bucket
                entity.endPoint = result.endpoint
                entity.key = result.keyTokenParis[0].key
                entity.isNeedCallback = result.needCallback
                entity.providerCode = result.providerCode
                entity.callbackInfo = result.callbackInfo
                MediaPickManager.getInstance().submit(entity, result.providerCode)
            }
        } catch (e: Exception) {
            val event = FileUploadEvent()
            entity.state = 1
            event.data = entity
            EventBus.getDefault().post(event)
        }
    }

    /**
     * Requests credentials for a single entity, and the callback mutates that same entity
     * instance. Both callbacks return early once isFinishing is true, so no state is touched after
     * the host goes away.
     */
    fun uploadEntity(entity: MediaInfoEntity) {
        if (isFinishing) return
        val mediaUris = listOf(entity)
        // 1 为视频，0 为图片
        val currentType = if (entity.isVideo) {
            1
        } else {
            0
        }
        FileUploader.upload(
            mediaUris,
            currentType,
            object : FileUploader.UploadCallback {
                override fun onTokensReady(
                    uris: List<String>?,
                    tokens: List<String>?,
                    entityResult: FileUploadEntity
                ) {
                    if (isFinishing) return

                    try {
                        // applyUploadToken is open, so this catch covers overrides that throw. It
                        // marks the entity failed exactly as onFailed does.
                        applyUploadToken(entity, entityResult)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        entity.token = ""
                        entity.url = ""
                        entity.state = 1
                        onEntityChanged(entity)
                    }
                }

                override fun onFailed(code: Int, msg: String) {
                    if (isFinishing) return
                    entity.token = ""
                    entity.url = ""
                    entity.state = 1
                    onEntityChanged(entity)
                }
            }
        )
    }


    open fun onEntityChanged(entity: MediaInfoEntity) {}

    /**
     * Only failed entities are touched, and they are reset and uploaded again. For a video, the
     * cover entity stored under the same URI in selectedMediaMap gets the same treatment.
     */
    fun cancelUpload(uri: String?) {
        if (TextUtils.isEmpty(uri)) return
        val uploadEntity = uploadingMediaMap[uri]
        // 上传失败的重置数据后重新上传
        cancelEntity(uploadEntity)
        if (uploadEntity?.isVideo == true) {
            val coverEntity = selectedMediaMap[uri]
            cancelEntity(coverEntity)
        }
    }

    open fun cancelEntity(cancelEntity: MediaInfoEntity?) {
        // A null entity or any state other than 1 leaves everything unchanged. Subclasses see the
        // reset state before the new upload starts.
        if (cancelEntity?.state == 1) {
            // 重置数据后重新上传
            cancelEntity.state = 0
            cancelEntity.progress = 0
            cancelEntity.token = ""
            cancelEntity.url = ""
            onEntityChanged(cancelEntity)
            uploadEntity(cancelEntity)
        }
    }

    fun setListener(listener: PickListener?) {
        pickListener = listener
    }

    open fun openImagePicker() {
        PictureSelectionConfig().apply {
            selectedSource =
                MediaInfoConverter.toLocalMediaList(getCheckedMedia(true))
            chooseMode = ChooseMode.IMAGE
            maxSelectNum = this@MediaPickFragment.maxSelectNum
            filterMaxFileSize = maxImageSize.toLong()
            isGif = true
            isShowPermissionDialog = true
        }.apply { imagePicker.launch(this) }
    }

    open fun openVideoPicker() {
        PictureSelectionConfig().apply {
            selectedSource =
                MediaInfoConverter.toLocalMediaList(getCheckedMedia(false))
            chooseMode = ChooseMode.VIDEO
            maxSelectNum = this@MediaPickFragment.maxVideoSelectNum
            maxVideoSelectNum = this@MediaPickFragment.maxVideoSelectNum
            filterMaxFileSize = maxVideoSize.toLong()
            isShowPermissionDialog = true
        }.apply { videoPicker.launch(this) }
    }

    /**
     * Combines video and cover progress into one value, where -1 means failed.
     */
    fun averageProgress(videoEntity: MediaInfoEntity, coverEntity: MediaInfoEntity?): Int {
        val vProgress = getEntityProgress(videoEntity)
        // A missing cover counts as 0, so a finished video with no cover shows 50: (100 + 0) / 2.
        val cProgress = if (coverEntity == null) 0 else getEntityProgress(coverEntity)
        return when {
            vProgress < 0 || cProgress < 0 -> {
                val total = vProgress + cProgress
                // Failure shows as -1, so the sum of two progress values is at least -2. When
                // exactly one side failed and the other is below 100, the total falls in (-2, 99)
                // and the result is the other side's progress halved. Example: -1 and 60 give 59,
                // so the result is 30. Both failed (-2), or one failed with the other done (99),
                // gives -1, and so does a failed video with no cover entity.
                if (coverEntity != null && total > -2 && total < 99) {
                    (vProgress.coerceAtLeast(0) + cProgress.coerceAtLeast(0)) / 2
                } else {
                    -1
                }
            }
            else -> {
                (vProgress + cProgress) / 2
            }
        }
    }

    // 上传失败为 -1，上传完成为 100
    fun getEntityProgress(entity: MediaInfoEntity) =
        when (entity.state) {
            1 -> -1
            3 -> 100
            else -> entity.progress
        }

    fun onAddImageClicked() = openImagePicker()

    fun onAddVideoClicked() = openVideoPicker()

    /**
     * The first call for a URI stores an empty cache entry at once, so later calls (for example on
     * every rebind) never start a second frame load. It also creates the temp file path, builds
     * the cover entity linked to the video through extensionField, starts the load and returns the
     * placeholder. Later calls return the placeholder until the drawable is cached.
     */
    fun getVideoCoverDrawable(entity: MediaInfoEntity): Drawable {
        val cacheEntity = coverCacheMap[entity.uri]
        return if (cacheEntity == null) {
            coverCacheMap[entity.uri] = MediaCoverCacheEntity()
            val placeholder = placeholderDrawable

            val path = entity.path
            val tempImagePath = createCoverFile(path)

            val coverEntity = MediaInfoEntity().apply {
                tag = tempImagePath
                setCover(true)
                mimeType = FileUtils.getMimeType(tempImagePath)
                name = File(tempImagePath).name
                uri = Uri.fromFile(File(tempImagePath)).toString()
                extensionField = entity.uri
                this.isCompressor = true
                this.path = tempImagePath
            }

            selectedMediaMap[entity.uri] = coverEntity
            loadCoverDrawable(entity, coverEntity)
            placeholder
        } else {
            val drawable = cacheEntity.drawable
            if (drawable == null) { // 封面还没加载完成，先显示占位图
                placeholderDrawable
            } else {
                // Once the cover is shown, a failed cover upload is retried. cancelEntity does
                // nothing for any other state.
                cancelEntity(selectedMediaMap[entity.uri])
                drawable!!
            }
        }
    }

    /**
     * The name combines a hash of the video path with a millisecond timestamp, so each call yields
     * a new file. Any exception returns an empty path.
     */
    private fun createCoverFile(path: String): String {
        try {
            val hashId = HashUtils.hash(path)

            val outputDir: File = FileUtils.getCacheDirectory(context)
            val outputFileName = "IMG_" + hashId + DateUtils.format(
                "_yyyyMMdd_HHmmss_SSS",
                Date()
            ) + ".jpg"
            val tempImage = File(outputDir, outputFileName)
            if (!tempImage.exists()) {
                tempImage.parentFile?.mkdirs()
                tempImage.createNewFile()
            }
            return tempImage.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Falls back to the application context when the fragment is detached, and to a solid color if
     * the drawable resource cannot be loaded.
     */
    val placeholderDrawable: Drawable
        get() = (ContextCompat.getDrawable(context ?: FMApplication.getAppContext(), R.drawable.shape_image_place_holder)
            ?: ColorDrawable(0xFF65677E.toInt())
                )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host activity that implements PickListener is picked up automatically. setListener can
        // replace it, and onDetach clears it.
        if (context is PickListener) {
            pickListener = context
        }
    }

    override fun onDestroy() {
        // Covers whose upload finished already had their file deleted and tag cleared, so this
        // only removes temp files that are still pending or failed.
        if (selectedMedia.size > 0) {
            for (entity in selectedMedia.values) {
                deleteTempFile(entity)
            }
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated, so events are received only while the view
        // exists.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onDetach() {
        pickListener = null
        super.onDetach()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewEventMainThread(event: FileUploadEvent) {
        if (isFinishing || event.data == null) {
            return
        }

        // A finished cover's temp file is no longer needed. Video and image entities keep their
        // files.
        if (event.data.state == 3 && event.data.isCover) {
            deleteTempFile(event.data)
        }

        onEntityChanged(event.data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        handleBundle(savedInstanceState)
        initParams()
        initView(view)
        // Iterates over a copy, so a lifecycle callback can change pageLifecycles without
        // disturbing the loop.
        for (pageLifecycle in ArrayList(pageLifecycles)) {
            (pageLifecycle as PageLifecycle).onCreate()
        }

        // 注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check prevents a second registration, which EventBus rejects with
            // an exception.
            EventBus.getDefault().register(this)
        }
    }


}
