/*
 * Wires the activity's back view to onBackClick through a debouncing click listener, and undoes
 * that wiring on unbind.
 */
package cn.pelnevik.business.common.mediapick.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

public class AudioPlayAppActivity_ViewBinding implements Unbinder {
  private AudioPlayAppActivity target;

  private View backView;

  public AudioPlayAppActivity_ViewBinding(final AudioPlayAppActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws when the layout has no view with this id; the string names the bound
    // method for that error message.
    view = Utils.findRequiredView(source, ViewIds.back_action, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
