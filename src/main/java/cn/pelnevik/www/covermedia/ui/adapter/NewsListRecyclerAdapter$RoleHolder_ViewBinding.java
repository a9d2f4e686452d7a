/*
 * Attaches the background and effect views of a role row to its holder and clears both references
 * on unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$RoleHolder_ViewBinding implements Unbinder {
  private NewsListRecyclerAdapter.RoleHolder holder;

  public NewsListRecyclerAdapter$RoleHolder_ViewBinding(NewsListRecyclerAdapter.RoleHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredView does no type check, so itemBg and viewEffect can be any View subclass in
    // the layout.
    holder.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    holder.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.RoleHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.holder first makes any later unbind call fail at the guard above.
    this.holder = null;

    holder.itemBg = null;
    holder.viewEffect = null;
  }
}
