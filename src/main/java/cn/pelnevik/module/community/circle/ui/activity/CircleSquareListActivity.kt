/*
 * Shows circle square pages in a ViewPager under a TabLayout. A fragment type of 2 gives a single
 * untitled page with the tabs hidden; any other type gives two tabs, mine and recommend, with
 * custom text views, and is also used as the starting page index. initFragments must fill
 * fragmentData before the pager gets the adapter, which wraps that same list. Login state is saved
 * in onCreate and compared in each onResume, where a change posts a CirclePlaceholder event.
 * Selecting a page refreshes a BaseFragment, and selecting or leaving a tab restyles its text
 * color and typeface.
 */
package cn.pelnevik.module.community.circle.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.module.base.service.registry.CustomDataRegistry
import core.app.base.user.login.LoginManager
import app.community.res.CircleColors
import app.community.res.CircleIds
import app.community.res.CircleLayouts
import app.community.res.CircleStringRes
import app.circle.model.CirclePlaceholder
import app.circle.module.CircleNavigator
import app.community.tab.IconTabItem
import app.circle.square.CircleMineFragment
import app.circle.square.CircleRecommendFragment
import app.circle.detail.CircleSquareFragment
import app.circle.holders.ViewUtils
import cn.pelnevik.lib.common.utils.LogUtils
import cn.pelnevik.lib.views.CoverBaseView
import cn.pelnevik.lib.views.activities.BaseActivity2
import cn.pelnevik.lib.views.pager.BaseFragment
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout
import com.alibaba.android.arouter.facade.annotation.Route
import org.greenrobot.eventbus.EventBus

@Route(path = "/circle/circle_square_list")
class CircleSquareListActivity : BaseActivity2() {

    companion object {
        @JvmStatic
        fun invoke(context: Context) {
            val intent = Intent(context, CircleSquareListActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Login state from the last check, used to detect a login or logout that happened while away
     * from the screen.
     */
    private var loginStatus = false

    /**
     * Type 2 means the single-page layout; every other value also serves as the tab index.
     */
    private var selectedFragmentType: Int = 0

    private var selectedPageIndex: Int = 0

    private val fragmentData = ArrayList<IconTabItem>()

    /**
     * Holds a reference to fragmentData, not a copy, so the pages added in initFragments show up
     * in the adapter.
     */
    private val adapter: CircleSquarePagerAdapter by lazy {
        CircleSquarePagerAdapter(supportFragmentManager, fragmentData)
    }

    override fun getLayoutResId(): Int = CircleLayouts.activity_circle_square_list

    override fun initParams() {
        super.initParams()

        selectedFragmentType = intent.getIntExtra("cn.lib.module.social.circle.square.list.EXTRA_CIRCLE_SQUARE_SELECTED_FRAGMENT_TYPE", 0)
        // 类型 2 只有单个页面，页码固定为 0
        selectedPageIndex = if(selectedFragmentType==2) 0 else selectedFragmentType
    }

    override fun initViews() {
        super.initViews()

        // Must run before the adapter is attached below, or the pager would start with zero pages.
        initFragments()

        val config = CustomDataRegistry.get(CircleNavigator::class.java).customData
        findViewById<TabLayout>(CircleIds.circle_tab_layout).setSelectedTabIndicator(config.strokeColor)

        findViewById<ViewPager>(CircleIds.circle_view_pager).adapter = adapter

        // In the single-page case the tabs stay hidden and no tab listeners or pager link are set
        // up.
        if(selectedFragmentType==2) {
            findViewById<TabLayout>(CircleIds.circle_tab_layout).let {
                ViewUtils.hideTabs(findViewById(CircleIds.circle_tab_layout))
            }
        }
        else {
            ViewUtils.showTabs(findViewById<TabLayout>(CircleIds.circle_tab_layout))
            findViewById<TabLayout>(CircleIds.circle_tab_layout).setOnCreateTabCustomViewListener{ parentView, tabPosition ->
                createCustomTabView(parentView, tabPosition)
            }
            findViewById<TabLayout>(CircleIds.circle_tab_layout).setupWithViewPager(findViewById(CircleIds.circle_view_pager))
            // Both the tab and the pager are moved to selectedPageIndex, so the highlighted tab
            // and the visible page match.
            findViewById<TabLayout>(CircleIds.circle_tab_layout).selectTab(findViewById<TabLayout>(CircleIds.circle_tab_layout).getTabAt(selectedPageIndex))
            findViewById<ViewPager>(CircleIds.circle_view_pager).currentItem = selectedPageIndex
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginStatus = LoginManager.getInstance().isLoggedIn()
    }

    override fun onResume() {
        super.onResume()

        // The stored state is updated before the event is posted, so the next resume fires only on
        // a further change.
        if (loginStatus != LoginManager.getInstance().isLoggedIn()) {
            LogUtils.d("[TaoM][CircleSquareListActivity][onResume] loginStatusChanged, originLoginStatus = $loginStatus")
            loginStatus = LoginManager.getInstance().isLoggedIn()
            // 通知登录状态变化
            EventBus.getDefault().post(CirclePlaceholder())
        }

        // Resolves the attached instance of the current page, so only the mine page hears that the
        // host resumed.
        pageFragment(findViewById<ViewPager>(CircleIds.circle_view_pager).currentItem).run {
            if (this is CircleMineFragment) {
                this.onHostResume()
            }
        }
    }

    override fun initListener() {
        super.initListener()

        findViewById<TabLayout>(CircleIds.circle_tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // A tab that loses selection goes back to the normal color and typeface.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    setTabViewInfo(this.customView, this.position)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    setTabViewInfo(this.customView, this.position, true)
                }
            }

        })

        findViewById<ViewPager>(CircleIds.circle_view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // In the single-page layout, page selection never triggers a refresh.
                if(selectedFragmentType != 2) {
                    pageFragment(position).also { fragment ->
                        if (fragment is BaseFragment) {
                            fragment.onDataRefresh()
                        }
                    }
                }
            }
        })
    }

    /**
     * 返回页面当前挂载的 fragment，尚未挂载时返回适配器中的实例
     */
    private fun pageFragment(position: Int): Fragment {
        // Uses the tag FragmentPagerAdapter gives attached pages, "android:switcher:<pager
        // id>:<item id>", for example ending in ":1" for page 1, since the default item id is the
        // position.
        return supportFragmentManager.findFragmentByTag("android:switcher:${CircleIds.circle_view_pager}:${adapter.getItemId(position)}")
            ?: adapter.getItem(position)
    }

    private fun initFragments() {
        // The order of adds sets the tab order: mine at 0 and recommend at 1, which is what the
        // type-to-index mapping expects.
        with(fragmentData) {
            if(selectedFragmentType==2) {
                add(IconTabItem("", CircleSquareFragment.newMyCirclesInstance()))
            }
            else {
                add(IconTabItem(getString(CircleStringRes.circle_tab_mine), CircleMineFragment.newInstance()))
                add(
                    IconTabItem(
                        getString(CircleStringRes.circle_tab_recommend),
                        CircleRecommendFragment.newInstance()
                    )
                )
            }
        }
    }

    /**
     * 创建tab布局
     */
    private fun createCustomTabView(parentView: TabLayout.TabView, tabPosition: Int):View {
        val tabView:View = LayoutInflater.from(this).inflate(CircleLayouts.item_circle_square_tab, parentView, false)
        // The tab selected listener has not fired while tabs are built, so the initial style comes
        // from the starting index.
        setTabViewInfo(tabView, tabPosition, selectedPageIndex == tabPosition)
        return tabView
    }

    /**
     * 设置tab的标题、颜色和字体
     */
    private fun setTabViewInfo(view: View?, position:Int, isTabSelected: Boolean = false) {
        // Null views and positions outside fragmentData are ignored; the inflated tab layout is
        // cast straight to TextView.
        if(view != null && position>=0 && position<fragmentData.size) {
            (view as TextView).let {
                it.text = fragmentData[position].title
                it.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (isTabSelected) CircleColors.tab_text_selected else CircleColors.tab_text_normal
                    )
                )
                (CustomDataRegistry.get(CoverBaseView::class.java)?.let { baseView ->
                    baseView.run {
                        return@let handleView(it)
                    }
                } ?: false).takeIf { flag -> !flag }?.apply {
                    // Reached only when no CoverBaseView is registered or its handleView returned
                    // false; then the navigator's bold or normal typeface is set to match the
                    // selection.
                    it.setTypeface(
                        CustomDataRegistry.get(CircleNavigator::class.java)
                            .customData
                            .run { if (isTabSelected) boldTypeface else normalTypeface }
                    )
                }
            }
        }
    }

    /**
     * Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is resumed and
     * the others stay started.
     */
    private class CircleSquarePagerAdapter(fm: FragmentManager, private val fragmentItems: List<IconTabItem>) :
            FragmentPagerAdapter(fm, 1) {

        override fun getItem(p1: Int): Fragment {
            // The icon field carries the page fragment; a null one throws here.
            return fragmentItems[p1].icon!!
        }

        override fun getCount() = fragmentItems.size

        override fun getPageTitle(p1: Int): CharSequence = fragmentItems[p1].title
    }
}
