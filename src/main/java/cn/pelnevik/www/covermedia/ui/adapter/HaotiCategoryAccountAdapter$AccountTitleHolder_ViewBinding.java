/*
 * Fills an AccountTitleHolder's header layout, divider and title fields from the item view. Each
 * lookup fails with an error naming its field if the id is missing or the view has the wrong type.
 * unbind nulls the fields and marks the binding cleared, so a repeated unbind throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class HaotiCategoryAccountAdapter$AccountTitleHolder_ViewBinding implements Unbinder {
  private HaotiCategoryAccountAdapter.AccountTitleHolder target;

  public HaotiCategoryAccountAdapter$AccountTitleHolder_ViewBinding(
      HaotiCategoryAccountAdapter.AccountTitleHolder target, View source) {
    this.target = target;

    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.ll_haoti_header_layout, "field 'headerLayout'", LinearLayout.class);
    // The divider is bound as a plain View because only its visibility is ever changed.
    target.headerDivide = Utils.findRequiredView(source, R.id.view_haoti_header_divide, "field 'headerDivide'");
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.tv_haoti_header_title, "field 'headerTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HaotiCategoryAccountAdapter.AccountTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLayout = null;
    target.headerDivide = null;
    target.headerTitle = null;
  }
}
