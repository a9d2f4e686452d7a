/*
 * Shows a form for sending a news clue with a name, a phone number, clue text, optional contact
 * and link fields, and up to nine pictures, videos or audio files, then posts it through
 * NewsClueViewModel. Data comes in from two places. A clue passed in the launch extra is copied by
 * loadDetail into the fields and into the media grid, marked as already uploaded. Files from the
 * picker are uploaded kind by kind through FileUploader. When the grid reports its uploads done,
 * the three media lists are rebuilt from it, and publish sends them as JSON strings next to the
 * text fields. EventBus delivers the grid's add, retry and preview actions, and the submit button
 * stays disabled until every file is uploaded.
 */
package cn.pelnevik.www.covermedia.activity

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.config.keyboard.KeyboardHeightWatcher
import core.app.base.account.callback.LoginCallback
import core.app.base.user.login.LoginManager
import core.gallery.kit.picker.contract.ImagePickContract as PickMediaContract
import cn.pelnevik.business.common.mediapick.data.FileUploadEntity
import cn.pelnevik.business.common.mediapick.data.ImageVideoPrevEvent
import cn.pelnevik.business.common.mediapick.data.MediaEvent
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity
import cn.pelnevik.business.common.mediapick.utils.FileUploader
import cn.pelnevik.lib.gallery.config.ChooseMode
import cn.pelnevik.lib.gallery.config.PictureSelectionConfig
import cn.pelnevik.lib.mediapick.data.entity.MediaEntity
import cn.pelnevik.lib.mediapick.ui.PreviewActivity
import cn.pelnevik.lib.views.comment.CommentDialogFragment
import cn.pelnevik.lib.views.comment.SuperEditText
import cn.pelnevik.lib.views.utils.ThemeUtils
import cn.pelnevik.lib.views.view.StatusViewManager
import cn.pelnevik.www.covermedia.common.gallery.MediaInfoConverter
import cn.pelnevik.www.covermedia.data.entity.AdvisePublishBaseInfo
import cn.pelnevik.www.covermedia.data.entity.NewsClueInfoEntity
import cn.pelnevik.www.covermedia.data.entity.NewsClueMediaEntity
import cn.pelnevik.www.covermedia.databinding.ActivityNewsClueBinding
import cn.pelnevik.www.covermedia.event.NewsClueEvent
import cn.pelnevik.www.covermedia.viewmodel.NewsClueViewModel
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity
import cn.pelnevik.www.covermedia.ui.widget.CoverDialog
import cn.pelnevik.lib.common.manager.GsonHolder
import cn.pelnevik.www.covermedia.util.AttrUtils
import cn.pelnevik.www.covermedia.util.ContactUtils
import cn.pelnevik.www.covermedia.util.ImageUrlUtils
import cn.pelnevik.lib.common.manager.PreferenceUtils
import cn.pelnevik.lib.common.utils.ToastUtils
import cn.pelnevik.www.covermedia.util.ViewModelUtils

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bingtuan.android.app.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The route path must match the one NavigationTask builds in start, and the extra it carries is
 * read back in initParams under ADVISE_TYPE_KEY.
 */
@Route(path = "/app/paike_publish")
class PaiKePublishActivity : BaseActivity() {
    private lateinit var binding: ActivityNewsClueBinding
    private lateinit var viewModel: NewsClueViewModel
    /**
     * Non-null only when an existing clue was passed in; hasChange then compares the fields
     * against it instead of just checking for any input.
     */
    private var clueInfoEntity: NewsClueInfoEntity? = null
    /**
     * Makes publish attach the addResult observer once, however many times submit runs.
     */
    private var resultObserved = false


    /**
     * Uploaded pictures, audio and video in request form; each list is refilled from scratch by
     * the upload-complete callback or by loadDetail, and publish sends a list only when it has
     * entries.
     */
    private val images = ArrayList<NewsClueMediaEntity>()
    private val audios = ArrayList<NewsClueMediaEntity>()
    private val videos = ArrayList<NewsClueMediaEntity>()

    /**
     * Filled from the launch extra: type 1 adds the exclusive, link and contact fields to the
     * request, and 1 or 2 picks the success message. The submit checks and publish dereference it
     * with !!, so the activity must be started with this extra.
     */
    @Autowired(name = ADVISE_TYPE_KEY)
    @JvmField
    var baseInfo: AdvisePublishBaseInfo? = null
    private var mediaPickType = MEDIA_PICK_GET_IMAGE
    override fun initParams() {
        super.initParams()

        // Reads the same key NavigationTask writes with withSerializable; a missing extra leaves
        // it null.
        baseInfo = intent.getSerializableExtra(ADVISE_TYPE_KEY) as AdvisePublishBaseInfo?

    }

    /**
     * 取消还未执行完的文件上传
     */
    private fun cancelUpload() {
        // With a null or empty grid there is nothing to release, so the call is skipped.
        if (binding.imagePickView.data == null || binding.imagePickView.data.isEmpty()) {
            return
        }
        binding.imagePickView.releaseUploads()
    }

    override fun initViews() {
        // The binding is assigned here, before super.initViews and before every other method in
        // this class that reads it.
        binding = ActivityNewsClueBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.initViews()
        viewModel = ViewModelUtils.getViewModel(this, NewsClueViewModel::class.java)
        binding.imgMsg.setImageResource(R.mipmap.ic_news_clue_bottom_day)
        binding.imgBack.setImageResource(
            if (ThemeUtils.isNightMode(this)) R.mipmap.ic_back_night else R.mipmap.ic_back_day
        )
        binding.txtTitle.text = baseInfo?.name

        // publish saves name and phone here. hasChange does not look at them for a new clue, so
        // these prefilled values alone never raise the exit dialog.
        binding.editName.setText(PreferenceUtils.getString(applicationContext, KEY_NAME))
        binding.editPhone.setInputType(InputType.TYPE_CLASS_PHONE)
        binding.editPhone.setText(PreferenceUtils.getString(applicationContext, KEY_PHONE))
        binding.imagePickView.setPickerType(0)
        binding.imagePickView.setShowChooseDialog(false)
        binding.imagePickView.adapter.setPlaceholderRes(R.mipmap.ic_media_add_icon)

        //关闭键盘
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.editClue.getWindowToken(), 0)

        initInputPop()
        initMediaPicker()
        // loadDetail may overwrite the prefilled name and phone with the values stored on the
        // clue.
        loadDetail()

        // Evaluated once after loading, so the button reflects prefilled or loaded values before
        // the user types anything.
        updateSubmitBtnState()
    }

    private fun initInputPop() {

        // The phone is edited in this dialog rather than typed into the field. Clicking the field
        // opens the dialog with the trimmed current number, and onSend writes the result back,
        // which fires the phone TextWatcher and refreshes the submit button.
        val inputPop = CommentDialogFragment(supportFragmentManager, this)
        inputPop.setListener(object : CommentDialogFragment.CommentListener {
            override fun onSend(content: String): Boolean {
                binding.editPhone.setText(content)
                return true
            }

            // Limits the dialog editor to a single line of at most 11 numeric characters and hides
            // its switch icon.
            override fun onEditorReady(editText: SuperEditText) {
                editText.textViewSend?.setText(cn.pelnevik.lib.record.R.string.confirm)
                editText.setHint(getString(R.string.phone_not_valid))
                editText.setMaxLength(11)
                editText.emotionEditText.setMaxLines(1)
                editText.emotionEditText.setInputType(InputType.TYPE_CLASS_NUMBER)
                editText.imageViewSwitch.visibility = View.GONE
            }
        })

        binding.editPhone.setOnClickListener {
            inputPop.setInitialContent(binding.editPhone.text.toString().trim())
            inputPop.showDialog()
        }
    }

    private fun initMediaPicker() {
        // Each time the keyboard hides, the grid redraws all its items.
        KeyboardHeightWatcher(this).setListener { visible, _ ->
            if (!visible) {
                binding.imagePickView.notifyAllItems()
            }
        }
        binding.imagePickView.apply {
            setMaxCount(MAX_MEDIA_SIZE)
            setSpanCount(4)
            // Runs when the grid reports its uploads done. The lists are rebuilt in grid order
            // with one 1-based index shared across kinds, e.g. a grid of [image, audio, image]
            // gives the images indexes 1 and 3 and the audio index 2.
            setOnFileUploadComplete {
                audios.clear()
                videos.clear()
                images.clear()
                var index = 1
                binding.imagePickView.data.forEach { mediaInfo ->
                    val mediaEntity = NewsClueMediaEntity()
                    // The index advances before the kind check, so an entry that is none of audio,
                    // image or video still uses up a number.
                    mediaEntity.index = index++
                    if (mediaInfo.isAudio) {
                        mediaEntity.url = mediaInfo.url
                        mediaEntity.duration = mediaInfo.duration
                        audios.add(mediaEntity)
                    } else if (mediaInfo.isImage) {
                        mediaEntity.url = mediaInfo.url
                        images.add(mediaEntity)
                    } else if (mediaInfo.isVideo) {
                        mediaEntity.url = mediaInfo.url
                        mediaEntity.duration = mediaInfo.duration
                        videos.add(mediaEntity)
                    }
                }
                updateSubmitBtnState()
            }
        }
    }

    //audio,image,video
    private fun loadDetail() {
        // Runs only when editing an existing clue; otherwise the grid and the fields keep their
        // initial contents.
        if (baseInfo?.clueEntity == null) {
            return
        }
        clueInfoEntity = baseInfo?.clueEntity
        val allMedia = ArrayList<MediaInfoEntity>()
        // The lists are cleared first so the loaded entries replace any earlier ones.
        audios.clear()
        images.clear()
        videos.clear()

        clueInfoEntity?.audios?.let {
            if (it.isNullOrEmpty().not()) {
                it.forEach { urlInfo ->
                    val entity = NewsClueMediaEntity.buildEntity(urlInfo)
                    audios.add(entity)
                    // The numbers passed are generateMediaInfoEntity's mediaType codes: 2 audio, 1
                    // picture, 3 video.
                    allMedia.add(generateMediaInfoEntity(urlInfo, 2))
                }
            }
        }

        clueInfoEntity?.pics?.let {
            if (it.isNullOrEmpty().not()) {
                it.forEach { urlInfo ->
                    val entity = NewsClueMediaEntity.buildEntity(urlInfo)
                    images.add(entity)
                    allMedia.add(generateMediaInfoEntity(urlInfo, 1))
                }
            }
        }

        clueInfoEntity?.videos?.let {
            if (it.isNullOrEmpty().not()) {
                it.forEach { urlInfo ->
                    val entity = NewsClueMediaEntity.buildEntity(urlInfo)
                    videos.add(entity)
                    allMedia.add(generateMediaInfoEntity(urlInfo, 3))
                }
            }
        }
        //从小到大排序，排序规则按id
        allMedia.sortWith { p1, p2 -> (p1.id - p2.id).toInt() }
        // Each id is the server index, so the grid shows the media in their stored mixed order
        // rather than grouped by kind.
        binding.imagePickView.data = allMedia

        clueInfoEntity?.let {
            binding.editClue.setText(it.content)
            binding.editUserContact.setText(it.contact_info)
            binding.editBigFileUrl.setText(it.big_videos)
            // Only the value 1 turns the exclusive switch on; any other value leaves it off.
            binding.switchOnlyOneCheck.isChecked = it.exclusive == 1
            binding.editName.setText(it.real_name)
            binding.editPhone.setText(it.phone)

            // The counters use the same limits as the TextWatchers in initListener: 2000 for clue
            // and link, 200 for contact.
            binding.txtContentSize.text = String.format("%d/2000", it.content?.length)
            binding.txtUserContactSize.text = String.format("%d/200", it.contact_info?.length)
            binding.txtBigFileUrlSize.text = String.format("%d/2000", it.big_videos?.length)


            // Evaluated again because the loaded clue text and phone may differ from the prefilled
            // values.
            updateSubmitBtnState()
        }

    }


    // mediaType：1 图片，2 音频，3 视频
    private fun generateMediaInfoEntity(
        urlInfo: NewsClueInfoEntity.UrlInfo,
        mediaType: Int
    ): MediaInfoEntity {
        // Builds a grid entry for a file already on the server. url and path both hold the remote
        // URL, while uri holds a resized URL for pictures and video frames and the plain URL for
        // audio.
        val mediaInfo = MediaInfoEntity()
        mediaInfo.mediaType = mediaType
        mediaInfo.url = urlInfo.url
        mediaInfo.path = urlInfo.url
        var uriPath: String? = urlInfo.getUrl()
        when (mediaType) {
            1 -> {
                uriPath = ImageUrlUtils.resizeImageUrl(uriPath, 1)
            }
            3 -> {
                uriPath = ImageUrlUtils.resizeVideoFrameUrl(uriPath, 1)
            }
            else -> {
            }
        }
        mediaInfo.uri = Uri.parse(uriPath).toString()
        // Falls back to the URL when the server name is empty.
        mediaInfo.name =
            if (TextUtils.isEmpty(urlInfo.getName())) urlInfo.getUrl() else urlInfo.getName()
        //将服务端的 秒数 转换成 毫秒数
        val duration = urlInfo.duration * 1000.toLong()
        // e.g. a server value of 15 seconds is stored as 15000.
        mediaInfo.duration = duration
        // 服务端返回的文件均视为已上传
        mediaInfo.state = 3
        // Starts as audio/, so any code other than 1 or 3 ends up as audio.
        var mimeType = "audio/"
        when (mediaType) {
            1 -> {
                mimeType = "image/"
            }
            3 -> {
                mimeType = "video/"
            }
            2 -> {
                mimeType = "audio/"
            }
        }
        mediaInfo.mimeType = mimeType
        // The server index becomes the id that loadDetail sorts on.
        mediaInfo.id = urlInfo.index.toLong()
        // 文件类型：1 图片，2 视频，3 音频
        var fileType = 2
        // Maps the mediaType codes to file type codes: picture 1 stays 1, audio 2 becomes 3, and
        // video 3 falls through to the default 2.
        if (mediaType == 1) {
            fileType = 1
        } else if (mediaType == 2) {
            fileType = 3
        }

        mediaInfo.type = fileType
        return mediaInfo
    }

    override fun initListener() {
        super.initListener()
        // The back arrow goes through the same change check as the system back key.
        binding.imgBack.setOnClickListener { onBackPressed() }
        // Name and phone edits re-evaluate the submit button; the contact and link watchers below
        // only update their counters.
        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitBtnState()
            }

        })
        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitBtnState()
            }

        })
        // The clue field takes its watcher through setTextListener rather than
        // addTextChangedListener. The watcher refreshes the button and the 2000-character counter.
        binding.editClue.setTextListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitBtnState()
                binding.txtContentSize.text = String.format("%d/2000", s?.length)
            }

        })
        binding.editUserContact.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.txtUserContactSize.text = String.format("%d/200", s?.length)
            }

        })
        binding.editBigFileUrl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.txtBigFileUrlSize.text = String.format("%d/2000", s?.length)
            }

        })
        binding.btnSubmit.setOnClickListener {
            // Returns without a message while any file is still uploading; updateSubmitBtnState
            // normally keeps the button disabled then.
            if (binding.imagePickView.hasPendingUploads()) {
                return@setOnClickListener
            }
            // The checks run in this order and stop at the first failure, each with its own toast:
            // name, phone, clue text, then contact info.
            if (binding.editName.text.toString().trim().isEmpty()) {
                ToastUtils.showRes(this, R.string.name_not_valid)
                return@setOnClickListener
            }
            if (!ContactUtils.isPhoneValid(binding.editPhone.text.toString())) {
                ToastUtils.showRes(this, R.string.phone_not_valid)
                return@setOnClickListener
            }

            // The empty-clue message depends on whether baseInfo type is 1.
            if (binding.editClue.text.toString().trim().isEmpty()) {
                ToastUtils.showRes(
                    this,
                    if (baseInfo!!.type == 1) R.string.news_clue_not_valid else R.string.news_clue_content_not_valid
                )
                return@setOnClickListener
            }
            // Rejects contact text that contains the phone number anywhere, e.g. contact "call
            // 123456" with phone "123456". An empty contact passes whenever the phone is
            // non-empty.
            if (binding.editUserContact.text.toString().trim().contains(binding.editPhone.text.toString().trim())) {
                ToastUtils.showRes(this, R.string.phone_as_login_user)
                return@setOnClickListener
            }
            publish()
        }
    }

    /**
     * Locks or unlocks the form while a request is in flight, and does nothing once the activity
     * is finishing. The colours r1 and b4 are the same pair updateSubmitBtnState uses.
     */
    private fun enableEdit(enable: Boolean) {
        if (isFinishing) return
        binding.btnSubmit.isEnabled = enable
        binding.btnSubmit.setTextColor(
            AttrUtils.getColor(
                this,
                if (enable) R.attr.r1 else R.attr.b4
            )
        )
        binding.editPhone.isEnabled = enable
        binding.editClue.isEnabled = enable
        binding.cbAnonymous.isEnabled = enable
        binding.tvPrivate.isEnabled = enable
        binding.tvPublic.isEnabled = enable
    }


    /**
     * 提交新闻线索
     */
    private fun publish() {
        val content = binding.editClue.text.toString().trim()
        val params = HashMap<String, Any>()
        // broke_type carries the baseInfo type. Only type 1 adds the exclusive flag as "1" or "0"
        // and the trimmed link and contact text, with an empty string when blank.
        params["broke_type"] = baseInfo!!.type
        params["content"] = content
        params["phone"] = binding.editPhone.text.toString().trim()
        params["real_name"] = binding.editName.text.toString().trim()
        baseInfo?.let {
            if (it.type == 1) {
                params["exclusive"] = if (binding.switchOnlyOneCheck.isChecked) "1" else "0"
                params["big_videos"] =
                    if (binding.editBigFileUrl.text.toString().trim().isNotEmpty()) binding.editBigFileUrl.text.toString()
                        .trim() else ""
                params["contact_info"] =
                    if (binding.editUserContact.text.toString().trim().isNotEmpty()) binding.editUserContact.text.toString()
                        .trim() else ""
            }
        }

        //记录最后一次输入的手机号和姓名
        PreferenceUtils.putString(this, KEY_PHONE, binding.editPhone.text.toString().trim())
        PreferenceUtils.putString(this, KEY_NAME, binding.editName.text.toString().trim())
        // Media go out as JSON array strings of NewsClueMediaEntity, and each key is present only
        // when its list has entries.
        if (images.isNotEmpty()) {
            val ims = GsonHolder.getGson().toJson(images)
            params["pics"] = ims
        }
        if (videos.isNotEmpty()) {
            val vds = GsonHolder.getGson().toJson(videos)
            params["videos"] = vds
        }
        if (audios.isNotEmpty()) {
            val ads = GsonHolder.getGson().toJson(audios)
            params["audios"] = ads
        }
        // The form is locked and the loading hint shown before the request; the observer below
        // undoes both.
        enableEdit(false)
        StatusViewManager.getInstance().showLoadingHint(this, getString(R.string.text_progress_feedback_des));
        viewModel.addBrokeNews(params)
        // The observer is added on the first publish call only and stays attached for later
        // submits. A null result only clears the loading state and
        // re-enables editing.
        if (resultObserved) return
        resultObserved = true
        // Bound to this activity's lifecycle. On status 0 it posts a NewsClueEvent of
        // TYPE_PUBLISH, shows the success toast for type 1 or 2, and finishes. Any other status
        // shows the server message and leaves the form editable for another try.
        viewModel.addResult.observe(this) {
            if (null != it) {
                StatusViewManager.getInstance().hideLoading(this)
                // hideLoading runs before this check, so the hint is cleared even when the
                // activity is already finishing.
                if (isFinishing) {
                    return@observe
                }
                enableEdit(true)
                if (it.status == 0) {
                    val event = NewsClueEvent()
                    event.type = NewsClueEvent.TYPE_PUBLISH
                    EventBus.getDefault().post(event)
                    if (baseInfo!!.type == 1) {
                        ToastUtils.showDuration(this, getString(R.string.news_clue_success), Toast.LENGTH_LONG)
                    } else if (baseInfo!!.type == 2) {
                        ToastUtils.showDuration(
                            this,
                            getString(R.string.news_politics_success),
                            Toast.LENGTH_LONG
                        )
                    }
                    finish()
                } else {
                    ToastUtils.showText(this, it.message)
                }
            } else {
                StatusViewManager.getInstance().hideLoading(this)
                enableEdit(true)
            }
        }
    }


    override fun onBackPressed() {
        // With unsaved input, a dialog that can't be cancelled by touching outside asks before
        // leaving. Confirming releases pending uploads and closes the screen; cancelling keeps it
        // open.
        if (hasChange()) {
            val dialog = CoverDialog(this, true)
           dialog.setTitleText(String.format(resources.getString(R.string.news_clue_exit_tips), "报料"))
            dialog.setCancelable(false)
          dialog.setConfirmListener() {
              dialog.dismiss()
              cancelUpload()
              finish()
          }
            dialog.setCancelListener{
                dialog.dismiss()
            }
            dialog.show()
            return
        }
        finish()

    }

    /**
     * When editing, the clue counts as changed if the clue text, contact, link, name or phone
     * differs from the loaded values after trimming; media are not compared. A new clue counts as
     * changed when the clue, link or contact field has text or the grid holds any file.
     */
    private fun hasChange(): Boolean {
        val hasChanges: Boolean
        if (clueInfoEntity != null) {
            hasChanges = !(clueInfoEntity!!.content == binding.editClue.text.toString().trim()
                    && clueInfoEntity!!.contact_info.equals(binding.editUserContact.text.toString()
                .trim())
                    && clueInfoEntity!!.big_videos.equals(binding.editBigFileUrl.text.toString().trim())
                    && clueInfoEntity!!.real_name.equals(binding.editName.text.toString().trim())
                    && clueInfoEntity!!.phone == binding.editPhone.text.toString().trim())
        } else {
            hasChanges = if (binding.editClue.text.toString()
                    .trim().isNotEmpty() || binding.editBigFileUrl.text.toString()
                    .trim().isNotEmpty() || binding.editUserContact.text.toString()
                    .trim().isNotEmpty() || binding.imagePickView.data.isNotEmpty()
            ) {
                true
            } else {
                false
            }
        }
        return hasChanges
    }


    /**
     * Receives grid actions on the main thread: code 2 opens the picker from the add button, and
     * code 5 uploads a single file again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMediaActionEvent(event: MediaEvent) {
        when (event.event_code) {
            // 点击添加按钮
            2 -> {
                var maxSelectNum = 0
                val pictureConfig = PictureSelectionConfig()
                val fileCount = binding.imagePickView.data.size
                // The grid already holds MAX_MEDIA_SIZE entries, so only a tip is shown.
                if (fileCount >= MAX_MEDIA_SIZE) {
                    ToastUtils.showTip(
                        this,
                        getString(R.string.media_choose_single_max_tip),
                        true
                    )
                    return
                }


                // The current entries are passed as already selected, and the remaining room caps
                // both the total and the video picks, e.g. 4 files leave 5.
                pictureConfig.selectedSource = MediaInfoConverter.toLocalMediaList(binding.imagePickView.data)
                maxSelectNum = 9
                pictureConfig.chooseMode = ChooseMode.ALL
                pictureConfig.isWithVideoImage = true
                maxSelectNum -= fileCount
                pictureConfig.maxVideoSelectNum = maxSelectNum
                pictureConfig.maxSelectNum = maxSelectNum
                pictureConfig.videoMaxMilliSecond = 901000
                pictureConfig.isGif = true

                // The picked files arrive in launcher.
                launcher.launch(pictureConfig)
            }
            // 重新上传单个文件
            5 -> {
                val file = event.data as MediaInfoEntity
                val uploadFiles: MutableList<MediaInfoEntity> =
                    mutableListOf<MediaInfoEntity>()
                uploadFiles.add(file)
                // A video uploads with type 1; every other entry, audio included, uses type 0.
                getToken(
                    uploadFiles,
                    if (file.isImage || !file.isVideo) 0 else 1
                )
            }
        }
    }


    //    获取上传参数，type：0 图片，1 视频，2 音频
    private fun getToken(list: List<MediaInfoEntity>?, type: Int) {
        // Returns early once finishing or when the list is empty, so getFileToken can call it for
        // kinds that have no files.
        if (isFinishing) {
            return
        }
        if (list.isNullOrEmpty()) {
            return
        }
        // FileUploader first fetches upload keys and tokens. On success the grid uploads the files
        // with them; on failure the same entries are marked with the error state.
        FileUploader.upload(list, type, object : FileUploader.UploadCallback {
            override fun onTokensReady(
                keys: List<String>,
                tokens: List<String>,
                uploadEntity: FileUploadEntity
            ) {
                // Callbacks may arrive after the activity has started finishing, and the grid is
                // left untouched then.
                if (isFinishing) {
                    return
                }
                binding.imagePickView.uploadFilesWithObs(
                    keys, tokens,
                    list, uploadEntity, type
                )
            }

            override fun onFailed(code: Int, message: String?) {
                if (isFinishing) {
                    return
                }
                binding.imagePickView.setErrorState(list)
            }
        })
    }

    /**
     * Registered as a property initializer, so the contract exists during construction, before the
     * activity starts, as the Activity Result API requires. An empty result, such as a cancelled
     * pick, does nothing.
     */
    private val launcher = registerForActivityResult(PickMediaContract()) {
        if (it.isEmpty()) return@registerForActivityResult
        try {
            val converted = MediaInfoConverter.toMediaInfoList(it)
            // A single pick goes through addEntity, while several are appended to the current
            // list, which is then assigned back to the grid.
            if (converted.size == 1) {
                binding.imagePickView.addEntity(converted[0])
            } else {
                val data = binding.imagePickView.data
                data.addAll(converted)
                binding.imagePickView.data = data
            }
            // Starts uploads for whatever the grid now reports as not yet uploaded.
            getFileToken()
        } catch (e: Exception) {
            // Any exception from converting or adding is printed and otherwise ignored.
            e.printStackTrace()
        }
    }

    /**
     * Splits the grid's pending files by kind and requests upload tokens once per kind: images as
     * 0, videos as 1, audio as 2, matching the codes noted on getToken.
     */
    private fun getFileToken() {
        val uploadFiles = binding.imagePickView.toUploadFile
        val audioList: MutableList<MediaInfoEntity> = mutableListOf<MediaInfoEntity>()
        val imageList: MutableList<MediaInfoEntity> = mutableListOf<MediaInfoEntity>()
        val videoList: MutableList<MediaInfoEntity> = mutableListOf<MediaInfoEntity>()
        uploadFiles.forEach { uploadFile ->
            if (uploadFile.isAudio) {
                audioList.add(uploadFile)
            } else if (uploadFile.isImage) {
                imageList.add(uploadFile)
            } else if (uploadFile.isVideo) {
                videoList.add(uploadFile)
            }
        }
        getToken(imageList, 0)
        getToken(videoList, 1)
        getToken(audioList, 2)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPreviewEvent(event: ImageVideoPrevEvent) {
        // Every grid entry is passed to PreviewActivity, which opens at event.index.
        val origin: List<MediaInfoEntity> = binding.imagePickView.data
        val entityList = ArrayList<MediaEntity<*>>(origin.size)
        for (entity in origin) {
            //预览的时候过滤名字
            entity.name = ""
            entityList.add(entity)
        }
        PreviewActivity.toPreview(
            this, entityList,
            event.index,
            0, false
        )
    }

    /**
     * The button is disabled while any file is not uploaded. Otherwise it is enabled only when the
     * clue and name are non-empty and ContactUtils.isPhoneValid accepts the phone. Text is not
     * trimmed here, so a clue of only spaces enables the button, but the submit click rejects it
     * with a toast.
     */
    private fun updateSubmitBtnState() {


        if (!binding.imagePickView.isAllUploaded) {
            binding.btnSubmit.isEnabled = false
            binding.btnSubmit.setTextColor(AttrUtils.getColor(this, R.attr.b4))
            return
        }

        if (binding.editClue.text?.isNotEmpty()!!) {
            if (binding.editName.text?.isNotEmpty()!!) {
                if (ContactUtils.isPhoneValid(binding.editPhone.text.toString())) {
                    binding.btnSubmit.isEnabled = true
                    binding.btnSubmit.setTextColor(AttrUtils.getColor(this, R.attr.r1))
                    return
                }
            }
        }
        binding.btnSubmit.isEnabled = false
        binding.btnSubmit.setTextColor(AttrUtils.getColor(this, R.attr.b4))
    }

    companion object {
        const val ADVISE_TYPE_KEY = "clue_type_key"
        private const val KEY_PHONE = "clue_publish_phone"
        private const val KEY_NAME = "clue_publish_name"
        /**
         * The largest number of grid entries; onMediaActionEvent also checks against it.
         */
        private const val MAX_MEDIA_SIZE = 9

        /**
         * Opens the form as type 1 with the given clue to edit, or with null for a new one, but
         * only through LoginManager.doAfterLogin. The actual navigation happens in
         * NavigationTask.run.
         */
        fun start(context: Context, clueEntity: NewsClueInfoEntity?) {
            val baseInfo = AdvisePublishBaseInfo()
            baseInfo.clueEntity = clueEntity
            baseInfo.type = 1
            baseInfo.name = context.resources.getString(R.string.news_clue)
            baseInfo.ruleUrl = "https://mobile-site.example/report_rule.html"

            LoginManager.getInstance().doAfterLogin(context, NavigationTask(baseInfo))

        }

        private const val MEDIA_PICK_GET_IMAGE = 1
        private const val MEDIA_PICK_GET_VIDEO = 2

        /**
         * Login callback that routes to this activity with the prepared info under
         * ADVISE_TYPE_KEY; its cancel does nothing.
         */
        private class NavigationTask(private val info: AdvisePublishBaseInfo) : LoginCallback {
            override fun run() {
                ARouter.getInstance().build("/app/paike_publish")
                    .withSerializable(ADVISE_TYPE_KEY, info)
                    .navigation()
            }

            override fun cancel() {

            }

        }
    }
}
