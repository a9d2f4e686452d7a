/*
 * Butter Knife binding that looks up the kind list and the account list by id and stores them in
 * the fragment's fields. It sets no listeners, so unbind only nulls the two fields. A second
 * unbind call throws because target is already cleared.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class HaotiCategoryFragment_ViewBinding implements Unbinder {
  private HaotiCategoryFragment target;

  public HaotiCategoryFragment_ViewBinding(HaotiCategoryFragment target, View source) {
    this.target = target;

    target.kindList = Utils.findRequiredViewAsType(source, R.id.rv_haoti_kind, "field 'kindList'", RecyclerView.class);
    target.accountSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.srv_haoti_account, "field 'accountSuperRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    HaotiCategoryFragment target = this.target;
    // Makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kindList = null;
    target.accountSuperRecyclerView = null;
  }
}
