/*
 * Keeps weak references to registered views and grays them on demand. register grays a view at
 * once only when the config's color_style is 4, and leaves it untouched otherwise. setGrayscale
 * later applies or removes the gray on every live view. unregister and clearViews only forget
 * views and do not restore their colors.
 */
package cn.pelnevik.www.covermedia.manager.grayscale

import android.view.View
import cn.pelnevik.www.covermedia.manager.ServerConfigManager
import java.lang.ref.WeakReference

/**
 * color_style 为 4 时的灰度处理
 */
class ColorStyle4GrayController {
    // 使用弱引用创建集合
    private val weakViews by lazy { mutableListOf<WeakReference<View>>() }

    /**
     * 注册指定的[View]到管理类中
     * @param views 需要注册的[View]
     */
    fun register(vararg views: View) {
        views.forEach {
            // The config is read again for each view, so views registered after a config change
            // follow the new value.
            if (ServerConfigManager.getInstance().config.color_style == 4) {
                applyGrayscale(it, true)
            }
            weakViews.add(WeakReference(it)) // 添加到弱引用列表
        }
    }

    /**
     * 为所有注册的组件应用灰度模式
     */
    fun setGrayscale(grayscale: Boolean) {
        // Views that have been collected are skipped. Live views get a hardware layer even when
        // grayscale is false.
        weakViews.forEach { weakView ->
            weakView.get()?.let { view ->
                applyGrayscale(view, grayscale)
            }
        }
    }

    /**
     * 清空弱引用列表
     */
    fun clearViews() {
        weakViews.clear()
    }



    /**
     * 从管理类中删除指定的[View]
     * @param views 需要删除的[View]
     */
    fun unregister(vararg views: View) {
        views.forEach {
            weakViews.removeView(it)
        }
    }
}
