/*
 * Binds a QuestionTypesHolder's avatar, type list container and tips text to the matching views of
 * its row by id, and clears the three fields in unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class AssistantRecyclerViewAdapter$QuestionTypesHolder_ViewBinding implements Unbinder {
  private AssistantRecyclerViewAdapter.QuestionTypesHolder target;

  public AssistantRecyclerViewAdapter$QuestionTypesHolder_ViewBinding(AssistantRecyclerViewAdapter.QuestionTypesHolder target,
      View source) {
    this.target = target;

    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageView_avatar, "field 'imageViewAvatar'", ImageView.class);
    // The holder's bind later removes all but the first child of this layout and adds one row per
    // question type under it.
    target.mTypeLayout = Utils.findRequiredViewAsType(source, R.id.layout_types, "field 'mTypeLayout'", LinearLayout.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
  }

  @Override
  public void unbind() {
    AssistantRecyclerViewAdapter.QuestionTypesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target means unbind already ran, so a repeat call throws here.
    this.target = null;

    target.imageViewAvatar = null;
    target.mTypeLayout = null;
    target.mTips = null;
  }
}
