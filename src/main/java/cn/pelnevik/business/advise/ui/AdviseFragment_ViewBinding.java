/*
 * Binds the five view fields of AdviseFragment with ButterKnife, each lookup failing if its view
 * is missing or of the wrong type, and unbind nulls them again. unbind clears its target first and
 * throws IllegalStateException on a second call, so it must run only once per binding.
 */
package cn.pelnevik.business.advise.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.ViewIds;

import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.lib.views.view.StatusBarHeightView;

public class AdviseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private AdviseFragment target;

  public AdviseFragment_ViewBinding(AdviseFragment target, View source) {
    this.target = target;

    // Fields are bound in this fixed order; a failed lookup throws and leaves the later fields
    // unbound.
    target.mTabLayout = Utils.findRequiredViewAsType(source, ViewIds.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mTabBarRl = Utils.findRequiredViewAsType(source, ViewIds.tab_bar, "field 'mTabBarRl'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, ViewIds.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mRootRl = Utils.findRequiredViewAsType(source, ViewIds.root_layout, "field 'mRootRl'", RelativeLayout.class);
    target.statusBarHeightView = Utils.findRequiredViewAsType(source, ViewIds.status_bar_height, "field 'statusBarHeightView'", StatusBarHeightView.class);
  }

  @Override
  public void unbind() {
    AdviseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mTabBarRl = null;
    target.mViewPager = null;
    target.mRootRl = null;
    target.statusBarHeightView = null;
  }
}
