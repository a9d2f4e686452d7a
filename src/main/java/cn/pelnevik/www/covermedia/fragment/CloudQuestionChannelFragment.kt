/*
 * Shows a paged list of questions fetched from qa/question/list. From it the user opens a
 * question's detail or, after logging in, the ask page and the my-questions page. initView wires
 * the BrickRecyclerView to the adapter and starts an automatic refresh; the refresh listener calls
 * loadQuestions with a first-page flag. Each successful response moves the lastDataId cursor
 * forward and passes its list and the flag to onDataLoaded. refreshList scrolls back to the top
 * and reloads from the first page. Requests are added to the inherited disposables.
 */
package cn.pelnevik.www.covermedia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.download.http.HttpCallback
import app.download.http.HttpManager
import core.app.base.account.callback.LoginCallback
import core.app.base.user.login.LoginManager
import cn.pelnevik.lib.http.data.entity.HttpResultEntity
import cn.pelnevik.lib.imageloader.ImageLoader
import cn.pelnevik.www.covermedia.brickrecyclerview.BrickRecyclerView
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity
import cn.pelnevik.www.covermedia.databinding.FragmentCloudQuestionChannelBinding
import cn.pelnevik.www.covermedia.databinding.LayoutQuestionListItemBinding
import cn.pelnevik.www.covermedia.entity.QuestionItem
import cn.pelnevik.www.covermedia.entity.QuestionListEntity
import cn.pelnevik.www.covermedia.ui.fragment.ChannelBaseFragment
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.bingtuan.android.app.R
import io.reactivex.disposables.Disposable

/**
 * The Q&A channel: the newest questions, with buttons to ask a question and to open the user's
 * own questions and answers.
 */
class CloudQuestionChannelFragment : ChannelBaseFragment() {

    companion object Factory {
        /**
         * Puts the channel in the arguments under EXTRA_CHANNEL_DATA, so it survives the system
         * recreating the fragment, unlike a constructor parameter.
         */
        fun newInstance(channelEntity: ChannelEntity): CloudQuestionChannelFragment {
            val fragment = CloudQuestionChannelFragment()
            val bundle = Bundle()
            bundle.putSerializable("EXTRA_CHANNEL_DATA", channelEntity)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Number of questions requested per page.
         */
        private const val PAGE_SIZE = 15
    }

    private lateinit var binding: FragmentCloudQuestionChannelBinding
    /**
     * Paging cursor: the last_data_id of the most recent page, sent back to ask for the page after
     * it. A first-page load ignores it and sends 0.
     */
    private var lastDataId = 0L
    /**
     * Created once per fragment instance with an empty list, so the same adapter is reattached
     * when initView runs again.
     */
    private val adapter = QuestionAdapter(ArrayList())

    inner class QuestionAdapter(dataList: MutableList<QuestionItem>) :
        BrickRecyclerView.BrickAdapter<QuestionItem>(dataList) {

        inner class QuestionViewHolder(itemBinding: LayoutQuestionListItemBinding) :
            BrickRecyclerView.BrickViewHolder<LayoutQuestionListItemBinding>(itemBinding) {
            fun bind(position: Int) {
                // dataList is the adapter's own list, so position indexes the same items the base
                // adapter counts in itemCount.
                val item = dataList[position]
                binding.title.text = item.question_title
                binding.tvName.text = item.question_account_nickname
                binding.ivMark.isSelected = item.is_collected
                ImageLoader.getInstance().loadWithSizeNoAnimation(
                    context, item.question_account_avatar, binding.ivHead,
                    R.mipmap.ic_avatar_default_in_profile_act, R.mipmap.ic_avatar_default_in_profile_act
                )
                // Hides the divider under the last row only. With 15 items, position 14 gets
                // INVISIBLE and positions 0 to 13 get VISIBLE. INVISIBLE rather than GONE keeps
                // the row height the same.
                binding.dividerLine.visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButterKnifeViewHolder {
            return QuestionViewHolder(
                LayoutQuestionListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: ButterKnifeViewHolder, position: Int) {
            // Lets the base adapter do its own binding first, then fills the question fields.
            super.onBindViewHolder(holder, position)
            (holder as QuestionViewHolder).bind(position)
        }

        override fun onItemClick(itemView: View, item: QuestionItem, position: Int) {
            super.onItemClick(itemView, item, position)
            // Opens the detail page with the id as a string and the whole item as a Serializable,
            // so the page can show the item before loading more.
            ARouter.getInstance().build("/app/question_detail_list")
                .withString("id", item.question_id.toString())
                .withSerializable("item", item)
                .navigation()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCloudQuestionChannelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(view: View?) {
        super.initView(view)
        // The same cast appears in refreshList and loadQuestions; the layout view is used as a
        // list typed to QuestionItem.
        val list = binding.questionRecyclerView as BrickRecyclerView<QuestionItem>
        list.emptyHint = "暂无问题发布~"
        list.adapter = adapter
        // The refresh callback's boolean is passed straight through as isFirst, telling
        // loadQuestions whether to restart from the first page.
        list.setOnRefreshListener { loadQuestions(it) }
        binding.ivQuestion.setOnClickListener { openWithLogin("/app/publish_question") }
        binding.ivAnswer.setOnClickListener { openWithLogin("/app/my_question") }
        // Starts the first load through the same path as a pull to refresh, so the first page goes
        // through loadQuestions(true).
        list.autoRefresh()
    }

    /**
     * Navigates only after requireLogin reports success through run(). Cancelling the login leaves
     * the user on this page.
     */
    private fun openWithLogin(path: String) {
        LoginManager.getInstance().requireLogin(context, object : LoginCallback {
            override fun run() {
                ARouter.getInstance().build(path).navigation()
            }

            override fun cancel() {}
        })
    }

    override fun refreshList() {
        val list = binding.questionRecyclerView as BrickRecyclerView<QuestionItem>
        // Skipped while a refresh is running, so a tab re-click does not start a second first-page
        // request alongside the current one.
        if (!list.refreshLayout.isRefreshing) {
            list.scrollToPosition(0)
            list.autoRefresh()
        }
    }

    private fun loadQuestions(isFirst: Boolean) {
        val list = binding.questionRecyclerView as BrickRecyclerView<QuestionItem>
        val params = HashMap<String, Any?>()
        params["page_size"] = PAGE_SIZE
        // A first page sends 0. Suppose that response returns last_data_id 120: the next load-more
        // sends 120, and its response supplies the cursor after that.
        params["last_data_id"] = if (isFirst) 0L else lastDataId
        params["type"] = "1"
        HttpManager.getInstance().postData("qa/question/list", params, QuestionListEntity::class.java,
            object : HttpCallback<HttpResultEntity<QuestionListEntity>>() {
                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    // Both a first-page failure and a later-page failure are reported to the list
                    // with the isFirst flag. Only a first-page failure replaces the content with
                    // the empty hint showing the server message.
                    list.setNoMoreData(isFirst)
                    if (isFirst) {
                        list.showRefreshEmpty(message)
                    }
                }

                override fun onSuccess(entity: HttpResultEntity<QuestionListEntity>?) {
                    super.onSuccess(entity)
                    // A null entity or null data leaves both the list and lastDataId unchanged.
                    val data = entity?.data ?: return
                    // The cursor is updated before the list is handed over, so a load-more that
                    // the list starts next already sends the new value.
                    lastDataId = data.last_data_id.toLong()
                    list.onDataLoaded(isFirst, data.list as MutableList<QuestionItem>)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Collects the subscription with the fragment's other requests, so it can be
                    // disposed along with them.
                    disposables.add(d)
                }
            })
    }
}
