/*
 * Finds the service list, the swipe layout and the empty message view by id in the given root and
 * assigns them to the fragment's fields. unbind sets all three fields to null and can run only
 * once, because the target is cleared and a second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;

import com.bingtuan.android.app.R;

public class ServiceListFragment_ViewBinding implements Unbinder {
  private ServiceListFragment target;

  public ServiceListFragment_ViewBinding(ServiceListFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when its view is missing from the root or has a
    // different type.
    target.mServiceList = Utils.findRequiredViewAsType(source, R.id.live_list, "field 'mServiceList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyMessageView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyMessageView'", EmptyMessageView.class);
  }

  @Override
  public void unbind() {
    ServiceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServiceList = null;
    target.swipeRefreshLayout = null;
    target.emptyMessageView = null;
  }
}
