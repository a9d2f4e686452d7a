/*
 * Wires ContainerAdapter.ContainerCircleHolder to its layout by filling two arrays from fixed ids:
 * three cover images and three titles. unbind clears both arrays. A second unbind throws, because
 * the first one nulls the target reference.
 */
package cn.pelnevik.www.covermedia.community.container.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ContainerAdapter$ContainerCircleHolder_ViewBinding implements Unbinder {
  private ContainerAdapter.ContainerCircleHolder target;

  public ContainerAdapter$ContainerCircleHolder_ViewBinding(
      ContainerAdapter.ContainerCircleHolder target, View source) {
    this.target = target;

    // arrayFilteringNull would drop null entries, but the required lookups throw rather than
    // return null. Each array therefore always holds three views, in id order 1, 2, 3, which is
    // the order bindData indexes them in.
    target.covers = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_container_circle_cover_1, "field 'covers'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_container_circle_cover_2, "field 'covers'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_container_circle_cover_3, "field 'covers'", ImageView.class));
    target.titles = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_container_circle_title_1, "field 'titles'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_container_circle_title_2, "field 'titles'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_container_circle_title_3, "field 'titles'", TextView.class));
  }

  @Override
  public void unbind() {
    ContainerAdapter.ContainerCircleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.covers = null;
    target.titles = null;
  }
}
