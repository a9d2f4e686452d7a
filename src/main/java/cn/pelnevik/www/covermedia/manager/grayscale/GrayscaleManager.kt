/*
 * Holds one shared instance of each gray controller, so every caller registers into the same
 * lists. resetAll only forgets registered views, and views already gray stay gray. setGrayscale
 * goes through ThemeUtils and does not touch the controllers' views.
 */
package cn.pelnevik.www.covermedia.manager.grayscale

import android.content.Context
import cn.pelnevik.lib.views.utils.ThemeUtils

/**
 * 用于统一处理灰色模式的入口类
 */
object GrayscaleManager {
    val style3Controller = ColorStyle3GrayController()
    val style4Controller = ColorStyle4GrayController()
    val bootFlashController = BootFlashGrayController()
    val liveController = LiveGrayController()

    /**
     * 清空所有控制器中注册的组件
     */
    @JvmStatic
    fun resetAll() {
        style3Controller.clearViews()
        style4Controller.clearViews()
        bootFlashController.clearViews()
        liveController.clearViews()
    }

    /**
     * 通过[ThemeUtils]设置灰度模式
     */
    fun setGrayscale(context: Context, grayscale: Boolean) {
        ThemeUtils.setAutoThemeEnabled(context, grayscale)
    }
}
