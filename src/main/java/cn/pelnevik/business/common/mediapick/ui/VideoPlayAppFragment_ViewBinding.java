/*
 * Binds the fragment's VideoPlayView field and routes clicks on iv_close to onClick through a
 * debouncing listener; iv_close itself gets no field. unbind clears the field, removes the
 * listener and throws if the bindings were already cleared.
 */
package cn.pelnevik.business.common.mediapick.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

public class VideoPlayAppFragment_ViewBinding implements Unbinder {
  private VideoPlayAppFragment target;

  /**
   * Held only so unbind can detach the close button's listener.
   */
  private View view2652;

  @UiThread
  public VideoPlayAppFragment_ViewBinding(final VideoPlayAppFragment target, View source) {
    this.target = target;

    View view;
    target.mVideoPlayView = Utils.findRequiredViewAsType(source, ViewIds.mVideoPlayView, "field 'mVideoPlayView'", VideoPlayView.class);
    view = Utils.findRequiredView(source, ViewIds.iv_close, "method 'onClick'");
    view2652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so onClick can compare its id with iv_close.
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayView = null;

    view2652.setOnClickListener(null);
    view2652 = null;
  }
}
