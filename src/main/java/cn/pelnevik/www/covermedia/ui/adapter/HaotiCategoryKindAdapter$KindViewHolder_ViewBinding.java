/*
 * Binds KindViewHolder's kind field to the required tv_haoti_kind view, cast to a TextView. unbind
 * nulls target before the field, so a second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class HaotiCategoryKindAdapter$KindViewHolder_ViewBinding implements Unbinder {
  private HaotiCategoryKindAdapter.KindViewHolder target;

  public HaotiCategoryKindAdapter$KindViewHolder_ViewBinding(
      HaotiCategoryKindAdapter.KindViewHolder target, View source) {
    this.target = target;

    target.kind = Utils.findRequiredViewAsType(source, R.id.tv_haoti_kind, "field 'kind'", TextView.class);
  }

  @Override
  public void unbind() {
    HaotiCategoryKindAdapter.KindViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kind = null;
  }
}
