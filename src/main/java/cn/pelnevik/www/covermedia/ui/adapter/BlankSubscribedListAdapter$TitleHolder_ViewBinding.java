/*
 * Binds the section title row's TitleInListView and its divider view into the holder on
 * construction, and clears both on unbind. A missing id makes the lookup throw, naming the field
 * in its message.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.TitleInListView;

import com.bingtuan.android.app.R;

public class BlankSubscribedListAdapter$TitleHolder_ViewBinding implements Unbinder {
  private BlankSubscribedListAdapter.TitleHolder target;

  public BlankSubscribedListAdapter$TitleHolder_ViewBinding(BlankSubscribedListAdapter.TitleHolder target,
      View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleInListView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    BlankSubscribedListAdapter.TitleHolder target = this.target;
    // Nulling the target before clearing the fields makes unbind usable exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mDivider = null;
  }
}
