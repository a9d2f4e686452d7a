/*
 * Stores a TextHolder's message text view and avatar, found in its row by id, into the holder.
 * unbind nulls both again, and a second call throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class AssistantRecyclerViewAdapter$TextHolder_ViewBinding implements Unbinder {
  private AssistantRecyclerViewAdapter.TextHolder target;

  public AssistantRecyclerViewAdapter$TextHolder_ViewBinding(AssistantRecyclerViewAdapter.TextHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message thrown when the view is absent or
    // has the wrong type.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageView_avatar, "field 'imageViewAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    AssistantRecyclerViewAdapter.TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageViewAvatar = null;
  }
}
