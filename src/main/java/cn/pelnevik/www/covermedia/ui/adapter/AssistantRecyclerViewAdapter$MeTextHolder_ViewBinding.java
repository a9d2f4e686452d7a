/*
 * Finds a MeTextHolder's text view, status icon and avatar in its row by id and stores them in the
 * holder's fields. unbind nulls those fields again and may be called only once per binding.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class AssistantRecyclerViewAdapter$MeTextHolder_ViewBinding implements Unbinder {
  private AssistantRecyclerViewAdapter.MeTextHolder target;

  public AssistantRecyclerViewAdapter$MeTextHolder_ViewBinding(AssistantRecyclerViewAdapter.MeTextHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in the error message.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.imageViewAttention = Utils.findRequiredViewAsType(source, R.id.imageView_attention, "field 'imageViewAttention'", ImageView.class);
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageView_avatar, "field 'imageViewAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    AssistantRecyclerViewAdapter.MeTextHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than touch the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageViewAttention = null;
    target.imageViewAvatar = null;
  }
}
