/*
 * Wires ClueCancelDialog's two TextView fields and click methods to the views found under a source
 * view, and undoes that wiring in unbind. The constructor fills the target's fields and installs
 * debounced click listeners. unbind clears the fields and listeners. It may run only once, because
 * a second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ClueCancelDialog_ViewBinding implements Unbinder {
  private ClueCancelDialog target;

  private View cancelView;

  private View confirmView;

  public ClueCancelDialog_ViewBinding(final ClueCancelDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming both the field and the method when tv_cancel is
    // not in the source layout.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'cancelTextView' and method 'onNegativeClick'");
    target.cancelTextView = Utils.castView(view, R.id.tv_cancel, "field 'cancelTextView'", TextView.class);
    // Kept so unbind can remove the listener after the target's field has been nulled.
    cancelView = view;
    // The debouncing listener ignores clicks that arrive before its reset is posted, so a quick
    // double tap calls onNegativeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNegativeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'confirmTextView' and method 'onPositiveClick'");
    target.confirmTextView = Utils.castView(view, R.id.tv_confirm, "field 'confirmTextView'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so the confirm callback receives tv_confirm.
        target.onPositiveClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ClueCancelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of touching fields that are
    // already null.
    this.target = null;

    target.cancelTextView = null;
    target.confirmTextView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
