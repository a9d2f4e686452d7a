/*
 * Binds an AdviseSubFragment's recycler view and post icon from the inflated layout, and sends
 * post-icon clicks to onViewClicked. unbind nulls those fields and detaches the listener.
 */
package cn.pelnevik.business.advise.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

public class AdviseSubFragment_ViewBinding implements Unbinder {
  private AdviseSubFragment target;

  private View sourceView;

  public AdviseSubFragment_ViewBinding(AdviseSubFragment target, View source) {
    this.target = target;

    // findRequired methods throw if the layout lacks the view or if the view has the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.mRecyclerView, "field 'mRecyclerView'", SuperRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, ViewIds.advisePostIv, "field 'advisePostIv' and method 'onViewClicked'");
    target.advisePostIv = Utils.castView(view, ViewIds.advisePostIv, "field 'advisePostIv'", ImageView.class);
    sourceView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first click's
    // handling has been posted through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AdviseSubFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.advisePostIv = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
