/*
 * Binds the replay section's title, more link and nested list from the item view into the holder,
 * and on unbind nulls them. It uses the same three ids as the living section binding because both
 * sections inflate the same row layout.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class LiveChannelAdapter$LivingReplayHolder_ViewBinding implements Unbinder {
  private LiveChannelAdapter.LivingReplayHolder target;

  @UiThread
  public LiveChannelAdapter$LivingReplayHolder_ViewBinding(
      LiveChannelAdapter.LivingReplayHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'title'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.tv_live_more, "field 'more'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.rv_live_list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChannelAdapter.LivingReplayHolder target = this.target;
    // Throwing on a repeat call keeps an already cleared binding from being unbound a second time
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.more = null;
    target.list = null;
  }
}
