/*
 * Keeps three pieces of state: the listener given by setListener, the attached flag and the
 * visible-to-user flag. Every SkinController callback checks attached first. A skin is therefore
 * active only from a setListener call made while isSkinEnabled is true until detach or release.
 * Subclasses change behaviour through isSkinEnabled, isColorSupported, handleColorData,
 * setControllerData and onAttachedRefresh.
 */
package cn.pelnevik.www.covermedia.solidbanner

import cn.pelnevik.www.covermedia.skin.color.BannerSkinColorData
import cn.pelnevik.www.covermedia.skin.core.SkinController
import cn.pelnevik.www.covermedia.skin.core.SkinControllerData
import cn.pelnevik.www.covermedia.skin.core.SkinHostView
import cn.pelnevik.www.covermedia.skin.core.SkinPageController

/**
 * Common part of the skin controllers made by SkinController.create. A skin works through the
 * SkinPageController it is given; a skin whose isSkinEnabled() is false stays detached and does
 * nothing to the page.
 */
abstract class BaseSkin : SkinController {

    private var listener: SkinPageController? = null

    private var attached = false

    private var visibleToUser = false

    fun setListener(listener: SkinPageController) {
        this.listener = listener
        // Attached is decided only here, from isSkinEnabled, so a skin that becomes enabled later
        // stays detached until setListener is called again.
        attached = isSkinEnabled()
    }

    /**
     * Runs the block on the listener while this skin is attached; after detach or release it is
     * skipped, so late callbacks cannot change the page any more.
     */
    fun withListener(block: SkinPageController.() -> Unit) {
        if (!attached) return
        listener?.block()
    }

    open fun isSkinEnabled(): Boolean = false

    /**
     * Called with the page view that accepted this skin.
     */
    open fun attachPageView(skinPageView: SkinHostView) {
        withListener {
            // this@BaseSkin is needed because inside the block this is the SkinPageController
            // receiver; the data is built from this skin.
            attachSkin(true, SkinControllerData.create(this@BaseSkin))
        }
    }

    /**
     * Receives the data the listener has just applied to the page.
     */
    open fun setControllerData(byUser: Boolean, controllerData: SkinControllerData) {}

    open fun release() {
        // detach runs first, so attached is already false when the listener is dropped and
        // withListener skips any later block.
        detach()
        listener = null
    }

    override fun detach() {
        attached = false
        visibleToUser = false
    }

    open fun isColorSupported(): Boolean = false

    /**
     * Returns true when the colour has been handled here and the caller need not refresh.
     */
    open fun handleColorData(colorData: BannerSkinColorData?): Boolean = true

    /**
     * Called when the page goes back to its state without skin while this skin is attached.
     */
    open fun onAttachedRefresh() {}

    override fun update(checkVisible: Boolean, data: SkinControllerData) {
        if (attached) setControllerData(checkVisible, data)
    }

    override fun isAttached() = attached

    override fun isVisibleToUser() = attached && visibleToUser

    override fun bindPageView(body: SkinHostView) {
        if (attached) attachPageView(body)
    }

    override fun handleColorChange(colorData: BannerSkinColorData?): Boolean {
        // Returns true (handled, no refresh) when the skin is detached or does not support colour,
        // so only an attached skin with colour support can ask for a refresh through
        // handleColorData.
        if (!attached || !isColorSupported()) return true
        return handleColorData(colorData)
    }

    override fun resume() {
        if (attached) onAttachedRefresh()
    }

    // BannerSkinController calls onPageHidden when its list turns visible to the user and
    // onPageShown when the list stops being visible.
    override fun onPageHidden() {
        visibleToUser = true
    }

    override fun onPageShown() {
        visibleToUser = false
    }
}
