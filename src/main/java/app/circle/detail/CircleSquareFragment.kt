/*
 * Shows one of three circle lists picked by circleType (0, 1 or 2, with 2 built by
 * newMyCirclesInstance). The type goes to the server as the extra type parameter. The base class's
 * request path hands each reply to onDataLoaded, which stores the paging id, ends the load-more
 * animation and turns the reply into adapter rows through the CircleNavigator service. Which
 * service method builds the rows, and whether pages append, depends on the type.
 * updateFollowStatus lets subclasses change a row's follow flag in place and redraw only that row.
 */
package app.circle.detail

import android.os.Bundle
import app.community.res.CircleIds
import app.community.res.CircleStringRes
import app.circle.model.CircleItemState
import app.circle.module.CircleNavigator
import core.app.base.user.login.LoginManager
import app.module.base.service.registry.CustomDataRegistry
import cn.pelnevik.lib.common.dialog.DialogToastUtils
import cn.pelnevik.lib.common.utils.ListUtils
import cn.pelnevik.lib.http.data.entity.HttpResultEntity
import cn.pelnevik.lib.views.pager.BaseFragment
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView
import cn.pelnevik.module.community.circle.entity.CircleListEntity
import cn.pelnevik.module.community.circle.entity.CircleSquareEntity

/**
 * 圈子广场页面
 */
open class CircleSquareFragment : BaseListFragment<CircleSquareEntity>() {

    /*圈子类型，2为我的圈子*/
    protected var circleType = 0

    /*登录状态*/
    protected var circlePermission = false

    override fun setupEntityClass() {
        entityClass = CircleSquareEntity::class.java
    }

    /**
     * Only type 2 gets its own empty message; every other type uses the base text.
     */
    override val emptyText: String?
        get() = if (2 == circleType) {
            "您还没有加入圈子\n请先加入圈子在再选择哦~"
        } else super.emptyText

    /**
     * True only when the base value is true and the type is not 2.
     */
    override val isRetryButtonEnabled: Boolean
        get() = super.isRetryButtonEnabled && 2 != circleType/*我的-空提示不出现重试*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        circlePermission = LoginManager.getInstance().isLogin()
    }

    override val extraParams: Map<String, String>
        get() = mapOf("type" to circleType.toString())

    /**
     * Reads circleType from the arguments; if there are no arguments or no such key, it stays 0.
     */
    override fun initParams() {
        super.initParams()
        arguments?.let {
            circleType = it.getInt("cn.pelnevik.module.social.circle.CIRCLE_SQUARE_TYPE", 0)
        }
    }

    override val requestUrl: String get() = "circle/list"

    override fun onDataLoaded(entity: HttpResultEntity<CircleSquareEntity>?, refresh: Boolean) {
        /*更新分页id*/
        updateLastDataId(entity, refresh)
        /*更新数据*/
        val squareEntity = entity?.data
        // Runs before the rows are applied, so a load-more request ends its footer animation even
        // when the page comes back empty.
        callLoadMore(refresh)/*加载更多按钮*/
        when (circleType) {
            // Type 0 replaces all rows on every reply, page requests included; types 1 and 2
            // append on pages; any other type leaves the adapter untouched.
            0 -> adapter.dataRefresh(
                CustomDataRegistry.getService(CircleNavigator::class.java).getRecommendItems(context, squareEntity))
            // The recommended circles are joinable square rows; the circles to choose from (2) are picked.
            1 -> {
                val listData: List<CircleListEntity> =
                    CustomDataRegistry.getService(CircleNavigator::class.java).getFollowItems(context, squareEntity)
                applyListData(refresh, listData)
            }
            2 -> {
                val listData: List<CircleListEntity> =
                    CustomDataRegistry.getService(CircleNavigator::class.java).getSquareItems(context, squareEntity)
                applyListData(refresh, listData)
            }
        }
    }

    /*加载更多按钮处理*/
    private fun callLoadMore(refresh: Boolean) {
        if (!refresh)/*加载更多操作*/ (findCachedViewById(CircleIds.recyclerView) as SuperRecyclerView).finishLoading()
    }

    /*分页id*/
    protected fun updateLastDataId(entity: HttpResultEntity<CircleSquareEntity>?, refresh: Boolean) {
        entity?.data?.let {
            // A reply whose list and recommendList are both empty leaves lastDataId as it was, so
            // the next page request sends the same id again.
            it.takeIf { !ListUtils.isEmpty(it.list) || !ListUtils.isEmpty(it.recommendList) }?.let {
                lastDataId = it.last_data_id
            }
        }
    }

    /**
     * A refresh replaces the rows even with an empty list, which lets updateEmptyState show the
     * empty view; an empty page only shows a toast and keeps the existing rows.
     */
    private fun applyListData(refresh: Boolean, items: List<CircleListEntity>) {
        if (refresh) {
            adapter.dataRefresh(items)
        } else {
            if (ListUtils.isEmpty(items)) {
                DialogToastUtils.showToast(context, getString(CircleStringRes.loadMoreEmpty))
            } else {
                adapter.dataMore(items)
            }
        }
    }

    /*更新关注状态*/
    protected fun updateFollowStatus(state: CircleItemState?) {
        /*更新item状态 关注状态*/
        state?.let { followState ->
            adapter.dataList.apply {
                // Every row whose item id matches is updated and redrawn, so duplicate rows of one
                // circle all change; rows without an item entity are skipped.
                forEachIndexed { position, entity ->
                    entity.circle_item_entity?.let { itemEntity ->
                        takeIf { itemEntity.id == followState.itemId }?.let {
                            itemEntity.follow_status = followState.selected
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }

    companion object {

        /*我的圈子*/
        fun newMyCirclesInstance(): BaseFragment {
            // Type 2 travels in the arguments so that initParams picks it up.
            val baseFragment = CircleSquareFragment()
            val bundle = Bundle()
            bundle.putInt("cn.pelnevik.module.social.circle.CIRCLE_SQUARE_TYPE", 2)
            baseFragment.arguments = bundle
            return baseFragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }
}
