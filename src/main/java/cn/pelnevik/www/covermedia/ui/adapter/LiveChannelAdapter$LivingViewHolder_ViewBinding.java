/*
 * Binds the living section's title, more link and nested RecyclerView into its holder from the
 * shared live row layout, and on unbind nulls the three fields after dropping the target.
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

public class LiveChannelAdapter$LivingViewHolder_ViewBinding implements Unbinder {
  private LiveChannelAdapter.LivingViewHolder target;

  @UiThread
  public LiveChannelAdapter$LivingViewHolder_ViewBinding(LiveChannelAdapter.LivingViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'title'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.tv_live_more, "field 'more'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.rv_live_list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChannelAdapter.LivingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any further unbind call hits the null check above
    // and throws.
    this.target = null;

    target.title = null;
    target.more = null;
    target.list = null;
  }
}
