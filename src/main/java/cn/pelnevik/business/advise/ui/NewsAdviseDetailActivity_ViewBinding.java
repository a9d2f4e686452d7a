/*
 * Binds the two views of NewsAdviseDetailActivity from a source view and clears them again on
 * unbind; both lookups are required, so a layout lacking either id fails at construction.
 */
package cn.pelnevik.business.advise.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

public class NewsAdviseDetailActivity_ViewBinding implements Unbinder {
  private NewsAdviseDetailActivity target;

  public NewsAdviseDetailActivity_ViewBinding(NewsAdviseDetailActivity target, View source) {
    this.target = target;

    target.toolBarLayout = Utils.findRequiredViewAsType(source, ViewIds.toolBarLayout, "field 'toolBarLayout'", CoverToolBarLayout.class);
    target.clueDetailListView = Utils.findRequiredViewAsType(source, ViewIds.clueDetailListView, "field 'clueDetailListView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsAdviseDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarLayout = null;
    target.clueDetailListView = null;
  }
}
