/*
 * Butter Knife binding for CoverVideoSetFragment: the constructor finds the cover_set_toolbar view
 * in the inflated layout and stores it in mToolBar, and unbind later nulls that field.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public class CoverVideoSetFragment_ViewBinding implements Unbinder {
  private CoverVideoSetFragment target;

  public CoverVideoSetFragment_ViewBinding(CoverVideoSetFragment target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.cover_set_toolbar, "field 'mToolBar'", CoverToolBarLayout.class);
  }

  @Override
  public void unbind() {
    CoverVideoSetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail with the exception above.
    this.target = null;

    target.mToolBar = null;
  }
}
