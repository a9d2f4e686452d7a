/*
 * Binds root_ll to mRootLL when constructed and clears that field on unbind, which throws if
 * called twice.
 */
package cn.pelnevik.business.common.mediapick.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

public class VideoPlayAppActivity_ViewBinding implements Unbinder {
  private VideoPlayAppActivity target;

  @UiThread
  public VideoPlayAppActivity_ViewBinding(VideoPlayAppActivity target, View source) {
    this.target = target;

    // Throws if root_ll is missing or is not a LinearLayout.
    target.mRootLL = Utils.findRequiredViewAsType(source, ViewIds.root_ll, "field 'mRootLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLL = null;
  }
}
