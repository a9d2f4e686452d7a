/*
 * Keeps weak references to registered views and grays them using the config's live_switch.
 * register applies that switch to each view right away. setGrayscale applies a given value to all
 * live views and records it in isGreyEnabled, so callers can read the last state that was pushed.
 * isEmpty reports whether any entries remain, and entries still count while their views are
 * collected but not yet pruned.
 */
package cn.pelnevik.www.covermedia.manager.grayscale

import android.view.View
import cn.pelnevik.www.covermedia.manager.ServerConfigManager
import java.lang.ref.WeakReference

class LiveGrayController {
    // 使用弱引用创建集合
    private val weakViews by lazy { mutableListOf<WeakReference<View>>() }

    /**
     * The value last passed to setGrayscale.
     */
    var isGreyEnabled = false
        private set

    /**
     * 注册指定的[View]到管理类中
     * @param views 需要注册的[View]
     */
    fun register(vararg views: View) {
        views.forEach {
            applyGrayscale(
                it, ServerConfigManager.getInstance().config.live_switch
            )
            // Duplicates are not checked, so one unregister call may leave a second entry for the
            // same view.
            weakViews.add(WeakReference(it)) // 添加到弱引用列表
        }
    }

    /**
     * 为所有注册的组件应用灰度模式
     */
    fun setGrayscale(grayscale: Boolean) {
        isGreyEnabled = grayscale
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
     * 判断弱引用列表是否为空
     */
    fun isEmpty(): Boolean {
        return weakViews.isEmpty()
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
