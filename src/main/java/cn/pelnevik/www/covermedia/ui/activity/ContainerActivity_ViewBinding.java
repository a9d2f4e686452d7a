/*
 * Connects ContainerActivity's pager, bottom tab bar and divider fields to views found by id in a
 * source view, and nulls them again on unbind.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.TabLayoutView;
import cn.pelnevik.www.covermedia.ui.widget.ViewPager;

import com.bingtuan.android.app.R;

public class ContainerActivity_ViewBinding implements Unbinder {
  private ContainerActivity target;

  public ContainerActivity_ViewBinding(ContainerActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.home_viewPager, "field 'viewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.home_bottom_tab, "field 'mTabLayout'", TabLayoutView.class);
    // The divider is looked up as a plain View with findRequiredView, so only its presence is
    // checked, not its type.
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_tab_divider, "field 'mViewDivider'");
  }

  @Override
  public void unbind() {
    ContainerActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.mTabLayout = null;
    target.mViewDivider = null;
  }
}
