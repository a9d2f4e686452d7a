/*
 * Resolves the item_bg background view as a RelativeLayout for LoadAllHolder; unbind checks the
 * held target.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class LoadAllHolder_ViewBinding implements Unbinder {
  private LoadAllHolder target;

  public LoadAllHolder_ViewBinding(LoadAllHolder target, View source) {
    // SubjectItemViewHolder_ViewBinding expects item_bg to be a LinearLayout, so the same id must
    // be a different class in each layout.
    RelativeLayout itemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'mItemBg'", RelativeLayout.class);
    throw null;
  }

  @Override
  public void unbind() {
    LoadAllHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
