/*
 * Looks up the toolbar and list views of HaotiNewsListCategoryActivity in the inflated view and
 * stores them in its fields; unbind clears them again.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class HaotiNewsListCategoryActivity_ViewBinding implements Unbinder {
  private HaotiNewsListCategoryActivity activity;

  public HaotiNewsListCategoryActivity_ViewBinding(HaotiNewsListCategoryActivity activity, View source) {
    this.activity = activity;
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.ll_haoti_toolbar, "field 'toolbar'", CoverToolBarLayout.class);
    activity.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.srv_haoti_list, "field 'superRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    HaotiNewsListCategoryActivity activity = this.activity;
    // The stored activity is set to null on the first unbind, so a second unbind throws.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.toolbar = null;
    activity.superRecyclerView = null;
  }
}
