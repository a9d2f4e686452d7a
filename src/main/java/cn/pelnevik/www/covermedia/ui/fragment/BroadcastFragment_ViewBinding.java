/*
 * Binds the view with id listview into BroadcastFragment's mSuperRecyclerView, failing at bind
 * time if the layout lacks it; unbind clears that field so the fragment drops the view.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class BroadcastFragment_ViewBinding implements Unbinder {
  private BroadcastFragment target;

  public BroadcastFragment_ViewBinding(BroadcastFragment target, View source) {
    this.target = target;

    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    BroadcastFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;
  }
}
