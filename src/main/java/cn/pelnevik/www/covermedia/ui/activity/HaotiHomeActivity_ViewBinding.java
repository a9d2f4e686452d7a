/*
 * The constructor receives the activity and its root view, finds each view by id, casts it to the
 * field's type and assigns it to the target. unbind later sets those fields and the click listener
 * to null, and it may run only once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

/**
 * Binds the toolbar, list and cloud help button to the activity's fields and wires the button's
 * click to onVelsaTorClick.
 */
public class HaotiHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already released.
   */
  private HaotiHomeActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View viewVelsaTor;

  public HaotiHomeActivity_ViewBinding(final HaotiHomeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tl_haoti_toolbar, "field 'toolbar'", CoverToolBarLayout.class);
    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.srv_haoti_list, "field 'superRecyclerView'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_haoti_cloud_help, "field 'velsaTor' and method 'onVelsaTorClick'");
    target.velsaTor = Utils.castView(view, R.id.tv_haoti_cloud_help, "field 'velsaTor'", TextView.class);
    viewVelsaTor = view;
    // The debouncing listener drops rapid repeat clicks before it calls onVelsaTorClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onVelsaTorClick();
      }
    });
  }

  @Override
  public void unbind() {
    HaotiHomeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.superRecyclerView = null;
    target.velsaTor = null;

    viewVelsaTor.setOnClickListener(null);
    viewVelsaTor = null;
  }
}
