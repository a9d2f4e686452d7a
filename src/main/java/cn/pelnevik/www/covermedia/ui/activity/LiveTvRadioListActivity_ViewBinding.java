/*
 * Connects LiveTvRadioListActivity's toolBar and list fields to views looked up by id in the
 * inflated layout. unbind nulls those fields again. A binding must be created once and unbound at
 * most once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class LiveTvRadioListActivity_ViewBinding implements Unbinder {
  private LiveTvRadioListActivity target;

  public LiveTvRadioListActivity_ViewBinding(LiveTvRadioListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the expected class.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.ll_live_toolbar, "field 'toolBar'", CoverToolBarLayout.class);
    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.srv_live_list, "field 'superRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveTvRadioListActivity target = this.target;
    // Calling unbind twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.superRecyclerView = null;
  }
}
