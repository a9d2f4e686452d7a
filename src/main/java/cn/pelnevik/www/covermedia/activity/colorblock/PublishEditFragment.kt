/*
 * Hosts a rich-text editor for answering a question: it shows the question's title and its title
 * images, and lets the user type styled text and insert images, videos and links. Picked media
 * come in from the MediaPickFragment base class through onEntityQueued and are placed as drawable
 * spans by the ImageSpanEditor and CoverSpanEditor plugins. Upload progress and uploaded URLs
 * later reach those spans through onEntityChanged and applyUploadToken, keyed by each entity's
 * uri. Format plugins report state changes to onFormatChanged, which repaints the toolbar buttons.
 * initView must run after onCreateView, because every lazy view field reads the binding that
 * onCreateView assigns.
 */
package cn.pelnevik.www.covermedia.activity.colorblock

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Layout
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import core.app.module.cloudhelp.ui.adapter.CloudHelpGridAdapter as VelsaTorPreviewAdapter
import app.editor.text.LinkDialog
import richeditor.history.TextHistory
import app.circle.keyboard.KeyboardVisibilityHelper
import app.richeditor.spans.CoverSpanEditor
import app.richeditor.spans.ImageSpanEditor
import app.richeditor.spans.SpanEditorBase
import app.editor.format.style.AlignmentFormat
import app.editor.format.style.BackgroundColorFormat
import app.editor.format.style.FormatListener
import app.editor.format.style.ForegroundColorFormat
import app.editor.format.style.LinkFormat
import app.editor.format.style.SpanFormat
import app.editor.format.style.TextSizeFormat
import editor.richtext.toggle.BoldToggle
import editor.richtext.toggle.ItalicToggle
import editor.richtext.toggle.StrikethroughToggle
import editor.richtext.toggle.StyleToggle
import editor.richtext.toggle.UnderlineToggle
import cn.pelnevik.business.common.gallery.data.MediaGalleryEntity
import cn.pelnevik.business.common.gallery.ui.MediaGalleryActivity
import cn.pelnevik.business.common.mediapick.data.FileUploadEntity
import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity
import cn.pelnevik.module.velsator.sdk.entity.VelsaTorInfoEntity
import cn.pelnevik.module.richeditor.data.LinkData
import cn.pelnevik.module.richeditor.span.CaptionSpan
import cn.pelnevik.module.richeditor.span.DrawableSpan
import cn.pelnevik.module.richeditor.span.LinkSpan
import cn.pelnevik.module.richeditor.span.RichSpanListener
import cn.pelnevik.module.richeditor.view.RichEditor
import cn.pelnevik.www.covermedia.adapter.openGallery
import cn.pelnevik.www.covermedia.databinding.ActivityPublishEditBinding
import cn.pelnevik.www.covermedia.ui.view.ObservableScrollView
import cn.pelnevik.www.covermedia.util.CollectionUtils
import com.bingtuan.android.app.R
import io.reactivex.disposables.Disposable

open class PublishEditFragment : MediaPickFragment() , ObservableScrollView.OnScrollListener, TextWatcher, FormatListener ,
    RichSpanListener , KeyboardVisibilityHelper.OnVisibilityChangedListener , TextHistory.HistoryListener , LinkDialog.LinkEditCallback{
    /**
     * Assigned in onCreateView; any lazy view field read before then throws, because the lateinit
     * binding is still unset.
     */
    private lateinit var binding: ActivityPublishEditBinding

    val richEditor: RichEditor by lazy { binding.richViewGroup.richEditorContent }
    private val actionLayout by lazy { binding.richViewGroup.actionLayout }

    /**
     * A live view of the editor's current text, which the span walks in getCheckedMedia,
     * removeSpansForUri and onPreviewClick read from.
     */
    val spanned: Spanned
        get() = richEditor.editableText

    private val undoIcon by lazy{binding.richViewGroup.ivImageNewsActionUndo}
    private val redoIcon by lazy { binding.richViewGroup.ivImageNewsActionRedo }

    private val panelLayout by lazy{binding.richViewGroup.panelLayout}
    private val textIcon by lazy {binding.richViewGroup.ivImageNewsActionText}
    /**
     * Created in initTextPanel, so it is null until initView has run; every caller checks it for
     * null first.
     */
    private var keyboardHelper: KeyboardVisibilityHelper? = null
    private val boldButton by lazy {binding.richViewGroup.actionBold }
    private val italicButton by lazy {binding.richViewGroup.actionItalic }
    private val underlineButton by lazy {binding.richViewGroup.actionUnderline }
    private val strikethroughButton by lazy {binding.richViewGroup.actionStrikethrough }

    private val scrollWrapper by lazy{binding.richViewGroup.weightNewsScrollWrapper}
    private val questionTitle by lazy {binding.richViewGroup.tvQuestionTitle}
    /**
     * Filled from the fragment arguments in initQuestionTitle and read right after to build the
     * title image list.
     */
    private lateinit var questionTitleImgs: ArrayList<Map<String,Any>>
    private var subscription: Disposable? = null
    /**
     * Optional listener that receives every text change the editor reports to this fragment; see
     * setExtraTextWatcher.
     */
    private var extraTextWatcher: TextWatcher? = null
    private val colorPalette = TextColorPicker()

    /**
     * Order matters: index i here matches textSizes[i] in onFormatChanged and onTextSizeClick.
     */
    private val textSizeViews by lazy{
        arrayOf<View>(
            binding.richViewGroup.actionTextSizeSmall, binding.richViewGroup.actionTextSizeNormal, binding.richViewGroup.actionTextSizeBig,binding.richViewGroup.actionTextSizeSuper
        )
    }
    /**
     * Index i here matches alignments[i], so left, center and right map to ALIGN_NORMAL,
     * ALIGN_CENTER and ALIGN_OPPOSITE.
     */
    private val alignViews by lazy {
        arrayOf<View>(
            binding.richViewGroup.actionAlignLeft, binding.richViewGroup.actionAlignCenter, binding.richViewGroup.actionAlignRight
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityPublishEditBinding.inflate(inflater,container,false)
        return binding.root
    }

    /**
     * The editor plugins are registered in initEditor before the colour list is set up, so
     * applyTextColor can find ForegroundColorFormat; if run earlier, its safe call would do
     * nothing.
     */
    override fun initView(rootView: View) {
        initQuestionTitle()
        bindClickListeners()
        initEditor()
        initTextPanel()
        // setupColors returns the colour entries; the first one marked selected becomes the
        // starting text colour, and a tap on any entry applies that entry's colour.
        val defaultColorBean =  colorPalette.setupColors(binding.richViewGroup.colorList,{colorBeans, position ->
            applyTextColor(colorBeans[position].color)
        }).firstOrNull { it.isSelected }
        defaultColorBean?.let {
            applyTextColor(it.color)
        }
    }

    private fun initQuestionTitle() {
        arguments?.let { data ->
            data.getString("question_id","")
            val question_title = data.getString("question_title","")
            questionTitle.text = question_title
            questionTitleImgs = data.getSerializable("question_title_imgs") as ArrayList<Map<String, Any>>
        }
        scrollWrapper.setScrollViewListener(this)

        /**
         * 加载问题标题图片
         */
        val titleImgList = ArrayList<VelsaTorInfoEntity.UrlInfo>()
        // Each map becomes one preview entry; a non-empty "cover" value marks the entry as a
        // video, so a map with both "cover" and "url" is shown as a video whose cover is "cover".
        for (rmap in questionTitleImgs){
            val cover = VelsaTorInfoEntity.UrlInfo()
            cover.cover = rmap["cover"]?.toString()
            cover.url = rmap["url"]?.toString()
            cover.isVideo = !cover.cover.isNullOrEmpty()
            titleImgList.add(cover)
        }
        /**
         * 当有图片时，显示图片预览列表
         */
        binding.richViewGroup.igvQuestionTitleShow.visibility = if (questionTitleImgs.isEmpty()) View.GONE else View.VISIBLE
        // The adapter receives 3 as its last argument alongside the entry list.
        binding.richViewGroup.igvQuestionTitleShow.adapter = VelsaTorPreviewAdapter(
            requireContext(),
            titleImgList,
            3
        )
        // 设置监听器
        binding.richViewGroup.igvQuestionTitleShow.setOnItemClickListener { parent, view, position, id ->
            onQuestionImageItemClick(
                titleImgList,
                parent,
                view,
                position,
                id
            )
        }
        // Taps outside any item report false, so they are not consumed.
        binding.richViewGroup.igvQuestionTitleShow.setOnTouchInvalidPositionListener { position ->
            onQuestionImageInvalidTouch(
                position
            )
        }
    }

    /**
     *
     * 问题标题图片预览
     * @param titleImgList
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    private fun onQuestionImageItemClick(
        titleImgList: MutableList<VelsaTorInfoEntity.UrlInfo>,
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {
        // Opens the gallery on the full title image list, starting at the tapped position.
        titleImgList.openGallery(view,position)

    }

    /**
     * 问题标题 非图片预览无效点击
     * @param position
     * @return
     */
    private fun onQuestionImageInvalidTouch(position: Int): Boolean {
        return false
    }

    override fun onEntityQueued(entity: MediaInfoEntity, id: Int) {
        // Chooses the insert function by media type; videos get a cover span, images get an image
        // span.
        val callback = if (entity.isVideo) {
            ::insertVideoEntity
        } else {
            ::insertImageEntity
        }
        callback(entity)
    }

    /**
     * Inserts the loaded cover only when the entity is known; progress merges the queued entity
     * with its entry in selectedMediaMap.
     */
    override fun onCoverLoaded(entity: MediaInfoEntity?, bitmap: Drawable) {
        val coverEditor = richEditor.getPlugin(
            CoverSpanEditor::class.java
        ) ?: return
        if (entity != null) {
            val globalEntity = selectedMediaMap[entity.uri] as MediaInfoEntity?
            coverEditor.insertImage(
                entity.uri, bitmap,
                averageProgress(entity, globalEntity)
            )
        }
    }

    private fun insertImageEntity(entity: MediaInfoEntity) {
        val imageEditor: ImageSpanEditor? = richEditor.getPlugin(ImageSpanEditor::class.java)
        // Without a context or an image plugin nothing is inserted, and the entity gets no span.
        if (context == null || imageEditor == null) {
            return
        }

        val uri = Uri.parse(entity.uri)
        var drawable: BitmapDrawable? = null
        // load the bitmap from local
        try {
            val currentContext = context ?: return
            val input = currentContext.contentResolver.openInputStream(uri)
            // Decodes the full bitmap from the content URI; any exception while opening or
            // decoding is printed and leaves drawable null, so no span is inserted.
            val bitmap = BitmapFactory.decodeStream(input)
            val loaded = BitmapDrawable(resources, bitmap)
            // The bounds are set to the bitmap's own size because a drawable with no bounds set
            // has empty bounds.
            loaded.setBounds(0, 0, loaded.intrinsicWidth, loaded.intrinsicHeight)
            drawable = loaded
            try {
                input?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // insert the image span
        if (drawable != null) {
            imageEditor.insertImageSpan(
                entity.uri, drawable,
                getEntityProgress(entity)
            )
            // A non-empty url means the entity already has an uploaded address, so it is attached
            // to the span at once.
            if (!TextUtils.isEmpty(entity.url)) {
                imageEditor.setImageUrl(entity.uri, entity.url)
            }
        }
    }

    private fun insertVideoEntity(entity: MediaInfoEntity) {
        if (context == null) {
            return
        }
        val coverDrawable = getVideoCoverDrawable(entity)
        val videoEditor: CoverSpanEditor? = richEditor.getPlugin(CoverSpanEditor::class.java)
        if (context == null || videoEditor == null) {
            return
        }
        // The entry in selectedMediaMap under the same uri supplies the second progress value and,
        // when it has one, the cover URL set below.
        val globalEntity = selectedMediaMap[entity.uri] as MediaInfoEntity?
        videoEditor.insertImageSpan(
            entity.uri,
            coverDrawable,
            averageProgress(entity, globalEntity)
        )
        if (!TextUtils.isEmpty(entity.url)) {
            videoEditor.setVideoUrl(entity.uri, entity.url)
        }
        if (null != globalEntity && !TextUtils.isEmpty(
                globalEntity.url
            )
        ) {
            videoEditor.setCoverUrl(entity.uri, globalEntity.url)
        }
    }

    /**
     * Updates one span's progress; the span key and the progress source depend on whether the
     * entity is a cover, a video or an image.
     */
    override fun onEntityChanged(entity: MediaInfoEntity) {
        val spanEditor: SpanEditorBase?
        val uri: String
        val progress: Int
        if (entity.isCover()) {
            spanEditor = richEditor.getPlugin(CoverSpanEditor::class.java)
            // For a cover, extensionField is used as the key of its video in uploadingMediaMap;
            // the span itself is keyed by that video's uri. If the video is missing, nothing is
            // refreshed.
            val videoEntity = uploadingMediaMap[entity.extensionField] as MediaInfoEntity? ?: return
            uri = videoEntity.uri
            progress = averageProgress(videoEntity, entity)
        } else if (entity.isVideo) {
            spanEditor = richEditor.getPlugin(CoverSpanEditor::class.java)
            uri = entity.uri
            // The video's progress is averaged with its entry in selectedMediaMap, which may be
            // null.
            progress = averageProgress(entity, selectedMediaMap[entity.uri] as MediaInfoEntity?)
        } else {
            spanEditor = richEditor.getPlugin(ImageSpanEditor::class.java)
            uri = entity.uri
            progress = getEntityProgress(entity)
        }
        if (context == null) {
            return
        }
        // The plugin is looked up before the context check, but the span is only refreshed while a
        // context exists.
        spanEditor?.refreshImageSize(uri, progress)
    }

    override fun onReloadClick(span: DrawableSpan) {
        // Tapping reload on a span cancels the upload for that span's uri.
        cancelUpload(span.uri)
    }

    fun hasSpans(): Boolean {
        return hasUnfinishedSpan()
    }
    /**
     * Walks the text from one DrawableSpan boundary to the next, collecting media in document
     * order. With check true only CaptionSpan entries count, with check false only LinkSpan
     * entries count. previousUris is cleared and then refilled with the uri of every matching
     * span, even when uploadingMedia has no entity for that uri and nothing is added to the
     * result.
     */
    override fun getCheckedMedia(check: Boolean): List<MediaInfoEntity> {
        val entities: MutableList<MediaInfoEntity> = java.util.ArrayList()
        previousUris.clear()
        val sp: Spanned = spanned
        val len = sp.length
        var i = 0
        while (i < len) {
            val nextTransition = sp.nextSpanTransition(i, len, DrawableSpan::class.java)
            val drawableSpans = sp.getSpans(i, nextTransition, DrawableSpan::class.java)
            for (span in drawableSpans) {
                var entity: MediaInfoEntity? = null
                if (check && span is CaptionSpan) {
                    entity = uploadingMedia[span.uri] as MediaInfoEntity?
                } else if (!check && span is LinkSpan) {
                    entity = uploadingMedia[span.uri] as MediaInfoEntity?
                } else {
                    continue
                }
                if (null != entity) {
                    entities.add(entity)
                }
                previousUris.add(span.uri)
            }
            // Moves to the next point where a DrawableSpan starts or ends; a text with no such
            // spans is covered in one step.
            i = nextTransition
        }
        return entities
    }

    /**
     * remove relative spans
     */
    override fun onRemovedUris(uris: List<String>) {
        for (uri in uris) {
            removeSpansForUri(uri)
        }
    }
    /**
     * After the base class runs, the uploaded URL goes to the right plugin. For a cover it is
     * stored as the cover URL under the video's key (extensionField); for a video it becomes the
     * video URL; otherwise it becomes the image URL.
     */
    override fun applyUploadToken(entity: MediaInfoEntity, data: FileUploadEntity) {
        super.applyUploadToken(entity, data)
        if (entity.isCover) {
            val coverEditor = richEditor.getPlugin(
                CoverSpanEditor::class.java
            )
            if (coverEditor != null) {
                coverEditor.setCoverUrl(entity.extensionField, entity.url)
            }
        } else if (entity.isVideo) {
            val coverEditor = richEditor.getPlugin(
                CoverSpanEditor::class.java
            )
            if (coverEditor != null) {
                coverEditor.setVideoUrl(entity.uri, entity.url)
            }
        } else {
            val imageEditor: ImageSpanEditor? = richEditor.getPlugin(ImageSpanEditor::class.java)
            imageEditor?.setImageUrl(entity.uri, entity.url)
        }
    }
    /* 移除url对应 ImageSpan */
    fun removeSpansForUri(uri: String) {
        val sp: Spanned = spanned
        val len = sp.length
        var i = 0
        while (i < len) {
            val nextTransition = sp.nextSpanTransition(i, len, DrawableSpan::class.java)
            val drawableSpans = sp.getSpans(i, nextTransition, DrawableSpan::class.java)
            for (span in drawableSpans) {
                if (span is CaptionSpan && uri == span.uri
                    || span is LinkSpan && uri == span.uri
                ) {
                    removeSpanWithText(span)
                }
            }
            i = nextTransition
        }
    }

    /* 设置文本输入监听 */
    fun setExtraTextWatcher(watcher: TextWatcher?) {
        extraTextWatcher = watcher
    }

    /**
     * Start and end are read before removeSpan because the span has no position once it is
     * removed. A newline right before the span is deleted as well, so no empty line is left.
     * Example: in "ab\nX" with the span on X at 3..4, the range 2..4 is deleted and "ab" remains.
     */
    protected open fun removeSpanWithText(span: DrawableSpan) {
        val editable = richEditor.text ?: return
        val start = editable.getSpanStart(span)
        val end = editable.getSpanEnd(span)
        editable.removeSpan(span)
        // remove target span
        editable.delete(
            if (isNewlineBefore(start)) start - 1 else start,
            end
        ) // remove target span content
    }

    /**
     * Disposes the subscription if it is still active, then clears it, so a second call returns at
     * once.
     */
    protected fun disposeSubscription() {
        if (subscription == null) {
            return
        }
        if (!subscription!!.isDisposed) {
            subscription!!.dispose()
        }
        subscription = null
    }

    /**
     * Returns true as soon as one DrawableSpan reports it is not complete; an empty editor returns
     * false.
     */
    open fun hasUnfinishedSpan(): Boolean {
        val editable = richEditor.editableText
        if (editable == null || editable.length == 0) {
            return false
        }
        val spans = richEditor.editableText.getSpans(0, editable.length, DrawableSpan::class.java)
        for (span in spans) {
            if (!span.isComplete()) {
                return true
            }
        }
        return false
    }

    /**
     * False for position 0 or an empty editor, so start - 1 is never read out of range.
     */
    private fun isNewlineBefore(start: Int): Boolean {
        if (start <= 0 || richEditor.length() <= 0) {
            return false
        }
        return (richEditor.editableText
            .get(start - 1) == '\n')
    }

    // region：text change listener
    override fun afterTextChanged(s: Editable) {
        if (extraTextWatcher != null) {
            extraTextWatcher!!.afterTextChanged(s)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (extraTextWatcher != null) {
            extraTextWatcher!!.beforeTextChanged(s, start, before, count)
        }
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        if (extraTextWatcher != null) {
            extraTextWatcher!!.onTextChanged(s, start, before, count)
        }
    }

    /**
     * Switches the text-panel icon between its selected and normal images as the keyboard shows or
     * hides, unless the host is finishing.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (isFinishing) {
            return
        }
        textIcon.setImageResource(if (visible) R.mipmap.ic_publish_action_text_select else R.mipmap.ic_publish_action_text_normal)
    }

    /**
     * Collapses the keyboard and panel each time the fragment becomes visible again, once the
     * helper exists.
     */
    override fun onStart() {
        super.onStart()
        if (keyboardHelper != null) {
            keyboardHelper!!.hideAll()
        }
    }

    fun onInsertImage() {
        onAddImageClicked()
    }
    private fun onInsertVideo() {
        onAddVideoClicked()
    }

    /**
     * The keyboard is hidden before the picker opens, in both pickers.
     */
    override fun openVideoPicker() {
        if (null != keyboardHelper) {
            keyboardHelper!!.hideKeyboard()
        }
        super.openVideoPicker()
    }

    override fun openImagePicker() {
        if (null != keyboardHelper) {
            keyboardHelper!!.hideKeyboard()
        }
        super.openImagePicker()
    }

    /**
     * Called by the scroll wrapper registered in initQuestionTitle; any scroll hides the keyboard
     * and the panel.
     */
    override fun onScrolled() {
        if (keyboardHelper != null) {
            keyboardHelper!!.hideAll()
        }
    }

    /**
     * Releases the keyboard helper before the view goes away.
     */
    override fun onDestroyView() {
        disposeSubscription()
        if (null != keyboardHelper) {
            keyboardHelper!!.release()
        }
        super.onDestroyView()
    }

    /**
     * show dialog to insert a hyper link
     */
    private fun onInsertLink() {
        if (context == null) {
            return
        }
        if (null != keyboardHelper) {
            keyboardHelper!!.hideAll()
        }
        context?.let { LinkDialog.show(it, null, this) }
    }

    /**
     * undo last edit
     */
    private fun onUndoClick() {
        richEditor.textRecorder?.undo()
    }

    /**
     * redo last edit
     */
    private fun onRedoClick() {
        richEditor.textRecorder?.redo()
    }

    /**
     * 初始化编辑器，并启动编辑
     */
    private fun initEditor() {
        richEditor.setTextColor(textColors[2])
        richEditor.setTextSize(textSizes[1].toFloat())
        val formats = arrayOf<SpanFormat>(
            BoldToggle(),
            ItalicToggle(),
            UnderlineToggle(),
            StrikethroughToggle(),
            TextSizeFormat(),
            ForegroundColorFormat(),
            BackgroundColorFormat(),
            AlignmentFormat(),
            LinkFormat()
        )
        for (format in formats) {
            format.setListener(this)
        }
        val spanEditors = arrayOf<SpanEditorBase>(
            ImageSpanEditor(true),
            CoverSpanEditor(true)
        )
        for (spanEditor in spanEditors) {
            spanEditor.setSpanListener(this)
        }

        // set up editor
        richEditor.apply {
            this.addPlugins(*formats)
            this.addPlugins(*spanEditors)
        }
        TextHistory.attach(richEditor).setListener(this)
        richEditor.addTextChangedListener(this)
    }

    /**
     * 初始化编辑器面板
     */
    private fun initTextPanel() {
        // The helper is given the editor, the action bar and the text panel it switches between.
        keyboardHelper = KeyboardVisibilityHelper.create(richEditor, actionLayout, panelLayout)
        keyboardHelper?.setListener(this)
    }

    /**
     * Mirrors the format at the cursor onto the toolbar. Size example: size 18 matches
     * textSizes[2], so only the third size button looks selected. Colour: every default colour
     * string is parsed and compared with the current colour, and only matching entries of the
     * palette are marked selected before the list refreshes. Alignment compares by identity
     * against alignments. A LinkFormat that reports link data opens the dialog to edit that link.
     */
    override fun onFormatChanged(plugin: SpanFormat) {
        if (plugin is BoldToggle) {
            setActionSelected(boldButton, plugin.isActive)
        } else if (plugin is ItalicToggle) {
            setActionSelected(italicButton, plugin.isActive)
        } else if (plugin is UnderlineToggle) {
            setActionSelected(underlineButton, plugin.isActive)
        } else if (plugin is StrikethroughToggle) {
            setActionSelected(strikethroughButton, plugin.isActive)
        } else if (plugin is TextSizeFormat) {
            val targetSize = plugin.size
            for (i in textSizes.indices) {
                setActionSelected(textSizeViews[i], targetSize == textSizes[i])
            }
        } else if (plugin is ForegroundColorFormat) {
            val color = plugin.color
            TextColorPicker.defaultColors.forEachIndexed { i , bean ->
                colorPalette.colors?.get(i)?.isSelected = color == Color.parseColor(bean.color)
            }
            binding.richViewGroup.colorList.adapter?.notifyDataSetChanged()
        } else if (plugin is AlignmentFormat) {
            val alignment = plugin.alignment2
            for (i in alignments.indices) {
                setActionSelected(alignViews[i], alignment === alignments[i])
            }
        } else if (plugin is LinkFormat) {
            val linkData = plugin.link
            val currentContext = context
            if (currentContext != null && linkData != null) {
                LinkDialog.show(currentContext, linkData, this)
            }
        }
    }

    /**
     * 保存 LinkSpan
     * @param linkData
     */
    override fun onLinkSaved(linkData: LinkData) {
        // An id of 0 marks a link that does not exist yet, so it is inserted; any other id updates
        // the existing link.
        val linkFormat = richEditor.getPlugin(LinkFormat::class.java) ?: return
        if (linkData.id == 0L) {
            linkFormat.insertLink(linkData)
        } else {
            linkFormat.updateLink(linkData)
        }
    }

    /**
     * 删除 LinkSpan
     * @param linkData
     */
    override fun onLinkRemoved(linkData: LinkData) {
        val linkFormat = richEditor.getPlugin(LinkFormat::class.java) ?: return
        linkFormat.removeLink(linkData)
    }

    /**
     * color is a colour string; Color.parseColor throws IllegalArgumentException if it cannot be
     * parsed.
     */
    private fun applyTextColor(color: String) {
        richEditor.getPlugin(ForegroundColorFormat::class.java)?.setColor(Color.parseColor(color))
    }

    /**
     * Undo and redo stay clickable; a disabled state is only shown as half opacity.
     */
    override fun setUndoEnabled(enabled: Boolean) {
        undoIcon.alpha = if (enabled) 1.0f else 0.5f
    }

    override fun setRedoEnabled(enabled: Boolean) {
        redoIcon.alpha = if (enabled) 1.0f else 0.5f
    }

    override fun onDeleteClick(span: DrawableSpan) {
    }

    /**
     * A null view is ignored.
     */
    private fun setActionSelected(view: View?, selected: Boolean) {
        view?.setBackgroundResource(if (selected) R.drawable.shape_publish_news_action_bg_checked else R.drawable.shape_publish_news_action_bg_normal)
    }

    private fun bindClickListeners() {
        binding.richViewGroup.ivImageNewsActionImage.setOnClickListener(View.OnClickListener{
            onInsertImage()
        })
        binding.richViewGroup.ivImageNewsActionVideo.setOnClickListener(View.OnClickListener{
            onInsertVideo()
        })
        binding.richViewGroup.ivImageNewsActionLink.setOnClickListener(View.OnClickListener { onInsertLink() })
        binding.richViewGroup.ivImageNewsActionUndo.setOnClickListener(View.OnClickListener { onUndoClick() })
        binding.richViewGroup.ivImageNewsActionRedo.setOnClickListener(View.OnClickListener { onRedoClick() })
        binding.richViewGroup.ivImageNewsActionText.setOnClickListener(View.OnClickListener { onTextPanelClick() })
        for (view in textSizeViews) {
            view.setOnClickListener { onTextSizeClick(it) }
        }
        for (view in alignViews) {
            view.setOnClickListener { onAlignmentClick(it) }
        }

        // set up action
        val actionListener =
            View.OnClickListener { onToolFlagItemClick(it) }
        boldButton.setOnClickListener(actionListener)
        italicButton.setOnClickListener(actionListener)
        underlineButton.setOnClickListener(actionListener)
        strikethroughButton.setOnClickListener(actionListener)
    }

    /**
     * Maps the four style buttons to their toggle plugins by view id; any other id does nothing.
     */
    private fun onToolFlagItemClick(viewFrom: View) {
        var action: StyleToggle? = null
        when (viewFrom.id) {
            R.id.action_bold -> action = richEditor.getPlugin(BoldToggle::class.java)
            R.id.action_italic -> action = richEditor.getPlugin(ItalicToggle::class.java)
            R.id.action_underline -> action =
                richEditor.getPlugin(UnderlineToggle::class.java)
            R.id.action_strikethrough -> action =
                richEditor.getPlugin(StrikethroughToggle::class.java)
            else -> {
            }
        }
        action?.toggleActive()
    }

    /**
     * Toggles the text panel; it is shown with a delay, and nothing happens before the helper
     * exists.
     */
    private fun onTextPanelClick() {
        if (keyboardHelper != null) {
            if (keyboardHelper!!.isPanelVisible) {
                keyboardHelper!!.hidePanel()
            } else {
                keyboardHelper!!.showPanelDelayed()
            }
        }
    }

    /**
     * Finds the tapped button's index and applies the size at that index. Example: the third
     * button (actionTextSizeBig) sets size 18.
     */
    private fun onTextSizeClick(viewFrom: View) {
        val textSizeFormat = richEditor.getPlugin(
            TextSizeFormat::class.java
        ) ?: return
        for (i in textSizeViews.indices) {
            if (viewFrom.id == textSizeViews[i].id) {
                textSizeFormat.size = textSizes[i]
                return
            }
        }
    }

    /**
     * Same index match as text size: the second button sets ALIGN_CENTER.
     */
    private fun onAlignmentClick(viewFrom: View) {
        val alignmentFormat = richEditor.getPlugin(
            AlignmentFormat::class.java
        ) ?: return
        for (i in alignViews.indices) {
            if (viewFrom.id == alignViews[i].id) {
                alignmentFormat.setAlignment(alignments[i])
                return
            }
        }
    }

    // 图片/视频预览
    override fun onPreviewClick(span: DrawableSpan) {
        if (context == null || TextUtils.isEmpty(span.uri)) {
            return
        }
        val gallery = ArrayList<MediaGalleryEntity>()
        var beforeSize = 0
        var currentIndex = 0
        val sp: Spanned = spanned
        val len = sp.length
        var i = 0
        while (i < len) {
            val nextTransition = sp.nextSpanTransition(i, len, DrawableSpan::class.java)
            val drawableSpans = sp.getSpans(i, nextTransition, DrawableSpan::class.java)
            for (drawableSpan in drawableSpans) {
                // The first match sets beforeSize; if the tapped span is first, beforeSize is
                // already 0 and stays 0.
                if (beforeSize == 0 && drawableSpan === span) {
                    beforeSize = currentIndex
                }
                currentIndex++
                val entity = MediaGalleryEntity()
                entity.url = drawableSpan.uri
                entity.type =
                    if (drawableSpan is LinkSpan) 2 else 1
                gallery.add(entity)
            }
            i = nextTransition
        }
        if (CollectionUtils.isEmptyList(gallery)) {
            val entity = MediaGalleryEntity()
            entity.url = span.uri
            entity.type = if (span is LinkSpan) 2 else 1
            gallery.add(entity)
        }
        MediaGalleryActivity.invoke(
            context,
            null,
            beforeSize,
            gallery.toTypedArray(),
            true
        )
    }

    companion object {
        /**
         * Only index 2 is read in this fragment, as the editor's starting text colour.
         */
        private val textColors = intArrayOf(
            0xffa1a1a1.toInt(),
            0xff757575.toInt(),
            0xff191919.toInt(),
            0xfffff600.toInt(),
            Color.RED,
            0xff0384e1.toInt(),
            0xff00ec1c.toInt(),
            0xff7800ff.toInt()
        )
        /**
         * Sizes in the same order as textSizeViews; index 1 (16) is the starting size.
         */
        private val textSizes = intArrayOf(12, 16 ,18, 20)

        private val alignments = arrayOf(
            Layout.Alignment.ALIGN_NORMAL,
            Layout.Alignment.ALIGN_CENTER,
            Layout.Alignment.ALIGN_OPPOSITE
        )
    }
}
