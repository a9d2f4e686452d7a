/*
 * Shows one Q&A question as a header (title, image grid, author, answer and read counts, collect
 * toggle) above a paged list of its answers loaded from "qa/answer/list". The header can be filled
 * first from a QuestionItem passed in the intent. Each successful response then rebuilds the
 * header and the rows through generateListData. A refresh requests from last_data_id 0, and a
 * load-more sends the lastDataId kept from the previous response. The latest response, kept in
 * localDetailEntity, drives the share menu, the answer button and the refresh after an answer is
 * published.
 */
package cn.pelnevik.www.covermedia.activity

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import cn.pelnevik.lib.common.utils.ScreenUtils
import cn.pelnevik.lib.http.data.entity.HttpResultEntity
import cn.pelnevik.lib.imageloader.ImageLoader
import cn.pelnevik.lib.third.data.SocialShareEntity
import cn.pelnevik.lib.third.share.ShareMenuDialog
import cn.pelnevik.www.covermedia.util.StatusBarUtils
import cn.pelnevik.module.velsator.sdk.entity.VelsaTorInfoEntity
import cn.pelnevik.www.covermedia.follow.FollowActions
import cn.pelnevik.www.covermedia.adapter.openGallery
import cn.pelnevik.www.covermedia.adapter.QuestionDetailListAdapter
import cn.pelnevik.www.covermedia.databinding.ActivityQuestionDetailListBinding
import cn.pelnevik.www.covermedia.entity.CollectEvent
import cn.pelnevik.www.covermedia.entity.CommEvent
import cn.pelnevik.www.covermedia.entity.QuestionDetail
import cn.pelnevik.www.covermedia.entity.QuestionDetailEntity
import cn.pelnevik.www.covermedia.entity.QuestionItem
import cn.pelnevik.www.covermedia.event.QuestionAnswerSuccesEvent
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager
import cn.pelnevik.www.covermedia.manager.ShareHelper
import cn.pelnevik.www.covermedia.manager.SkinManager
import cn.pelnevik.www.covermedia.manager.grayscale.applyGrayscale
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity
import cn.pelnevik.www.covermedia.util.DensityUtil
import cn.pelnevik.www.covermedia.util.NumberFormatUtils
import cn.pelnevik.lib.common.utils.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bingtuan.android.app.R
import app.download.http.HttpCallback
import app.download.http.HttpManager
import core.app.base.account.callback.LoginCallback
import core.app.base.account.callback.share.ShareListenerImpl
import core.app.base.user.login.LoginManager
import app.circle.holders.ViewUtils
import core.app.module.cloudhelp.ui.adapter.CloudHelpGridAdapter as CloudHelpPreviewAdapter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under this path; the "id" extra is written into the id field by the
 * inject call in initViews.
 */
@Route(
    path = "/app/question_detail_list"
)
/**
 * Subscribes to EventBus from onCreate to onDestroy so it can refresh when an answer to this
 * question is published.
 */
class QuestionDetailListActivity : BaseActivity() {
    /**
     * Starts empty; rows arrive through brickRecyclerView.onDataLoaded after each response.
     */
    private val adapter = QuestionDetailListAdapter(ArrayList())

    /**
     * Collects the Disposable of every answer-list request as the request subscribes.
     */
    private val disposables = CompositeDisposable()

    /**
     * Sent as question_id on every answer-list request, so it must be injected before the first
     * request at the end of initViews.
     */
    @Autowired(name = "id")
    lateinit var id: String
    /**
     * The question currently shown in the header; the collect toggle reads and flips is_collected
     * on it, and clicks do nothing while it is null.
     */
    private var headerQuestionEntity: QuestionDetail? = null

    companion object {
        /**
         * Number of answers asked for per page.
         */
        const val PAGE_SIZE = 15
        /**
         * Status of a refresh response that is shown as a missing question: empty state, hidden
         * actions, cleared list.
         */
        const val STATUS_QUESTION_NOT_EXITS = 483
    }

    /**
     * Paging cursor taken from each response and sent on load-more; refreshes ignore it and send
     * 0.
     */
    private var lastDataId = 0
    lateinit var binding: ActivityQuestionDetailListBinding

    /**
     * Optional question passed by the caller, used to fill the header before the server answers
     * and as fallback data for the answer button.
     */
    var item: QuestionItem? = null

    /**
     * Latest successful response; stays null until the first one, and is left unchanged by a
     * missing-question response.
     */
    var localDetailEntity: QuestionDetailEntity? = null

    override fun initListener() {
        super.initListener()
        binding.ivToAnswer.setOnClickListener {
            // Prefers server data and falls back to the intent item; with neither, the click does
            // nothing.
            localDetailEntity?.let {
                goToAnswer(it.question_id.toString(), it.question_title, it.question_pics)
            } ?: run {
                item?.let {
                    goToAnswer(it.question_id.toString(), it.question_title, it.question_pics)
                }
            }

        }
        initQuestionCollectListener()
    }

    override fun initParams() {
        super.initParams()
        // A missing extra gives null; an extra of another type makes the cast throw.
        item = intent.getSerializableExtra("item") as QuestionItem?
    }

    override fun initViews() {
        // Injection must come before the request at the end of this method so that id is set.
        ARouter.getInstance().inject(this)
        binding = ActivityQuestionDetailListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.initViews()
        // Copies the intent item into a QuestionDetail so the header shows at once, converting the
        // account id to Long for user-center navigation.
        item?.let {
            val questionDetail = QuestionDetail().apply {
                question_id = it.question_id
                question_title = it.question_title
                question_account_id = it.question_account_id.toLong()
                question_account_avatar = it.question_account_avatar
                question_account_nickname = it.question_account_nickname
                question_title = it.question_title
                is_collected = it.is_collected
                answer_count = it.answer_count
                review_count = it.review_count
                question_pics = it.question_pics
            }
            initHeaderView(questionDetail)
        }
        initListener()

        // 初始化标题
        binding.titleBar.apply {
            setMyTitle("云问答")
            // 返回按钮
            setBackImageResource(R.mipmap.ic_haoti_back)
            setMenuItemRightImage(R.mipmap.topic_homepage_more_day)

            // Does nothing until a response has set localDetailEntity, because the share data
            // comes from its share field.
            setMenuItemRightClickListener {
                localDetailEntity?.let {
                    val shareInfo = it.share

                    val mCommonEntity = SocialShareEntity(
                        shareInfo?.share_url,
                        shareInfo?.share_img,
                        shareInfo?.share_title,
                        shareInfo?.share_brief
                    ).apply {
                        this.news_id = this@QuestionDetailListActivity.binding.titleBar.id.toLong()
                    }

                    val dialog = ShareMenuDialog(this@QuestionDetailListActivity)
                    val shareListener = ShareListenerImpl()
                    val shareHelper = ShareHelper(
                        this@QuestionDetailListActivity,
                        mCommonEntity,
                        shareListener
                    )
                    dialog.setActionListener(shareHelper)
                    dialog.setShowReportOption(true)
                    dialog.show()
                    // Greys the dialog's window when the skin type is 1.
                    applyGrayscale(
                        dialog?.window?.decorView,
                        SkinManager.getInstance().skinType == 1
                    )
                }

            }
        }

        // 初始化列表
        binding.brickRecyclerView.apply {
            adapter = this@QuestionDetailListActivity.adapter
            addDivider(4)
            // The Boolean passed by the list becomes hasHeader: true refreshes from the start,
            // false loads the next page.
            setOnRefreshListener {
                requestDataFromServer(it as Boolean)
            }
        }

        // First load is a refresh, so the header is rebuilt and paging starts at 0.
        requestDataFromServer(true)
    }

    /**
     * Called once with intent data and again for every refresh response, so every header field is
     * overwritten each time.
     */
    private fun initHeaderView(renewQuestionEntity: QuestionDetail) {
        headerQuestionEntity = renewQuestionEntity
        with(renewQuestionEntity) {
            binding.layoutQuestionHead.title.text = question_title
            initHeaderImgs(this)
            ImageLoader.getInstance().loadWithSizeNoAnimation(
                this@QuestionDetailListActivity,
                question_account_avatar,
                binding.layoutQuestionHead.ivHead,
                R.mipmap.ic_avatar_default_in_profile_act,
                R.mipmap.ic_avatar_default_in_profile_act
            )
            binding.layoutQuestionHead.tvName.text = question_account_nickname

            // Counts are set before the width math so the answer label measured below holds the
            // current text.
            setAnswerCount(answer_count)
            setReadCount(review_count)
            // 计算头像已使用宽度
            var usedWidth: Int = binding.layoutQuestionHead.llUser.marginStart + // 用户栏左边距
                    binding.layoutQuestionHead.ivHead.width + // 头像宽度
                    binding.layoutQuestionHead.tvName.marginStart + // 用户名左边距
                    binding.layoutQuestionHead.answer.marginStart + // 回答左边距
                    binding.layoutQuestionHead.answer.marginEnd + // 回答右边距
                    binding.layoutQuestionHead.ivMark.width + // 收藏宽度
                    binding.layoutQuestionHead.ivMark.marginEnd // 收藏右边距

            // 计算用户名最大显示宽度
            val maxUserNameWidth = ScreenUtils.getScreenWidth(this@QuestionDetailListActivity) -
                    usedWidth -
                    DensityUtil.dpToPx(4) -
                    binding.layoutQuestionHead
                        .answer.paint.measureText(binding.layoutQuestionHead.answer.text.toString())
            // Truncates the float width to whole pixels.
            binding.layoutQuestionHead.tvName.maxWidth = maxUserNameWidth.toInt()

            // Avatar and nickname both open the author's user center with the same account id.
            binding.layoutQuestionHead.ivHead.setOnClickListener {
                FollowActions.openUserCenter(this@QuestionDetailListActivity, 0L, question_account_id)
            }
            binding.layoutQuestionHead.tvName.setOnClickListener {
                FollowActions.openUserCenter(this@QuestionDetailListActivity, 0L, question_account_id)
            }
            // The icon is set from is_collected on every header rebuild, so it follows the server
            // value after a refresh.
            binding.layoutQuestionHead.ivMark.setImageResource(if (is_collected) R.drawable.ic_question_detail_marked else R.drawable.ic_question_detail_mark)
        }
    }

    private fun initQuestionCollectListener() {
        binding.layoutQuestionHead.ivMark.setOnClickListener {
            // Read before checkLogin so the callback can tell whether the user was already logged
            // in when they tapped.
            val isLogin = LoginManager.getInstance().isLogin
            headerQuestionEntity?.let {
                //点击收藏按钮进行登录
                LoginManager.getInstance().checkLogin(baseContext, object : LoginCallback {
                    override fun run() {
                        // After a login started by this tap, the list is refreshed, CommEvent 2 is
                        // posted and the tap is replayed, so the replay runs the toggle below.
                        if (!isLogin) {
                            //刷新数据
                            binding.brickRecyclerView.autoRefresh()
                            //发送通知事件
                            EventBus.getDefault().post(CommEvent<Any>(2))
                            //执行收藏点击操作
                            binding.layoutQuestionHead.ivMark.performClick()
                            return
                        }
                        // 添加收藏的时候，先判断当前状态，然后取反
                        val undo = !it.is_collected
                        val params = mapOf("question_id" to it.question_id, "undo" to undo)
                        HttpManager.getInstance().postData("qa/question/collect", params, Any::class.java, object :
                            HttpCallback<HttpResultEntity<Any>>() {
                            override fun onSuccess(result: HttpResultEntity<Any>?) {
                                super.onSuccess(result)
                                // 添加积分
                                if (undo) {
                                    ScoreTaskManager.getInstance().onCollect()
                                } else {
                                    ToastUtils.show(
                                        this@QuestionDetailListActivity,
                                        if (undo) "收藏成功" else "已取消收藏"
                                    )
                                }
                                // Local state and icon change only on success, so a failed request
                                // leaves the header as it was.
                                it.is_collected = undo
                                binding.layoutQuestionHead.ivMark.setImageResource(if (undo) R.drawable.ic_question_detail_marked else R.drawable.ic_question_detail_mark)
                                //发送收藏状态变更事件
                                val collectEvent = CollectEvent().apply {
                                    this.questionId = it.question_id
                                    this.isCollect = undo
                                }
                                // Event code 1 carries the question id and new state to other
                                // EventBus subscribers.
                                val commEvent = CommEvent(1, collectEvent)
                                EventBus.getDefault().post(commEvent)
                            }

                            override fun onFailure(code: Int, msg: String?) {
                                super.onFailure(code, msg)
                                //错误码1002时提示返回信息
                                if (code == 1002) {
                                    ToastUtils.show(this@QuestionDetailListActivity, msg)
                                }
                            }
                        })

                    }

                    override fun cancel() {

                    }
                })
            }
        }
    }

    /**
     * Row types set here: 1 for the header detail passed to initHeaderView and not added to the
     * list, 2 for answers, 3 for an empty placeholder, 4 for the last answer of a refresh.
     */
    private fun generateListData(hasHeader: Boolean, data: QuestionDetailEntity): MutableList<QuestionDetail> {
        val detailList: MutableList<QuestionDetail> = mutableListOf()
        // 如果是刷新出头部
        if (hasHeader) {
            val questionDetail: QuestionDetail = QuestionDetail().apply {
                type = 1
                question_id = data.question_id
                question_title = data.question_title
                question_account_id = data.question_account_id
                question_account_avatar = data.question_account_avatar
                question_account_nickname = data.question_account_nickname
                question_title = data.question_title
                is_collected = data.is_collected
                answer_count = data.answer_count
                review_count = data.review_count

            }
            // 合并头部多内容
            if (item == null || item?.question_pics.isNullOrEmpty()) {
                if (data.question_pics.isNullOrEmpty()) {
                    //如果图片列表为空,则隐藏图片区域显示
                    binding.layoutQuestionHead.igvTitle.visibility = View.GONE
                }
                questionDetail.question_pics = data.question_pics
                //同步图片到传入的问题数据
                if (item != null) {
                    // Appends the server images to the intent item so the answer button's fallback
                    // carries them too.
                    item?.question_pics?.addAll(questionDetail.question_pics)
                }
            } else {
                setAnswerCount(questionDetail.answer_count)
                setReadCount(questionDetail.review_count)
            }

            //设置头部是否影藏
            adapter.setHeaderVisible(hasHeader)
            //头部问答布置
            initHeaderView(questionDetail)
        }
        // 如果是回答列表为空，插入一条空白回答数据
        if (data.answers.isNullOrEmpty()) {
            if (hasHeader) {
                val questionDetail: QuestionDetail = QuestionDetail().apply {
                    type = 3
                }
                detailList.add(questionDetail)
            }
        } else {
            // Answer objects from the response are changed in place rather than copied.
            val answerList = data.answers.map {
                it.apply {
                    type = 2
                }
            }
            detailList.addAll(answerList)
            // Only a refresh marks its last row; for example three answers become types 2, 2, 4,
            // and later pages stay all 2.
            if (hasHeader) {
                //标记最后一条回答
                detailList.lastOrNull()?.let {
                    it.type = 4
                }
            }
        }
        return detailList
    }

    /**
     * hasHeader true means a refresh, false means the next page from lastDataId.
     */
    private fun requestDataFromServer(hasHeader: Boolean = true) {
        val params =
            mapOf("page_size" to PAGE_SIZE, "last_data_id" to if (hasHeader) 0 else lastDataId, "question_id" to id)
        HttpManager.getInstance()
            .postData("qa/answer/list", params, QuestionDetailEntity::class.java, object : HttpCallback<HttpResultEntity<QuestionDetailEntity>>() {
                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    // A failed refresh stops further loading and shows the message as the empty
                    // state; a failed load-more lets loading continue.
                    binding.brickRecyclerView.setNoMoreData(hasHeader)
                    if (hasHeader) {
                        binding.brickRecyclerView.showRefreshEmpty(msg)
                    }
                }

                override fun onSuccess(t: HttpResultEntity<QuestionDetailEntity>?) {
                    super.onSuccess(t)
                    // Any success reveals the answer button and header, which the missing-question
                    // branch then hides or overrides.
                    ViewUtils.show(binding.ivToAnswer)
                    ViewUtils.show(binding.layoutQuestionHead.root)
                    if (hasHeader) {
                        // Returns before localDetailEntity and lastDataId change, so the share
                        // menu and answer button keep earlier data or stay inert.
                        if (t?.status == STATUS_QUESTION_NOT_EXITS) {
                            binding.brickRecyclerView.setNoMoreData(true)
                            binding.brickRecyclerView.showEmpty(
                                if (t.message.isNullOrEmpty()) {
                                    "该问题不存在"
                                } else {
                                    t.message
                                },
                                R.mipmap.ic_empty_content
                            )
                            ViewUtils.hide(binding.ivToAnswer)
                            binding.titleBar.setRightVisible(false)
                            adapter.dataList.clear()
                            adapter.notifyDataSetChanged()
                            return
                        } else {
                            ViewUtils.show(binding.ivToAnswer)
                            binding.titleBar.setRightVisible(true)
                        }
                    }
                    t?.data?.let {
                        localDetailEntity = it
                        // Saves the cursor the next load-more will send.
                        lastDataId = it.last_data_id!!
                        binding.brickRecyclerView.onDataLoaded(hasHeader, generateListData(hasHeader, it))
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }
            })
    }

    /**
     * 初始化图片区域
     */
    private fun initHeaderImgs(questionDetail: QuestionDetail) {
        // With no images the grid keeps its previous content and listeners.
        if (questionDetail.question_pics.isNullOrEmpty()) {
            return
        }
        val data: MutableList<VelsaTorInfoEntity.UrlInfo> = mutableListOf()
        for (item in questionDetail.question_pics) {
            // An entry with a "cover" value is treated as a video; its "url" is kept either way.
            VelsaTorInfoEntity.UrlInfo().apply {
                cover = item["cover"] as String?
                url = item["url"] as String?
                this.isVideo = item["cover"] != null
                data.add(this)
            }
        }

        binding.layoutQuestionHead.igvTitle.apply {
            adapter = CloudHelpPreviewAdapter(this@QuestionDetailListActivity, data, 3)
            // Opens the gallery over all images at the tapped position.
            setOnItemClickListener { parent, view, position, id ->
                data.openGallery(view, position)
            }
            // 九宫图预览图片滑动拦截
            setOnTouchInvalidPositionListener {
                // Returning false for touches outside any image cell lets them reach other views,
                // so the grid does not block scrolling.
                false
            }
        }

    }

    private fun goToAnswer(questionId: String, title: String?, question_title_imgs: ArrayList<Map<String, Any>>?) {
        // Publishing an answer requires login; navigation runs from the callback's run().
        LoginManager.getInstance().login(this,
            object : LoginCallback {
                override fun run() {
                    // Opens the publish screen in answer mode with the question id, title and
                    // images.
                    ARouter.getInstance().build("/app/publish_question")
                        .withString("type", "answer")
                        .withString("question_id", questionId)
                        .withString("question_title", title)
                        .withSerializable("question_title_imgs", question_title_imgs).navigation()
                }

                override fun cancel() {

                }

            })
    }

    override fun setStatusBarColor(colorId: Int) {
        if (StatusBarUtils.isSupported()) {
            // A white status bar is used when dark status-bar icons could be set; otherwise the
            // given color.
            StatusBarUtils.setColor( this, if (StatusBarUtils.setLightStatusBar( this, true)) {
                Color.WHITE
            } else {
                colorId
            })
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 判断当前是否为横屏
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape hides the status bar.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 判断当前是否为竖屏
            val attrs = window.attributes
            // Portrait removes the fullscreen bit from the window attributes and also clears the
            // no-limits layout flag.
            attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            window.attributes = attrs
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check avoids registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Unregisters before the activity is destroyed so no events reach a dead screen.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishAnswerSuccess(event: QuestionAnswerSuccesEvent) {
        //如果发布回复的问题ID和当前详情中的问题ID一致，则刷新列表
        if (localDetailEntity?.question_id?.toString() == event.questionId) {
            binding.brickRecyclerView.autoRefresh()
        }
    }

    fun setAnswerCount(remark: Long) {
        // Formats the count and appends the "回答" label; the header width math measures this text.
        binding.layoutQuestionHead.answer.text = NumberFormatUtils.formatLikeCount(remark) + " " + "回答"
    }

    fun setReadCount(remark: Long) {
        binding.layoutQuestionHead.read.apply {
            text = NumberFormatUtils.formatLikeCount(remark) + " " + "阅读"
            // A zero read count hides the label entirely.
            visibility = if (remark == 0L) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
}
