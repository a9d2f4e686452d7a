/*
 * Ties a solid banner skin to the page host that is currently top to the user and paints a banner
 * and content view with a color taken from that host's skin color data. attachPageView finds the
 * host, measures the bottom edge of its skin view, and then hands the host's color data to
 * updateColor. updateColor chooses a color and passes controller data to attachSkin, and
 * setControllerData applies it to the views. The measured bottom, the registered host and a
 * request token are shared state, and they are reset whenever the host is cleared.
 */
package cn.pelnevik.www.covermedia.solidbanner

import android.graphics.Rect
import android.view.View
import cn.pelnevik.lib.common.utils.LogUtils
import cn.pelnevik.www.covermedia.skin.color.BannerSkinColorData
import cn.pelnevik.www.covermedia.skin.color.loadColorFromUrl
import cn.pelnevik.www.covermedia.skin.color.parseHexColor
import cn.pelnevik.www.covermedia.skin.core.SkinChangeListener
import cn.pelnevik.www.covermedia.skin.core.SkinControllerData
import cn.pelnevik.www.covermedia.skin.core.SkinControllerData.Companion.create
import cn.pelnevik.www.covermedia.skin.core.SkinHostView
import cn.pelnevik.www.covermedia.skin.core.SkinManager
import cn.pelnevik.www.covermedia.skin.core.SkinPageHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.internal.toHexString

class SolidBannerSkinImpl : BaseSkin() {
    companion object {
        private const val TAG = "banner-skin"
    }

    /**
     * Built lazily so that the same listener instance is handed to every host this skin registers
     * with. Each color change is applied to the skin's own page.
     */
    private val colorListener by lazy {
        object : SkinChangeListener {
            override fun onSkinChanged(colorData: BannerSkinColorData?) {
                // 监听颜色改变，在skin上下文执行代码
                withListener {
                    // 在当前页面执行更新
                    withSkinViewPage(true) {
                        updateColor(colorData)
                    }
                }

            }
        }
    }

    /**
     * Host that currently has colorListener registered, or null when no host is bound.
     */
    private var bannerOperation: SkinPageHost? = null

    /**
     * Counter that marks the newest remote color request so that results from older requests can
     * be dropped.
     */
    private var requestToken = 0L

    /**
     * Reused as the output of getGlobalVisibleRect on every attach, so no new Rect is made each
     * time.
     */
    private val rectLazy by lazy {
        Rect()
    }

    /**
     * Bottom edge of the host's skin view in global coordinates, used as the height of the banner
     * and content views. A value of 0 means nothing has been measured since the host was last
     * cleared.
     */
    private var solidBottom = 0

    /**
     * With null, it passes null to the old host's addSkinListener, drops the host and resets
     * solidBottom. Binding the same host again leaves everything as it is. A new host gets
     * colorListener after the old host has been given null.
     */
    private fun updateBannerOperation(operation: SkinPageHost?) {
        if (operation == null) {
            bannerOperation?.addSkinListener(null)
            bannerOperation = null
            solidBottom = 0
            return
        }
        if (bannerOperation == operation) {
            // 当前的操作一致，无需再替换
            return
        }
        bannerOperation?.addSkinListener(null)

        operation.addSkinListener(colorListener)
        bannerOperation = operation
    }

    private fun updateColor(colorData: BannerSkinColorData?) {
        withListener {

            LogUtils.info(TAG, "Banner skin color data is $colorData, $skinName")

            // A null value gives the default style.
            if (colorData == null) {
                attachSkin(true, create(this@SolidBannerSkinImpl))
                return@withListener
            }
            when (colorData?.colorSwitch) {
                0 -> {
                    // 使用远程图片颜色，为了实现原子操作，此处也增加token
                    requestToken++
                    val token = requestToken
                    // 仅联网查询的时候才需要token
                    GlobalScope.launch(Dispatchers.Main) {
                        val color = withContext(Dispatchers.Default) {
                            loadColorFromUrl(colorData.imageUrl)
                        }
                        // 找到颜色
                        LogUtils.debug(
                            TAG,
                            "Find color by server image, color is ${color.toHexString()}, $skinName"
                        )
                        if (token != requestToken) {
                            // token不一致，请求过期
                            return@launch
                        }
                        // The load can finish after the page has stopped being top to the user.
                        if (!isSkinAttached) {
                            // 已经离开当前的页面，忽略当前的值
                            return@launch
                        }
                        withListener {
                            attachSkin(true, create(this@SolidBannerSkinImpl, true, color))
                        }
                    }
                }
                1 -> {
                    // 直接使用配置的颜色
                    val color = parseHexColor(colorData.colorPanel)
                    attachSkin(true, create(this@SolidBannerSkinImpl, true, color))
                }

                else -> {
                    // 其他配置，使用默认样式
                    attachSkin(true, create(this@SolidBannerSkinImpl))
                }
            }

        }
    }

    override fun isSkinEnabled(): Boolean {
        return true
    }

    override fun attachPageView(skinPageView: SkinHostView) {
        withListener {
            val isTopToUser = hasSkinPage(skinPageView)
            LogUtils.info(
                TAG,
                "Is top to user is $isTopToUser, last is $isSkinAttached, $skinName"
            )
            // Returns early only when the skin was not attached and the page is still not on top,
            // so there is nothing to turn off.
            if (!isSkinAttached && isSkinAttached == isTopToUser) {
                return@withListener
            }
            val intSkinEnable = isTopToUser
            setSkinEnabled(intSkinEnable)
            val controllerData = if (!isTopToUser) {
                // 不是处于最顶层，关闭
                LogUtils.debug(TAG, "Not top to user, $skinName")


                updateBannerOperation(null)

                create(this@SolidBannerSkinImpl)

            } else {
                // 需要找到操作
                val operation = skinHost
                updateBannerOperation(operation)
                if (operation == null) {
                    // 没有找到
                    LogUtils.debug(TAG, "Not find banner operation, $skinName")
                    create(this@SolidBannerSkinImpl)
                } else {
                    // 找到了
                    LogUtils.debug(TAG, "Find banner operation, $skinName")
                    // getGlobalVisibleRect returns false when the view is not laid out or not
                    // visible. In that case there is no usable bottom edge yet.
                    if (operation.skinView.getGlobalVisibleRect(rectLazy)) {
                        solidBottom = rectLazy.bottom
                        LogUtils.debug(TAG, "Solid view bottom is $solidBottom, $skinName")
                        // The color is applied through updateColor instead of the shared
                        // attachSkin call below, because its result may arrive later from the
                        // network.
                        updateColor(operation.skinColor)
                        return@withListener
                    } else {
                        // 没有布局，等待刷新
                        LogUtils.debug(
                            TAG,
                            "Banner operation view not layout, post..., $skinName"
                        )
                        // Before the retry is posted, SkinManager.cancelPending is called. The
                        // posted attachPageView then runs again once the view has had a chance to
                        // lay out.
                        SkinManager.cancelPending()
                        operation.skinView.post { attachPageView(skinPageView) }
                        return@withListener
                    }
                }
            }
            // 需要更新颜色
            attachSkin(true, controllerData)
        }
    }

    override fun setControllerData(byUser: Boolean, controllerData: SkinControllerData) {
        withListener {
            withSkinViewPage(byUser) {
                it.bannerView?.let { bannerView ->

                    // 设置banner颜色
                    if (controllerData.isEnabled()) {
                        // The layout params are reassigned only when the height differs, so an
                        // unchanged height does not trigger another layout.
                        if (bannerView.layoutParams.height != solidBottom) {
                            // 设置高度适配
                            bannerView.layoutParams = bannerView.layoutParams.apply {
                                height = solidBottom
                            }
                        }
                        bannerView.ovalColor = controllerData.getColor()
                        bannerView.visibility = View.VISIBLE
                    } else {
                        bannerView.visibility = View.GONE
                    }

                }
                // The content view gets the same height rule and visibility rule as the banner,
                // but no color.
                it.contentView?.let { contentView ->

                    if (controllerData.isEnabled()) {
                        if (contentView.layoutParams.height != solidBottom) {
                            contentView.layoutParams = contentView.layoutParams.apply {
                                height = solidBottom
                            }
                        }
                        contentView.visibility = View.VISIBLE
                    } else {
                        contentView.visibility = View.GONE
                    }

                }
            }
            // The parent implementation runs after the views are updated, inside the same listener
            // context.
            super.setControllerData(byUser, controllerData)
        }
    }

    override fun release() {
        super.release()
        // The host is cleared after the parent release, which also resets solidBottom and the
        // listener binding.
        updateBannerOperation(null)
    }

    override fun detach() {
        super.detach()
        updateBannerOperation(null)
    }

    override fun isColorSupported(): Boolean {
        return true
    }

    override fun handleColorData(colorData: BannerSkinColorData?): Boolean {
        // Color data is ignored while solidBottom is 0, because no host view has been measured
        // yet. The method returns false in both branches.
        if (solidBottom == 0) {
            return false
        }
        updateColor(colorData)
        return false
    }

    override fun onAttachedRefresh() {
        super.onAttachedRefresh()
        // 延后刷新当前的横幅状态
        SkinManager.post {
            withListener {
                attachSkin(false, create(this@SolidBannerSkinImpl))
            }
        }

    }
}
