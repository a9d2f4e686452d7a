/*
 * Binds MyAdviseActivity's title text and toolbar container by id and sends back-button clicks to
 * onBackClick. unbind nulls both fields and detaches the listener.
 */
package cn.pelnevik.business.advise.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

public class MyAdviseActivity_ViewBinding implements Unbinder {
  private MyAdviseActivity target;

  private View sourceView;

  public MyAdviseActivity_ViewBinding(MyAdviseActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the layout lacks the view or the view has the
    // wrong type.
    target.tvTitleView = Utils.findRequiredViewAsType(source, ViewIds.tvTitle, "field 'tvTitleView'", TextView.class);
    target.myToolbarView = Utils.findRequiredViewAsType(source, ViewIds.myToolbar, "field 'myToolbarView'", ViewGroup.class);
    View view;
    // Only the click is bound here; the back button itself is not stored in a field.
    view = Utils.findRequiredView(source, ViewIds.backButton, "method 'onBackClick'");
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyAdviseActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleView = null;
    target.myToolbarView = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
