/*
 * Lists all circles from "/circle/listAll" as circle type 2, with load-more always offered. Paging
 * goes through the inherited loadNextPage only while a data id from the previous page exists.
 */
package app.circle.square

import app.community.res.CircleIds
import app.community.res.CircleStringRes
import app.circle.detail.CircleSquareFragment
import cn.pelnevik.lib.common.dialog.DialogToastUtils
import cn.pelnevik.lib.views.pager.BaseFragment
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView

class CircleListAllFragment : CircleSquareFragment() {

    override val requestUrl: String
        get() = "/circle/listAll"

    override val isLoadMoreEnabled: Boolean
        get() = true

    override fun initParams() {
        super.initParams()
        // Set after super.initParams so this value replaces whatever the base set.
        circleType = 2
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun loadNextPage() {
        // A lastDataId of 0 or less means there is no cursor for a further page. In that case both
        // indicators stop and a no-more-data toast is shown instead of a request.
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
            return CircleListAllFragment()
        }
    }
}
