/*
 * Shows a fixed layout, started through invoke with a plain intent. onCreate turns the status bar
 * light mode on, while setStatusBarColor resets the bar and requests light mode off, falling back
 * to a plain color.
 */
package cn.pelnevik.module.community.circle.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.community.res.CircleLayouts
import cn.pelnevik.lib.views.activities.BaseActivity2
import cn.pelnevik.www.covermedia.util.StatusBarUtils

class CirclePageHomeActivity : BaseActivity2() {
    companion object {
        @JvmStatic
        fun invoke(context: Context) {
            val intent = Intent(context, CirclePageHomeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId() = CircleLayouts.activity_circle_page_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after the base onCreate, so whatever the base class set for the status bar before
        // this point is overridden.
        StatusBarUtils.setLightMode(this, true)
    }

    override fun setStatusBarColor(color: Int) {
        if (!StatusBarUtils.isSupported()) {
            return
        }

        StatusBarUtils.setTranslucent(this, false)
        StatusBarUtils.resetStatusBar(this)

        // The color is set only when this setLightMode(false) call returns false.
        if (!StatusBarUtils.setLightMode(this, false)) {
            StatusBarUtils.setColor(this, color)
        }
    }
}
