/*
 * Connects CommunityHomepageFragment to its layout. The constructor looks up each required view by
 * id, casts it to the field's type and stores it on the fragment, then attaches a debouncing click
 * listener to the publish button that calls onPublishClick. unbind reverses this by nulling every
 * field and detaching the listener. It can run only once, since a second call finds no target and
 * throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.community.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ViewPager;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;
import com.google.android.material.appbar.AppBarLayout;

public class CommunityHomepageFragment_ViewBinding implements Unbinder {
  private CommunityHomepageFragment target;

  /**
   * Kept separately so unbind can still remove the click listener after the fragment's field has
   * been nulled.
   */
  private View publishView;

  @UiThread
  public CommunityHomepageFragment_ViewBinding(final CommunityHomepageFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails when the view is missing or has a different type; the description string
    // names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_moment_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.abl_moment_appbar, "field 'appBar'", AppBarLayout.class);
    target.notifyView = Utils.findRequiredViewAsType(source, R.id.weight_moment_notify, "field 'notifyView'", CommunityHomeNotifyView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.weight_moment_header, "field 'header'", CommunityHomeHeaderView.class);
    target.headerCircle = Utils.findRequiredViewAsType(source, R.id.weight_moment_circle, "field 'headerCircle'", CommunityHomeCircleHeaderView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_moment_home_tab, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.vp_moment_home_pager, "field 'pager'", ViewPager.class);
    // Looked up first as a plain View, so the same reference can be cast for the field and also
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_dynamic_list_publish, "field 'ivDynamicListPublish' and method 'onPublishClick'");
    target.ivDynamicListPublish = Utils.castView(view, R.id.iv_dynamic_list_publish, "field 'ivDynamicListPublish'", ImageView.class);
    publishView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not start the
    // publish flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPublishClick();
      }
    });
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityHomepageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails the null check above.
    this.target = null;

    target.refreshLayout = null;
    target.appBar = null;
    target.notifyView = null;
    target.header = null;
    target.headerCircle = null;
    target.tabLayout = null;
    target.pager = null;
    target.ivDynamicListPublish = null;
    target.mCoordinatorLayout = null;

    publishView.setOnClickListener(null);
    publishView = null;
  }
}
