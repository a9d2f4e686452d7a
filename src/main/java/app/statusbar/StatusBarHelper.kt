/*
 * Adjusts an activity's status bar. setStatusBarColor2 paints the bar with a colour blended toward
 * black, then sets the content's fitsSystemWindows. setLightStatusBar and setDarkStatusBar switch
 * the bar's text tone through two vendor-specific reflection paths, always tried together. Both
 * paths swallow every exception, so on a device lacking the looked-up classes or fields the call
 * simply has no effect.
 */
package app.statusbar

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import cn.pelnevik.lib.views.ViewIds
import java.lang.reflect.Field

class StatusBarHelper {

    companion object StatusBarHelperCompanion {
        private val lightColor = ViewIds.itemContainer  // 亮色颜色
        private val darkColor = ViewIds.itemTitle  // 暗色颜色

        /**
         * 阴影颜色*透明度  混合成不透明的颜色
         *
         * @param color color
         * @param alpha alpha
         * @return int
         */
        private fun blendColor(color: Int, alpha: Int): Int {
            // Zero alpha returns the colour untouched, its own alpha byte included; any other
            // alpha yields an opaque colour.
            if (alpha == 0) {
                return color
            }
            // Each channel is scaled toward black by 1 - alpha/255 and rounded; for example red
            // 128 with alpha 128 gives a percent of about 0.498 and red 64, while alpha 255 gives
            // black.
            val percent: Float = 1 - alpha / 255.0f
            val red: Int = (((color and 0x00FF0000) shr 16) * percent + 0.5).toInt()
            val green: Int = (((color and 0x0000FF00) shr 8) * percent + 0.5).toInt()
            val blue: Int = ((color and 0x000000FF) * percent + 0.5).toInt()
            return 0xFF000000.toInt() or (red.toLong() shl 16).toInt() or (green.toLong() shl 8).toInt() or blue
        }

        /**
         * 更改小米Miui状态栏字体颜色,达到字体黑白可变的目的
         *
         * @param activity 当前页面
         * @param darkmode 是否黑色
         */
        private fun setMiuiDarkMode(activity: AppCompatActivity, darkmode: Boolean) {
            val clazz: Class<*> = activity.window.javaClass

            try {
                val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                // The flag is read from a static field, so the object passed to getInt does not
                // act as a receiver.
                val darkModeFlag = field.getInt(layoutParams)
                val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                // The flag is passed as the second argument in both cases; only the first argument
                // changes, to the flag when darkmode is true and to 0 otherwise.
                extraFlagField.invoke(activity.window, if (darkmode) darkModeFlag else 0, darkModeFlag)
            } catch (e: Exception) {
            }

        }

        /**
         * 更改魅族Flyme状态栏字体颜色,达到字体黑白可变的目的
         *
         * @param activity 当前页面
         * @param dark     是否黑色
         */
        private fun setMeizuDarkMode(activity: AppCompatActivity, dark: Boolean) {
            try {
                val lp: WindowManager.LayoutParams = activity.window.attributes
                val darkFlag: Field = WindowManager.LayoutParams::class.java
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags: Field = WindowManager.LayoutParams::class.java
                    .getDeclaredField("meizuFlags")
                darkFlag.setAccessible(true)
                meizuFlags.setAccessible(true)
                // The bit comes from a static field, while the flag word is read from this
                // window's own attributes.
                val bit: Int = darkFlag.getInt(null)
                var value: Int = meizuFlags.getInt(lp)
                value = if (dark) {
                    value or bit
                } else {
                    value and bit.inv()
                }
                meizuFlags.setInt(lp, value)
                // Editing the field alone does not update the window; setAttributes hands the
                // edited params back to it.
                activity.window.setAttributes(lp)
            } catch (e: Exception) {
            }
        }

        /**
         * 沉浸主题
         * fitsSystemWindows 沉浸时是否覆盖状态栏
         * @param color 状态栏颜色(透明: Color.TRANSPARENT)
         */
        fun setStatusBarColor2(activity: AppCompatActivity, color: Int, alpha: Int, fitsSystemWindows: Boolean = true) {
            val window = activity.window
            // This flag makes the window draw the status bar background, which statusBarColor
            // relies on.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = blendColor(color, alpha)
            setContentFitsSystemWindows(activity, fitsSystemWindows)
        }

        /**
         * 设置亮色状态栏
         */
        fun setLightStatusBar(activity: AppCompatActivity) {
            setMiuiDarkMode(activity, false)
            setMeizuDarkMode(activity, false)
        }

        /**
         * 设置暗色状态栏
         */
        fun setDarkStatusBar(activity: AppCompatActivity) {
            setMiuiDarkMode(activity, true)
            setMeizuDarkMode(activity, true)
        }

        /**
         * 让沉浸式状态栏的view流式布局生效
         * @param fitsSystemWindows 是否覆盖状态栏 true:不覆盖 false:覆盖
         */
        fun setContentFitsSystemWindows(activity: AppCompatActivity, fitsSystemWindows: Boolean) {
            //android.R.id.content：Activity的root view
            val contentFrameLayout = activity.findViewById<View>(android.R.id.content) as ViewGroup
            val childCount = contentFrameLayout.childCount
            for (i in 0 until childCount) {
                val parentView = contentFrameLayout.getChildAt(i)

                // Only ViewGroup children are changed; other direct children of the content frame
                // are skipped.
                if (parentView is ViewGroup) {
                    parentView.fitsSystemWindows = fitsSystemWindows
                    // clipToPadding stops children from drawing into the padding the fitted view
                    // gets for the system bars.
                    parentView.clipToPadding = true
                }
            }
        }
    }



}
