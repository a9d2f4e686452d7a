/*
 * Holds the app-wide skin state, resolves it lazily from the skin type and server config, and
 * tracks registered SkinHost objects plus one delayed main-thread task. SkinStateMinimal marks the
 * unresolved state: getSkin resolves whenever skin equals it, and reset and resetAll put it back.
 * Posting a task replaces any earlier pending one.
 */
package cn.pelnevik.www.covermedia.skin.core

import android.os.Handler
import android.os.Looper
import cn.pelnevik.www.covermedia.data.entity.ServerConfigEntity
import cn.pelnevik.www.covermedia.manager.ServerConfigManager
import cn.pelnevik.www.covermedia.manager.SkinTypeManager

/**
 * 此类为皮肤(风格)管理类.<br></br>
 * 用{@link SkinController}来控制view, 在1和2之间左右; 在3和4之间隔着一个{@link SkinProxy};<br></br>
 * 1. 其中{@link SkinProxy}和1在skin package中；<br></br>
 * 2. 其中2在主工程中<br></br>
 * ........3. View;<br></br>
 * ........4. 与View相关的IUIComponent;<br></br>
 */

object SkinManager {

    private var skin: SkinOptions = SkinStateMinimal.INSTANCE

    private var pendingRunnable: Runnable? = null

    /**
     * 首次用到时才初始化
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private val skinProxies : MutableList<SkinHost> = arrayListOf()

    /**
     * 直接重置, 没有关闭SkinProxy
     */
    @JvmStatic
    fun reset() {
        skin = SkinStateMinimal.INSTANCE
        BannerSkinControllerCache.clearAll()
        cancelPending()
    }

    /**
     * 重置, 所有的SkinProxy置为恢复皮肤前的状态
     */
    @JvmStatic
    fun resetAll() {
        skin = SkinStateMinimal.INSTANCE
        // Unlike reset, this leaves the banner cache and any pending task in place.
        skinProxies.forEach {
            it.unbind()
        }
    }

    @JvmStatic
    fun getSkin() : SkinOptions {
        // resolveSkin never yields SkinStateMinimal, so after this call the skin is always
        // resolved.
        if (skin == SkinStateMinimal.INSTANCE) resolveSkin()
        return skin
    }

    private fun resolveSkin() {
        if (skin != SkinStateMinimal.INSTANCE) {
            return
        }
        // Type 0 picks Header or Default from banner_bg_switch, type 2 picks Alternate, and any
        // other type gets Default.
        skin = when (SkinTypeManager.getInstance().skinType) {
            0 -> {
                // 仅皮肤为后台时根据 banner_bg_switch 取值
                val config: ServerConfigEntity = ServerConfigManager.getInstance().getConfig()
                if (config.banner_bg_switch) SkinStateHeader.INSTANCE else SkinStateDefault.INSTANCE
            }
            2 -> SkinStateAlternate.INSTANCE
            else -> SkinStateDefault.INSTANCE
        }
    }

    fun post(runnable: Runnable) {
        // Only the latest runnable runs: the previous one is removed before this one is queued 50
        // ms later on the main looper.
        cancelPending()
        pendingRunnable = runnable
        handler.postDelayed(runnable, 50)
    }

    fun addProxy(skinProxy: SkinHost) {
        skinProxies.add(skinProxy)
    }

    fun removeProxy(skinProxy: SkinHost) {
        skinProxies.remove(skinProxy)
    }

    fun cancelPending() {
        pendingRunnable?.let {
            handler.removeCallbacks(it)
            pendingRunnable = null
        }
    }
}
