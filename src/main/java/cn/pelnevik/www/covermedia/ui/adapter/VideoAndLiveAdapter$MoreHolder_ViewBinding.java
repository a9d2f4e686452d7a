/*
 * Binds the more_live TextView into a MoreHolder and releases it on unbind; clearing target first
 * makes any later unbind call throw IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class VideoAndLiveAdapter$MoreHolder_ViewBinding implements Unbinder {
  private VideoAndLiveAdapter.MoreHolder target;

  public VideoAndLiveAdapter$MoreHolder_ViewBinding(VideoAndLiveAdapter.MoreHolder target, View source) {
    this.target = target;

    // The quoted description is used in the error message if the view is missing.
    target.mMoreLiveBtn = Utils.findRequiredViewAsType(source, R.id.more_live, "field 'mMoreLiveBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoAndLiveAdapter.MoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoreLiveBtn = null;
  }
}
