/*
 * Resolves the item_bg background as a LinearLayout for SubjectItemViewHolder; unbind guards on
 * the held target.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class SubjectItemViewHolder_ViewBinding implements Unbinder {
  private SubjectItemViewHolder target;

  public SubjectItemViewHolder_ViewBinding(SubjectItemViewHolder target, View source) {
    // LoadAllHolder_ViewBinding expects item_bg to be a RelativeLayout, so this layout must use a
    // LinearLayout under the same id.
    LinearLayout itemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'itemBg'", LinearLayout.class);
    throw null;
  }

  @Override
  public void unbind() {
    SubjectItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
