/*
 * Drives a paged list screen built on a SuperRecyclerView. Subclasses supply the URL, extra
 * parameters, the entity class and how a reply fills the adapter. This class builds each request,
 * tracks paging and runs the refresh, load-more and empty views. The first request starts in
 * initView, and later ones come from pull-to-refresh, load-more or onDataRefresh, all through
 * dataFromServer. Paging state lives in lastDataId and curPage, which both subclasses and the
 * request callbacks change. Views are looked up through viewCache, and that cache and the adapter
 * are both dropped in onDestroyView so the next view gets fresh ones.
 */
package app.circle.detail

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.community.res.CircleColors
import core.app.community.circle.module.CircleDrawables
import app.community.res.CircleIds
import app.community.res.CircleLayouts
import app.circle.callback.CircleScrollListener
import app.circle.adapter.CircleListAdapter
import app.download.http.HttpCallback
import app.download.http.HttpManager
import cn.pelnevik.lib.http.data.entity.HttpResultEntity
import cn.pelnevik.lib.views.pager.SimpleFragment
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView
import cn.pelnevik.lib.views.view.StatusViewManager

/**
 * 带SuperRecyclerView的列表界面，处理下拉刷新、空页面
 */
abstract class BaseListFragment<T> : SimpleFragment() {

    /*设置需要解析的实体类型*/
    protected var entityClass: Class<T>? = null

    /**
     * Created on first use by recyclerAdapter and set back to null in onDestroyView, so each
     * created view gets its own adapter bound to its own SuperRecyclerView.
     */
    private var cachedAdapter: CircleListAdapter? = null

    /**
     * The adapter is built around the SuperRecyclerView found at that moment; if it is read before
     * the view exists, that lookup yields null.
     */
    private val recyclerAdapter: CircleListAdapter
        get() = cachedAdapter ?: CircleListAdapter(findCachedViewById(CircleIds.recyclerView) as SuperRecyclerView?, context).also {
            cachedAdapter = it
        }

    protected val adapter: CircleListAdapter get() = recyclerAdapter

    /*空界面文案*/
    open val emptyText: String?
        get() = "暂无内容"

    /*空界面图标*/
    open val emptyIcon: Int get() = CircleDrawables.emptyIcon

    /*空界面图片*/
    open val emptyImage: Int get() = CircleDrawables.emptyImage

    /*提供请求url*/
    abstract val requestUrl: String

    /*提供请求参数*/
    abstract val extraParams: Map<String, String>?

    /*加载更多功能*/
    protected open val isLoadMoreEnabled: Boolean get() = true

    /*空界面重试按钮功能*/
    open val isRetryButtonEnabled: Boolean = false

    /**
     * Starts at -1 and is set to 0 by every refreshing request; otherwise it holds whatever id a
     * subclass last stored from a reply, and page requests send that id.
     */
    protected var lastDataId = -1L /*分页id（0为首次）*/

    /**
     * One-based page number sent as cur_page: loadNextPage raises it, a failed page request lowers
     * it again, and refreshData resets it to 1.
     */
    private var curPage = 1

    /*已查找过的控件缓存*/
    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    open fun clearFindViewByIdCache() {
        viewCache.clear()
    }

    /**
     * Only non-null results are cached, so a lookup made before the view exists is tried again
     * next time instead of remembering null.
     */
    open fun findCachedViewById(id: Int): View? {
        val cache = viewCache
        var cachedView = cache[id]
        if (cachedView == null) {
            cachedView = view?.findViewById(id)
            if (cachedView != null) {
                cache[id] = cachedView
            }
        }
        return cachedView
    }

    override fun getLayoutResId(): Int = CircleLayouts.baseList

    /**
     * Subclasses set entityClass here through setupEntityClass; every request passes entityClass
     * as the type to parse the reply into.
     */
    override fun handleBundle(bundle: Bundle?) {
        super.handleBundle(bundle)
        setupEntityClass()
    }

    /*设置数据解析类型*/
    abstract fun setupEntityClass()

    override fun initView(view: View?) {
        super.initView(view)
        // Reading adapter inside setupLoadMore creates the adapter, so load-more is set on it
        // before it is attached to the list.
        setupLoadMore()
        val superRecyclerView = findCachedViewById(CircleIds.recyclerView) as SuperRecyclerView
        superRecyclerView.setAdapter(adapter)
        // This default holds only until updateEmptyState, which sets the retry button from
        // isRetryButtonEnabled before showing the empty view.
        superRecyclerView.setEmptyViewHasRetryBtn(true)
        context?.let {
            superRecyclerView.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(it, CircleColors.refreshColor))
        }
        StatusViewManager.getInstance().showDefaultEmpty(context)
        // The first request sends last_data_id 0 and cur_page 1, and the refresh and load-more
        // listeners are attached only after it.
        dataFromServer()
        setupListeners()
    }

    private fun setupListeners() {
        (findCachedViewById(CircleIds.recyclerView) as SuperRecyclerView).setOnSuperRecyclerInterface(object : CircleScrollListener() {
            override fun onRefresh() {
                this@BaseListFragment.refreshData()
            }

            override fun onLoadMore() {
                loadNextPage()
            }
        })
    }

    /*请求数据*/
    protected fun dataFromServer(refresh: Boolean = true) {
        startLoading()
        if (refresh) lastDataId = 0
        // Example: a first request sends page_size=16, last_data_id=0 and cur_page=1, then the
        // extra parameters; because those are added last, an extra key with the same name replaces
        // a paging value.
        val params = HashMap<String, String>()
        params[REQUEST_KEY_COUNT] = REQUEST_PAGE_SIZE.toString() /*每页size*/
        params[REQUEST_KEY_INDEX] = lastDataId.toString() /*分页id*/
        params[REQUEST_KEY_PAGE] = curPage.toString() /*分页数*/
        /*传递额外参数*/
        extraParams?.let {
            params.putAll(it)
        }
        HttpManager.getInstance().postData(
            requestUrl, params, entityClass, object : HttpCallback<HttpResultEntity<T>>() {

                override fun onFailure(code: Int, message: String) {
                    super.onFailure(code, message)
                    // Only a failed page request gives back the page that loadNextPage took; the
                    // check against 1 keeps the counter from dropping below 1.
                    if (!refresh && curPage > 1) curPage--
                    // Callbacks may arrive after the fragment is finishing or its view is gone; each
                    // one returns early so it never touches views that are gone.
                    if (isFinishing() || view == null) return
                    // Shows the error view only if the adapter is still empty; rows already on
                    // screen stay.
                    updateEmptyState(true)
                }

                override fun onFinish() {
                    super.onFinish()
                    if (isFinishing() || view == null) return
                    // Hides the status overlay opened by showDefaultEmpty in initView and stops
                    // both the refresh and the load-more animation.
                    StatusViewManager.getInstance().hideCurrent(context)
                    (findCachedViewById(CircleIds.recyclerView) as SuperRecyclerView).apply {
                        setRefreshing(false)
                        finishLoading()/*结束刷新动画*/
                    }
                }

                override fun onSuccess(entity: HttpResultEntity<T>?) {
                    super.onSuccess(entity)
                    if (isFinishing() || view == null) return
                    // The subclass fills the adapter first, so the empty check that follows sees
                    // the new rows.
                    onDataLoaded(entity, refresh)
                    updateEmptyState(false)
                }
            })
    }

    /*数据加载完成*/
    abstract fun onDataLoaded(entity: HttpResultEntity<T>?, refresh: Boolean)

    /*加载下一页*/
    protected open fun loadNextPage() {
        // The page counter goes up before the request and is rolled back if that request
        // fails.
        curPage++
        dataFromServer(false)
    }

    /*刷新数据*/
    open fun refreshData() {
        (findCachedViewById(CircleIds.recyclerView) as SuperRecyclerView?)?.let { view ->
            curPage = 1
            view.setRefreshing(true)/*开启刷新动画*/
            // refresh defaults to true, so lastDataId also goes back to 0.
            dataFromServer()
        }
    }

    /*开始加载*/
    protected fun startLoading() {
        (findCachedViewById(CircleIds.recyclerView) as SuperRecyclerView).beginLoading()
    }

    /*加载更多功能*/
    protected fun setupLoadMore() {
        adapter.setLoadMoreEnabled(isLoadMoreEnabled)
        (findCachedViewById(CircleIds.recyclerView) as SuperRecyclerView).setLoadMore(isLoadMoreEnabled)
    }

    /*空界面*/
    protected fun updateEmptyState(hasError: Boolean) {
        // Nothing changes while the list has rows; only an empty list shows the error view after a
        // failure, or the empty view after a reply with no data.
        if (adapter.dataList.size <= 0) {
            if (hasError) {
                (findCachedViewById(CircleIds.recyclerView) as SuperRecyclerView).showErrorView()
            } else {
                (findCachedViewById(CircleIds.recyclerView) as SuperRecyclerView).apply {
                    setEmptyViewHasRetryBtn(isRetryButtonEnabled)
                    showEmptyView(emptyText, emptyImage)
                }
            }
        }
    }

    /**
     * Parameter names and page size sent with every list request.
     */
    companion object {

        /*单页容量*/
        const val REQUEST_PAGE_SIZE = 16

        /*每页个数key*/
        const val REQUEST_KEY_COUNT = "page_size"

        /*分页参数key*/
        const val REQUEST_KEY_INDEX = "last_data_id"

        /*页码key*/
        const val REQUEST_KEY_PAGE = "cur_page"
    }

    override fun onDataRefresh() {
        super.onDataRefresh()
        // Reloads from the first page through the same path as pull-to-refresh.
        refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views and the adapter belong to the destroyed view; keeping them would point
        // later lookups at detached widgets.
        clearFindViewByIdCache()
        cachedAdapter = null
    }
}
