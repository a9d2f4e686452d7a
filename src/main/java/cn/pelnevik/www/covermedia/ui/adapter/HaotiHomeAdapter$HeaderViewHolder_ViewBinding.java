/*
 * Wires the eight view fields of HaotiHomeAdapter.HeaderViewHolder to views found by id under the
 * given root view, and releases them again. The constructor looks up each id under source and
 * casts the view to the field's type, so the header layout must contain every one of these ids.
 * unbind nulls the same fields and refuses a second call.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class HaotiHomeAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private HaotiHomeAdapter.HeaderViewHolder target;

  public HaotiHomeAdapter$HeaderViewHolder_ViewBinding(HaotiHomeAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // The description string is what the error names when the id is missing or the view has
    // another type, so a bad layout fails here at bind time rather than later in the adapter.
    target.root = Utils.findRequiredViewAsType(source, R.id.rl_haoti_root, "field 'root'", ConstraintLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.iv_haoti_bg, "field 'bg'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.iv_haoti_status, "field 'status'", ImageView.class);
    target.boost = Utils.findRequiredViewAsType(source, R.id.iv_haoti_boost, "field 'boost'", ImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_haoti_avatar, "field 'avatar'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_haoti_description, "field 'description'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.tv_haoti_count, "field 'count'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_haoti_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    HaotiHomeAdapter.HeaderViewHolder target = this.target;
    // target is cleared on the first unbind, so a repeated unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.bg = null;
    target.status = null;
    target.boost = null;
    target.avatar = null;
    target.description = null;
    target.count = null;
    target.name = null;
  }
}
