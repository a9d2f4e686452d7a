/*
 * Binds the `more` link and the nested list of the attention row holder by id, and clears both on
 * unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class HaotiChannelAdapter$AttentionViewHolder_ViewBinding implements Unbinder {
  private HaotiChannelAdapter.AttentionViewHolder target;

  @UiThread
  public HaotiChannelAdapter$AttentionViewHolder_ViewBinding(
      HaotiChannelAdapter.AttentionViewHolder target, View source) {
    this.target = target;

    // This lookup is required and type-checked. If the view is missing, or is not a `TextView`,
    // binding fails at once with the quoted field name.
    target.more=Utils.findRequiredViewAsType(source, R.id.tv_haoti_more, "field 'more'", TextView.class);

    target.list=Utils.findRequiredViewAsType(source, R.id.rv_haoti_list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HaotiChannelAdapter.AttentionViewHolder target = this.target;
    // Clearing `target` first makes any repeat unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.more = null;
    target.list = null;
  }
}
