/*
 * Assigns CoverSubscribeActivity's toolbar, empty view, recycler view and background layout fields
 * from the views with ids myToolBar, empty_view, recycler_cover and layout_bg under the given
 * root. Each lookup fails if that view is missing or of another type. unbind nulls all four fields
 * and drops the target, after which onThemeChange's null checks skip those views.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class CoverSubscribeActivity_ViewBinding implements Unbinder {
  private CoverSubscribeActivity target;

  public CoverSubscribeActivity_ViewBinding(CoverSubscribeActivity target, View source) {
    this.target = target;

    target.mMyToolBarLayout = Utils.findRequiredViewAsType(source, R.id.myToolBar, "field 'mMyToolBarLayout'", CoverToolBarLayout.class);
    target.mParentEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mParentEmptyView'", EmptyMessageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_cover, "field 'mRecyclerView'", SuperRecyclerView.class);
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CoverSubscribeActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyToolBarLayout = null;
    target.mParentEmptyView = null;
    target.mRecyclerView = null;
    target.mLayoutBg = null;
  }
}
