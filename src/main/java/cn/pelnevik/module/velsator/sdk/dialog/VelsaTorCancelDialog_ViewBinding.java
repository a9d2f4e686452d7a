/*
 * Connects the cancel dialog's positive and negative buttons, found in the source view, to
 * onPositiveClick and onNegativeClick through debouncing click listeners. It keeps both button
 * views so that unbind can detach their listeners. unbind works only once and throws
 * IllegalStateException if the bindings were already cleared.
 */
package cn.pelnevik.module.velsator.sdk.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.core.cloudhelp.res.CloudhelpIdRes;

public class VelsaTorCancelDialog_ViewBinding implements Unbinder {
  private VelsaTorCancelDialog target;

  private View positiveButton;

  private View negativeButton;

  public VelsaTorCancelDialog_ViewBinding(final VelsaTorCancelDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, CloudhelpIdRes.btnPositive, "method 'onPositiveClick'");
    positiveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view through, so the dialog's cancelListener receives the positive
        // button as its argument.
        target.onPositiveClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, CloudhelpIdRes.btnNegative, "method 'onNegativeClick'");
    negativeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNegativeClick();
      }
    });
  }

  @Override
  public void unbind() {
    VelsaTorCancelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching both listeners removes the buttons' references to the dialog through the captured
    // target.
    positiveButton.setOnClickListener(null);
    positiveButton = null;
    negativeButton.setOnClickListener(null);
    negativeButton = null;
  }
}
