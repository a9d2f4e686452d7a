/*
 * Static helpers that set view visibility, exposed to Java through @JvmStatic on the companion.
 * Every setter ends in show, hide or invisible, whose safe calls skip a null view. The paired and
 * vararg forms just send each view to one of those three.
 */
package app.circle.holders

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import cn.pelnevik.lib.views.utils.ThemeUtils

/**
 * Visibility shortcuts for views, plus the dp conversion and night-mode check the circle screens
 * use. Null views are ignored.
 */
class ViewUtils {
    companion object {
        @JvmStatic
        fun show(view: View?) {
            view?.visibility = View.VISIBLE
        }

        @JvmStatic
        fun hide(view: View?) {
            view?.visibility = View.GONE
        }

        @JvmStatic
        fun invisible(view: View?) {
            view?.visibility = View.INVISIBLE
        }

        /**
         * A null view gives false, because the null-safe comparison is false, just as for GONE or
         * INVISIBLE.
         */
        @JvmStatic
        fun isVisible(view: View?): Boolean = view?.visibility == View.VISIBLE

        /** Visible when [visible], else gone. */
        @JvmStatic
        fun setVisible(view: View?, visible: Boolean) {
            if (visible) show(view) else hide(view)
        }

        /**
         * The same as setVisible, so a hidden view becomes GONE, not INVISIBLE.
         */
        @JvmStatic
        fun showOrHide(view: View?, show: Boolean) = setVisible(view, show)

        /** Visible when [show], else invisible (it keeps its space). */
        @JvmStatic
        fun showOrInvisible(view: View?, show: Boolean) {
            if (show) show(view) else invisible(view)
        }

        @JvmStatic
        fun showViews(vararg views: View?) = views.forEach { show(it) }

        @JvmStatic
        fun hideViews(vararg views: View?) = views.forEach { hide(it) }

        @JvmStatic
        fun showTabs(tabs: View?) = show(tabs)

        @JvmStatic
        fun hideTabs(tabs: View?) = hide(tabs)

        /**
         * Uses the system display metrics rather than a context's, and toInt truncates; e.g. 10 dp
         * at density 2.75 is 27.5, which becomes 27.
         */
        @JvmStatic
        fun dpToPx(dp: Int): Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics
        ).toInt()

        /**
         * A null context counts as day mode without calling ThemeUtils.
         */
        @JvmStatic
        fun isNightMode(context: Context?): Boolean = context != null && ThemeUtils.isNightMode(context)
    }
}
