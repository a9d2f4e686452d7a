/*
 * Binds the `root` layout of an attention-news item holder on top of the shared news bindings, and
 * clears it again on unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class HaotiChannelAdapter$AttentionNewsItemViewHolder_ViewBinding extends HaotiChannelAdapter$NewsViewHolder_ViewBinding {
  private HaotiChannelAdapter.AttentionNewsItemViewHolder target;

  @UiThread
  public HaotiChannelAdapter$AttentionNewsItemViewHolder_ViewBinding(
      HaotiChannelAdapter.AttentionNewsItemViewHolder target, View source) {
    // The base binding runs first, so the shared news views are already assigned when `root` is
    // looked up.
    super(target, source);
    this.target = target;

    target.root=Utils.findRequiredViewAsType(source, R.id.ll_haoti_root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HaotiChannelAdapter.AttentionNewsItemViewHolder target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;

    // This binding's own field is cleared first; the shared news fields are then cleared by the
    // base unbind.
    super.unbind();
  }
}
