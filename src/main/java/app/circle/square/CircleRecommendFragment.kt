package app.circle.square

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import core.app.base.user.login.LoginManager
import app.community.res.CircleIds
import app.community.res.CircleStringRes
import app.circle.model.CircleItemState
import app.circle.model.CirclePlaceholder
import app.circle.detail.CircleSquareFragment
import cn.pelnevik.lib.common.dialog.DialogToastUtils
import cn.pelnevik.lib.common.utils.LogUtils
import cn.pelnevik.lib.views.pager.BaseFragment
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows recommended circles as circle type 1. Join events from EventBus update follow state in
 * place through the inherited updateFollowStatus, and a login state change reloads the list.
 * Change animations are turned off so those in-place updates redraw without a fade. Further pages
 * are requested only while a data id from the previous page exists.
 */
class CircleRecommendFragment : CircleSquareFragment() {

    override fun initParams() {
        super.initParams()
        circleType = 1
    }

    override fun initView(view: View?) {
        super.initView(view)
        (requireView().findViewById<SuperRecyclerView>(CircleIds.circleRecyclerView)!!.recyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so events are still received across
        // view recreation until onDestroy.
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
        updateFollowStatus(itemState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusChangedEvent(event: CirclePlaceholder) {
        // Reloads only when the login state differs from the one last recorded in
        // circlePermission.
        if (circlePermission != LoginManager.getInstance().isLoggedIn()) {
            LogUtils.d("[JonB][CircleSquareListFragmentRecommend][onLoginStatusChangedEvent] loginStatusChanged, originLoginStatus = $circlePermission")
            circlePermission = LoginManager.getInstance().isLoggedIn()
            refreshData()
        }
    }

    override fun loadNextPage() {
        // A lastDataId of 0 or less means there is no cursor for another page. Both indicators
        // stop and a no-more-data toast replaces the request.
        if (lastDataId > 0) {
            super.loadNextPage()
        } else {
            requireView().findViewById<SuperRecyclerView>(CircleIds.circleRecyclerView)!!.setRefreshing(false)
            requireView().findViewById<SuperRecyclerView>(CircleIds.circleRecyclerView)!!.finishLoadMore()
            DialogToastUtils.showToast(context, getString(CircleStringRes.noMoreData))
        }
    }

    companion object {

        fun newInstance(): BaseFragment {
            return CircleRecommendFragment()
        }
    }
}
