/*
 * Binds the views of a CommunityHomeFragment's layout to the fragment's fields when the binding is
 * built from the fragment and its root view, and routes clicks on the publish image to
 * onPublishClick. Each lookup uses ButterKnife's required-view helpers, which throw when the id is
 * absent or the view has another type, and the description string names the field in that error.
 * The views must be bound before the fragment uses any of these fields. unbind is meant to run
 * once, after the views are done with; it nulls every field set here and detaches the click
 * listener.
 */
package cn.pelnevik.www.covermedia.community.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.view.StatusBarHeightView;
import cn.pelnevik.module.community.circle.ui.view.socialCircle.CommunityHorizontalCircleView;
import cn.pelnevik.www.covermedia.ui.widget.ViewPager;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;
import com.google.android.material.appbar.AppBarLayout;

public class CommunityHomeFragment_ViewBinding implements Unbinder {
  private CommunityHomeFragment target;

  /**
   * Kept apart from target.publish so unbind can still reach the view and remove its listener
   * after the fragment's fields are cleared.
   */
  private View publishView;

  public CommunityHomeFragment_ViewBinding(final CommunityHomeFragment target, View source) {
    this.target = target;

    View view;
    target.status = Utils.findRequiredViewAsType(source, R.id.status_moment_status, "field 'status'", StatusBarHeightView.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.tv_moment_toolbar, "field 'toolbarText'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_moment_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.abl_moment_appbar, "field 'appBar'", AppBarLayout.class);
    target.notifyView = Utils.findRequiredViewAsType(source, R.id.weight_moment_notify, "field 'notifyView'", CommunityHomeNotifyView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.weight_moment_header, "field 'header'", CommunityHomeHeaderView.class);
    target.headerCircle = Utils.findRequiredViewAsType(source, R.id.weight_moment_circle, "field 'headerCircle'", CommunityHorizontalCircleView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_moment_home_tab, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.vp_moment_home_pager, "field 'pager'", ViewPager.class);
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.iv_dynamic_list_publish, "field 'publish' and method 'onPublishClick'");
    target.publish = Utils.castView(view, R.id.iv_dynamic_list_publish, "field 'publish'", ImageView.class);
    publishView = view;
    // ButterKnife's debouncing listener ignores clicks that follow one another too closely, so a
    // quick double tap calls onPublishClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPublishClick();
      }
    });
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before anything else, so a second
    // unbind finds null and throws instead of clearing again.
    CommunityHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.toolbarText = null;
    target.refreshLayout = null;
    target.appBar = null;
    target.notifyView = null;
    target.header = null;
    target.headerCircle = null;
    target.tabLayout = null;
    target.pager = null;
    target.publish = null;
    target.mCoordinatorLayout = null;

    // The anonymous listener captures the fragment, so removing it stops the view from keeping the
    // fragment reachable.
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
