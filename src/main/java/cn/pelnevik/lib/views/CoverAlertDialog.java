package cn.pelnevik.lib.views;

import android.app.Dialog;
import android.content.Context;

public class CoverAlertDialog extends Dialog {

    /**
     * Protected, so this dialog is only constructed from this package or subclasses; the base is
     * passed the caller's context.
     */
    protected CoverAlertDialog(Context context) {
        super(context);
    }
}
