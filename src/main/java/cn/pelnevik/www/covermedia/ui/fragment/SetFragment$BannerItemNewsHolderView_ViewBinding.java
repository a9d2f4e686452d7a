/*
 * Butter Knife binding for the banner holder: the constructor looks up the required RelativeLayout
 * with id container under the source view, and unbind first checks that a target is still held.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.record.R;

public class SetFragment$BannerItemNewsHolderView_ViewBinding implements Unbinder {
  private SetFragment.BannerItemNewsHolderView target;

  public SetFragment$BannerItemNewsHolderView_ViewBinding(
      SetFragment.BannerItemNewsHolderView target, View source) {
    // findRequiredViewAsType fails when no view with this id exists under source, or when that
    // view is not a RelativeLayout.
    RelativeLayout container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    // the holder declares no field to bind the view to
    throw null;
  }

  @Override
  public void unbind() {
    SetFragment.BannerItemNewsHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
