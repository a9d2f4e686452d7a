/*
 * Shows a custom toast layout and hands dialog requests on to DialogToastUtils, all through static
 * companion methods. Every toast path, whether it starts from text or a string resource, ends in
 * showToastWithCallback. That method inflates toast_generic_layout, sets the text, places the
 * toast near the bottom, and lets an optional callback adjust it before show(). The many show and
 * showToast aliases only choose a duration, a gravity or a wait flag. The waiting variants share
 * lastToastView so they can skip a new toast while the recorded one is still on screen. The dialog
 * helpers either forward to DialogToastUtils, with showConfirmDialog passing the button pairs in
 * swapped order, or build a DatePickerDialog directly.
 */
package cn.pelnevik.lib.common.utils

import android.content.Context
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import cn.pelnevik.lib.common.R
import cn.pelnevik.lib.common.dialog.DialogToastUtils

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
        @JvmOverloads
        fun showToast(
            context: Context?, content: CharSequence?,
            duration: Int = Toast.LENGTH_SHORT
        ) {
            showToastWithCallback(context, content, duration, null)
        }

        @JvmStatic
        fun showResToast(
            context: Context?, @StringRes textId: Int, duration: Int,
            listener: ((toast: Toast, view: View, textView: TextView) -> Unit)?
        ) {
            // The resource is resolved only when context is non-null. A null context therefore
            // yields null text, which showToastWithCallback rejects without showing anything.
            showToastWithCallback(context, context?.getString(textId), duration, listener)
        }

        /**
         * 支持设置回调，用于单个消息设置单独的UI配置
         */
        @JvmStatic
        @JvmOverloads
        fun showToastWithCallback(
            context: Context?, text: CharSequence?,
            duration: Int = Toast.LENGTH_SHORT,
            callback: ((toast: Toast, view: View, textView: TextView) -> Unit)? = null
        ) {
            // A null context or null or empty text returns at once, so the callback never runs and
            // nothing is recorded in lastToastView.
            if (context == null || text.isNullOrEmpty()) return
            // The view is inflated from the caller's context with no parent, while the Toast below
            // is built on the application context.
            val inflate = LayoutInflater.from(context).inflate(R.layout.toast_generic_layout, null)
            val textViewDescription = inflate.findViewById<TextView>(R.id.textViewDescription)
            textViewDescription.text = text
            val toast = Toast(context.applicationContext)
            toast.duration = duration
            // toastYOffset is 100dp converted to pixels, with +0.5 for rounding. For example,
            // density 2.625 gives 262.5 + 0.5, which becomes 263 px.
            toast.setGravity(Gravity.BOTTOM, 0, toastYOffset)
            toast.view = inflate
            // The callback runs after duration, gravity and view are set and before show(). It can
            // therefore override any of them, and showCenterToast uses this to replace the bottom
            // gravity.
            callback?.invoke(toast, inflate, textViewDescription)
            toast.show()
        }
            /** The toast shown last; a toast asked to wait is skipped while it is on screen. */
        private var lastToastView: View? = null

        /**
         * Returns null for a null context or a zero id, and that null then turns the toast call
         * into a silent no-op.
         */
        private fun text(context: Context?, @StringRes textId: Int): CharSequence? =
            if (context == null || textId == 0) null else context.getString(textId)

        /**
         * Shows the text; with waitForShown set it is skipped while the previous toast is still on
         * screen.
         */
        @JvmStatic
        fun showToast(context: Context?, content: CharSequence?, waitForShown: Boolean) {
            // The visibility of the recorded view blocks the call only when waitForShown is true.
            // A null lastToastView, meaning nothing recorded yet, never blocks.
            if (waitForShown && lastToastView?.isShown == true) return
            // The callback records this toast's view even when waitForShown is false, so a later
            // waiting call can see it.
            showToastWithCallback(context, content, Toast.LENGTH_SHORT) { _, view, _ -> lastToastView = view }
        }

        /**
         * The resource overloads resolve through text() and reuse the CharSequence versions. For
         * example, showToast(ctx, 0) shows nothing.
         */
        @JvmStatic
        fun showToast(context: Context?, @StringRes textId: Int) = showToast(context, text(context, textId))

        @JvmStatic
        fun showToast(context: Context?, @StringRes textId: Int, waitForShown: Boolean) =
            showToast(context, text(context, textId), waitForShown)

        /**
         * This resolves to the (Context, CharSequence?, Int) overload, so the duration is passed
         * through unchanged.
         */
        @JvmStatic
        fun showToast(context: Context?, @StringRes textId: Int, duration: Int) =
            showToast(context, text(context, textId), duration)

        /**
         * The aliases from here through showDuration add no behaviour. Each forwards its arguments
         * unchanged to one of the showToast overloads.
         */
        @JvmStatic
        fun show(context: Context?, content: CharSequence?) = showToast(context, content)

        @JvmStatic
        fun show(context: Context?, content: CharSequence?, waitForShown: Boolean) =
            showToast(context, content, waitForShown)

        @JvmStatic
        fun show(context: Context?, @StringRes textId: Int) = showToast(context, textId)

        @JvmStatic
        fun show(context: Context?, @StringRes textId: Int, waitForShown: Boolean) =
            showToast(context, textId, waitForShown)

        @JvmStatic
        fun showText(context: Context?, content: CharSequence?) = showToast(context, content)

        @JvmStatic
        fun showTextRes(context: Context?, @StringRes textId: Int) = showToast(context, textId)

        @JvmStatic
        fun showMessage(context: Context?, content: CharSequence?) = showToast(context, content)

        @JvmStatic
        fun showMessage(context: Context?, content: CharSequence?, waitForShown: Boolean) =
            showToast(context, content, waitForShown)

        @JvmStatic
        fun showMessage(context: Context?, @StringRes textId: Int, waitForShown: Boolean) =
            showToast(context, textId, waitForShown)

        @JvmStatic
        fun showToastMessage(context: Context?, content: CharSequence?) = showToast(context, content)

        @JvmStatic
        fun showErrorToast(context: Context?, content: CharSequence?) = showToast(context, content)

        @JvmStatic
        fun showToastRes(context: Context?, @StringRes textId: Int) = showToast(context, textId)

        @JvmStatic
        fun showToastRes(context: Context?, @StringRes textId: Int, waitForShown: Boolean) =
            showToast(context, textId, waitForShown)

        @JvmStatic
        fun showToastRes(context: Context?, @StringRes textId: Int, duration: Int) =
            showToast(context, textId, duration)

        @JvmStatic
        fun showToastById(context: Context?, @StringRes textId: Int) = showToast(context, textId)

        @JvmStatic
        fun showToastResId(context: Context?, @StringRes textId: Int) = showToast(context, textId)

        @JvmStatic
        fun showRes(context: Context?, @StringRes textId: Int) = showToast(context, textId)

        @JvmStatic
        fun showRes(context: Context?, @StringRes textId: Int, waitForShown: Boolean) =
            showToast(context, textId, waitForShown)

        @JvmStatic
        fun showSuccess(context: Context?, @StringRes textId: Int) = showToast(context, textId)

        @JvmStatic
        fun showWarning(context: Context?, @StringRes textId: Int) = showToast(context, textId)

        @JvmStatic
        fun showHint(context: Context?, @StringRes textId: Int) = showToast(context, textId)

        @JvmStatic
        fun showDuration(context: Context?, content: CharSequence?, duration: Int) =
            showToast(context, content, duration)

        /** A toast in the middle of the screen. */
        @JvmStatic
        @JvmOverloads
        fun showCenterToast(context: Context?, content: CharSequence?, waitForShown: Boolean = false) {
            // This shares lastToastView with the bottom-toast wait check. A recorded centered
            // toast can therefore block a waiting bottom toast, and the reverse also holds.
            if (waitForShown && lastToastView?.isShown == true) return
            // The callback sets gravity to CENTER with zero offsets, replacing the bottom gravity
            // and the toastYOffset applied earlier.
            showToastWithCallback(context, content, Toast.LENGTH_SHORT) { toast, view, _ ->
                toast.setGravity(Gravity.CENTER, 0, 0)
                lastToastView = view
            }
        }

        /**
         * showTip and showTipToast are centered-toast aliases. The resource form resolves through
         * text(), so id 0 shows nothing.
         */
        @JvmStatic
        @JvmOverloads
        fun showTip(context: Context?, content: CharSequence?, waitForShown: Boolean = false) =
            showCenterToast(context, content, waitForShown)

        @JvmStatic
        fun showTipToast(context: Context?, content: CharSequence?) = showCenterToast(context, content)

        @JvmStatic
        fun showTipToastRes(context: Context?, @StringRes textId: Int) =
            showCenterToast(context, text(context, textId))

        // ---- dialogs ----------------------------------------------------------------------------

        @JvmStatic
        fun showLoading(context: Context, msg: String?) = DialogToastUtils.showLoading(context, msg, false)

        /**
         * dismissLoading and hideLoading both forward to the same DialogToastUtils.dismissLoading
         * call.
         */
        @JvmStatic
        fun dismissLoading() = DialogToastUtils.dismissLoading()

        @JvmStatic
        fun hideLoading() = DialogToastUtils.dismissLoading()

        /** A two-button dialog: the confirming button first, then the cancelling one. */
        @JvmStatic
        @JvmOverloads
        fun showConfirmDialog(
            context: Context, title: String?, message: String?,
            positiveText: String?, positiveListener: View.OnClickListener?,
            negativeText: String?, negativeListener: View.OnClickListener?,
            cancelable: Boolean = true
        ): Dialog = DialogToastUtils.showConfirmDialog(
            context, title, message, negativeText, negativeListener, positiveText, positiveListener, cancelable
        )

        /**
         * showDialog and showTwoButtonDialog both route through showConfirmDialog. That method
         * hands DialogToastUtils the negative text and listener before the positive ones.
         */
        @JvmStatic
        @JvmOverloads
        fun showDialog(
            context: Context, title: String?, message: String?,
            positiveText: String?, positiveListener: View.OnClickListener?,
            negativeText: String?, negativeListener: View.OnClickListener?,
            cancelable: Boolean = true
        ): Dialog = showConfirmDialog(
            context, title, message, positiveText, positiveListener, negativeText, negativeListener, cancelable
        )

        /**
         * No cancelable argument is passed, so showConfirmDialog's default of true applies.
         * showSingleButtonDialog, by contrast, passes null for the first pair and puts its button
         * in the second pair.
         */
        @JvmStatic
        fun showTwoButtonDialog(
            context: Context, title: String?, message: String?,
            positiveText: String?, positiveListener: View.OnClickListener?,
            negativeText: String?, negativeListener: View.OnClickListener?
        ): Dialog = showConfirmDialog(
            context, title, message, positiveText, positiveListener, negativeText, negativeListener
        )

        /** A dialog with one button. */
        @JvmStatic
        fun showSingleButtonDialog(
            context: Context, title: String?, message: String?,
            buttonText: String?, listener: View.OnClickListener?
        ): Dialog = DialogToastUtils.showConfirmDialog(
            context, title, message, null, null, buttonText, listener
        )

        /**
         * Passes every argument through unchanged and returns whatever
         * DialogToastUtils.showListDialog returns.
         */
        @JvmStatic
        fun showListDialog(
            context: Context, title: String?, itemsId: Int, listener: DialogInterface.OnClickListener?
        ) = DialogToastUtils.showListDialog(context, title, itemsId, listener)

        /**
         * A dialog holding the layout on the background drawable; returns the inflated view and the
         * dialog.
         */
        @JvmStatic
        fun showCustomDialog(context: Context, layoutId: Int, backgroundId: Int, cancelable: Boolean): Array<Any> {
            // The background is applied after DialogToastUtils returns the array, whose index 1 is
            // cast to Dialog. If the dialog has no window, the safe call skips the background.
            val result = DialogToastUtils.showCustomViewDialog(context, layoutId, cancelable)
            (result[1] as Dialog).window?.setBackgroundDrawableResource(backgroundId)
            return result
        }

        @JvmStatic
        fun showDatePickerDialog(
            context: Context, title: String?, listener: DatePickerDialog.OnDateSetListener?,
            year: Int, month: Int, dayOfMonth: Int
        ): DatePickerDialog {
            // month goes to DatePickerDialog as given, and that class counts months from 0, so 11
            // means December.
            val dialog = DatePickerDialog(context, listener, year, month, dayOfMonth)
            // The title is set before show() so it appears on first display. The shown dialog is
            // returned so the caller can dismiss it.
            dialog.setTitle(title)
            dialog.show()
            return dialog
        }
    }

}
