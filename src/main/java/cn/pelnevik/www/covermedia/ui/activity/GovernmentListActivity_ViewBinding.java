/*
 * Connects a GovernmentListActivity's toolbar to its field by id, and unbind clears it once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public class GovernmentListActivity_ViewBinding implements Unbinder {
  private GovernmentListActivity target;

  public GovernmentListActivity_ViewBinding(GovernmentListActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CoverToolBarLayout.class);
  }

  @Override
  public void unbind() {
    GovernmentListActivity target = this.target;
    // Once target is nulled, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
