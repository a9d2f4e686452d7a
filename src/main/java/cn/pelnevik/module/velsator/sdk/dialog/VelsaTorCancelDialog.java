/*
 * A confirmation dialog for cancelling. The negative button only closes it, while the positive
 * button closes it and then runs a listener that the caller supplies. Showing the dialog also asks
 * a service taken from CustomDataRegistry to grey out the dialog window's decor view.
 */
package cn.pelnevik.module.velsator.sdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import app.module.base.service.registry.CustomDataRegistry;
import core.app.component.cloudhelp.CloudhelpLayoutRes;
import app.res.ids.StringIds;

import cn.pelnevik.module.velsator.invokeHandler.ACloudHelperInvokeHandler;

public class VelsaTorCancelDialog extends Dialog {

    private View.OnClickListener cancelListener;

    public VelsaTorCancelDialog(Context context) {
        super(context, StringIds.dialogTheme);
        setContentView(CloudhelpLayoutRes.cancelDialog);
        ButterKnife.bind(this);
    }

    public void setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }


    @OnClick(3102)
    public void onNegativeClick() {
        dismiss();
    }

    /**
     * Dismisses before calling the listener. The listener is cleared after its one call, so a
     * second positive click does nothing until setCancelListener is called again.
     */
    @OnClick(3119)
    public void onPositiveClick(View view) {
        dismiss();
        if (cancelListener != null) {
            cancelListener.onClick(view);
            cancelListener = null;
        }
    }

    @Override
    public void show() {
        // Greying runs after super.show, on the decor view of the window that is now showing.
        super.show();
        CustomDataRegistry.getService(ACloudHelperInvokeHandler.class).changeViewToGrey(getWindow().getDecorView());
    }
}
