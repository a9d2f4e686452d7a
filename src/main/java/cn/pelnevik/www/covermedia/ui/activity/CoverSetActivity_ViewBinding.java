/*
 * Assigns CoverSetActivity's toolbar, tab layout and empty view fields from the views with ids
 * toolbar, tab_layout and empty_view under the given root. Each lookup requires that view to exist
 * with the expected type. unbind nulls the fields again.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;

import com.bingtuan.android.app.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class CoverSetActivity_ViewBinding implements Unbinder {
  private CoverSetActivity target;

  public CoverSetActivity_ViewBinding(CoverSetActivity target, View source) {
    this.target = target;

    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'myToolbar'", CoverToolBarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", VerticalTabLayout.class);
    target.mParentEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mParentEmptyView'", EmptyMessageView.class);
  }

  @Override
  public void unbind() {
    CoverSetActivity target = this.target;
    // unbind works once: it clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.mTabLayout = null;
    target.mParentEmptyView = null;
  }
}
