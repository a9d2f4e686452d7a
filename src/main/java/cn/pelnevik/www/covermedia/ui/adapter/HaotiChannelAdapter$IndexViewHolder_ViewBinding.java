/*
 * Binds the index title text and the divider view of the index row holder, and clears both on
 * unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class HaotiChannelAdapter$IndexViewHolder_ViewBinding implements Unbinder {
  private HaotiChannelAdapter.IndexViewHolder target;

  @UiThread
  public HaotiChannelAdapter$IndexViewHolder_ViewBinding(HaotiChannelAdapter.IndexViewHolder target,
      View source) {
    this.target = target;

    target.indexTitle=Utils.findRequiredViewAsType(source, R.id.tv_haoti_index_title, "field 'indexTitle'", TextView.class);

    // This is an untyped lookup: the divider is kept as a plain `View`, so any widget with this id
    // is accepted.
    target.dividerView=Utils.findRequiredView(source, R.id.view_hoati_divider, "field 'dividerView'");
  }

  @Override
  public void unbind() {
    HaotiChannelAdapter.IndexViewHolder target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexTitle = null;
    target.dividerView = null;
  }
}
