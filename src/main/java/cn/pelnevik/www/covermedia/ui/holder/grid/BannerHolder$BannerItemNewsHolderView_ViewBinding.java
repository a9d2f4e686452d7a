/*
 * Resolves the container view of a banner slide as a RelativeLayout for
 * BannerHolder.BannerItemNewsHolderView. unbind checks that a target is still held before going
 * on.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.record.R;

public class BannerHolder$BannerItemNewsHolderView_ViewBinding implements Unbinder {
  /**
   * unbind reads this field; a null value makes unbind throw.
   */
  private BannerHolder.BannerItemNewsHolderView target;

  /**
   * Utils.findRequiredViewAsType does the lookup and the type check in one call, and throws
   * IllegalStateException if either fails.
   */
  public BannerHolder$BannerItemNewsHolderView_ViewBinding(BannerHolder.BannerItemNewsHolderView target,
      View source) {
    // The id comes from cn.pelnevik.lib.record.R, so the slide layout must use that library's
    // container id.
    RelativeLayout container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    throw null;
  }

  @Override
  public void unbind() {
    BannerHolder.BannerItemNewsHolderView target = this.target;
    // A null target is reported as an IllegalStateException saying the bindings are already
    // cleared, rather than surfacing later as a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
