package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;

public class NewsFavouriteActivity_ViewBinding implements Unbinder {
  private NewsFavouriteActivity target;

  /**
   * Binds all six required views. A missing id or wrong type throws at bind time.
   */
  @UiThread
  public NewsFavouriteActivity_ViewBinding(NewsFavouriteActivity target, View source) {
    this.target = target;

    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", RelativeLayout.class);
    target.myToolBarLayout = Utils.findRequiredViewAsType(source, R.id.myToolBar, "field 'myToolBarLayout'", CoverToolBarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // The dividers are only used as plain Views, so no type cast is needed.
    target.mDivider1 = Utils.findRequiredView(source, R.id.view_toolbar_divider, "field 'mDivider1'");
    target.mDivider2 = Utils.findRequiredView(source, R.id.divider, "field 'mDivider2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFavouriteActivity target = this.target;
    // Unbinding a second time throws because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views after unbinding.
    // onThemeChange checks each field for null.
    target.mLayoutBg = null;
    target.myToolBarLayout = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mDivider1 = null;
    target.mDivider2 = null;
  }
}
