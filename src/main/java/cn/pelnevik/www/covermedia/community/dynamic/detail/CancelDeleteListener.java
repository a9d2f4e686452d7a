/*
 * Cancel handler for the delete-comment dialog: a click only hides the dialog's confirm button.
 * The stored delete listener is kept but not read here.
 */
package cn.pelnevik.www.covermedia.community.dynamic.detail;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.CoverDialog;

class CancelDeleteListener implements View.OnClickListener {

    final DeleteClickListener deleteListener;

    final CoverDialog dialog;

    CancelDeleteListener(DeleteClickListener listener, CoverDialog dialog) {
        this.deleteListener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.hideConfirmButton();
    }
}
