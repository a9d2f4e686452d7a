/*
 * Shows the user's own circles as circle type 0, built from three row groups that refreshAll joins
 * in a fixed order: placeholder, joined circles, then recommendations. onDataLoaded rebuilds all
 * groups on a reset. Otherwise it appends a page of rows from the CircleNavigator service.
 * Load-more is offered only while there are no recommendation rows. This list ignores join events
 * and reloads on a login change or on host resume. It holds an EventBus registration from onCreate
 * to onDestroy.
 */
package app.circle.square

import android.os.Bundle
import app.module.base.service.registry.CustomDataRegistry
import core.app.base.user.login.LoginManager
import app.community.res.CircleIds
import app.community.res.CircleStringRes
import app.circle.model.CircleItemState
import app.circle.model.CirclePlaceholder
import app.circle.module.CircleNavigator
import app.circle.detail.CircleSquareFragment
import cn.pelnevik.lib.common.dialog.DialogToastUtils
import cn.pelnevik.lib.common.utils.ListUtils
import cn.pelnevik.lib.common.utils.LogUtils
import cn.pelnevik.lib.http.data.entity.HttpResultEntity
import cn.pelnevik.lib.views.pager.BaseFragment
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView
import cn.pelnevik.module.community.circle.entity.CircleItemEntity
import cn.pelnevik.module.community.circle.entity.CircleListEntity
import cn.pelnevik.module.community.circle.entity.CircleSquareEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CircleMineFragment : CircleSquareFragment() {

    /**
     * The three groups are kept separately so a reset can rebuild each one, and refreshAll fixes
     * their display order.
     */
    private val emptyItems = ArrayList<CircleListEntity>()
    private val squareItems = ArrayList<CircleListEntity>()
    private val recommendItems = ArrayList<CircleListEntity>()

    /**
     * Starts true and is recomputed in every refreshAll. isLoadMoreEnabled returns it.
     */
    private var recommendEmpty = true

    override fun initParams() {
        super.initParams()
        circleType = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJoinCircleEvent(itemState: CircleItemState?) {
        // 此列表不处理该事件
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusChangedEvent(event: CirclePlaceholder) {
        // circlePermission holds the last login state seen, so repeated events with an unchanged
        // state do not reload.
        if (circlePermission != LoginManager.getInstance().isLoggedIn()) {
            LogUtils.d("[JonB][CircleSquareListFragmentMine][onLoginStatusChangedEvent] loginStatusChanged, originLoginStatus = $circlePermission")
            circlePermission = LoginManager.getInstance().isLoggedIn()
            refreshData()
        }
    }

    /**
     * 刷新UI
     */
    private fun refreshAll() {
        val results = ArrayList<CircleListEntity>()
        results.addAll(emptyItems)
        results.addAll(squareItems)
        results.addAll(recommendItems)
        // Set before setupLoadMore so load-more follows the new groups. For example, 1 header and
        // 2 recommended rows make this false and turn load-more off.
        recommendEmpty = ListUtils.isNullOrEmpty(recommendItems)
        setupLoadMore()
        adapter.dataRefresh(results)
    }

    /**
     * 添加圈子条目
     */
    private fun addSquareItems(entity: CircleSquareEntity?) {
        if (entity != null) {
            if (entity.list != null) {
                for (item in entity.list!!) {
                    // Joined circles get own type 3; recommended circles get 5 and their header
                    // gets 6.
                    val listEntity = CircleListEntity().setCircleOwnType(3)
                    listEntity.circle_item_entity = item
                    squareItems.add(listEntity)
                }
            }
            // The header is added only when there is at least one recommendation. For example, 2
            // recommended circles give 3 rows.
            if (entity.recommendList != null && entity.recommendList!!.size > 0) {
                val title = CircleItemEntity()
                title.ownType = 6
                // tagHint stays null when the fragment is detached.
                title.tagHint = context?.getString(CircleStringRes.circleRecommendTitle)
                val titleItem = CircleListEntity().setCircleItemEntity(title)
                recommendItems.add(titleItem)

                for (item in entity.recommendList!!) {
                    item.ownType = 5
                    val listEntity = CircleListEntity().setCircleItemEntity(item)
                    recommendItems.add(listEntity)
                }
            }
        }
    }

    /**
     * 空态
     */
    private fun setEmptyState(haveJoinedCircle: Boolean) {
        // Always clears first, then adds one type 4 row when the flag is true. resetItems passes
        // true when the joined list is null or empty, so an empty list shows this row.
        emptyItems.clear()
        if (haveJoinedCircle) {
            val listItem = CircleListEntity().setCircleOwnType(4)
            emptyItems.add(listItem)
        }
    }

    /**
     * 列表数据重置
     */
    private fun resetItems(entity: CircleSquareEntity?) {
        // Clears both groups before refilling them, so a reload does not repeat rows.
        squareItems.clear()
        recommendItems.clear()
        setEmptyState(ListUtils.isNullOrEmpty(entity?.list))
        addSquareItems(entity)
    }

    override fun onDataLoaded(response: HttpResultEntity<CircleSquareEntity>?, reset: Boolean) {
        // The inherited updateLastDataId runs for both resets and appended pages.
        updateLastDataId(response, reset)
        val entity = response?.data
        if (reset) {
            resetItems(entity)
            refreshAll()
        } else {
            // Load-more is stopped before any outcome, including the no-more-data toast.
            requireView().findViewById<SuperRecyclerView>(CircleIds.circleRecyclerView)!!.finishLoadMore()
            val hotItems = CustomDataRegistry.getService(CircleNavigator::class.java).getHotItems(context, entity)
            // An empty page only shows the toast; the rows and squareItems stay unchanged.
            if (ListUtils.isNullOrEmpty(hotItems)) {
                DialogToastUtils.showToast(context, getString(CircleStringRes.noMoreData))
            } else {
                // Appended to squareItems as well, so the group matches the rows shown.
                squareItems.addAll(hotItems)
                adapter.dataMore(hotItems)
            }
        }
    }

    override val isLoadMoreEnabled: Boolean
        get() = recommendEmpty

    /**
     * Called by the host activity's onResume while this page is shown. This list ignores join
     * events, so it reloads here to pick up circles joined or left elsewhere.
     */
    fun onHostResume() {
        refreshData()
    }

    companion object {

        fun newInstance(): BaseFragment {
            return CircleMineFragment()
        }
    }
}
