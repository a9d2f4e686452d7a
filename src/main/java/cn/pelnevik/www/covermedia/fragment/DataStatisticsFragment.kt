/*
 * Statistics screen that fetches three things independently: daily counts, a paged article
 * read-count list and a paged fans list. Each fetch posts the account id through HttpManager and,
 * on a success status of 0, pushes results into the bound text views or the list adapters. Lists
 * page by a cursor: the first call passes -1 for five items, and later calls pass the adapter's
 * stored selectedId for ten more. A swipe refresh restarts all three fetches, and each callback's
 * onFinish reports to checkRefreshDone, which stops the spinner on the third report. The "more"
 * listeners show a loading overlay that the list callbacks' onFinish hides.
 */
package cn.pelnevik.www.covermedia.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.download.http.HttpCallback
import app.download.http.HttpManager
import butterknife.BindView
import core.app.cloud.help.session.CloudHelpSession
import cn.pelnevik.lib.http.data.entity.HttpResultEntity
import cn.pelnevik.lib.views.view.StatusViewManager
import cn.pelnevik.www.covermedia.adapter.ArticleReadNumAdapter
import cn.pelnevik.www.covermedia.adapter.FansListAdapter
import cn.pelnevik.www.covermedia.entity.ArticleReadNumItemList
import cn.pelnevik.www.covermedia.entity.DailyStaticsEntity
import cn.pelnevik.www.covermedia.entity.FansItemList
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment
import cn.pelnevik.lib.common.utils.ToastUtils
import com.bingtuan.android.app.R
import java.util.concurrent.atomic.AtomicInteger

class DataStatisticsFragment : BaseRecyclerFragment() {

    @JvmField
    @BindView(R.id.srl_data_statistics)
    var mSwipeRefresh: SwipeRefreshLayout? = null

    @JvmField
    @BindView(R.id.data_statistics_new_subscribe_num)
    var mAmountAddText: TextView? = null

    @JvmField
    @BindView(R.id.data_statistics_total_subscribe_num)
    var mAmountTotalText: TextView? = null

    @JvmField
    @BindView(R.id.data_statistics_total_views_num)
    var mAmountReviewTotalText: TextView? = null

    @JvmField
    @BindView(R.id.rv_article_read_num_list)
    var mArticleNumList: RecyclerView? = null

    @JvmField
    @BindView(R.id.rv_fans_list)
    var mFansList: RecyclerView? = null

    /**
     * View cache, emptied through clearViewCache when the view is destroyed.
     */
    private val mViews = mutableMapOf<Int, View>() // 缓存

    private fun initArticleList() {
        // Returns silently if the view binding is absent, leaving the list without an adapter.
        val recyclerView = mArticleNumList ?: return
        val adapter = ArticleReadNumAdapter(recyclerView.context)
        // The listener keeps this adapter so each "more" click reads its current selectedId as the
        // paging cursor.
        adapter.setListener(ArticleNumListener(recyclerView, this, adapter))
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    private fun initFansList() {
        val recyclerView = mFansList ?: return
        val adapter = FansListAdapter(recyclerView.context)
        // Unlike the article listener, this one looks up the adapter on the RecyclerView at click
        // time.
        adapter.listener = FansListListener(recyclerView, this)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    private fun initRefresh() {
        mSwipeRefresh?.let {
            it.setColorSchemeResources(cn.pelnevik.lib.record.R.color.lib_colorSwipe)
            it.setOnRefreshListener {
                // 刷新统计数据、阅读量排名、粉丝榜
                loadDailyStatistics()
                // -1 requests a fresh first page, which replaces the adapter data instead of
                // appending.
                loadArticleList(-1L)
                loadFansList(-1L)
            }
        }
    }

    private fun loadDailyStatistics() {
        val headers = hashMapOf<String, String>()
        // The account id is sent as a header, as in the other two loaders.
        headers["account_id"] = CloudHelpSession.getInstance().accountId.toString()
        HttpManager.getInstance().postData("/statistic/getDailyStatistics",
            headers,
            DailyStaticsEntity::class.java,
            object : HttpCallback<HttpResultEntity<DailyStaticsEntity?>?>() {
                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    // A null or empty failure message falls back to a fixed server-error tip.
                    val tip = if (msg.isNullOrEmpty()) "服务器错误" else msg
                    ToastUtils.showToast(context, tip)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSuccess(entity: HttpResultEntity<DailyStaticsEntity?>?) {
                    super.onSuccess(entity)
                    entity?.let {
                        // Status 0 means success. Any other status shows a toast only when the
                        // message is non-empty; the list loaders show the fallback tip instead.
                        if (it.status == 0) {
                            showStatistics(it.data)
                        } else {
                            if (it.message.isNotEmpty()) {
                                ToastUtils.showToast(context, it.message)
                            }
                        }
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // Counts toward the three responses that end a swipe refresh.
                    checkRefreshDone()
                }
            })
    }

    private fun loadArticleList(lastId: Long) {
        val headers = HashMap<String, String>()
        headers["account_id"] = CloudHelpSession.getInstance().accountId.toString()
        headers["news_id"] = lastId.toString()
        // The first page (cursor -1) asks for 5 items; each later page asks for 10.
        headers["page_size"] = if (lastId == -1L) "5" else "10"
        HttpManager.getInstance().postData("/statistic/getUserNews",
            headers,
            ArticleReadNumItemList::class.java,
            object : HttpCallback<HttpResultEntity<ArticleReadNumItemList>?>() {
                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    val tip = if (msg.isNullOrEmpty()) "服务器错误" else msg
                    ToastUtils.showToast(context, tip)
                }

                override fun onSuccess(entity: HttpResultEntity<ArticleReadNumItemList>?) {
                    super.onSuccess(entity)
                    entity?.let {
                        if (it.status == 0) {
                            mArticleNumList?.let { rc ->
                                if (lastId == -1L) {
                                    // On the first page, hasMore is true whenever any item came
                                    // back. Appended pages always pass true.
                                    val hasMore = it.data.pageList.isNotEmpty()
                                    (rc.adapter as ArticleReadNumAdapter).setData(it.data.pageList, hasMore)
                                } else {
                                    (rc.adapter as ArticleReadNumAdapter).appendData(it.data.pageList, true)
                                }
                                // A returned cursor of -1 leaves the previous selectedId in place.
                                // Otherwise it becomes the id the next onMoreClick sends.
                                if (it.data.lastNewsId != -1L) {
                                    (rc.adapter as ArticleReadNumAdapter).selectedId = it.data.lastNewsId
                                }
                            }
                        } else {
                            if (it.message.isNotEmpty()) {
                                ToastUtils.showToast(context, it.message)
                            } else {
                                ToastUtils.showToast(context, "服务器错误")
                            }
                        }
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    checkRefreshDone()
                    // Hides the overlay that onMoreClick shows. On the initial load and on
                    // refresh, nothing was shown.
                    StatusViewManager.getInstance().hideLoading(context)
                }
            })
    }

    private fun loadFansList(lastId: Long) {
        val headers = HashMap<String, String>()
        headers["account_id"] = CloudHelpSession.getInstance().accountId.toString()
        // This endpoint takes the cursor under the key "lastId", not "news_id".
        headers["lastId"] = lastId.toString()
        headers["page_size"] = if (lastId == -1L) "5" else "10"
        HttpManager.getInstance().postData("/statistic/focusUserList",
            headers,
            FansItemList::class.java,
            object : HttpCallback<HttpResultEntity<FansItemList>?>() {
                override fun onSuccess(entity: HttpResultEntity<FansItemList>?) {
                    super.onSuccess(entity)
                    if (entity != null) {
                        if (entity.status == 0) {
                            mFansList?.let {
                                // A null focusUserList skips the update entirely, leaving both the
                                // list and its cursor unchanged.
                                entity.data.focusUserList?.let { d ->
                                    if (lastId == -1L) {
                                        val hasMore = d.isNotEmpty()
                                        (it.adapter as FansListAdapter).setFans(d, hasMore)
                                    } else {
                                        (it.adapter as FansListAdapter).appendFans(d, true)
                                    }
                                    // The cursor is converted with toLong before being compared
                                    // with -1 and stored.
                                    entity.data.lastId?.let { i ->
                                        if (i.toLong() != -1L) {
                                            (it.adapter as FansListAdapter).selectedId = i.toLong()
                                        }
                                    }
                                }
                            }
                        } else {
                            if (entity.message.isNotEmpty()) {
                                ToastUtils.showToast(context, entity.message)
                            } else {
                                ToastUtils.showToast(context, "服务器错误")
                            }
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    val tip = if (msg.isNullOrEmpty()) "服务器错误" else msg
                    ToastUtils.showToast(context, tip)
                }

                override fun onFinish() {
                    super.onFinish()
                    checkRefreshDone()
                    StatusViewManager.getInstance().hideLoading(context)
                }
            })
    }

    private fun showStatistics(statistics: DailyStaticsEntity?) {
        statistics?.let {
            // Kotlin's toString on a null Long? yields the text "null", so a missing count
            // displays as "null" rather than blank.
            mAmountAddText?.text = it.userActionData?.amountAdd.toString()
            mAmountTotalText?.text  = it.userActionData?.amountTotal.toString()
            mAmountReviewTotalText?.text   = it.userActionData?.reviewTotal.toString()
        }
    }

    override fun clearViewCache() {
        mViews.clear()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_data_statistics
    }

    /**
     * The adapters must be set before the first loads, because the success callbacks cast
     * rc.adapter to the concrete adapter types.
     */
    override fun initView(view: View) {
        super.initView(view)
        initArticleList()
        initFansList()
        initRefresh()
        loadDailyStatistics()
        loadArticleList(-1L)
        loadFansList(-1L)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Counts finished fetches during one swipe refresh. It is reset to 0 when the refresh ends.
     */
    private val mRefreshCount = AtomicInteger(0)
    fun getRefreshCount() = mRefreshCount

    fun checkRefreshDone() {
        mSwipeRefresh?.let {
            // The count rises only while the spinner is showing. After a refresh starts, three
            // onFinish calls give 1, 2 and 3; the third resets the count and stops the spinner.
            // Calls that arrive while not refreshing, such as the initial load, leave the count at
            // 0.
            if (it.isRefreshing && getRefreshCount().incrementAndGet() == 3) {// 三个接口全部返回了，才结束刷新
                getRefreshCount().set(0)
                it.isRefreshing = false
            }
        }
    }

    /**
     * Bridges the adapter's "more" click back to the fragment's paged article load.
     */
    class ArticleNumListener (private val recyclerView: RecyclerView,
                              private val fragment: DataStatisticsFragment,
                              private val adapter: ArticleReadNumAdapter
    ) : ArticleReadNumAdapter.OnMoreClickListener {

        override fun onMoreClick() {
            // Shows the overlay that loadArticleList's onFinish hides.
            StatusViewManager.getInstance().showLoadingNoHint(recyclerView.context)
            // Sends the cursor stored from the previous response; it stays -1 only if the
            // adapter's own starting value is -1.
            fragment.loadArticleList(adapter.selectedId)
        }

    }

    /**
     * Bridges the fans adapter's "check more" click back to the fragment's paged fans load.
     */
    class FansListListener(private val recyclerView: RecyclerView, private val fragment: DataStatisticsFragment)
        : FansListAdapter.OnCheckMoreListener  {

        override fun onCheckMore() {
            StatusViewManager.getInstance().showLoadingNoHint(recyclerView.context)
            // The cast assumes initFansList has already installed a FansListAdapter on this
            // RecyclerView.
            fragment.loadFansList((recyclerView.adapter as FansListAdapter).selectedId)
        }
    }

}
