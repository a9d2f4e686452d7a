/*
 * Looks up a NoAnswerHolder's text view and avatar in its row by id and stores them in the holder,
 * then releases them in unbind, which works once per binding.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class AssistantRecyclerViewAdapter$NoAnswerHolder_ViewBinding implements Unbinder {
  private AssistantRecyclerViewAdapter.NoAnswerHolder target;

  public AssistantRecyclerViewAdapter$NoAnswerHolder_ViewBinding(AssistantRecyclerViewAdapter.NoAnswerHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in the message.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageView_avatar, "field 'imageViewAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    AssistantRecyclerViewAdapter.NoAnswerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageViewAvatar = null;
  }
}
