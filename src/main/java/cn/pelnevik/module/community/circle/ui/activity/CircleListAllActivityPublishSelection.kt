/*
 * Shows the fragment returned by CircleNavigator.createLoadingView as the only content of this
 * screen. It is added just once, on a fresh start, because after recreation the fragment manager
 * has already restored it into the container.
 */
package cn.pelnevik.module.community.circle.ui.activity

import app.module.base.service.registry.CustomDataRegistry
import app.community.res.CircleIds
import app.community.res.CircleLayouts
import app.circle.module.CircleNavigator
import cn.pelnevik.lib.views.activities.BaseActivity2
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/circle/list_all/selection")
class CircleListAllActivityPublishSelection : BaseActivity2() {

    override fun getLayoutResId(): Int = CircleLayouts.activity_circle_list_all_selection

    override fun initViews() {
        super.initViews()
        // A list restored after recreation is already in the container.
        if (supportFragmentManager.findFragmentById(CircleIds.fragment_container) != null) {
            return
        }

        CustomDataRegistry.get(CircleNavigator::class.java).createLoadingView().let { fragment ->
            supportFragmentManager.beginTransaction().let {
                it.add(CircleIds.fragment_container, fragment)
                // The add is dropped rather than throwing if state has already been saved.
                it.commitAllowingStateLoss()
            }
        }
    }
}
