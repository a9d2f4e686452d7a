/*
 * Binds the dialog's pager list and cancel text view from the source view and sends debounced
 * cancel clicks to the dialog's onClick. unbind clears both fields and the cancel listener, and
 * throws if called a second time.
 */
package cn.pelnevik.lib.third.share;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cover.app.third.res.IdResources;

public class ShareMenuDialog_ViewBinding implements Unbinder {
  private ShareMenuDialog target;

  private View view;

  public ShareMenuDialog_ViewBinding(final ShareMenuDialog target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, IdResources.shareList, "field 'mListView'", SharePagerRecyclerView.class);
    // One lookup serves both the mCancelTv field and the click handler, and the view is kept so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, IdResources.cancelButton, "field 'mCancelTv' and method 'onClick'");
    target.mCancelTv = Utils.castView(view, IdResources.cancelButton, "field 'mCancelTv'", TextView.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareMenuDialog target = this.target;
    // A null target means bindings were already cleared, so a repeat unbind fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mCancelTv = null;

    view.setOnClickListener(null);
    view = null;
  }
}
