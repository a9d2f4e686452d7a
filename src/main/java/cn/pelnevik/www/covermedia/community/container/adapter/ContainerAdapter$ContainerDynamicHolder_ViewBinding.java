/*
 * Wires ContainerAdapter.ContainerDynamicHolder to its layout. The constructor looks up the title
 * text, the endless scroll view and a container group by id, and unbind nulls them. unbind throws
 * if it is called twice.
 */
package cn.pelnevik.www.covermedia.community.container.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.EndlessScrollView;

import com.bingtuan.android.app.R;

public class ContainerAdapter$ContainerDynamicHolder_ViewBinding implements Unbinder {
  private ContainerAdapter.ContainerDynamicHolder target;

  public ContainerAdapter$ContainerDynamicHolder_ViewBinding(
      ContainerAdapter.ContainerDynamicHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.container_dynamic_title, "field 'titleTv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.container_dynamic_scroll_container, "field 'scrollView'", EndlessScrollView.class);
    // This id comes from the record library's R class rather than the app's, so the required view
    // is found by that module's id.
    target.container = Utils.findRequiredViewAsType(source, cn.pelnevik.lib.record.R.id.container, "field 'container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ContainerAdapter.ContainerDynamicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.scrollView = null;
    target.container = null;
  }
}
