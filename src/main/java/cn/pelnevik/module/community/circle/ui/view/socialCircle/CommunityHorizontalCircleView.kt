/*
 * Hosts a two-tab header above a horizontal list of circles and switches between a recommended
 * list and the user's own circles. setData copies the entity's lists into local copies, drops own
 * circles when logged out, hides the whole view when both lists are empty, and hides any tab whose
 * list is empty. It selects the recommended tab when that tab has rows, and otherwise the
 * own-circles tab. Selecting a tab records which one is active, pushes its list into the shared
 * CircleAdapter, which also picks the card layout, scrolls back to the start and restyles both
 * labels. The post button reads the active-tab flag when tapped.
 */
package cn.pelnevik.module.community.circle.ui.view.socialCircle

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.module.base.service.registry.CustomDataRegistry
import core.app.base.user.login.LoginManager
import app.community.res.CircleColors
import app.community.res.CircleLayouts
import core.app.module.community.circle.CommunityDimens
import app.community.tab.TextStyleConfig
import app.circle.module.CircleNavigator
import app.circle.holders.ViewUtils
import cn.pelnevik.lib.common.utils.ListUtils
import cn.pelnevik.module.community.circle.entity.CircleItemEntity
import cn.pelnevik.module.community.circle.entity.CircleSquareEntity
import com.bingtuan.android.app.R

open class CommunityHorizontalCircleView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {

    /**
     * Set by initView; initRv passes it to the layout manager.
     */
    private var context: Context? = null
    /**
     * Lazy, so the adapter is built on first use in initRv, after the layout has been inflated.
     */
    private val circleAdapter: CircleAdapter by lazy {
        CircleAdapter(getContext())
    }

    /**
     * Local copies filled by setData; the tab handlers hand them to the adapter, which copies them
     * again.
     */
    private val recommendList: MutableList<CircleItemEntity> = mutableListOf()
    private val circleList: MutableList<CircleItemEntity> = mutableListOf()

    //默认是选择精选
    private var recommendSelected: Boolean = true

    // Views of view_community_horizontal_circle, looked up by id (in place of the synthetic accessors).
    private val communityHorizontalCircleRecyclerView: RecyclerView get() = findViewById(R.id.communityHorizontalCircleRecyclerView)
    /**
     * Each read searches the view tree again, so these getters only work after initView has
     * inflated the layout.
     */
    private val label_circle_recommended: TextView get() = findViewById(R.id.label_circle_recommended)
    private val label_circle_my: TextView get() = findViewById(R.id.label_circle_my)
    private val icon_tab_selected_recommend: ImageView get() = findViewById(R.id.icon_tab_selected_recommend)
    private val icon_tab_selected_my: ImageView get() = findViewById(R.id.icon_tab_selected_my)
    private val circle_square_post_tv: TextView get() = findViewById(R.id.circle_square_post_tv)

    /**
     * Inflation must come before initListeners, because the listeners go on views that exist only
     * in the inflated layout.
     */
    init {
        initView(context)
        initListeners()
    }


    private fun initView(context: Context, attrs: AttributeSet? = null) {
        this.context = context
        // Inflates with this view as parent, so the ids used by the getters resolve among its
        // children.
        View.inflate(context, CircleLayouts.view_community_horizontal_circle, this)
        initRv()
    }

    private fun initRv() {
        communityHorizontalCircleRecyclerView.adapter = circleAdapter
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        communityHorizontalCircleRecyclerView.layoutManager = linearLayoutManager
        communityHorizontalCircleRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    private fun initListeners() {
        label_circle_recommended.setOnClickListener {
            selectRecommendTab()
        }

        label_circle_my.setOnClickListener {
            selectMyTab()
        }
        circle_square_post_tv.setOnClickListener {
            // recommendSelected is read at tap time, so openTopic gets 1 while the recommended tab
            // is active and 0 while the own-circles tab is active.
            var postTopic = recommendSelected
            CustomDataRegistry.getService(CircleNavigator::class.java).openTopic(getContext(), if (postTopic) 1 else 0)
        }
    }

    /**
     * 高亮规则： 选中的bold，放大
     */
    private fun highlightTab(textView: TextView, imageView: ImageView) {
        // Every tab switch returns the list to its first item, because the rows have just been
        // replaced.
        communityHorizontalCircleRecyclerView.scrollToPosition(0)
        // Selected style: bold typeface from the navigator's TextStyleConfig, the selected size in
        // pixels and the selected colour, with the tab's indicator shown.
        textView.typeface = ((CustomDataRegistry.getService(CircleNavigator::class.java).getCustomData() as TextStyleConfig).boldTypeface)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(CommunityDimens.tab_text_size_selected).toFloat()
        )
        textView.setTextColor(ContextCompat.getColor(getContext(), CircleColors.tab_text_selected))
        ViewUtils.show(imageView)
    }

    /**
     * 恢复规则： 恢复成默认的 normal，颜色，大小
     */
    private fun dimTab(textView: TextView, imageView: ImageView) {
        textView.setTypeface(((CustomDataRegistry.getService(CircleNavigator::class.java).getCustomData() as TextStyleConfig)).normalTypeface)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelSize(CommunityDimens.tab_text_size_normal).toFloat()
        )
        textView.setTextColor(ContextCompat.getColor(getContext(), CircleColors.tab_text_normal))
        ViewUtils.hide(imageView)
    }

    /**
     * 选择我的圈子列表
     */
    private fun selectMyTab() {
        recommendSelected = false
        // This also switches the adapter to the small card layout.
        circleAdapter.setMyCircleItems(circleList)
        highlightTab(label_circle_my, icon_tab_selected_my)
        dimTab(label_circle_recommended, icon_tab_selected_recommend)
    }

    /**
     * 选择精选圈子列表
     */
    private fun selectRecommendTab() {
        recommendSelected = true
        // This also switches the adapter to the detailed card layout.
        circleAdapter.setRecommendItems(recommendList)
        highlightTab(label_circle_recommended, icon_tab_selected_recommend)
        // The own-circles label is restyled only when it is visible, that is, when setData found
        // own circles.
        if (ViewUtils.isVisible(label_circle_my)) {
            dimTab(label_circle_my, icon_tab_selected_my)
        }
    }


    fun setData(circleSquareData: CircleSquareEntity?) {
        recommendList.clear()
        circleList.clear()
        // Logged-out users never see own circles; the entity's list is emptied in place, which
        // also changes the caller's object.
        if (!LoginManager.getInstance().isLogin()) {
            circleSquareData?.list?.clear()
        }

        // The view stays visible when either list has rows. For example, a logged-out user with 3
        // recommended circles sees only the recommended tab.
        if (circleSquareData != null && (!ListUtils.isNullOrEmpty(circleSquareData.list) || !ListUtils.isNullOrEmpty(
                circleSquareData.recommendList
            ))
        ) {
            ViewUtils.show(this)

            //我的圈子有数据则展开我的圈子 tag
            if (ListUtils.isNullOrEmpty(circleSquareData.list)) {
                ViewUtils.hide(label_circle_my)
                ViewUtils.hide(icon_tab_selected_my)
            } else {
                circleList.addAll(circleSquareData.list)
                ViewUtils.show(label_circle_my)
            }

            //精选列表有数据则展开精选
            if (ListUtils.isNullOrEmpty(circleSquareData.recommendList)) {
                ViewUtils.hide(label_circle_recommended)
                ViewUtils.hide(icon_tab_selected_recommend)
                // With no recommended rows the own list must have rows here, so the own-circles
                // tab is selected.
                selectMyTab()
                circleAdapter.setMyCircleItems(circleList)
            } else {
                ViewUtils.show(label_circle_recommended)
                ViewUtils.show(icon_tab_selected_recommend)
                recommendList.addAll(circleSquareData.recommendList)
                // The recommended tab is chosen whenever it has rows, even if own circles exist;
                // the own tab then stays visible but dimmed.
                selectRecommendTab()
                circleAdapter.setRecommendItems(recommendList)
            }

        } else {
            // With nothing to show, the header and list are hidden, and both local lists stay
            // empty from the clears above.
            ViewUtils.hide(this)
        }
    }
}
