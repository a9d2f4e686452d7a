/*
 * Shows a paged list of questions fetched from "qa/question/list" in one of two modes picked by
 * the "type" argument. In mode "1" it shows how many fetched items are new. In any other mode, a
 * row is removed when a collect event reports that question. Each row can open the author's page,
 * open the question detail, or toggle its collected state through "qa/question/collect". EventBus
 * events keep rows in step with changes made elsewhere. initParams must set type before initView
 * uses it, and the EventBus registration made in initView is undone in onDestroyView.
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
import cn.pelnevik.www.covermedia.follow.FollowActions
import cn.pelnevik.www.covermedia.brickrecyclerview.BrickRecyclerView
import cn.pelnevik.www.covermedia.databinding.FragmentQuestionListBinding
import cn.pelnevik.www.covermedia.databinding.LayoutQuestionListItemBinding
import cn.pelnevik.www.covermedia.entity.CollectEvent
import cn.pelnevik.www.covermedia.entity.CommEvent
import cn.pelnevik.www.covermedia.entity.QuestionItem
import cn.pelnevik.www.covermedia.entity.QuestionListEntity
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder
import cn.pelnevik.lib.common.utils.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.bingtuan.android.app.R
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuestionListFragment : BaseRecyclerFragment() {
    private lateinit var binding: FragmentQuestionListBinding

    /**
     * Paging cursor, overwritten by every successful list response. Only follow-up pages send it;
     * first loads send 0.
     */
    private var lastDataId = 0
    private val adapter = QuestionAdapter(ArrayList())

    /**
     * Its dataList is the one list shared by the row holders, the event handler and the new-item
     * count.
     */
    inner class QuestionAdapter(dataList: MutableList<QuestionItem>) : BrickRecyclerView.BrickAdapter<QuestionItem>(dataList) {
         inner class QuestionViewHolder(itemBinding: LayoutQuestionListItemBinding) : BrickRecyclerView.BrickViewHolder<LayoutQuestionListItemBinding>(itemBinding) {
            /**
             * Listeners capture the position given at bind time, so a click acts on whatever item
             * is at that index then.
             */
            fun bind( position: Int) {
                binding?.title?.setText(dataList[position].question_title)
                binding?.ivMark?.setSelected(dataList[position].is_collected)

                val clickListener = View.OnClickListener {
                    //跳转用户
                    FollowActions.openUserCenter(binding?.root?.context, 0, dataList[position].question_account_id.toLong())
                }
                binding?.ivHead?.setOnClickListener(clickListener)
                binding?.tvName?.setOnClickListener(clickListener)

                ImageLoader.getInstance().loadWithSizeNoAnimation(context, dataList[position].question_account_avatar, binding?.ivHead, R.mipmap.ic_avatar_default_in_profile_act, R.mipmap.ic_avatar_default_in_profile_act)
                binding?.tvName?.setText(dataList[position].question_account_nickname)
                // Hides the divider on the last row. For example, with itemCount 5 only position 4
                // is invisible.
                binding?.dividerLine?.visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE

                binding?.ivMark?.setOnClickListener{
                    // Login state is read before requireLogin. If the user was logged out at tap
                    // time, a login that then succeeds only refreshes the list and does not toggle
                    // the mark.
                    val tmpLogin= LoginManager.getInstance().isLogin
                    LoginManager.getInstance().requireLogin(context, object : LoginCallback{
                        override fun cancel() {}

                        override fun run() {
                            if(tmpLogin) {
                                toggleCollect(position)
                            } else {
                                finishLoading()
                            }
                        }
                    })
                }
            }

            private fun toggleCollect( position: Int) {
                // The sent value is the opposite of the current icon state and becomes the new
                // state. A selected icon sends false and ends unselected. The !! throws if binding
                // or ivMark is null.
                val undo = !binding?.ivMark?.isSelected!!
                val params = HashMap<String, Any>()
                params["question_id"] = dataList[position].question_id
                params["undo"] = undo
                HttpManager.getInstance().postData("qa/question/collect", params, Any::class.java,
                        object : HttpCallback<HttpResultEntity<Any>>() {
                            override fun onSuccess(entity: HttpResultEntity<Any>?) {
                                super.onSuccess(entity)
                                // Icon and item are changed only on success, so a failed request
                                // leaves both as they were.
                                binding?.ivMark?.isSelected=undo
                                dataList[position].is_collected=undo
                                // A true state credits the collect task; a false state shows a
                                // toast instead.
                                if (undo) {
                                    ScoreTaskManager.getInstance().onCollect()
                                } else {
                                    ToastUtils.show(context, if (undo) "收藏成功" else "已取消收藏")
                                }
                            }

                            override fun onFailure(code: Int, message: String?) {
                                super.onFailure(code, message)
                                // Only code 1002 shows the server message; other codes get only
                                // the base callback's handling.
                                when (code) {
                                    1002 -> {
                                        ToastUtils.show(requireContext(), message)
                                    }
                                }
                            }
                        })
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButterKnifeViewHolder {
            // Not attached to parent, because the RecyclerView adds the row itself.
            val addCommentBinding = LayoutQuestionListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            return QuestionViewHolder(addCommentBinding)
        }

        override fun onBindViewHolder(holder: ButterKnifeViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            (holder as QuestionViewHolder).bind(position)
        }

        override fun onItemClick(v: View, data: QuestionItem, position: Int) {
            super.onItemClick(v, data, position)

            //数据详情
            ARouter.getInstance().build("/app/question_detail_list")
                    .withString("id", data.question_id.toString())
                    .withSerializable("item", data)
                    .navigation()
        }

    }

    // 提示新增条数（去掉与已有列表重复的问题）
    private fun updateAdapterList2(newData: List<QuestionItem>?, oldData: List<QuestionItem>?) {
        // Counts fetched items whose question_id matches an existing one and hints the rest. For
        // example, 15 fetched with 3 matches gives a hint of 12. Each matching pair counts once. A
        // null or empty page returns without a hint.
        var size = 0
        if (newData.isNullOrEmpty()) return
        if (oldData != null && !oldData.isEmpty()) {
            var duplicate = 0
            for ((_, data) in newData.withIndex()) {
                for ((_, item) in oldData.withIndex()) {
                    if (item != null && data.question_id == item.question_id) {
                        duplicate++
                    }
                }
            }
            size = newData.size - duplicate
        } else {
            size = newData.size
        }
        binding.brickRecyclerView.showUpdateHint(size)
    }

    /**
     * Defaults to "1" until initParams reads the argument.
     */
    private var type = "1"

    companion object

    /**
     * Starts an auto-refresh unless one is already running.
     */
    private fun finishLoading() {
        if (!binding.brickRecyclerView.refreshLayout.isRefreshing) {
            binding.brickRecyclerView.autoRefresh()
        }
    }

    override fun refreshList() {
        // A refresh already in progress is not restarted. Otherwise the list jumps to the top
        // first.
        if (!binding.brickRecyclerView.refreshLayout.isRefreshing) {
            binding.brickRecyclerView.scrollToPosition(0)
            binding.brickRecyclerView.autoRefresh()
        }
    }

    /**
     * isFirst comes from the refresh listener. A first load resets the cursor, and each page asks
     * for 15 items.
     */
    private fun loadData(isFirst: Boolean) {
        super.loadData()
        val params = HashMap<String, Any?>()
        params.put("page_size", 15)
        params.put("last_data_id", if (isFirst) 0 else lastDataId)
        params.put("type", type)
        HttpManager.getInstance().postData("qa/question/list", params, QuestionListEntity::class.java,
                object : HttpCallback<HttpResultEntity<QuestionListEntity>>() {
                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)

                        // Marks no more data only when the first page fails, and then also shows
                        // the failure message as the empty state.
                        binding.brickRecyclerView.setNoMoreData(isFirst)
                        if (isFirst) {
                            binding.brickRecyclerView.showRefreshEmpty(message)
                        }
                    }

                    override fun onSuccess(entity: HttpResultEntity<QuestionListEntity>?) {
                        super.onSuccess(entity)
                        if (entity?.data != null) {
                            lastDataId = entity.data!!.last_data_id
                            // Runs before onDataLoaded, so the count is made against the list as
                            // it was before this page.
                            if (type == "1") {
                                updateAdapterList2(entity.data!!.list, adapter?.dataList!!)
                            }
                            binding.brickRecyclerView.onDataLoaded(isFirst, entity.data!!.list as MutableList<QuestionItem>)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Stored in the base class's disposables with the other subscriptions.
                        disposables.add(d)//添加订阅关系
                    }
                })
    }

    /**
     * Switches between the empty view and the list after rows are removed locally.
     */
    private fun updateEmptyView(data: List<QuestionItem>?) {
        if (data.isNullOrEmpty()) {
            binding.brickRecyclerView.showEmpty()
        } else {
            binding.brickRecyclerView.hideEmptyView()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectEvent(event: CommEvent<CollectEvent>) {
        // Code 2 reloads from the top. Code 1 carries a question id and its new collect state.
        if (event.code == 2) {
            refreshList()
        } else if (event.code == 1) {
            if (type == "1") {
                // Mode "1" keeps every row and only updates and redraws those with the matching
                // id.
                for ((i, item) in adapter?.dataList!!.withIndex()) {
                    if (event?.data?.questionId == item?.question_id) {
                        item.is_collected = event?.data?.isCollect!!
                        adapter?.notifyItemChanged(i)
                    }
                }
            } else {
                var index = -1
                // Finds the last matching row. Removing it and rebinding the rows after it
                // refreshes the positions their listeners captured and moves the divider to the
                // new last row.
                for ((i, item) in adapter?.dataList!!.withIndex()) {
                    if (event?.data?.questionId == item?.question_id) {
                        index = i
                    }
                }
                if (index != -1) {
                    adapter?.dataList!!.removeAt(index)
                    adapter?.notifyItemRemoved(index)
                    adapter?.notifyItemRangeChanged(index, adapter?.itemCount!! - index)
                    updateEmptyView(adapter?.dataList)
                }
            }
        }
    }

    override fun initParams() {
        super.initParams()
        // Throws if the fragment has no arguments Bundle. With a Bundle but no "type" key, it
        // falls back to "1".
        type = arguments?.getString("type", "1")!!
    }

    override fun initView(view: View?) {
        super.initView(view)
        // Paired with the unregister in onDestroyView, so events reach only a fragment with a live
        // view.
        EventBus.getDefault().register(this)

        binding.brickRecyclerView.emptyHint = if (type == "1") "暂无问题发布~" else "您还没有收藏问题噢~"
        binding.brickRecyclerView.adapter = adapter
        binding.brickRecyclerView.setOnRefreshListener { loadData(it as Boolean) }

        // Mode "2" loads at start only for a logged-in user, while mode "1" always loads.
        if(type == "2" && LoginManager.getInstance().isLogin) {
            refreshList()
        }

        if(type == "1") {
            refreshList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuestionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
