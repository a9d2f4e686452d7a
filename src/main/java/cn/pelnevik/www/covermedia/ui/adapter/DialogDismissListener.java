/*
 * Set as the delete dialog's cancel listener; on click it calls hideConfirmButton on the dialog it
 * was given.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.CoverDialog;

class DialogDismissListener implements View.OnClickListener {
    final CoverDialog dialog;
    DialogDismissListener(CoverDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.hideConfirmButton();
    }
}
