/*
 * Butter Knife binder for VideoPlayAppActivity: the constructor looks up ll_root in the source
 * view and assigns it to mRootLL, and unbind clears it.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class VideoPlayAppActivity_ViewBinding implements Unbinder {
  private VideoPlayAppActivity target;

  public VideoPlayAppActivity_ViewBinding(VideoPlayAppActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if ll_root is absent or is not a LinearLayout, so the layout
    // must provide one.
    target.mRootLL = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mRootLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoPlayAppActivity target = this.target;
    // Nulling target after this check makes unbind one-shot: a second call throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLL = null;
  }
}
