package cn.pelnevik.lib.views;

import android.app.Dialog;

public class CoverAlertDialog extends Dialog {

    /**
     * Protected, so this dialog is only constructed from this package or subclasses; the base is
     * passed a null context.
     */
    protected CoverAlertDialog() {
        super(null);
    }
}
