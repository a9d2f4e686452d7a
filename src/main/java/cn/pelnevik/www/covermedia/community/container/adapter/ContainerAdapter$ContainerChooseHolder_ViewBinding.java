/*
 * Wires ContainerAdapter.ContainerChooseHolder to its layout. The constructor looks up the title,
 * the description switcher and the two vote buttons by id and stores them in the holder's fields,
 * and unbind clears them. ButterKnife's findRequiredViewAsType throws when an id is missing from
 * the source view or when the view has another type, so the layout must contain all four views.
 */
package cn.pelnevik.www.covermedia.community.container.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ContainerAdapter$ContainerChooseHolder_ViewBinding implements Unbinder {
  private ContainerAdapter.ContainerChooseHolder target;

  public ContainerAdapter$ContainerChooseHolder_ViewBinding(
      ContainerAdapter.ContainerChooseHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.container_choice_title, "field 'titleTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.container_choice_desc, "field 'descTv'", TextSwitcher.class);
    target.supportBtn = Utils.findRequiredViewAsType(source, R.id.container_choice_support_btn, "field 'supportBtn'", ImageView.class);
    target.rejectBtn = Utils.findRequiredViewAsType(source, R.id.container_choice_reject_btn, "field 'rejectBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContainerAdapter.ContainerChooseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a second unbind hits the check above
    // and throws instead of running again.
    this.target = null;

    target.titleTv = null;
    target.descTv = null;
    target.supportBtn = null;
    target.rejectBtn = null;
  }
}
