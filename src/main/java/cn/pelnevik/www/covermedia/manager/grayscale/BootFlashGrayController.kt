/*
 * Keeps weak references to registered views and turns a zero-saturation layer paint on or off for
 * them. register applies the current boot_flash_switch config to each view right away.
 * setGrayscale reapplies a given value to every view that is still alive. Registered views do not
 * keep their screens in memory.
 */
package cn.pelnevik.www.covermedia.manager.grayscale

import android.view.View
import cn.pelnevik.www.covermedia.manager.ServerConfigManager
import java.lang.ref.WeakReference

/**
 * 按 boot_flash_switch 管理视图的灰度设置
 */
class BootFlashGrayController {
    // 使用弱引用创建集合
    private val weakViews by lazy { mutableListOf<WeakReference<View>>() }

    /**
     * 注册指定的[View]到管理类中
     * @param views 需要注册的[View]
     */
    fun register(vararg views: View) {
        views.forEach {
            applyGrayscale(
                it,
                ServerConfigManager.getInstance().config.boot_flash_switch
            )
            // Duplicates are not checked, so registering a view twice stores two entries, and
            // unregister removes only one.
            weakViews.add(WeakReference(it)) // 添加到弱引用列表
        }
    }

    /**
     * 为所有注册的组件应用灰度模式
     */
    fun setGrayscale(grayscale: Boolean) {
        // Collected references are skipped here but stay in the list until removeView passes over
        // them or clearViews runs.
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
