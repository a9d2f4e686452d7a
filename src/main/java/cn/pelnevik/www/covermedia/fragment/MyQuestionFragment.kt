/*
 * Shows a paged list of the user's own questions or answers, chosen by the "type" argument: "1"
 * means questions asked, and any other value means answers given. onCreateView inflates the
 * binding, initParams reads the type, and initView configures the list and triggers the first
 * refresh. The list's refresh listener calls loadQuestions, which posts to qa/mydata with a
 * cursor. A successful response stores the returned last_data_id for the next load-more and stamps
 * each item with the current type before handing the items to the list.
 */
package cn.pelnevik.www.covermedia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.download.http.HttpCallback
import app.download.http.HttpManager

import cn.pelnevik.lib.http.data.entity.HttpResultEntity
import cn.pelnevik.www.covermedia.adapter.MyQuestionListAdapter
import cn.pelnevik.www.covermedia.databinding.FragmentMyQuestionBinding
import cn.pelnevik.www.covermedia.entity.QuestionListEntity
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment

import io.reactivex.disposables.Disposable

class MyQuestionFragment : BaseRecyclerFragment() {

    companion object Factory

    private lateinit var binding: FragmentMyQuestionBinding
    /**
     * Created with the fragment instance, so it is the same adapter object each time initView
     * attaches it.
     */
    private val adapter = MyQuestionListAdapter(mutableListOf())

    private var type = "1"
    /**
     * Paging cursor taken from the last successful response; 0 asks for the first page.
     */
    private var lastDataId = 0

    override fun initParams() {
        super.initParams()
        // Throws if the fragment has no arguments Bundle; a Bundle without the key falls back to
        // "1".
        type = arguments?.getString("type", "1")!!
    }

    override fun initView(view: View?) {
        super.initView(view)
        with(binding.brickRecyclerView) {
            emptyHint = (
                if (type == "1") "您还没有提问噢~" else "您还没有回答问题噢~"
            )
            adapter = this@MyQuestionFragment.adapter
            // The listener's argument is cast to Boolean, where true means refresh from the first
            // page and false means load more.
            setOnRefreshListener { loadQuestions(it as Boolean) }
        }
        // Runs last so the adapter and listener are in place before the automatic refresh fires.
        refreshList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun refreshList() {
        // Skips when a refresh is already running, so no second request is started; otherwise it
        // scrolls to the top and then starts the refresh.
        if (!binding.brickRecyclerView.refreshLayout.isRefreshing) {
            binding.brickRecyclerView.scrollToPosition(0)
            binding.brickRecyclerView.autoRefresh()
        }
    }

    private fun loadQuestions(isRefresh: Boolean) {
        HttpManager.getInstance().postData(
            "qa/mydata",
            hashMapOf(
                "page_size" to 15,
                "last_data_id" to if (isRefresh) 0 else lastDataId,
                "type" to type
            ),
            QuestionListEntity::class.java, object : HttpCallback<HttpResultEntity<QuestionListEntity>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Adds the request's subscription to the inherited disposables collection.
                    disposables.add(d)
                }

                override fun onSuccess(t: HttpResultEntity<QuestionListEntity>?) {
                    super.onSuccess(t)
                    t?.data?.let {
                        // The cursor is overwritten before the items are shown, so the next
                        // load-more continues from this page.
                        lastDataId = it.last_data_id
                        binding.brickRecyclerView.onDataLoaded(
                            isRefresh,
                            it.list.map { item ->
                                item.type = type
                                item
                            } as MutableList<Any>
                        )
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    // The refresh flag is passed through as-is, and only a failed refresh also
                    // replaces the list with an empty view showing the server message.
                    binding.brickRecyclerView.setNoMoreData(isRefresh)

                    if (isRefresh) {
                        binding.brickRecyclerView.showRefreshEmpty(msg)
                    }
                }
            }
        )
    }
}
