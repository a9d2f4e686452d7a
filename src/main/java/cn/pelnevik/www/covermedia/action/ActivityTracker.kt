/*
 * Counts started activities across the app to detect foreground and background switches. register
 * stores two callbacks and attaches one lifecycle listener. The listener raises the count in
 * onActivityStarted and lowers it in onActivityStopped. It fires onFirstStart on the 0→1 step and
 * onAllStopped on the 1→0 step.
 */
package cn.pelnevik.www.covermedia.action

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 使用原生 Application.ActivityLifecycleCallbacks 追踪前后台切换。
 */
object ActivityTracker {

    /**
     * Activities currently between onStart and onStop, e.g. A starts (1, fires), B starts (2), A
     * stops (1), B stops (0, fires).
     */
    private var startedCount = 0
    var onFirstStart: ((Activity) -> Unit)? = null
        private set
    var onAllStopped: (() -> Unit)? = null
        private set

    fun register(
        application: Application,
        onFirstStart: ((Activity) -> Unit)?,
        onAllStopped: (() -> Unit)?
    ) {
        this.onFirstStart = onFirstStart
        this.onAllStopped = onAllStopped
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {

        override fun onActivityStarted(activity: Activity) {
            val count = ++startedCount
            if (count == 1) {
                onFirstStart?.invoke(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            val count = --startedCount
            if (count == 0) {
                onAllStopped?.invoke()
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
