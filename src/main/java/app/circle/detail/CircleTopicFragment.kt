/*
 * Shows one circle's topics in a single list, loaded in one POST request keyed by the circle id
 * read from the arguments. The response's top and relate groups are flattened by buildTopicList
 * into one row list: a header row, then that group's topics. Pull-to-refresh runs loadTopic again,
 * and load-more ends at once because there is no paging. onFinish stops the indicators, and
 * onSuccess fills the adapter or shows the empty view. Follow events on the main thread change
 * matching topic rows in place.
 */
package app.circle.detail

import android.view.View
import androidx.core.content.ContextCompat
import app.download.http.HttpCallback
import app.download.http.HttpManager
import app.community.res.CircleColors
import app.community.res.CircleIds
import app.community.res.CircleLayouts
import app.community.res.CircleStringRes
import app.circle.callback.CircleScrollListener
import app.circle.holders.CircleUrls
import app.circle.model.CircleFlagState
import app.circle.adapter.CircleListAdapter
import cn.pelnevik.lib.common.utils.ListUtils
import cn.pelnevik.lib.common.utils.LogUtils
import cn.pelnevik.lib.http.data.entity.HttpResultEntity
import cn.pelnevik.lib.views.pager.SimpleFragment
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView
import cn.pelnevik.module.community.circle.entity.CircleListEntity
import cn.pelnevik.module.community.circle.entity.CircleTopicEntity
import cn.pelnevik.module.community.circle.entity.TopicItemEntity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CircleTopicFragment : SimpleFragment() {
    /**
     * Sent as circle_id on every request. It stays empty until initParams runs, and it becomes
     * "-1" when the long argument is missing.
     */
    private var circleId: String = ""
    /**
     * Built on first use, which is in initView. It looks up the recycler view at that moment, so
     * it must first be touched once the view exists.
     */
    private val adapter: CircleListAdapter by lazy {
        CircleListAdapter(view?.findViewById(CircleIds.topicRecyclerView), context, false)
    }

    override fun getLayoutResId(): Int = CircleLayouts.fragmentCircleTopic

    override fun initParams() {
        super.initParams()
        arguments?.let {
            // The long argument is turned into a string because the request parameters are a
            // String map.
            circleId = it.getLong("cn.pelnevik.module.social.circle.CIRCLE_ID", -1).toString()
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        requireView().findViewById<SuperRecyclerView>(CircleIds.topicRecyclerView)!!.apply {
            setAdapter(this@CircleTopicFragment.adapter)
            setEmptyViewHasRetryBtn(true)
            // The refresh indicator colour is set only while a context is attached; otherwise the
            // default colour stays.
            this@CircleTopicFragment.context?.let {
                swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(it, CircleColors.refreshIndicator))
            }
        }
        // The listener is installed before the first load, so a pull during that request already
        // reaches loadTopic.
        setupRefresh()
        loadTopic()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRefresh() {
        // Clears any load-more state before the listener is attached.
        requireView().findViewById<SuperRecyclerView>(CircleIds.topicRecyclerView)!!.finishLoadMore()
        requireView().findViewById<SuperRecyclerView>(CircleIds.topicRecyclerView)!!.setOnSuperRecyclerInterface(object : CircleScrollListener() {
            override fun onRefresh() {
                loadTopic()
            }

            override fun onLoadMore() {
                // The whole list arrives in one response, so load-more only stops its indicator
                // and requests nothing.
                requireView().findViewById<SuperRecyclerView>(CircleIds.topicRecyclerView)!!.finishLoadMore()
            }
        })
    }

    private fun loadTopic() {
        // Hides an empty view left by an earlier empty result while the new request runs;
        // onSuccess shows it again if there are still no rows.
        requireView().findViewById<SuperRecyclerView>(CircleIds.topicRecyclerView)!!.hideEmptyView()
        val params = HashMap<String, String>()
        params["circle_id"] = circleId
        HttpManager.getInstance().postData(CircleUrls.getTopicListPath(), params, CircleTopicEntity::class.java, object : HttpCallback<HttpResultEntity<CircleTopicEntity>>() {
            override fun onFailure(failureCode: Int, error: String) {
                // Failure is only logged here; stopping the indicators is left to onFinish.
                super.onFailure(failureCode, error)
                LogUtils.d("[JonB][" + pageTitle + "] error = " + error)
                isFinishing
            }

            override fun onFinish() {
                super.onFinish()
                // The callback can arrive after the view is destroyed, so the recycler view is
                // checked before requireView is used.
                if (view?.findViewById<SuperRecyclerView>(CircleIds.topicRecyclerView) != null) {
                    requireView().findViewById<SuperRecyclerView>(CircleIds.topicRecyclerView)!!.finishLoadMore()
                    if (requireView().findViewById<SuperRecyclerView>(CircleIds.topicRecyclerView)!!.isRefreshing()) {
                        requireView().findViewById<SuperRecyclerView>(CircleIds.topicRecyclerView)!!.setRefresh(false)
                    }
                }
            }

            override fun onSuccess(httpResultEntity: HttpResultEntity<CircleTopicEntity>?) {
                super.onSuccess(httpResultEntity)
                // A response that arrives while the host is finishing or the view is gone is dropped
                // before it touches the adapter or the view.
                if (isFinishing || view == null) {
                    return
                }
                // Rows are replaced only when the response carries an object. A null result keeps
                // the rows already shown.
                httpResultEntity?.`object`?.let {
                    adapter.dataRefresh(buildTopicList(it))
                }

                // Checks the adapter rather than the response, so a reply with no object still
                // leaves earlier rows visible without an empty view.
                if (ListUtils.isNullOrEmpty(adapter.dataList)) {
                    requireView().findViewById<SuperRecyclerView>(CircleIds.topicRecyclerView)!!.showEmptyView()
                }
            }
        })
    }

    /**
     * A group that is null or empty adds nothing, not even its header. For example, 2 top topics
     * and 3 related ones give 1+2+1+3 = 7 rows. The top header has own type 1, the relate header
     * has own type 2, and each topic has own type 0.
     */
    private fun buildTopicList(entity: CircleTopicEntity): List<CircleListEntity> {
        val dataList = ArrayList<CircleListEntity>()
        if (!ListUtils.isNullOrEmpty(entity.top)) {
            val title = TopicItemEntity()
            title.ownType = 1
            title.tagHint = resources.getString(CircleStringRes.topicTopTitle)
            val item = CircleListEntity().setTopicItemEntity(title)
            dataList.add(item)
            for (topic: TopicItemEntity in entity.top) {
                // Marks the response entities themselves as type 0 rows, which is the type
                // onTopicFollowEvent matches.
                topic.ownType = 0
                val item = CircleListEntity().setTopicItemEntity(topic)
                dataList.add(item)
            }
        }
        if (!ListUtils.isNullOrEmpty(entity.relate)) {
            val title = TopicItemEntity()
            title.ownType = 2
            title.tagHint = resources.getString(CircleStringRes.topicRelateTitle)
            val item = CircleListEntity().setTopicItemEntity(title)
            dataList.add(item)
            for (topic: TopicItemEntity in entity.relate) {
                topic.ownType = 0
                val item = CircleListEntity().setTopicItemEntity(topic)
                dataList.add(item)
            }
        }
        return dataList
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopicFollowEvent(event: CircleFlagState?) {
        event?.let {
            adapter.dataList.forEachIndexed { index: Int, any: Any ->
                (any as CircleListEntity).topic_item_entity?.apply {
                    if (any.ownType == 0) {
                        if (topic_id == event.position) {
                            any.topic_item_entity?.updateFollowStatus(event.checked)
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }
}
