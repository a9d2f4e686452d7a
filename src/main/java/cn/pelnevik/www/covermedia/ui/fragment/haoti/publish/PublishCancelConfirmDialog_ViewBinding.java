/*
 * Wires the cancel-confirm dialog's three buttons to its click methods with debounced listeners
 * and removes the listeners again in unbind, which may run only once.
 */
package cn.pelnevik.www.covermedia.ui.fragment.haoti.publish;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class PublishCancelConfirmDialog_ViewBinding implements Unbinder {
  private PublishCancelConfirmDialog target;

  private View saveStashView;

  private View giveUpView;

  private View cancelView;

  /**
   * The parameter shadows the field. The listeners capture the parameter, so they call the dialog
   * directly rather than reading the field that unbind later clears.
   */
  public PublishCancelConfirmDialog_ViewBinding(final PublishCancelConfirmDialog target,
      View source) {
    this.target = target;

    View view;
    // Only methods are bound here, no fields, so each view is kept solely to detach its listener
    // later.
    view = Utils.findRequiredView(source, R.id.tv_save_stash, "method 'onSaveStashClick'");
    saveStashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveStashClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_give_up, "method 'onGaveUpClick'");
    giveUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGaveUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds the field already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    saveStashView.setOnClickListener(null);
    saveStashView = null;
    giveUpView.setOnClickListener(null);
    giveUpView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
