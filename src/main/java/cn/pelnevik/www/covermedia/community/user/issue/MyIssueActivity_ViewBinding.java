/*
 * Assigns MyIssueActivity's toolbar, tab layout and ViewPager fields from the source view and sets
 * them back to null on unbind. Nothing here registers a listener, so unbind only clears fields.
 */
package cn.pelnevik.www.covermedia.community.user.issue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;

public class MyIssueActivity_ViewBinding implements Unbinder {
  private MyIssueActivity target;

  /**
   * Each lookup throws if its id is missing from source or its view has another class.
   */
  public MyIssueActivity_ViewBinding(MyIssueActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CoverToolBarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.page_container, "field 'mContainer'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyIssueActivity target = this.target;
    // target also serves as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTabLayout = null;
    target.mContainer = null;
  }
}
