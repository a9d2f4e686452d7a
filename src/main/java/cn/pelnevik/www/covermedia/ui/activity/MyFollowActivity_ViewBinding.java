/*
 * Binds MyFollowActivity's pager, tab layout, toolbar, tab bar layout and divider fields to views
 * inside the source view, and sets all five back to null on unbind. Each lookup is a required one,
 * so a missing view fails binding instead of leaving a null field.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;

public class MyFollowActivity_ViewBinding implements Unbinder {
  private MyFollowActivity target;

  public MyFollowActivity_ViewBinding(MyFollowActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.topic_viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CoverToolBarLayout.class);
    target.mTabBarLayout = Utils.findRequiredViewAsType(source, R.id.tab_bar_layout, "field 'mTabBarLayout'", RelativeLayout.class);
    // The divider is bound as a plain View through findRequiredView, so no type check or cast is
    // applied.
    target.mTabBarDivider = Utils.findRequiredView(source, R.id.view_toolbar_divider, "field 'mTabBarDivider'");
  }

  @Override
  public void unbind() {
    MyFollowActivity target = this.target;
    // The target is cleared before the fields, so a second unbind reaches this throw instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.mToolBar = null;
    target.mTabBarLayout = null;
    target.mTabBarDivider = null;
  }
}
