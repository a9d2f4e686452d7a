/*
 * Keeps a banner list and its nearest SkinHostView ancestor fragment in step with the current skin
 * controller. The player visibility callback drives it: a true flag attaches app-bar offset and
 * list scroll listeners whose events re-sync the page view, and a false flag detaches them and
 * resumes the controller. attachSkin pushes SkinControllerData to the list background, every
 * laid-out SkinStateListener holder and the page view. Calls share the visible flag, a replaceable
 * controller, a weak page-view reference and one pending delayed refresh, and release clears them
 * all a short delay after the fragment's ON_DESTROY.
 */
package cn.pelnevik.www.covermedia.skin.core

import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import cn.pelnevik.fuction.player.ctrl.base.BasePlayerFragment
import cn.pelnevik.fuction.player.ctrl.page.visibility.PlayerVisibilityListener
import cn.pelnevik.lib.common.utils.LogUtils
import cn.pelnevik.www.covermedia.skin.color.BannerSkinColorData
import cn.pelnevik.www.covermedia.skin.core.SkinController.SkinControllerFactory
import com.google.android.material.appbar.AppBarLayout
import java.lang.ref.WeakReference

/**
 * backgroundColor is a color resource id, resolved through ContextCompat.getColor when the list
 * shows its own background.
 */
class BannerSkinController(

    private var crtFragment: BasePlayerFragment?,

    private var view: RecyclerView?,

    private val backgroundColor: Int

) : SkinHost, SkinPageController {

    /**
     * Created on the first attach and kept across detach and attach, so the same instance can be
     * removed later; only release clears it.
     */
    private var appBarListener: AppBarLayout.OnOffsetChangedListener? = null

    private var pendingRunnable: Runnable? = null

    /**
     * unbind replaces this with a fresh instance from the factory, which picks the implementation
     * from SkinManager's skin at that moment.
     */
    private var controller = SkinControllerFactory.create(this)

    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Last flag from the player visibility callback; withSkinViewPage skips its block when asked
     * to check visibility and this is false.
     */
    private var visible = false

    /**
     * Weak, so this does not keep the ancestor fragment alive; null when no ancestor implements
     * SkinHostView, which turns every page-view step into a no-op.
     */
    private var pageViewRef: WeakReference<SkinHostView>? = null

    private var enabled = true

    /**
     * Main-looper handler for the delayed release and refresh posts, created on first use.
     */
    val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val mLifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Release runs as a posted task after a short delay rather than inside the destroy
            // callback.
            handler.postDelayed({
                releaseDeferred()
            }, 0x34)
        }
    }

    private val mVisibilityListener = PlayerVisibilityListener { visibleUser: Boolean, ui: Boolean ->
        LogUtils.d(TAG, "visibility is $visibleUser, ${getSkinName()}")
        // Stored before dispatch because the attach and sync paths read it through
        // withSkinViewPage; a true flag routes to onPageHidden, which attaches listeners and
        // syncs, and false routes to onPageShown, which detaches them.
        visible = visibleUser
        if (visibleUser) onPageHidden() else onPageShown()
    }

    init {
        // Looked up first so the page reference exists before registration; property initializers,
        // including controller, have already run by this point.
        findSkinPageView()
        crtFragment?.lifecycle?.addObserver(mLifecycleObserver)
        crtFragment?.addPlayerListener(mVisibilityListener)
        // Passing false selects backgroundColor rather than transparent.
        setBackground(false)
        SkinManager.addProxy(this)
    }

    private fun applyToChildren(data: SkinControllerData) {
        view?.let {
            val childCount = it.childCount
            for (index in 0 until childCount) {
                val holder = it.getChildViewHolder(it.getChildAt(index))
                if (holder is SkinStateListener) {
                    holder.bindSkin(data)
                }
            }
        }
    }

    // 向上查找实现了 SkinHostView 的父 fragment
    private fun findSkinPageView() {
        // Moves to the parent before testing, so crtFragment itself is never checked; the loop
        // stops at the first SkinHostView ancestor or leaves null when parents run out.
        var parentFragment: Fragment? = crtFragment
        do {
            parentFragment = parentFragment?.parentFragment
        } while (parentFragment !is SkinHostView && null != parentFragment)
        parentFragment?.let {
            pageViewRef = WeakReference(it as SkinHostView)
        }
    }

    /**
     * False when there is no page view, it was collected, or it declines the current controller.
     */
    private fun hasSkinPageView() = pageViewRef?.get()?.handleSkinEvent(controller) ?: false

    private fun releaseDeferred() = release()

    private fun refreshDeferred() = syncSkinPageView()


    private fun attachAppBarListener() {
        // The interface default for isVisibleToUser is false, so a skin that does not override it
        // never gets the app-bar listener.
        if (!controller.isVisibleToUser()) return
        withSkinViewPage(true) { pageView ->
            pageView.getAppBarLayout()?.let { layout ->
                if (null == appBarListener && hasSkinPageView()) {
                    appBarListener = object : AppBarLayout.OnOffsetChangedListener {
                        // Starts at 1 so a first offset of 0 (fully expanded) differs and triggers
                        // a sync; repeated offsets are dropped.
                        private var lastOffset = 1
                        override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                            LogUtils.v(TAG, "Vertical offset to user is $verticalOffset, ${getSkinName()}")
                            if (verticalOffset == lastOffset) return
                            lastOffset = verticalOffset
                            notifyScroll()
                        }
                    }
                }
                appBarListener?.let {
                    layout.addOnOffsetChangedListener(it)
                }
            }
        }
    }

    private fun attachScrollListener() {
        // Needs an attached controller, a list and a page view that accepts the controller; the
        // listener object is built once and reused.
        if (controller.isAttached() && null != view && hasSkinPageView()) {
            if (null == scrollListener) {
                scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        notifyScroll()
                    }
                }
            }
            view?.let { view -> scrollListener?.let { view.addOnScrollListener(it) } }
        }
    }

    private fun resumeIfResumed() {
        // A null fragment or activity gives a null state, which also returns early.
        val state = crtFragment?.activity?.lifecycle?.currentState
        if (state != Lifecycle.State.RESUMED) {
            return
        }
        controller.resume()
    }


    private fun setBackground(checkVisible: Boolean) {
        view?.apply {
            // In attachSkin, data.isEnabled() true selects transparent; false uses the
            // backgroundColor resource.
            setBackgroundColor(ContextCompat.getColor(context,
                if (checkVisible) cn.pelnevik.lib.record.R.color.transparent else backgroundColor))
        }
    }

    private fun detachAppBarListener() {
        pageViewRef?.get()?.getAppBarLayout()?.let { layout ->
            appBarListener?.let { layout.removeOnOffsetChangedListener(it) }
        }
    }

    private fun detachScrollListener() {
        view?.let { view -> scrollListener?.let { view.removeOnScrollListener(it) } }
    }

    override fun attachSkin(checkVisible: Boolean, data: SkinControllerData) {
        // Cached by view before the visibility check, so the data is stored even when the
        // page-side block is skipped.
        BannerSkinControllerCache.putControllerData(view, data)
        withSkinViewPage(checkVisible) { pageView ->
            LogUtils.d(TAG, "Notify skin change, checkVisible is $checkVisible, controller is $data, ${getSkinName()}")
            SkinManager.cancelPending()
            setBackground(data.isEnabled())
            applyToChildren(data)
            pageView.bindSkin(data)
        }
        // The controller is updated on every call, whether or not the block ran.
        controller.update(checkVisible, data)
    }

    override fun hasSkinPage(skinPageView: SkinHostView): Boolean {
        // True only when the app bar is fully expanded and the list cannot scroll up, or there is
        // no list; an expanded bar with the list scrolled down gives false.
        if (!skinPageView.isAppBarExpanded()) return false
        return if (null != view) !view!!.canScrollVertically(-1) else true
    }

    override fun onPageShown() {
        controller.onPageShown()
        // Cancels a refresh queued by bindFragment before the listeners are torn down.
        pendingRunnable?.let { handler.removeCallbacks(it) }
        detachAppBarListener()
        detachScrollListener()
        resumeIfResumed()
    }

    override fun onPageHidden() {
        controller.onPageHidden()
        attachAppBarListener()
        attachScrollListener()
        syncSkinPageView()
    }

    override fun isSkinAttached() = enabled

    override fun setSkinEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun withSkinViewPage(checkVisible: Boolean, eventBlock: (SkinHostView) -> Unit) {
        LogUtils.v(TAG, "crtVisible to user is $visible, ${getSkinName()})")
        if (checkVisible && !visible) return
        pageViewRef?.get()?.let(eventBlock)
    }

    /**
     * Returns the first laid-out child holder that is a SkinPageHost, in child order; null when
     * the list is gone or none match.
     */
    override fun getSkinHost(): SkinPageHost? {
        view?.let {
            val childCount = it.childCount
            for (index in 0 until childCount) {
                val holder = it.getChildViewHolder(it.getChildAt(index))
                if (holder is SkinPageHost) {
                    return holder
                }
            }
        }
        return null
    }

    override fun getSkinName() = "fragment(${crtFragment?.javaClass?.simpleName}-${crtFragment?.hashCode() ?: 0},"+
                                 " skin page view is ${pageViewRef?.get()?.javaClass?.simpleName}}"

    override fun bindFragment(currentColor: BannerSkinColorData?) {
        // Nothing happens unless the page view accepts the controller; if the controller consumes
        // the color change (the interface default returns true), no refresh is queued.
        if (!hasSkinPageView()) return
        if (controller.handleColorChange(currentColor)) return
        val runnable = Runnable {
            refreshDeferred()
        }
        handler.postDelayed(runnable, 0xC8)
        // Remembered so onPageShown, unbind and release can cancel it.
        pendingRunnable = runnable
    }

    override fun unbind() {
        controller.detach()
        detachAppBarListener()
        detachScrollListener()
        pendingRunnable?.let { handler.removeCallbacks(it) }
        // The existing listener objects are kept and reattached by onPageHidden when the page is
        // visible.
        controller = SkinControllerFactory.create(this)
        if (visible) onPageHidden()
    }

    fun release() {
        SkinManager.removeProxy(this)
        controller.detach()
        crtFragment?.lifecycle?.removeObserver(mLifecycleObserver)
        crtFragment?.removePlayerListener(mVisibilityListener)
        // Listeners are removed while view and page reference are still set, since nulling them
        // first would leave the removals nothing to act on.
        detachAppBarListener()
        detachScrollListener()
        view = null
        crtFragment = null
        pendingRunnable?.let { handler.removeCallbacks(it) }
        appBarListener = null
        scrollListener = null
        pageViewRef = null
    }


    private fun syncSkinPageView() {
        withSkinViewPage(true) {
            // If the page view accepts this controller it is bound to it; otherwise fresh data is
            // built from the controller and pushed through attachSkin with the visibility check.
            if (it.handleSkinEvent(controller)) {
                controller.bindPageView(it)
            } else {
                attachSkin(true, SkinControllerData.create(controller))
            }
        }
    }

    /**
     * App-bar offset changes and list scrolls both land here.
     */
    private fun notifyScroll() = syncSkinPageView()

    companion object {

        private const val TAG = "banner-skin"
    }
}
