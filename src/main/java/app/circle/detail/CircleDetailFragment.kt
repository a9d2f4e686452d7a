/*
 * Shows one circle's detail page: a collapsing header with the circle's cover, title, description,
 * follow button, member count and avatars, plus sticky topics, hot content, a topic-type selector
 * and a two-tab ViewPager of topic lists. initParams reads the circle id and start page from the
 * arguments. initView then builds the tabs and pager, fills every sub-view with null data, and
 * attaches the listeners. Loading results come back through the CircleListCallback methods, and
 * onCommunityLoaded stores the entity and redraws the page. The dataMissing flag, set on start and
 * on failure, keeps app-bar scroll handling and swipe-to-refresh off until data is present.
 * EventBus join events keep the follow state in step with changes made elsewhere.
 */
package app.circle.detail

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.module.base.service.registry.CustomDataRegistry
import core.app.base.account.callback.LoginCallback
import core.app.base.account.callback.share.ShareListenerImpl
import app.share.CircleToolbar
import core.app.base.user.login.LoginManager
import app.community.res.CircleColors
import app.base.module.community.circle.CircleDimens
import core.app.community.circle.module.CircleDrawables
import app.community.res.CircleIds
import app.community.res.CircleLayouts
import app.community.res.CircleStringRes
import community.circle.favor.CircleFavorActions
import app.circle.callback.CircleListCallback
import app.circle.callback.NoOpTask
import app.community.tab.TabItem
import app.community.tab.TextStyleConfig
import app.circle.model.CircleItemState
import app.circle.module.CircleNavigator
import app.circle.holders.ViewUtils
import app.community.topic.TopicBaseFragment
import cn.pelnevik.lib.common.utils.ListUtils
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils
import cn.pelnevik.lib.imageloader.ImageLoader
import cn.pelnevik.lib.third.data.SocialShareEntity
import cn.pelnevik.lib.third.share.ShareMenuDialog
import cn.pelnevik.lib.views.TextStyler
import cn.pelnevik.lib.views.pager.BaseFragment
import cn.pelnevik.lib.views.pager.SimpleFragment
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout
import cn.pelnevik.www.covermedia.util.StatusBarUtils
import cn.pelnevik.lib.views.view.StatusViewManager
import cn.pelnevik.module.community.circle.entity.BaseCircleEntity
import cn.pelnevik.module.community.circle.entity.CircleCommunityEntity
import cn.pelnevik.module.community.circle.entity.CircleItemEntity
import cn.pelnevik.module.community.circle.entity.TopicItemEntity
import cn.pelnevik.module.community.circle.ui.view.CircleHeadView
import cn.pelnevik.module.community.circle.ui.view.Circle_SingleImageView
import cn.pelnevik.www.covermedia.community.base.weight.FixedSwipeRefreshLayout
import cn.pelnevik.module.community.circle.ui.view.circleDetail.hotTopic.CircleDetailHotTopicView
import cn.pelnevik.module.community.circle.ui.view.circleDetail.stickyTopic.CircleDetailStickyTopicView
import cn.pelnevik.module.community.circle.ui.view.circleDetail.topicTypeSelect.TopicTypeSelectView
import com.google.android.material.appbar.AppBarLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class CircleDetailFragment : SimpleFragment(), CircleListCallback, View.OnClickListener {

    /**
     * Starts as the page index from the arguments and is then overwritten by onPageSelected, so it
     * always holds the current page; createTabView compares against it when styling tabs.
     */
    protected var initialPage = 0
    /**
     * 0 means no circle was passed; initParams closes the host activity in that case.
     */
    protected var circleId: Long = 0
    /**
     * The last entity handed to onCommunityLoaded, which may be null; follow toggling, sharing,
     * the toolbar style and the join-event handler all read it.
     */
    protected var communityEntity: CircleCommunityEntity? = null
    /**
     * Filled by setupTabItems; the adapter keeps this same list, so entries added here are what
     * the pager shows.
     */
    protected val tabItems = ArrayList<TabItem?>()
    /**
     * Created on first access, which in initView happens only after setupTabItems has filled
     * tabItems.
     */
    protected val pagerAdapter by lazy {
        DetailPagerAdapter(childFragmentManager, tabItems)
    }
    /**
     * Replaced in updatePageInfo only when the loaded entity has share data; initShareComponents
     * passes it to the toolbar just once, when the toolbar is first created.
     */
    protected var shareEntity: SocialShareEntity? = null
    protected var circleToolbar: CircleToolbar? = null
    protected var shareMenu: ShareMenuDialog? = null
    /**
     * Last AppBarLayout vertical offset: 0 when fully expanded and negative while collapsing;
     * updateRefreshEnabled requires it to be >= 0.
     */
    private var lastOffset = 0
    /**
     * True until a non-null entity is loaded, and set true again by showRetryState.
     */
    private var dataMissing = true

    override fun getLayoutResId(): Int {
        return CircleLayouts.fragmentCircleDetail
    }

    override fun initParams() {
        super.initParams()
        arguments?.run {
            circleId = getLong("cn.pelnevik.module.social.circle.CIRCLE_ID", 0L)
            initialPage = getInt("cn.lib.module.circle.detail.EXTRA_SELECTED_PAGE_INDEX", 0)
        }
        // A missing id and an explicit 0 both end up here; setup still continues after finish() is
        // requested.
        if (circleId == 0L) {
            activity?.finish()
        }
    }

    override fun initView(view: View) {
        super.initView(view)

        setupTabItems()
        // Pull-to-refresh stays off until onCommunityLoaded gets data.
        val swipeRefresh = this.view!!.findViewById<FixedSwipeRefreshLayout>(CircleIds.swipeRefresh)
        swipeRefresh.isEnabled = false
        // The registry's customData is cast to TextStyleConfig and one of its fields is used as an
        // image resource; the cast throws if customData has another type.
        this.view!!.findViewById<ImageView>(CircleIds.actionButton).setImageResource(
            (CustomDataRegistry.get(CircleNavigator::class.java).customData as TextStyleConfig).hintColor)
        context?.let {
            swipeRefresh.setColorSchemeColors(ContextCompat.getColor(it, CircleColors.refreshColor))
        }

        val tablayout = this.view!!.findViewById<TabLayout>(CircleIds.tabLayout)
        // Each tab gets its view from createTabView instead of the default tab view.
        tablayout.setOnCreateTabCustomViewListener(
            TabLayout.OnCreateTabCustomViewListener { parent, position -> createTabView(parent, position) })

        val viewPager = this.view!!.findViewById<ViewPager>(CircleIds.viewPager)
        viewPager.adapter = pagerAdapter

        tablayout.setupWithViewPager(viewPager)
        // The tab and the pager are both moved to initialPage so the header and the content agree
        // from the start.
        tablayout.selectTab(tablayout.getTabAt(initialPage))
        viewPager.currentItem = initialPage

        // Called with no entity, so every header sub-view first receives null data.
        updatePageInfo()
        setupListeners()
    }

    open fun setupListeners() {
        view!!.findViewById<ViewPager>(CircleIds.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps initialPage tracking the visible page after the user swipes.
                initialPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        val swipeRefresh = view!!.findViewById<FixedSwipeRefreshLayout>(CircleIds.swipeRefresh)
        // Pull-to-refresh reloads every tab, not only the visible one.
        swipeRefresh.setOnRefreshListener {
            refreshTabs()
        }
        view!!.findViewById<ImageView>(CircleIds.actionButton).setOnClickListener {
            shareWithLogin()
        }

        view!!.findViewById<TabLayout>(CircleIds.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // Selected and unselected tabs are restyled through setTabViewInfo, which changes
            // color, size, typeface and indicator.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    setTabViewInfo(customView, position, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.run {
                    setTabViewInfo(customView, position)
                }
            }
        })

        // Ignored while no data is loaded. The delta passed to onScrollOffset is positive when
        // collapsing: going from -20 to -50 gives 30.
        view!!.findViewById<AppBarLayout>(CircleIds.appBar).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            if (dataMissing) {
                return@OnOffsetChangedListener
            }
            onScrollOffset(lastOffset - offset)
            // Stored before updateRefreshEnabled reads it, so that check uses the current offset.
            lastOffset = offset

            updateRefreshEnabled()

            // fade in the toolbar background as the header scrolls away
            val actionBarOffset = Math.abs(offset)
            val toolbarHeight = view!!.findViewById<ConstraintLayout>(CircleIds.toolbarLayout).measuredHeight.toFloat()
            // The mask fades with scroll distance: with a 150px toolbar, an offset of -75 gives
            // alpha 0.5, and -300 gives 2, which is clamped to 1.
            val percentage = actionBarOffset / toolbarHeight
            if (percentage > 1f) {
                view!!.findViewById<View>(CircleIds.toolbarMask).alpha = 1f
            } else {
                view!!.findViewById<View>(CircleIds.toolbarMask).alpha = percentage
            }
            // Switches to the collapsed style once the header has scrolled past the toolbar's
            // height.
            updateToolbarStyle(Math.abs(offset) > toolbarHeight)
        })

        view!!.findViewById<TopicTypeSelectView>(CircleIds.topicTypeSelect)
            .setOnTopicSelectedListener(object : TopicTypeSelectView.OnTopicSelectedListener {
            override fun onTopicSelected(entity: TopicItemEntity) {
                entity?.run {
                    // A chosen topic type goes to every tab fragment so all lists filter alike.
                    for (i in 0 until pagerAdapter.count) {
                        pagerAdapter.getItem(i).setTopic(this)
                    }
                }
            }

        })
        // These five buttons are told apart in onClick by comparing view identity.
        view!!.findViewById<ImageView>(CircleIds.shareButton).setOnClickListener(this)
        view!!.findViewById<ImageView>(CircleIds.messageIcon).setOnClickListener(this)
        view!!.findViewById<ImageView>(CircleIds.backButton).setOnClickListener(this)
        view!!.findViewById<ImageView>(CircleIds.headerFollow).setOnClickListener(this)
        view!!.findViewById<ImageView>(CircleIds.toolbarFollow).setOnClickListener(this)

    }

    /**
     * Null input leaves the header fields untouched and passes null data to the topic, hot-content
     * and selector views.
     */
    open fun updatePageInfo(entity: CircleCommunityEntity? = null) {

        updateHeader(entity)

        updateCircleInfo(entity)

        updateTopics(entity?.topic_list, entity?.isHas_more_topic ?: false)

        view!!.findViewById<CircleDetailHotTopicView>(CircleIds.hotTopicView).setData(entity?.top_content)

        view!!.findViewById<TopicTypeSelectView>(CircleIds.topicTypeSelect).setData(entity?.classified_topics)

        // Without share data the previous shareEntity is kept.
        entity?.share?.run {
            shareEntity = entity.socialShareEntity
            shareEntity?.news_id = this.circleId
        }
    }

    open fun updateHeader(entity: CircleCommunityEntity?) {
        updateFollowState(entity)
        updateMessageBadge(entity)
    }

    /**
     * Tags each incoming topic with this circle and own type 0, then appends one type-1 entry when
     * more topics exist. For example, 3 topics with hasMoreTopic give 4 entries.
     */
    open fun updateTopics(list: List<TopicItemEntity>?, hasMoreTopic: Boolean) {
        val topics = ArrayList<TopicItemEntity>()

        // The caller's items are changed in place, not copied.
        list?.run {
            for (item in this) {
                item.run {
                    circleId = this@CircleDetailFragment.circleId
                    setOwnType(0)
                }
            }
        }

        list?.apply {
            topics.addAll(this)
        }

        // extra entry shown when more topics exist
        if (hasMoreTopic) {
            topics.add(TopicItemEntity().apply {
                setOwnType(1)
                circleId = this@CircleDetailFragment.circleId
            })
        }
        val stickyTopicView = view!!.findViewById<CircleDetailStickyTopicView>(CircleIds.stickyTopicView)
        // Gets true only when the server list had at least one topic; the appended type-1 entry is
        // not counted.
        stickyTopicView.setEmptyViewVisible((list?.size ?: 0) > 0)
        stickyTopicView.setData(topics)
    }

    /**
     * Appends two tabs for positions 0 and 1, each backed by a fragment that the navigator builds
     * with this circle id and this fragment; calling it again would add two more.
     */
    open fun setupTabItems() {
        tabItems.apply {
            add(TabItem(getString(CircleStringRes.firstTabTitle),
                CustomDataRegistry.get(CircleNavigator::class.java)
                    .createItemView(0, circleId, this@CircleDetailFragment)))
            add(TabItem(getString(CircleStringRes.secondTabTitle),
                CustomDataRegistry.get(CircleNavigator::class.java)
                    .createItemView(1, circleId, this@CircleDetailFragment)))
        }
    }

    /**
     * Tabs are created during setupWithViewPager, before setupListeners adds the tab-selected
     * listener, so the initial selection has to be styled here.
     */
    open fun createTabView(parent: TabLayout.TabView, position: Int): View {
        return LayoutInflater.from(context)
            .inflate(CircleLayouts.itemCircleDetailTab, parent, false).apply {
                setTabViewInfo(this, position, (initialPage == position))
            }
    }

    open fun setTabViewInfo(view: View?, position: Int, isSelected: Boolean = false) {
        // Null views and positions outside tabItems are skipped silently.
        if (null != view && position >= 0 && position < tabItems.size) {
            view.run {

                val tabText = findViewById<TextView>(CircleIds.tabTitle)
                tabText.text = tabItems[position]?.title
                this@CircleDetailFragment.context?.let {
                    tabText.setTextColor(
                        ContextCompat.getColor(
                            it,
                            if (isSelected) CircleColors.tabSelected else CircleColors.tabNormal
                        )
                    )
                    // getDimensionPixelSize already returns pixels, so the size is applied in PX
                    // units to avoid scaling it twice.
                    tabText.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        it.resources.getDimensionPixelSize(if (isSelected) CircleDimens.tabTextSelected else CircleDimens.tabTextNormal)
                            .toFloat()
                    )
                }

                val charTip: TextStyler? = CustomDataRegistry.get(TextStyler::class.java)
                // A registered TextStyler gets the first chance to style the text; the bold or
                // normal typeface is used only when none is registered or styleText returns false.
                if (charTip == null || !charTip.styleText(tabText)) {
                    tabText.typeface =
                        if (isSelected) (CustomDataRegistry.get(CircleNavigator::class.java).customData as TextStyleConfig).boldTypeface else (CustomDataRegistry.get(
                            CircleNavigator::class.java).customData as TextStyleConfig).normalTypeface
                }
                ViewUtils.showOrInvisible(findViewById<ImageView>(CircleIds.tabIndicator), isSelected)
            }
        }
    }

    /**
     * Does nothing for null; otherwise sets the toolbar follow icon from the follow status and
     * shows the circle title in the toolbar.
     */
    open fun updateFollowState(entity: CircleCommunityEntity?) {
        entity?.let {
            val favorBg =
                if (entity.isFollow_status) (CustomDataRegistry.get(CircleNavigator::class.java).customData as TextStyleConfig).backgroundColor else (CustomDataRegistry.get(
                    CircleNavigator::class.java).customData as TextStyleConfig).borderColor
            view!!.findViewById<ImageView>(CircleIds.toolbarFollow).setImageResource(favorBg)
            view!!.findViewById<TextView>(CircleIds.toolbarTitle).text = it.title
        }
    }

    open fun updateCircleInfo(entity: CircleCommunityEntity?) {
        // If there are no avatars the count is forced to 0, so a circle reporting 12 members but
        // no avatars shows no count.
        if (ListUtils.isEmpty(entity?.join_avatars) && null != entity) {
            entity.join_num = 0
        }
        entity?.run {
            val imageSize = (CustomDataRegistry.get(CircleNavigator::class.java).customData as TextStyleConfig).coverSize
            ImageLoader.getInstance().loadRoundedSized(context, pic_url,
                view!!.findViewById<Circle_SingleImageView>(CircleIds.circleCover), imageSize,
                imageSize)
            view!!.findViewById<TextView>(CircleIds.circleTitle).text = title
            view!!.findViewById<TextView>(CircleIds.circleDesc).text = desc
            val followImageResId =
                if (isFollow_status) (CustomDataRegistry.get(CircleNavigator::class.java).customData as TextStyleConfig).iconSize else (CustomDataRegistry.get(
                    CircleNavigator::class.java).customData as TextStyleConfig).iconPadding
            view!!.findViewById<ImageView>(CircleIds.headerFollow).setImageResource(followImageResId)
            val tvJoinNum = view!!.findViewById<TextView>(CircleIds.joinCount)
            // The count view shows only for positive counts, though its text is set in every case.
            ViewUtils.showOrHide(tvJoinNum, join_num > 0)
            tvJoinNum.text = resources.getString(CircleStringRes.joinCountFormat,
                join_num.toString())
        }
        // Runs even for a null entity, so the avatar row gets null.
        view!!.findViewById<CircleHeadView>(CircleIds.joinAvatars).setData(entity?.join_avatars)

    }

    open fun updateMessageBadge(entity: CircleCommunityEntity?) {
        entity?.run {
            view!!.findViewById<ImageView>(CircleIds.messageIcon).setImageResource(
                if (this.sys_count > 0) CircleDrawables.icMessageBadge else CircleDrawables.icMessage
            )
        }
    }

    /**
     * Runs on every app-bar offset change. Collapsed means dark status-bar icons, toolbar title
     * and follow button shown, and the message icon hidden; expanded is the reverse. After
     * switching, the follow icon or the message badge that has just become visible is refreshed
     * from communityEntity.
     */
    open fun updateToolbarStyle(collapsed: Boolean) {
        if (collapsed) {
            StatusBarUtils.setStatusBarDarkMode(activity, true)
            context?.let {
                view!!.findViewById<ConstraintLayout>(CircleIds.toolbarLayout)
                    .setBackgroundColor(ContextCompat.getColor(it, CircleColors.toolbarCollapsed))
            }
            view!!.findViewById<ImageView>(CircleIds.backButton).setImageResource(CircleDrawables.icBackDark)
            ViewUtils.show(view!!.findViewById<TextView>(CircleIds.toolbarTitle))
            ViewUtils.show(view!!.findViewById<ImageView>(CircleIds.toolbarFollow))
            ViewUtils.hide(view!!.findViewById<ImageView>(CircleIds.messageIcon))
            view!!.findViewById<ImageView>(CircleIds.shareButton).setImageResource(CircleDrawables.icShareDark)
            updateFollowState(communityEntity)
        } else {
            StatusBarUtils.setStatusBarDarkMode(activity, false)
            context?.let {
                view!!.findViewById<ConstraintLayout>(CircleIds.toolbarLayout)
                    .setBackgroundColor(ContextCompat.getColor(it, CircleColors.toolbarExpanded))
            }
            view!!.findViewById<ImageView>(CircleIds.backButton).setImageResource(CircleDrawables.icBackLight)
            ViewUtils.hide(view!!.findViewById<TextView>(CircleIds.toolbarTitle))
            ViewUtils.hide(view!!.findViewById<ImageView>(CircleIds.toolbarFollow))
            ViewUtils.show(view!!.findViewById<ImageView>(CircleIds.messageIcon))
            view!!.findViewById<ImageView>(CircleIds.shareButton).setImageResource(CircleDrawables.icShareLight)
            updateMessageBadge(communityEntity)
        }
    }

    override fun onRefresh() {
        view!!.findViewById<FixedSwipeRefreshLayout>(CircleIds.swipeRefresh).run {
            // No spinner is shown while refresh is disabled, for example before data loads or when
            // the header is not fully expanded.
            if (!isRefreshing && isEnabled) {
                isRefreshing = true
            }
        }
    }

    /**
     * The entity is stored even when null. A non-null entity enables refresh, shows the content
     * and redraws the page; null switches to the retry state.
     */
    override fun onCommunityLoaded(entity: CircleCommunityEntity?) {
        communityEntity = entity

        view!!.findViewById<FixedSwipeRefreshLayout>(CircleIds.swipeRefresh).run {
            isRefreshing = false
            if (entity != null) {
                dataMissing = false
                isEnabled = true
                ViewUtils.show(this@CircleDetailFragment.view!!.findViewById<ConstraintLayout>(CircleIds.contentLayout))
                StatusViewManager.getInstance().hideAll(this@CircleDetailFragment.context)
                StatusBarUtils.setStatusBarDarkMode(activity, false)
                updatePageInfo(entity)
            } else {
                showRetryState()
            }
        }
    }

    /**
     * Only stops the spinner if one is showing.
     */
    override fun onLoadMore() {
        view!!.findViewById<FixedSwipeRefreshLayout>(CircleIds.swipeRefresh).run {
            if (isRefreshing) {
                isRefreshing = false
            }
        }
    }

    /**
     * Every finished load that reaches this callback ends in the retry view.
     */
    override fun onLoadFinished() {
        showRetryState()
    }

    override fun onClick(v: View) {
        if (v == view!!.findViewById<ImageView>(CircleIds.backButton)) {
            activity?.finish()
        } else if (v == view!!.findViewById<ImageView>(CircleIds.shareButton)) {
            showShareDialog()
        } else if (v == view!!.findViewById<ImageView>(CircleIds.messageIcon)) {
            onSysCountClick()
        } else if (v == view!!.findViewById<ImageView>(CircleIds.headerFollow) ||
            v == view!!.findViewById<ImageView>(CircleIds.toolbarFollow)) {

            // Counts as not followed when nothing has loaded yet.
            val follow = communityEntity?.isFollow_status ?: false
            val item = CircleItemEntity().apply {
                id = this@CircleDetailFragment.circleId
                communityEntity?.let { community ->
                    setFollow_status(community.isFollow_status)
                    pic_url = community.pic_url
                    title = community.title
                    brief = community.desc
                    desc = community.desc
                }
            }
            context?.let {
                CircleFavorActions.favorCircle(it, item, follow, object : CircleFavorActions.FavorListenerAdapter() {
                    override fun onSuccess() {
                        super.onSuccess()
                        communityEntity?.run {
                            // Inverts the status captured at click time, not the current one, and
                            // then redraws both the header and the toolbar follow icons.
                            isFollow_status = !follow
                            updateFollowState(this)
                            updateCircleInfo(this)
                        }
                    }

                })
            }

        }
    }

    /**
     * Shows the loading state and dark status-bar icons before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarDarkMode(activity, true)
        // Registered in onCreate and unregistered in onDestroy, so join events arrive for the
        // whole fragment lifetime, including while its view is destroyed. The handler updates the
        // follow views only while the view exists.
        EventBus.getDefault().register(this)
        showLoadingState()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Hands out the fragments already held in TabItem instead of creating new ones; the behavior
     * value 1 is FragmentPagerAdapter's resume-only-current-fragment mode.
     */
    class DetailPagerAdapter(fm: FragmentManager, private var items: List<TabItem?>?) : FragmentPagerAdapter(fm, 1) {

        override fun getPageTitle(position: Int): CharSequence? {
            return items?.run {
                this[position]?.title
            }
        }

        override fun getItem(position: Int): TopicBaseFragment {
            return items?.run {
                // The !! throws if the list is null or the entry or its fragment is null.
                this[position]?.fragment
            }!!
        }

        override fun getCount(): Int {
            return items?.size ?: 0
        }

    }

    /**
     * Does nothing until an entity is loaded; otherwise it builds a CircleItemEntity from it and
     * hands it to the navigator for sharing.
     */
    open fun shareCircle() {
        communityEntity?.run {
            val item = CircleItemEntity().apply {
                id = this@CircleDetailFragment.circleId
                title = this@run.title
                desc = this@run.desc
                pic_url = this@run.pic_url
                setFollow_status(this@run.isFollow_status)
            }
            CustomDataRegistry.get(CircleNavigator::class.java).shareItem(context, item)
        }
    }

    open fun showShareDialog() {
        initShareComponents()
        shareMenu?.show()
    }

    open fun initShareComponents() {
        // Created once and reused; the dialog uses the toolbar as its action listener.
        if (null == circleToolbar) {
            circleToolbar =
                CustomDataRegistry.get(CircleNavigator::class.java).createShareMenu(activity).apply {
                    setShareEntity(shareEntity)
                    setShareListener(ShareCallback())
                }
        }

        if (null == shareMenu) {
            // With no context the menu stays null, and showShareDialog then shows nothing.
            context?.let {
                shareMenu =
                    CustomDataRegistry.get(CircleNavigator::class.java).createShareDialog(it).apply {
                        setShowLinkOption(true)
                        setActionListener(circleToolbar)
                    }
            }
        }
    }

    /**
     * The delta is not used; scrolling only recomputes whether refresh is allowed.
     */
    override fun onScrollOffset(offset: Int) {
        updateRefreshEnabled()
    }

    open fun isCurrentPageReady(): Boolean {
        val viewPager = view!!.findViewById<ViewPager>(CircleIds.viewPager)
        // Uses the current tab fragment's isAutoPlay flag; an index outside the adapter counts as
        // ready.
        return if (viewPager.currentItem in 0 until pagerAdapter.count) {
            pagerAdapter.getItem(viewPager.currentItem).isAutoPlay
        } else {
            true
        }
    }

    open fun updateRefreshEnabled() {
        view!!.findViewById<FixedSwipeRefreshLayout>(CircleIds.swipeRefresh).run {
            // Refresh is allowed only when the app bar is fully expanded, the current page is
            // ready and data is present; an offset of -10 disables it.
            isEnabled = (lastOffset >= 0) && isCurrentPageReady() && !dataMissing
        }

    }

    /**
     * Hides the content, disables refresh and shows the failure image. Its retry action shows
     * loading and reloads every tab, while dataMissing stays true until a later successful load.
     */
    open fun showRetryState() {
        dataMissing = true
        view!!.findViewById<FixedSwipeRefreshLayout>(CircleIds.swipeRefresh).isEnabled = false
        ViewUtils.invisible(view!!.findViewById<ConstraintLayout>(CircleIds.contentLayout))
        StatusViewManager.getInstance().hideAll(context)
        StatusBarUtils.setStatusBarDarkMode(activity, true)
        StatusViewManager.getInstance().showEmptyWithImage(context, getString(CircleStringRes.loadFailed),
            (CustomDataRegistry.get(CircleNavigator::class.java).customData as TextStyleConfig).selectedColor) {
            StatusViewManager.getInstance().hideEmpty(context)
            showLoadingState()
            refreshTabs()
        }

    }

    /**
     * The loading image resource comes from the registry's TextStyleConfig.
     */
    private fun showLoadingState() {
        StatusViewManager.getInstance().showLoadingWithImage(context,
            (CustomDataRegistry.get(CircleNavigator::class.java).customData as TextStyleConfig).textSize)
    }

    open fun refreshTabs() {
        for (i in 0 until pagerAdapter.count) {
            // Each tab fragment reloads on its own; results come back through the callbacks above.
            pagerAdapter.getItem(i).onDataRefresh()
        }
    }

    /**
     * Adds nothing beyond the base listener's completion handling.
     */
    class ShareCallback : ShareListenerImpl() {
        override fun onShareComplete() {
            super.onShareComplete()
        }

    }

    /**
     * Delivered on the main thread. Only events for this circle apply, and only after an entity
     * has loaded. The stored status is updated even without a view, and the views are redrawn only
     * when one exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJoinCircleEvent(event: CircleItemState?) {
        if ((event != null) && (circleId == event.itemId)) {
            communityEntity?.run {
                isFollow_status = event.selected
                if (this@CircleDetailFragment.view != null) {
                    updateFollowState(this)
                    updateCircleInfo(this)
                }
            }
        }

    }

    /**
     * Both branches go through runWithLogin. When logged in, the task shares directly; otherwise
     * the task calls this method again so the login state is checked anew.
     */
    open fun shareWithLogin() {
        if (LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().runWithLogin(context, object : NoOpTask() {
                override fun run() {
                    super.run()
                    shareCircle()
                }

            })
        } else {
            LoginManager.getInstance().runWithLogin(context, object : NoOpTask() {
                override fun run() {
                    super.run()
                    shareWithLogin()
                }
            })
        }
    }

    /**
     * After the login requirement is met and the network is available, the badge is cleared
     * locally, sys_count is zeroed and the navigator's showLogin is called; without a network, and
     * on cancel, nothing happens.
     */
    open fun onSysCountClick() {
        LoginManager.getInstance().requireLogin(object : LoginCallback {
            override fun run() {
                context?.let {
                    if (NetworkUtils.isNetworkAvailable(it)) {
                        view!!.findViewById<ImageView>(CircleIds.messageIcon)
                            .setImageResource(CircleDrawables.icMessage)
                        communityEntity?.sys_count = 0
                        CustomDataRegistry.get(CircleNavigator::class.java).showLogin(it)
                    }
                }
            }

            override fun cancel() {

            }
        })
    }

    companion object {
        /**
         * The bundle must carry the circle id that initParams reads; a null bundle leaves the id
         * at 0, which closes the activity.
         */
        fun newInstance(bundle: Bundle?): BaseFragment {
            return CircleDetailFragment().apply {
                arguments = bundle
            }
        }
    }

}
