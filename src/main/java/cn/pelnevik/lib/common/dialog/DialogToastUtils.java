package cn.pelnevik.lib.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.pelnevik.lib.gallery.Ids;
import cn.pelnevik.lib.gallery.Layouts;
import app.lib.common.res.Styles;
import app.lib.common.res.hook.ToastHook;

import cn.pelnevik.lib.common.utils.ToastUtils;

/**
 * 展示通知和dialog
 */
public final class DialogToastUtils {

    /** The toast. */
    private static Toast toast = null;

    /** The loading dialog. */
    private static Dialog loadingDialog = null;

    /**
     * Cancel toast.
     */
    public static void cancelToast() {
        // Clearing the field makes the next getToast build a fresh Toast.
        if (null != toast) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * Show confirm dialog.
     *
     * @param context the context of the app
     * @param title the confirmation title
     * @param message the confirmation message
     * @param negativeButtonText the negative button text
     * @param negativeListener the negative listener
     * @param positiveButtonText the positive button text
     * @param positiveListener the positive listener
     * @return the cover dialog
     */
    public static CoverDialog showConfirmDialog(
            Context context,
            String title,
            String message,
            String negativeButtonText,
            View.OnClickListener negativeListener,
            String positiveButtonText,
            View.OnClickListener positiveListener) {
        return showConfirmDialog(
                context,
                title,
                message,
                negativeButtonText,
                negativeListener,
                positiveButtonText,
                positiveListener,
                true);
    }

    /**
     * Show confirm dialog.
     *
     * @param context the context of the app
     * @param title the confirmation title
     * @param message the confirmation message
     * @param negativeButtonText the negative button text
     * @param negativeListener the negative listener
     * @param positiveButtonText the positive button text
     * @param positiveListener the positive listener
     * @param canceledOnTouchOutside whether the dialog can be canceled
     * @return the cover dialog
     */
    public static CoverDialog showConfirmDialog(
            Context context,
            String title,
            String message,
            String negativeButtonText,
            View.OnClickListener negativeListener,
            String positiveButtonText,
            View.OnClickListener positiveListener,
            boolean canceledOnTouchOutside) {
        // Title mode is chosen by whether a non-empty title was passed.
        CoverDialog dialog = new CoverDialog(context, !TextUtils.isEmpty(title));
        dialog.setTitleText(title);
        dialog.setMessage(message);
        dialog.setNegativeButton(negativeButtonText, negativeListener);
        dialog.setPositiveButton(positiveButtonText, positiveListener);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // The same flag controls both back-key cancel and outside-touch cancel.
        dialog.setCancelable(canceledOnTouchOutside);
        dialog.show();
        return dialog;
    }

    /**
     * Show list dialog.
     *
     * @param context the context of the app
     * @param title the list title
     * @param itemsId the items id
     * @param listener the listener
     */
    public static void showListDialog(
            Context context,
            String title,
            int itemsId,
            DialogInterface.OnClickListener listener) {
        CoverListDialog dialog = new CoverListDialog(context);
        dialog.setTitleText(title);
        dialog.setItems(itemsId, listener);
        dialog.show();
    }

    /**
     * Show a dialog with custom view.
     *
     * @param context the context of the app
     * @param layoutResourceId the layout resource id of the custom view
     * @param canceledOnTouchOutside will cancel when click outside
     * @return a two-element array of which the first is the custom view and the second is the dialog
     * object
     */
    public static Object[] showCustomViewDialog(
            Context context,
            int layoutResourceId,
            boolean canceledOnTouchOutside) {
        // Has no title, and its button bar is hidden by setCustomView.
        CoverDialog dialog = new CoverDialog(context, false);
        View view = dialog.setCustomView(layoutResourceId);
        dialog.show();
        // The flags are applied after show. The returned array is [view, dialog], and callers must
        // cast each element.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setCancelable(canceledOnTouchOutside);
        return new Object[]{view, dialog};
    }

    /**
     * Show toast.
     *
     * @param context the context of the app
     * @param textResId the message to be displayed in toast
     */
    public static void showToast(Context context, int textResId) {
        showToast(context, textResId, false);
    }

    /**
     * Show toast.
     *
     * @param context the context of the app
     * @param textResId the message to be displayed in toast
     * @param successToast skip the toast while another one is showing
     */
    public static void showToast(Context context, int textResId, boolean successToast) {
        String msg = context.getString(textResId);
        showToastIfHidden(context, msg, successToast);
    }

    /**
     * Show toast.
     *
     * @param context the context
     * @param msg the message to be displayed in toast
     */
    public static void showToast(Context context, String msg) {
        // Always shows, even when another toast is visible.
        showPlainToast(context, msg, Toast.LENGTH_SHORT);
    }


    /**
     * show plain toast if not hidden.
     *
     * @param context the context
     * @param msg the message to be displayed in toast
     * @param successToast skip the toast while another one is showing
     */
    public static void showToastIfHidden(Context context, String msg, boolean successToast) {
        if (ToastHook.getInstance() != null) {
            ToastHook.getInstance();
            throw null;
        }

        // With successToast set, a toast whose view is currently on screen suppresses the new one.
        if (successToast && getToast(context).getView() != null
                && getToast(context).getView().isShown()) {
            return;
        }

        showPlainToast(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Show tip toast.
     *
     * @param context the context
     * @param tipText the tip text
     * @param duration the duration
     */
    private static void showTipToast(Context context, String tipText, int duration) {
        if (ToastHook.getInstance() != null) {
            ToastHook.getInstance();
            throw null;
        }

        // The icon keeps whatever visibility the layout gives it, unlike the plain toast.
        View tipView = LayoutInflater.from(context).inflate(Layouts.toast_tip, null);
        TextView tipMsg = (TextView) tipView.findViewById(Ids.tv_toast_msg);
        if (TextUtils.isEmpty(tipText)) {
            tipMsg.setVisibility(View.GONE);
        } else {
            tipMsg.setVisibility(View.VISIBLE);
            tipMsg.setText(tipText);
        }

        Toast toast = getToast(context);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(tipView);
        toast.show();
    }

    /**
     * Show plain toast.
     *
     * @param context the context
     * @param tipText the tip text
     * @param duration the duration
     */
    private static void showPlainToast(Context context, String tipText, int duration) {
        // The plain variant always hides the icon.
        View plainView = LayoutInflater.from(context).inflate(Layouts.toast_tip, null);
        TextView plainMsg = (TextView) plainView.findViewById(Ids.tv_toast_msg);
        ImageView iconImg = (ImageView) plainView.findViewById(Ids.img_toast_icon);
        iconImg.setVisibility(View.GONE);
        // Empty text hides the message view, but the toast is still shown.
        if (TextUtils.isEmpty(tipText)) {
            plainMsg.setVisibility(View.GONE);
        } else {
            plainMsg.setVisibility(View.VISIBLE);
            plainMsg.setText(tipText);
        }

        Toast toast = getToast(context);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(plainView);
        toast.show();
    }

    /**
     * Show tip toast.
     *
     * @param context the context
     * @param tipText the tip text
     */
    public static void showTipToast(Context context, String tipText) {
        showTipToast(context, tipText, Toast.LENGTH_SHORT);
    }

    /**
     * Dismiss the loading dialog.
     */
    public static void dismissLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Gets the toast.
     *
     * @param context the context
     * @return the toast
     */
    public static Toast getToast(Context context) {
        // One Toast is reused for every message. It is built on the application context, so it
        // does not hold an activity.
        if (null == toast) {
            toast = new Toast(context.getApplicationContext());
        }

        return toast;
    }

    /**
     * Shows loading dialog.
     *
     * @param context the context
     * @param msg the message to be displayed on loading view
     * @param canceledOnTouchOutside will cancel when click outside
     */
    public static void showLoading(Context context, String msg, boolean canceledOnTouchOutside) {
        // Only the first call builds the dialog. The cancel flags come from that call, and its msg
        // is not applied. Later calls only replace the text, until dismissLoading clears the
        // dialog.
        if (null == loadingDialog) {
            loadingDialog = new Dialog(context, Styles.loading_dialog_style);
            View view = LayoutInflater.from(context).inflate(Layouts.dialog_loading, null);
            loadingDialog.setContentView(
                    view,
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            loadingDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            loadingDialog.setCancelable(canceledOnTouchOutside);
            final Dialog createdDialog = loadingDialog;
            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    if (loadingDialog == createdDialog) {
                        loadingDialog = null;
                    }
                }
            });

            // 设置为全屏
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            loadingDialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            TextView textView =
                    (TextView) loadingDialog.getWindow().findViewById(Ids.tv_loading_msg);
            textView.setText(msg);
        }

        // Skips show when the dialog is already visible.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


    /**
     * 显示一个吐司
     * @param context context
     * @param resId int
     */
    public static void showToast2(Context context, int resId) {
        // Resolves to the duration overload with LENGTH_SHORT, not the successToast overload.
        showToast(context, resId, Toast.LENGTH_SHORT);
    }

    /**
     * 显示吐司
     * @param context context
     * @param resId 吐司的文本id
     * @param duration 显示的时间
     */
    public static void showToast(Context context, int resId, int duration) {
        // A null context is ignored without error.
        if (context == null) {
            return;
        }

        String msg = context.getString(resId);
        showToast(context, msg, duration);
    }


    /**
     * 展示一个吐司
     * @param context Context
     * @param msg sequence
     */
    public static void showToast(Context context, CharSequence msg) {
        if (context != null) {
            showToast(context, msg, Toast.LENGTH_SHORT);
        }
    }

    /**
     * 显示吐司
     * @param context context
     * @param msg 吐司的内容
     * @param duration 显示的时间
     */
    public static void showToast(Context context, CharSequence msg, int duration) {
        // A null context or empty text shows nothing. This path goes through ToastUtils, not the
        // shared Toast above.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }

        ToastUtils.showToast(context, msg, duration);
    }

}
