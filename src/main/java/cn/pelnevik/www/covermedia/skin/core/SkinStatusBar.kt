package cn.pelnevik.www.covermedia.skin.core

import androidx.fragment.app.Fragment
import cn.pelnevik.www.covermedia.util.StatusBarUtils

class SkinStatusBar {

    companion object SkinStatusBarHelper {

        /**
         * 在 fragment 中使用动态状态栏的时候, 设置状态栏的颜色
         *
         * @param fragment 当前所处的 fragment
         * @param checked   状态栏模式标记, 取反后传入状态栏设置; 设置失败时使用默认颜色.
         */
        @JvmStatic
        fun applyStatusBar(fragment: Fragment, checked: Boolean) {
            // Does nothing when the fragment has no activity.
            fragment.activity?.let { activity ->
                val set = StatusBarUtils.setLightStatusBar(activity, !checked)
                // Falls back to a fixed translucent black when the light or dark mode could not be
                // applied.
                if (!set) StatusBarUtils.setStatusBarColor(activity, STATUS_BAR_DEFAULT_COLOR)
            }
        }

        /**
         * 默认颜色 黑色, 透明度0.7
         */
        private const val STATUS_BAR_DEFAULT_COLOR = 0x55000000
    }
}
