/*
 * Confirmation dialog for cancelling. setDialogType builds the message, the confirm button runs a
 * listener once, and show and dismiss report the window's decor view to the registered
 * AdviseViewFactory. Views bind in the constructor, so setDialogType works any time after
 * construction. The confirm listener is dropped after it fires, so it must be set again if the
 * dialog is reused.
 */
package cn.pelnevik.business.advise.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import advise.view.AdviseRuleConfig;
import advise.view.AdviseStringIds;
import advise.view.AdviseViewFactory;
import advise.view.CommonStringIds;
import app.config.LayoutIds;
import app.module.base.service.registry.CustomDataRegistry;

public class AdviseCancelDialog extends Dialog {
    @BindView(3664)
    public TextView cancelTextView;
    @BindView(3676)
    public TextView confirmTextView;
    @BindView(3677)
    public TextView contentTextView;

    protected View.OnClickListener confirmListener;
    /**
     * 1 and 2 pick the primary and secondary wording; any other value picks the third wording.
     */
    protected int dialogType = 1;

    public AdviseCancelDialog(Context context) {
        super(context, AdviseStringIds.dialogThemeId);
        setContentView(LayoutIds.dialog_advise_cancel);
        ButterKnife.bind(this);
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;

        String contentText;
        AdviseRuleConfig config = CustomDataRegistry.get(AdviseViewFactory.class).getCustomData();
        // Each branch fills a format template with a theme name from AdviseRuleConfig; type 2, for
        // example, uses cancel_secondary_format with secondaryNameRes.
        if (this.dialogType == 1) {
            String tplContent = getContext().getResources().getString(CommonStringIds.cancel_primary_format);
            String themeName = getContext().getResources().getString(config.primaryNameRes);
            contentText = String.format(tplContent, themeName);
        } else if (this.dialogType == 2) {
            String tplContent = getContext().getResources().getString(CommonStringIds.cancel_secondary_format);
            String themeName = getContext().getResources().getString(config.secondaryNameRes);
            contentText = String.format(tplContent, themeName);
        } else {
            String tplContent = getContext().getResources().getString(CommonStringIds.cancel_other_format);
            String themeName = getContext().getResources().getString(config.otherNameRes);
            contentText = String.format(tplContent, themeName);
        }
        contentTextView.setText(contentText);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public AdviseCancelDialog setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    @Override
    public void dismiss() {
        // The recycle callback is skipped when there is no window; the dialog is still dismissed.
        if (getWindow() != null) {
            CustomDataRegistry.get(AdviseViewFactory.class).onViewRecycled(getWindow().getDecorView());
        }
        super.dismiss();
    }

    @OnClick(3664)
    public void onNegativeClick() {
        dismiss();
    }

    @OnClick(3676)
    public void onPositiveClick(View view) {
        // Dismisses first, then fires and clears the listener, so a later confirm click cannot run
        // it again.
        dismiss();
        if (confirmListener != null) {
            confirmListener.onClick(view);
            confirmListener = null;
        }
    }

    @Override
    public void show() {
        // The factory is told of the decor view only after the dialog is shown; dismiss pairs this
        // with onViewRecycled.
        super.show();
        if (getWindow() != null) {
            CustomDataRegistry.get(AdviseViewFactory.class).onViewBound(getContext(), getWindow().getDecorView());
        }
    }
}
