/*
 * Looks up the fragment's recycler view and publish image in an inflated view tree, stores them on
 * the fragment, and sends publish clicks to its onPublishClick handler. The constructor must run
 * before unbind, which clears everything it set.
 */
package cn.pelnevik.www.covermedia.community.dynamic;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class BaseDynamicListFragment_ViewBinding implements Unbinder {
  private BaseDynamicListFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own field is cleared.
   */
  private View publishView;

  public BaseDynamicListFragment_ViewBinding(final BaseDynamicListFragment target, View source) {
    this.target = target;

    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.srv_dynamic_list_srv, "field 'superRecyclerView'", SuperRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_dynamic_list_publish, "field 'publish' and method 'onPublishClick'");
    target.publish = Utils.castView(view, R.id.iv_dynamic_list_publish, "field 'publish'", ImageView.class);
    publishView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPublishClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseDynamicListFragment target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superRecyclerView = null;
    target.publish = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
