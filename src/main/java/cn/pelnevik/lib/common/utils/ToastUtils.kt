package cn.pelnevik.lib.common.utils

import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import cn.pelnevik.lib.common.R

/**
 * Toast 工具类
 */
class ToastUtils {

    companion object ToastHelper {

        /**
         * Toast 距屏幕底部的偏移量（100dp）
         */
        private val toastYOffset: Int =
            (100 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

        @JvmStatic
        fun showToast(
            context: Context?, content: CharSequence?,
            duration: Int = Toast.LENGTH_SHORT
        ) {
            // Java callers get one overload per defaulted parameter; a null callback leaves the
            // inflated layout as it is.
            showToastWithCallback(context, content, duration, null)
        }

        @JvmStatic
        fun showResToast(
            context: Context?, @StringRes textId: Int, duration: Int,
            listener: ((toast: Toast, view: View, textView: TextView) -> Unit)?
        ) {
            showToastWithCallback(context, context?.getString(textId), duration, listener)
        }

        /**
         * 支持设置回调，用于单个消息设置单独的UI配置
         */
        @JvmStatic
        fun showToastWithCallback(
            context: Context?, text: CharSequence?,
            duration: Int = Toast.LENGTH_SHORT,
            callback: ((toast: Toast, view: View, textView: TextView) -> Unit)? = null
        ) {
            // A null context or a null or empty text shows nothing and returns silently, so
            // callers need no checks.
            if (context == null || text.isNullOrEmpty()) return
            val inflate = LayoutInflater.from(context).inflate(R.layout.toast_generic_layout, null)
            val textViewDescription = inflate.findViewById<TextView>(R.id.textViewDescription)
            textViewDescription.text = text
            // The toast is built on the application context, while the layout is inflated with the
            // caller's context and theme.
            val toast = Toast(context.applicationContext)
            toast.duration = duration
            // Offset is 100dp from the bottom, computed once from system density and rounded half
            // up, e.g. 100 × 2.75 + 0.5 = 275.5, giving 275 px.
            toast.setGravity(Gravity.BOTTOM, 0, toastYOffset)
            toast.view = inflate
            // The callback runs after the defaults are applied and before show, so anything it
            // changes overrides them.
            callback?.invoke(toast, inflate, textViewDescription)
            toast.show()
        }
    }

}
