/*
 * Resolves the SkeletonView placeholder for SkeletonListHolder. unbind throws
 * IllegalStateException when no target is held.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.SkeletonView;

import com.bingtuan.android.app.R;

public class SkeletonListHolder_ViewBinding implements Unbinder {
  private SkeletonListHolder target;

  public SkeletonListHolder_ViewBinding(SkeletonListHolder target, View source) {
    // The view must be the SkeletonView class itself or one of its subclasses; otherwise the
    // lookup throws IllegalStateException.
    SkeletonView skeletonView = Utils.findRequiredViewAsType(source, R.id.skeletonView, "field 'skeletonView'", SkeletonView.class);
    throw null;
  }

  @Override
  public void unbind() {
    SkeletonListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
