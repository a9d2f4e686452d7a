/*
 * Hosts one circle detail fragment that CircleNavigator builds. initParams reads the circle id and
 * starting page index from the intent, and initViews packs them, plus any extra bundle the
 * navigator extracts from the intent, into the fragment's arguments. The fragment is added only
 * when the container is empty, so a recreated activity keeps its restored page. Activity results
 * go on to the navigator, and setStatusBarColor swaps the requested color for a non-translucent,
 * reset status bar.
 */
package cn.pelnevik.module.community.circle.ui.activity

import android.content.Intent
import android.os.Bundle
import app.module.base.service.registry.CustomDataRegistry
import app.community.res.CircleIds
import app.community.res.CircleLayouts
import app.circle.module.CircleNavigator
import cn.pelnevik.lib.views.activities.BaseActivity2
import cn.pelnevik.www.covermedia.util.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/circle/detail")
class CircleDetailPageActivity : BaseActivity2() {

    private var circleId: Long = 0

    private var selectedPageIndex: Int = 0

    /**
     * Recomputed from the current intent on each read rather than cached.
     */
    private val bundle: Bundle?
        get() = CustomDataRegistry.get(CircleNavigator::class.java)
                .extractBundle(intent)

    override fun getLayoutResId(): Int = CircleLayouts.activity_circle_detail_page

    override fun initParams() {
        super.initParams()
        circleId = intent.getLongExtra("cn.pelnevik.module.social.circle.CIRCLE_ID", 0)
        if (circleId == 0L) {
            // finish only schedules closing, so initParams keeps going and the page index is still
            // read.
            finish()
        }
        selectedPageIndex = intent.getIntExtra("cn.lib.module.circle.detail.EXTRA_SELECTED_PAGE_INDEX", 0)
    }

    override fun initViews() {
        super.initViews()
        // A page restored after recreation is already in the container.
        if (supportFragmentManager.findFragmentById(CircleIds.fragment_container) != null) {
            return
        }

        val bundle = Bundle()
        bundle.putLong("cn.pelnevik.module.social.circle.CIRCLE_ID", circleId)
        bundle.putInt("cn.lib.module.circle.detail.EXTRA_SELECTED_PAGE_INDEX", selectedPageIndex)

        val extraBundle = this.bundle
        if (extraBundle != null) {
            // Added after the id and index, so an extra bundle holding the same keys overrides
            // them.
            bundle.putAll(extraBundle)
        }

        val fragment = CustomDataRegistry.get(CircleNavigator::class.java).createDialog(this, bundle)

        supportFragmentManager.beginTransaction().let {
            it.add(CircleIds.fragment_container, fragment)
            // Does not throw if the state was already saved, but then the add can be lost.
            it.commitAllowingStateLoss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is forwarded, whatever the request code, after the base handling.
        CustomDataRegistry.get(CircleNavigator::class.java).handleActivityResult(requestCode, resultCode, data)
    }

    override fun setStatusBarColor(color: Int) {
        if (!StatusBarUtils.isSupported()) {
            return
        }

        StatusBarUtils.setTranslucent(this, false)
        StatusBarUtils.resetStatusBar(this)

        // The plain color is applied only when setLightMode(false) returns false.
        if (!StatusBarUtils.setLightMode(this, false)) {
            StatusBarUtils.setColor(this, color)
        }
    }
}
