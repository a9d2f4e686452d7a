/*
 * Binds the title, background and effect views shared by content rows. It is also the superclass
 * binding for OneImageHolder's binding, which calls this constructor first and this unbind last.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class AudioCenterRecyclerAdapter$BaseContentViewHolder_ViewBinding implements Unbinder {
  private AudioCenterRecyclerAdapter.BaseContentViewHolder target;

  public AudioCenterRecyclerAdapter$BaseContentViewHolder_ViewBinding(
      AudioCenterRecyclerAdapter.BaseContentViewHolder target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
  }

  @Override
  public void unbind() {
    AudioCenterRecyclerAdapter.BaseContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw, including a second call that
    // arrives through the subclass's super.unbind().
    this.target = null;

    target.textViewTitle = null;
    target.itemBg = null;
    target.viewEffect = null;
  }
}
