/*
 * Shows the user's notice list in a ButterKnife-bound SuperRecyclerView backed by a
 * NoticeCenterAdapter. loadNotices posts to pgcNotice/list with a lastId cursor, where -1 means
 * the first page. A first page replaces the data and a later page appends. The adapter's
 * selectedId field holds the cursor that the next load-more sends. Tapping a notice marks it read
 * locally, fetches its detail from pgcNotice/detail, and on status 0 opens NoticeDetailActivity
 * with the detail serialized as JSON.
 */
package cn.pelnevik.www.covermedia.fragment

import android.content.Intent
import android.view.View

import butterknife.BindView

import app.download.http.HttpCallback
import app.download.http.HttpManager
import core.app.cloud.help.session.CloudHelpSession

import cn.pelnevik.lib.http.data.entity.HttpResultEntity
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView
import cn.pelnevik.www.covermedia.activity.NoticeDetailActivity
import cn.pelnevik.www.covermedia.adapter.NoticeCenterAdapter
import cn.pelnevik.www.covermedia.entity.NoticeCenterItemEntity
import cn.pelnevik.www.covermedia.entity.NoticeCenterItemsEntity
import cn.pelnevik.www.covermedia.ui.fragment.BaseRecyclerFragment

import com.bingtuan.android.app.R
import com.google.gson.Gson

class NoticeCenterFragment : BaseRecyclerFragment() {

    @BindView(R.id.rv_notice_center)
    @JvmField
    var mNoticeList: SuperRecyclerView? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_notice_center
    }

    override fun initView(view: View?) {
        super.initView(view)
        setupList()
        // The first load comes after setupList because the response handler reads the adapter that
        // setupList installs.
        loadNotices(-1)
    }

    private fun setupList() {
        val fOwner = this
        mNoticeList?.let { list ->
            val adapter = NoticeCenterAdapter(list)
            // Turns on load-more so that scrolling to the end calls onLoadMore below.
            list.setLoadMore(true)
            list.setAdapter(adapter)
            list.setOnSuperRecyclerItemClickInterface { view, position ->
                this.onItemClick(list, fOwner, view, position)
            }
            list.setOnSuperRecyclerInterface(object : SuperRecyclerView.OnSuperRecyclerInterface {
                override fun onLoadMore() {
                    // The cast runs outside runCatching, so only exceptions from loadNotices
                    // itself are swallowed.
                    val adapter1 = list.recyclerView.adapter as NoticeCenterAdapter
                    kotlin.runCatching {
                        // selectedId holds the cursor saved by the last successful page response.
                        loadNotices(adapter1.selectedId)
                    }
                }

                override fun onRefresh() {
                    // Pull-to-refresh always restarts from the first page.
                    loadNotices(-1)
                }

            })
        }
    }

    /**
     * The read state is updated locally before the detail request, so the item shows as read even
     * if the request fails; an out-of-range index or a non-notice item is swallowed by runCatching
     * and the tap does nothing.
     */
    private fun onItemClick(list: SuperRecyclerView, fOwner: NoticeCenterFragment, view: View, i: Int) {
        val adapter = list.recyclerView.adapter as NoticeCenterAdapter
        kotlin.runCatching{
            adapter.updateReadState(true, i)
            val notice = adapter.dataList[i]
            fOwner.loadDetail(notice as NoticeCenterItemEntity)
        }
    }

    private fun loadDetail(item: NoticeCenterItemEntity) {
        val hMap = hashMapOf<String ,Any>(
            "id" to item.id.toString()
        )
        // The detail activity opens only when the response status is 0; any other status or a null
        // response leaves the screen unchanged.
        HttpManager.getInstance().postData("pgcNotice/detail", hMap, NoticeCenterItemEntity::class.java
                ,object : HttpCallback<HttpResultEntity<NoticeCenterItemEntity>>(){
                    override fun onSuccess(t: HttpResultEntity<NoticeCenterItemEntity>?) {
                        super.onSuccess(t)
                        if (t != null) {
                            val nData = t.data
                            if (t.status == 0) {
                                val intent = Intent(this@NoticeCenterFragment.context, NoticeDetailActivity::class.java)
                                // The detail object travels as a Gson JSON string under
                                // "notice_detail_key" rather than as a parcelable.
                                intent.putExtra("notice_detail_key", Gson().toJson(nData))
                                this@NoticeCenterFragment.startActivity(intent)
                            }
                        }
                    }
                })
    }

    private fun loadNotices(lastId: Long) {
        // Every parameter is sent as a string, and each page asks for 20 notices.
        val hMap = hashMapOf<String ,Any>(
                "account_id" to CloudHelpSession.getInstance().accountId.toString(),
                "lastId" to lastId.toString(),
                "page_size" to "20"
        )
        HttpManager.getInstance().postData(
                "pgcNotice/list", hMap, NoticeCenterItemsEntity::class.java,
                object : HttpCallback<HttpResultEntity<NoticeCenterItemsEntity>>() {
                    override fun onSuccess(t: HttpResultEntity<NoticeCenterItemsEntity>?) {

                        super.onSuccess(t)
                        if (t != null) {
                            val entity = t!!
                            if (entity.status == 0) {
                                val adapter = mNoticeList?.recyclerView?.adapter as NoticeCenterAdapter
                                kotlin.runCatching {
                                    // On a first-page request an empty result shows the empty
                                    // view; otherwise the page replaces the adapter's data. A
                                    // later page is appended whether or not it is empty.
                                    if (lastId == -1L) {
                                        if (entity.data.noticeListResp.isEmpty()) {
                                            mNoticeList?.showEmptyView()
                                        } else {
                                            adapter.dataRefresh(entity.data.noticeListResp)
                                            mNoticeList?.showContentView()
                                        }
                                    } else {
                                        adapter.dataMore(entity.data.noticeListResp.toMutableList<NoticeCenterItemEntity?>())
                                        mNoticeList?.showContentView()
                                    }
                                    // Example: a page answering with lastId 57 makes the next
                                    // onLoadMore send "57", while a server lastId of -1 leaves the
                                    // stored cursor unchanged.
                                    if (entity.data.lastId != -1L) {
                                        adapter.let { adw ->
                                            adw.selectedId = entity.data.lastId
                                        }
                                    }
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Errors and failures show the empty view only for a first-page request;
                        // a failed load-more keeps the pages already displayed.
                        if (lastId == -1L) {
                            mNoticeList?.showEmptyView()
                        }
                    }

                    // Clears whichever indicator is active; when the list is null, both checks
                    // evaluate to false.
                    override fun onFinish() {
                        super.onFinish()
                        if (mNoticeList?.isRefreshing() ?: false) {
                            mNoticeList?.setRefreshing(false)
                        }

                        if (mNoticeList?.isLoadingMore() ?: false) {
                            mNoticeList?.finishLoadMore()
                        }
                    }

                    override fun onFailure(i: Int, s: String?) {
                        super.onFailure(i, s)
                        if (lastId == -1L) {
                            mNoticeList?.showEmptyView()
                        }
                    }

                }
        )
    }
}
