/*
 * Fills the book row holder's count text and notice flipper from views found by id in the item
 * view, and clears both fields on unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class LiveChannelAdapter$BookViewHolder_ViewBinding implements Unbinder {
  private LiveChannelAdapter.BookViewHolder target;

  @UiThread
  public LiveChannelAdapter$BookViewHolder_ViewBinding(LiveChannelAdapter.BookViewHolder target,
      View source) {
    this.target = target;

    target.count = Utils.findRequiredViewAsType(source, R.id.tv_live_count, "field 'count'", TextView.class);
    target.flipper = Utils.findRequiredViewAsType(source, R.id.vf_live_notice, "field 'flipper'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChannelAdapter.BookViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once; target is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count = null;
    target.flipper = null;
  }
}
