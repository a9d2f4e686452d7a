/*
 * Binds the fragment_community_homepage layout to typed, final fields, so callers do not repeat id
 * lookups. Both inflate methods inflate the layout and hand the root to bind. Callers holding a
 * root inflated elsewhere can call bind directly. bind requires nine views, checks each for null
 * in turn, and either returns a complete instance or throws naming the first id it could not find.
 * Compared with the community home binding, this one has no status or toolbar-text views, and its
 * weightMomentCircle field has the type CommunityHomeCircleHeaderView.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.community.base.weight.FixedSwipeRefreshLayout;
import cn.pelnevik.www.covermedia.community.home.CommunityHomeCircleHeaderView;
import cn.pelnevik.www.covermedia.community.home.CommunityHomeHeaderView;
import cn.pelnevik.www.covermedia.community.home.CommunityHomeNotifyView;
import cn.pelnevik.www.covermedia.ui.widget.ViewPager;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCommunityHomepageBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the layout's root must be a ConstraintLayout or binding
   * fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout ablMomentAppbar;

  public final CoordinatorLayout coordinatorLayout;

  public final ImageView ivDynamicListPublish;

  public final FixedSwipeRefreshLayout srlMomentRefresh;

  public final TabLayout tlMomentHomeTab;

  public final ViewPager vpMomentHomePager;

  public final CommunityHomeCircleHeaderView weightMomentCircle;

  public final CommunityHomeHeaderView weightMomentHeader;

  public final CommunityHomeNotifyView weightMomentNotify;

  /**
   * Reached only from bind, after all nine lookups have returned non-null views.
   */
  private FragmentCommunityHomepageBinding(ConstraintLayout rootView,
      AppBarLayout ablMomentAppbar, CoordinatorLayout coordinatorLayout,
      ImageView ivDynamicListPublish, FixedSwipeRefreshLayout srlMomentRefresh,
      TabLayout tlMomentHomeTab, ViewPager vpMomentHomePager,
      CommunityHomeCircleHeaderView weightMomentCircle, CommunityHomeHeaderView weightMomentHeader,
      CommunityHomeNotifyView weightMomentNotify) {
    this.rootView = rootView;
    this.ablMomentAppbar = ablMomentAppbar;
    this.coordinatorLayout = coordinatorLayout;
    this.ivDynamicListPublish = ivDynamicListPublish;
    this.srlMomentRefresh = srlMomentRefresh;
    this.tlMomentHomeTab = tlMomentHomeTab;
    this.vpMomentHomePager = vpMomentHomePager;
    this.weightMomentCircle = weightMomentCircle;
    this.weightMomentHeader = weightMomentHeader;
    this.weightMomentNotify = weightMomentNotify;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCommunityHomepageBinding inflate(LayoutInflater inflater) {
    // Convenience form with no parent. The root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  public static FragmentCommunityHomepageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself and never
    // the parent. Attaching happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_community_homepage, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCommunityHomepageBinding bind(View rootView) {
    // Updated before each lookup, so its value after a break identifies exactly the view whose
    // lookup returned null.
    int id;
    // A break from this labeled block skips the return and reaches the exception. Only a run in
    // which all nine views are found constructs a binding.
    missingId: {
      id = R.id.abl_moment_appbar;
      // The lookup covers rootView and its descendants, and the result is cast to the declared
      // field type.
      AppBarLayout ablMomentAppbar = rootView.findViewById(id);
      if (ablMomentAppbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_list_publish;
      ImageView ivDynamicListPublish = rootView.findViewById(id);
      if (ivDynamicListPublish == null) {
        break missingId;
      }

      id = R.id.srl_moment_refresh;
      FixedSwipeRefreshLayout srlMomentRefresh = rootView.findViewById(id);
      if (srlMomentRefresh == null) {
        break missingId;
      }

      id = R.id.tl_moment_home_tab;
      TabLayout tlMomentHomeTab = rootView.findViewById(id);
      if (tlMomentHomeTab == null) {
        break missingId;
      }

      id = R.id.vp_moment_home_pager;
      ViewPager vpMomentHomePager = rootView.findViewById(id);
      if (vpMomentHomePager == null) {
        break missingId;
      }

      id = R.id.weight_moment_circle;
      // The same id as in the community home binding, but here the view is expected to be a
      // CommunityHomeCircleHeaderView. A view of another class fails with ClassCastException.
      CommunityHomeCircleHeaderView weightMomentCircle = rootView.findViewById(id);
      if (weightMomentCircle == null) {
        break missingId;
      }

      id = R.id.weight_moment_header;
      CommunityHomeHeaderView weightMomentHeader = rootView.findViewById(id);
      if (weightMomentHeader == null) {
        break missingId;
      }

      id = R.id.weight_moment_notify;
      CommunityHomeNotifyView weightMomentNotify = rootView.findViewById(id);
      if (weightMomentNotify == null) {
        break missingId;
      }

      return new FragmentCommunityHomepageBinding((ConstraintLayout) rootView, ablMomentAppbar,
          coordinatorLayout, ivDynamicListPublish, srlMomentRefresh, tlMomentHomeTab,
          vpMomentHomePager, weightMomentCircle, weightMomentHeader, weightMomentNotify);
    }
    // Resolves the failing id to its full resource name for the message. The thrown
    // NullPointerException ends binding, and no partial instance is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
