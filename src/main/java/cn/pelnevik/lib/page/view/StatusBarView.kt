/*
 * Empty view whose height is forced to the system status bar height, while its width is measured
 * as usual. The height is read from the platform "status_bar_height" dimension and cached in a
 * companion field. That field is shared by every instance and by direct callers of
 * resolveStatusBarHeight.
 */
package cn.pelnevik.lib.page.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View

/**
 * 通过代码将需要填充的状态栏高度应用到此View
 */
class StatusBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Zero means not yet resolved, so a lookup that fails is tried again on the next call.
         */
        private var statusBarHeight = 0

        fun resolveStatusBarHeight(context: Context): Int {
            if (statusBarHeight <= 0) {
                try {
                    val resourceId =
                        Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
                    if (resourceId > 0) {
                        // The same dimension is read through both the app and the system
                        // resources. If the system value is smaller, the app value is rescaled by
                        // the system-to-app density ratio and rounded half away from zero; for
                        // example, 72px at app density 3.0 with system density 2.0 gives 48.
                        val heightByApp = context.resources.getDimensionPixelSize(resourceId)
                        var heightBySys =
                            Resources.getSystem().getDimensionPixelSize(resourceId)
                        if (heightBySys < heightByApp) {
                            val scaledHeight =
                                heightByApp * Resources.getSystem().displayMetrics.density / context.resources.displayMetrics.density
                            heightBySys =
                                (if (scaledHeight >= 0f) scaledHeight + 0.5f else scaledHeight - 0.5f).toInt()
                        }
                        statusBarHeight = heightBySys
                    }
                } catch (e: Resources.NotFoundException) {
                    // A missing resource leaves the height at 0, so the view measures to zero
                    // height.
                    statusBarHeight = 0
                }
            }
            return statusBarHeight
        }
    }

    init {
        if (statusBarHeight == 0) {
            // 设置为状态栏高度
            statusBarHeight = resolveStatusBarHeight(context)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is always EXACTLY the cached height, whatever the parent asks for.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(statusBarHeight, MeasureSpec.EXACTLY))
    }
}
