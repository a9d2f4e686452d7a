/*
 * Binds the three text fields of AdviseCancelDialog with ButterKnife and wires the cancel and
 * confirm views to onNegativeClick and onPositiveClick through debouncing listeners. The two
 * clickable views are kept in fields so unbind can remove their listeners. unbind also nulls the
 * dialog's fields and throws if it runs twice.
 */
package cn.pelnevik.business.advise.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

public class AdviseCancelDialog_ViewBinding implements Unbinder {
  private AdviseCancelDialog target;

  private View cancelView;
  private View confirmView;

  public AdviseCancelDialog_ViewBinding(AdviseCancelDialog target, View source) {
    this.target = target;

    // Looked up once and used for both the field cast and the click listener, so a missing view
    // fails with a message naming both.
    View view = Utils.findRequiredView(source, ViewIds.cancel_text, "field 'cancelTextView' and method 'onNegativeClick'");
    target.cancelTextView = Utils.castView(view, ViewIds.cancel_text, "field 'cancelTextView'", TextView.class);
    cancelView = view;
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onNegativeClick();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.confirm_text, "field 'confirmTextView' and method 'onPositiveClick'");
    target.confirmTextView = Utils.castView(view, ViewIds.confirm_text, "field 'confirmTextView'", TextView.class);
    confirmView = view;
    confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        // Passes the clicked view on, and onPositiveClick forwards it to the confirm listener.
        target.onPositiveClick(clickView);
      }
    });
    target.contentTextView = Utils.findRequiredViewAsType(source, ViewIds.content_text, "field 'contentTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AdviseCancelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTextView = null;
    target.confirmTextView = null;
    target.contentTextView = null;

    // Listeners are removed before the references are dropped.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
