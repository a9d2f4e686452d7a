/*
 * Serves one screen for two flows, chosen by the "type" extra: asking a question (a 5–40 character
 * title plus picked images) or answering one in a rich-text editor fragment. In question mode,
 * each pick replaces titleImgList. Each image then gets an upload token from FileUploader and is
 * handed to MediaPickManager, and its progress comes back through FileUploadEvent subscribers,
 * which imgUploadMap routes to a list row by URL. In answer mode, the editor's spanned text
 * becomes HTML plus a list of media entries. Both flows submit through QuestionViewModel and close
 * the screen when answerResult reports status 0.
 */
package cn.pelnevik.www.covermedia.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.commit

import app.editor.text.HtmlConverter
import core.gallery.kit.picker.contract.ImagePickContract

import cn.pelnevik.business.common.mediapick.data.FileUploadEntity
import cn.pelnevik.business.common.mediapick.data.FileUploadEvent
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity
import cn.pelnevik.business.common.mediapick.utils.FileUploader
import cn.pelnevik.business.common.mediapick.utils.MediaPickManager
import cn.pelnevik.lib.gallery.config.ChooseMode
import cn.pelnevik.lib.gallery.config.PictureSelectionConfig
import cn.pelnevik.lib.views.activities.BaseActivity2
import cn.pelnevik.module.richeditor.span.CaptionSpan
import cn.pelnevik.module.richeditor.span.DrawableSpan
import cn.pelnevik.module.richeditor.span.LinkSpan
import cn.pelnevik.www.covermedia.activity.colorblock.MediaPickFragment
import cn.pelnevik.www.covermedia.activity.colorblock.PublishEditFragment
import cn.pelnevik.www.covermedia.activity.publish.entity.PublishNewsData
import cn.pelnevik.www.covermedia.adapter.PublishImageAdapter as PublishQuestionAdapter
import cn.pelnevik.www.covermedia.common.gallery.MediaInfoConverter
import cn.pelnevik.www.covermedia.databinding.ActivityPublishQuestionBinding
import cn.pelnevik.www.covermedia.entity.IndexState
import cn.pelnevik.www.covermedia.entity.QuestionImageEntity
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager
import cn.pelnevik.www.covermedia.ui.widget.CoverDialog
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils
import cn.pelnevik.lib.common.utils.ToastUtils
import cn.pelnevik.www.covermedia.util.ViewModelUtils
import cn.pelnevik.www.covermedia.viewmodel.QuestionViewModel

import com.alibaba.android.arouter.facade.annotation.Route
import com.bingtuan.android.app.R

import java.io.File
import java.io.FileInputStream

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/publish_question")
class PublishQuestionActivity : BaseActivity2(), MediaPickFragment.PickListener {

    companion object {
        // 最大选择图片数量
        const val MAX_PICK_IMAGE_COUNT = 9

        // 图片最大大小限制
        const val MAX_PICK_IMAGE_SIZE = 10 * 1024 * 1024


        /**
         * Values read from the "type" extra in initParams; any value other than TYPE_QUESTION is
         * handled by the answer branches of the else-based checks.
         */
        const val TYPE_ANSWER = "answer"
        const val TYPE_QUESTION = "question"


        /**
         * Intent extra keys, which initViews also copies into the editor fragment's arguments in
         * answer mode.
         */
        const val BUNDLE_QUESTION_ID = "question_id"
        const val BUNDLE_QUESTION_TITLE = "question_title"
        const val BUNDLE_QUESTION_TITLE_IMGS = "question_title_imgs"

    }

    private lateinit var binding: ActivityPublishQuestionBinding
    /**
     * Filled by onLoadInfo and handed back by getOriginNewsData; nothing else on this screen reads
     * it.
     */
    var originData: PublishNewsData? = null
    private var questionTitleImgs: ArrayList<Map<String, Any>>? = null
    private lateinit var viewModel: QuestionViewModel
    /**
     * Codes written as the "type" of each entry that splitTextAndImg builds: 1 for an image, 2 for
     * a video.
     */
    private val MEDIA_PICK_GET_IMAGE = 1
    private val MEDIA_PICK_GET_VIDEO = 2
    /**
     * Reuses a fragment already registered under this tag, as after the activity is recreated, and
     * creates a new one otherwise; initViews adds it under the same tag so the lookup can find it.
     */
    private val richEditorFragment: PublishEditFragment by lazy {
        (supportFragmentManager.findFragmentByTag(PublishEditFragment::class.java.simpleName)
            ?: PublishEditFragment()) as PublishEditFragment
    }
    private var mediaPickType = MEDIA_PICK_GET_IMAGE
    /**
     * The same list instance is given to the adapter in initViews, so every change to it must be
     * followed by a notify call on that adapter.
     */
    private val titleImgList = mutableListOf<QuestionImageEntity>()
    /**
     * Maps an upload URL to its row index in titleImgList. setMediaToken fills it, and the
     * FileUploadEvent handler reads it; a value of -1 means the URL was not found in the list.
     */
    private val imgUploadMap = HashMap<String, Int>()
    private var type = TYPE_QUESTION
    private var questionId = ""
    private var questionTitle = ""

    /**
     * Branches on type and touches binding, so initParams and initViews must already have run.
     */
    override fun initListener() {
        super.initListener()
        // A dialog is shown only when there is something to lose: a title or images when asking,
        // or non-empty editor text when answering. Otherwise the screen closes at once.
        binding.tvCancel.setOnClickListener {
            if (type == TYPE_QUESTION) {
                if (binding.etQuestionTitle.text.toString().isNotEmpty() || titleImgList.isNotEmpty()) {
                    showCancelDialog()
                    return@setOnClickListener
                }
            } else {
                if (richEditorFragment.spanned?.isNotEmpty() == true) {
                    showCancelDialog()
                    return@setOnClickListener
                }
            }
            finish()
        }

        binding.imgUpload.setOnClickListener {

            // The current images are passed as preselected. The remaining quota is counted from
            // them: with 3 images, maxSelectNum is 9 - 3 = 6.
            val config = PictureSelectionConfig().apply {
                val list = mutableListOf<MediaInfoEntity>()
                list.addAll(titleImgList.map { it.obj })
                selectedSource = MediaInfoConverter.toLocalMediaList(list)
                chooseMode = ChooseMode.IMAGE
                isWithVideoImage = true
                maxSelectNum = MAX_PICK_IMAGE_COUNT - list.size
                isGif = true
            }
            launcher.launch(config)

        }

        if (type == TYPE_QUESTION) {
            // The trimmed title must be 5–40 characters. For example, "  abcd " trims to 4, so
            // submit stays disabled.
            binding.etQuestionTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val len = s.toString().trim().length
                    binding.tvSubmit.isEnabled = len in 5..40
                }

            })
        }
        if (type == TYPE_ANSWER) {
            // Answer text counts after trimming and must be 1–2000 characters to enable submit.
            // The check runs on every change to the fragment's text.
            richEditorFragment.setExtraTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val len = s.toString().trim().length
                    binding.tvSubmit.isEnabled = len in 1..2000
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        }
        binding.tvSubmit.setOnClickListener {
            if (type == TYPE_QUESTION) {
                if (titleImgList.isNotEmpty()) {
                    // Submitting needs every image's upload to have finished (state 3, which an
                    // image kept from an earlier pick carries). Until then, submission is blocked.
                    val successImgs = titleImgList.filter { it.obj.state == 3 || it.isProcessed && it.progress >= 100 }
                    if (successImgs.size < titleImgList.size) {
                        ToastUtils.showToast(this, "图片正在上传")
                        return@setOnClickListener
                    }
                    // At this point every image has passed the check, so submitQuestion sending
                    // the whole titleImgList sends exactly the successful images.
                    successImgs.apply {
                        submitQuestion()
                    }
                    return@setOnClickListener
                }
                submitQuestion()
                return@setOnClickListener
            }
            if (type == TYPE_ANSWER) {
                // Submission is blocked while the editor fragment reports hasSpans().
                if (richEditorFragment.hasSpans()) {
                    ToastUtils.showToast(this, "图片或视频正在上传")
                    return@setOnClickListener
                }
                val span = richEditorFragment.spanned ?: return@setOnClickListener

                // The "[image]" placeholders are stripped, with a trailing newline first and then
                // bare, so that only real words count. For example, "hi\n[image]\n" becomes
                // "hi\n", and text made only of placeholders is rejected.
                var content = richEditorFragment.richEditor.text.toString()
                content = content.replace(Regex("\\[image]\\n"), "")
                content = content.replace(Regex("\\[image]"), "")
                if (content.trim().isEmpty()) {
                    ToastUtils.showToast(this, "字数不符合限制(1-2000字)")
                    return@setOnClickListener
                }
                // The server gets three forms of the answer: the plain text, the HTML of the
                // spanned content, and the ordered media list.
                val editorHtml = HtmlConverter.toHtml(span)
                viewModel.createAnswer(questionId, content, editorHtml, splitTextAndImg())
            }
        }
    }

    /**
     * Back goes through the same check as the cancel button, so unsaved input still triggers the
     * confirm dialog.
     */
    override fun onBackPressed() {
        binding.tvCancel.performClick()
    }

    override fun onLoadInfo(newsData: PublishNewsData) {
        originData = newsData
    }

    override fun getOriginNewsData(): PublishNewsData? {
        return originData
    }

    private fun addImg2Title(entity: MediaInfoEntity) {
        val itemCount = titleImgList.size
        val imageEntity = QuestionImageEntity()
        imageEntity.uri = entity.path
        imageEntity.obj = entity
        titleImgList.add(imageEntity)
        (binding.rvQuestionTitle.adapter as PublishQuestionAdapter).notifyItemRangeChanged(itemCount - 1, 1)
        binding.rvQuestionTitle.scrollToPosition(itemCount)
    }

    /**
     * Replaces the list rather than appending to it, because the picker was given the current
     * images as preselected and returns the whole selection. A URL already on an entity is kept,
     * so earlier uploads are not lost.
     */
    private fun addImg2TitleList(list: List<MediaInfoEntity>) {
        titleImgList.clear()
        list.forEach {
            val imageEntity = QuestionImageEntity()
            imageEntity.uri = it.uri
            imageEntity.obj = it
            if (!it.url.isNullOrEmpty()) {
                imageEntity.url = it.url
            }
            titleImgList.add(imageEntity)
        }
        (binding.rvQuestionTitle.adapter as PublishQuestionAdapter).notifyDataSetChanged()
        binding.rvQuestionTitle.scrollToPosition(titleImgList.size - 1)
    }

    private val launcher = registerForActivityResult(
        ImagePickContract(),
    ) {
        // An empty result, such as a cancelled pick, leaves the current images untouched.
        if (it.isEmpty()) {
            return@registerForActivityResult
        }

        try {
            val list = MediaInfoConverter.toMediaInfoList(it)
            val currentUriList = ArrayList<MediaInfoEntity>()
            run outside@{
                list?.forEach {
                    // Entities that are null or not yet in state 3 are rebuilt by
                    // mediaEntityToMediaInfoEntity against the current list's entities. Entities
                    // already in state 3 are kept as they are.
                    val uri = if (it == null || it.state != 3) {
                        MediaInfoEntity.mediaEntityToMediaInfoEntity(it, titleImgList.map {
                            it.obj
                        })
                    } else it

                    currentUriList += uri
                }
            }

            if (currentUriList.isEmpty()) {
                return@registerForActivityResult
            }

            // The list is replaced first, so that getMediaToken sees the new entries and can skip
            // those already processed or in state 2 or 3.
            addImg2TitleList(currentUriList)
            getMediaToken(titleImgList)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The size is taken from available() on a fresh stream, and 0 is returned when the file is
     * missing.
     */
    private fun getFileSize(file: File): Long {
        if (file.exists()) {
            val fis = FileInputStream(file)
            return fis.available().toLong()
        }
        return 0
    }

    private fun getMediaToken(list: List<QuestionImageEntity>) {
        if (isFinishing) {
            return
        }
        val shouldUploadList = ArrayList<QuestionImageEntity>()
        // Only entities that have no token yet and are not in state 2 or 3 are sent, so repeated
        // picks do not upload the same image again.
        list.forEach {
            if (!it.isProcessed && it.obj.state != 3 && it.obj.state != 2) shouldUploadList.add(it)
        }
        FileUploader.upload(shouldUploadList.map {
            it.obj
        }, 0, object: FileUploader.UploadCallback {
            // The same shouldUploadList is passed on, so that setMediaToken can pair the returned
            // entries with it by index. Any exception from that pairing is caught here.
            override fun onTokensReady(imageUrls: List<String>?, videoUrls: List<String>?, fileUploadEntity: FileUploadEntity) {
                if (isFinishing) {
                    return
                }
                try {
                    setMediaToken(shouldUploadList, fileUploadEntity)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // On a failed token request, every image in this batch is marked as state 1 and the
            // whole list is redrawn.
            override fun onFailed(errorCode: Int, errorMessage: String) {
                if (isFinishing) {
                    return
                }
                shouldUploadList.forEach {
                    it.obj.state = 1
                }
                (binding.rvQuestionTitle.adapter as PublishQuestionAdapter).notifyDataSetChanged()
            }
        })
    }

    /**
     * Walks the editor text one DrawableSpan transition at a time, so entries come out in the
     * order they appear in the text.
     */
    private fun splitTextAndImg(): List<Map<String, Any?>> {
        val array = mutableListOf<Map<String, Any?>>()

        val sph = richEditorFragment.spanned
        sph?.run {
            val len = sph.length
            var start = 0
            while (start < len) {
                val end = sph.nextSpanTransition(start, len, DrawableSpan::class.java)
                val spans = sph.getSpans(start, end, DrawableSpan::class.java)
                spans.forEach {
                    var data: Map<String, Any?>? = null
                    // Only LinkSpan (video) and CaptionSpan (image) become entries; any other
                    // DrawableSpan is skipped. For a video, "url" is taken from the span's title
                    // and "cover" from its url.
                    when (it) {
                        is LinkSpan -> {
                            data = hashMapOf<String, Any?>(
                                "type" to MEDIA_PICK_GET_VIDEO,
                                "url" to it.title,
                                "cover" to it.url
                            )
                        }
                        is CaptionSpan -> {
                            data = hashMapOf<String, Any?>(
                                "type" to MEDIA_PICK_GET_IMAGE,
                                "url" to it.caption
                            )
                        }
                    }
                    data?.let { content ->
                        array += content
                    }
                }
                start = end
            }
        }
        return array
    }

    private fun submitQuestion() {
        viewModel.createQuestion(binding.etQuestionTitle.text.toString().trim(), titleImgList)
    }

    /**
     * The dialog cannot be dismissed by back or outside touch, so the user must choose. Confirm
     * closes the screen; cancel only closes the dialog.
     */
    private fun showCancelDialog() {
        val dialog = CoverDialog(this@PublishQuestionActivity, true)
        dialog.setTitleText(if (type == TYPE_QUESTION) "确认取消提问吗？" else "确认取消回答吗？")
        dialog.setCancelable(false)
        dialog.setConfirmListener {
            dialog.dismiss()
            finish()
        }
        dialog.setCancelListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * This and the following listener overrides do nothing on this screen.
     */
    override fun save(index: Int) {

    }

    override fun navigateEditImageNews() {

    }

    override fun navigateSubmitImageNews() {

    }

    override fun navigateSubmitVideoNews(item: MediaInfoEntity?) {

    }

    override fun navigateDispatchNews() {

    }

    override fun backToEditImageNews() {

    }

    override fun initParams() {
        super.initParams()
        intent.apply {
            this@PublishQuestionActivity.type = getStringExtra("type") ?: TYPE_QUESTION
            questionId = getStringExtra(BUNDLE_QUESTION_ID) ?: ""
            questionTitle = getStringExtra(BUNDLE_QUESTION_TITLE) ?: ""
            // The cast assumes an ArrayList of maps was stored under this key; a missing extra
            // becomes an empty list.
            questionTitleImgs = (getSerializableExtra(BUNDLE_QUESTION_TITLE_IMGS)
                ?: arrayListOf<Map<String, Any>>()) as ArrayList<Map<String, Any>>
        }
    }

    override fun initViews() {
        // The content view is set before super.initViews runs.
        binding = ActivityPublishQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        super.setStatusBarColor(statusBarColor)
        super.initViews()

        viewModel = ViewModelUtils.get(this, QuestionViewModel::class.java)

        binding.etQuestionTitle.setTypeface(
            ResourcesCompat.getFont(
                this,
                R.font.custom_font_bold
            )
        )

        if (type == TYPE_QUESTION) {
            binding.clQuestion.isVisible = true
            binding.flPublishNewsContent.isVisible = false
            binding.tvSubmit.text = "提问"
            // The adapter wraps titleImgList itself rather than a copy.
            binding.rvQuestionTitle.apply {
                isVisible = true
                adapter = PublishQuestionAdapter(titleImgList)
            }
        } else {
            binding.clQuestion.isVisible = false
            binding.flPublishNewsContent.isVisible = true
            binding.tvSubmit.text = "发布"
            // Forwards the question's id, title and title images to the editor fragment. The
            // arguments are set before the fragment is committed.
            val bundle = Bundle()
            bundle.putString(BUNDLE_QUESTION_ID, questionId)
            bundle.putString(BUNDLE_QUESTION_TITLE, questionTitle)
            bundle.putSerializable(BUNDLE_QUESTION_TITLE_IMGS, intent.getSerializableExtra(BUNDLE_QUESTION_TITLE_IMGS))
            richEditorFragment.arguments = bundle

            supportFragmentManager.commit {
                replace(R.id.fl_publish_news_content, richEditorFragment, PublishEditFragment::class.java.simpleName)
            }
            richEditorFragment.setListener(this)
        }

        // Submit starts disabled, and only the text watchers from initListener enable it.
        binding.tvSubmit.isEnabled = false

        viewModel.answerResult.observe(this) {
            ToastUtils.hideLoading()
            val msg = if (it != null) {
                // Status 0 means success: the matching score task is recorded and the screen
                // closes, and return@observe skips the toast. Any other status shows the server's
                // message.
                if (it.status == 0) {
                    if (type == TYPE_QUESTION) {
                        ScoreTaskManager.getInstance().onPublishQuestion()
                        finish()
                    }
                    if (type == TYPE_ANSWER) {
                        ScoreTaskManager.getInstance().onPublishAnswer()
                        finish()
                    }
                    return@observe
                } else {
                    it.message
                }
            } else {
                // With no result at all, the toast tells a general failure apart from having no
                // network.
                if (NetworkUtils.isNetworkAvailable(baseContext)) {
                    "发布失败！"
                } else "网络去哪了？联网再试试"
            }
            ToastUtils.showMessage(this, msg)
        }
    }

    /**
     * Retries the upload of the image at the event's index. Without a URL, the image has no token
     * yet, so one is requested. With a URL, it is resubmitted to MediaPickManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewEventMainThread(event: IndexState) {
        event.run {
            if (index < 0) return
            if (titleImgList[index].url.isEmpty()) {
                getMediaToken(listOf(titleImgList[index]))
            } else {
                try {
                    MediaPickManager.getInstance().submit(titleImgList[index].obj, titleImgList[index].obj.providerCode)
                } catch (exception: Exception) {
                    // A failed resubmit is reported as a state-1 FileUploadEvent, which the
                    // handler below picks up to redraw that row.
                    FileUploadEvent().apply {
                        titleImgList[index].obj.state = 1
                        data = titleImgList[index].obj
                        EventBus.getDefault().post(this)
                    }
                }
            }
        }
    }

    override fun closeLoading() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewEventMainThread(event: FileUploadEvent) {
        if (type == TYPE_ANSWER) {
            return
        }
        event.apply {
            val item = data
            if (isFinishing) {
                return
            }
            item?.run {
                // Both branches take the row from imgUploadMap by the event's URL. An unknown URL,
                // or the -1 stored when no row matched, is ignored.
                val index = if (state == 3) {
                    imgUploadMap[url] ?: return
                } else {
                    imgUploadMap[url] ?: return
                }
                if (index !in titleImgList.indices) return
                // The row's URL must still match the event's. A new pick can replace titleImgList
                // and shift positions, and without this check progress could land on the wrong
                // image.
                titleImgList[index].url.takeIf {
                    it == url
                } ?: run {
                    return
                }
                titleImgList[index].obj.apply {
                    this.state = item.state
                    this.progress = item.progress
                }
                titleImgList[index].progress = item.progress
                notifyItem(index, item.progress)
            }
        }
    }

    /**
     * Passing progress as the payload lets the adapter do a partial rebind of just that row.
     */
    private fun notifyItem(index: Int, progress: Int) {
        (binding.rvQuestionTitle.adapter as PublishQuestionAdapter).notifyItemChanged(index, progress)
    }

    /**
     * Pairs fileUploadEntity.list[i] with entities[i] by position, so both lists must be in the
     * same order. Only the first key/token pair of each entry is used. For host "h" and key "k",
     * the URL is "h/k".
     */
    fun setMediaToken(entities: List<QuestionImageEntity>, fileUploadEntity: FileUploadEntity) {
        fileUploadEntity.list.forEachIndexed { index, data ->
            val entity = entities[index].obj
            try {
                entity.token = data.keyTokenParis[0].token
                entity.url = "${data.host}/${data.keyTokenParis[0].key}"
                entity.host = data.host
                entity.ak = data.accessKey
                entity.sk = data.secretKey
                entity.bucketName = data.bucket
                entity.endPoint = data.endpoint
                entity.key = data.keyTokenParis[0].key
                entity.isNeedCallback = data.needCallback
                entity.providerCode = data.providerCode
                entity.callbackInfo = data.callbackInfo
                // Marking the entity as processed makes later getMediaToken calls skip it.
                entities[index].isProcessed = true
                entities[index].url = entity.url
                val url = entity.url
                // The row index is looked up by the URL just assigned to this entity. That index
                // is recorded before submit, so the first progress event can already be routed to
                // its row.
                val findFirst = titleImgList.withIndex().find {
                    it.value.url == entity.url
                }
                imgUploadMap[url] = findFirst?.index ?: -1
                MediaPickManager.getInstance().submit(entity, data.providerCode)
            } catch (exception: Exception) {
                // A failure while filling in or submitting the entity marks it as state 1 and
                // posts it as a FileUploadEvent, like the failure path in the IndexState handler.
                FileUploadEvent().apply {
                    entity.state = 1
                    this.data = entity
                    EventBus.getDefault().post(this)
                }
            }
        }
    }


}
