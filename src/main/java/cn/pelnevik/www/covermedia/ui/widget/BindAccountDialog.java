/*
 * Builds a non-cancelable prompt dialog with an alert icon, a swappable center content area and
 * two text buttons. create makes a new dialog and also stores it in a static field that showDialog
 * later reads. Callers chain setContentLayout and the button setters, then call showDialog. Each
 * button runs its optional listener and then dismisses the dialog. The left button can start
 * disabled behind a countdown, and dismiss cancels any running timer so it stops updating the
 * button.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;

import com.bingtuan.android.app.R;

public class BindAccountDialog extends Dialog {
    private static BindAccountDialog instance;
    private Context context;
    CountDownTimer secondaryTimer = null;
    CountDownTimer countDownTimer = null;

    @BindView(R.id.dialog_bind_account_left_btn)
    TextView dialog_bind_account_left_btn;
    @BindView(R.id.dialog_bind_account_right_btn)
    TextView dialog_bind_account_right_btn;
    @BindView(R.id.dialog_bind_account_content)
    FrameLayout dialog_bind_account_content;
    @BindView(R.id.dialog_bind_account_alert_icon)
    ImageView mAlertIcon;

    private BindAccountDialog(Context context) {
        // The content view must be set before ButterKnife.bind, since binding looks the views up
        // in it; setCancelable(false) leaves the buttons as the only way to close.
        super(context, cn.pelnevik.lib.record.R.style.MyTheme_CustomDialog);
        this.context = context;
        setContentView(R.layout.dialog_bind_account);
        ButterKnife.bind(this);
        this.setCancelable(false);
    }

    /**
     * Each call replaces the static instance, so showDialog's guard always checks the most
     * recently created dialog.
     */
    public static BindAccountDialog create(Context context) {
        instance = new BindAccountDialog(context);
        return instance;
    }

    public ImageView getAlertIcon() {
        return mAlertIcon;
    }

    public View getContentLayout() {
        return dialog_bind_account_content;
    }

    public TextView getLeftButton() {
        return dialog_bind_account_left_btn;
    }

    public TextView getRightButton() {
        return dialog_bind_account_right_btn;
    }

    /**
     * Receives the clicked button view; the dialog dismisses itself right after the callback.
     */
    public interface ButtonClickListener {
        void onClick(View view);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stopping the timers keeps their ticks from rewriting the left button text after the
        // dialog is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (secondaryTimer != null) {
            secondaryTimer.cancel();
        }
    }

    public BindAccountDialog setLeftButton(final String text, long milliseconds, final ButtonClickListener listener) {
        // milliseconds only selects this branch; the countdown length is fixed in startCountDown.
        // Here the text appears only when the countdown finishes, and an empty text is then set as
        // is.
        if (milliseconds > 0) {
            dialog_bind_account_left_btn.setEnabled(false);
            startCountDown(text);
        } else {
            if (!TextUtils.isEmpty(text)) dialog_bind_account_left_btn.setText(text);
        }
        dialog_bind_account_left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    public BindAccountDialog setLeftButton(String text, final ButtonClickListener listener) {
        if (!TextUtils.isEmpty(text)) dialog_bind_account_left_btn.setText(text);
        // Unlike the countdown overload, the button is enabled at once.
        dialog_bind_account_left_btn.setEnabled(true);
        dialog_bind_account_left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    public BindAccountDialog setRightButton(String text, final ButtonClickListener listener) {
        if (!TextUtils.isEmpty(text)) dialog_bind_account_right_btn.setText(text);
        dialog_bind_account_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    public BindAccountDialog setContentLayout(int layout) {
        // Removing old children makes repeated calls replace the content instead of stacking it;
        // the inflated view is centered at its wrap-content size.
        dialog_bind_account_content.removeAllViews();
        View view = LayoutInflater.from(context).inflate(layout, dialog_bind_account_content, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        dialog_bind_account_content.addView(view, lp);
        return this;
    }


    private void startCountDown(String tip) {
        // Runs 10 seconds with 100 ms ticks. The label shows the whole seconds left plus one, e.g.
        // 9950 ms gives 10 and 50 ms gives 1, so it never shows 0 before onFinish.
        countDownTimer = new CountDownTimer(10000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                dialog_bind_account_left_btn.setText(getContext().getString(R.string.text_unregister_confirm_count_down, millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                dialog_bind_account_left_btn.setText(tip);
                dialog_bind_account_left_btn.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    public BindAccountDialog showDialog() {
        // The guard keeps a second call from showing again and reapplying grayscale, which is used
        // only when the skin type is 1.
        if (!instance.isShowing()) {
            show();
            GrayscaleUtils.applyGrayscale(getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
        }
        return this;
    }
}
