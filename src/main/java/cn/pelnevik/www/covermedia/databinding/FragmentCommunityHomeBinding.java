/*
 * Holds typed references to the views of the fragment_community_home layout, so callers need not
 * look each one up by id. A caller can inflate the layout through either inflate method, both of
 * which end in bind, or can pass an already inflated root straight to bind. bind looks up eleven
 * required views by id beneath the root and builds the instance only when every one is found.
 * Otherwise it throws, naming the first id that was not found. All fields are final and set once
 * in the private constructor, so an instance does not change after bind returns.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.views.view.StatusBarHeightView;
import cn.pelnevik.module.community.circle.ui.view.socialCircle.CommunityHorizontalCircleView;
import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.community.base.weight.FixedSwipeRefreshLayout;
import cn.pelnevik.www.covermedia.community.home.CommunityHomeHeaderView;
import cn.pelnevik.www.covermedia.community.home.CommunityHomeNotifyView;
import cn.pelnevik.www.covermedia.ui.widget.ViewPager;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCommunityHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts it to ConstraintLayout, so a layout whose
   * root is another type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout ablMomentAppbar;

  public final CoordinatorLayout coordinatorLayout;

  public final ImageView ivDynamicListPublish;

  public final FixedSwipeRefreshLayout srlMomentRefresh;

  public final StatusBarHeightView statusMomentStatus;

  public final TabLayout tlMomentHomeTab;

  public final CustomBoldTextView tvMomentToolbar;

  public final ViewPager vpMomentHomePager;

  public final CommunityHorizontalCircleView weightMomentCircle;

  public final CommunityHomeHeaderView weightMomentHeader;

  public final CommunityHomeNotifyView weightMomentNotify;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private FragmentCommunityHomeBinding(ConstraintLayout rootView, AppBarLayout ablMomentAppbar,
      CoordinatorLayout coordinatorLayout, ImageView ivDynamicListPublish,
      FixedSwipeRefreshLayout srlMomentRefresh, StatusBarHeightView statusMomentStatus,
      TabLayout tlMomentHomeTab, CustomBoldTextView tvMomentToolbar,
      ViewPager vpMomentHomePager, CommunityHorizontalCircleView weightMomentCircle,
      CommunityHomeHeaderView weightMomentHeader, CommunityHomeNotifyView weightMomentNotify) {
    this.rootView = rootView;
    this.ablMomentAppbar = ablMomentAppbar;
    this.coordinatorLayout = coordinatorLayout;
    this.ivDynamicListPublish = ivDynamicListPublish;
    this.srlMomentRefresh = srlMomentRefresh;
    this.statusMomentStatus = statusMomentStatus;
    this.tlMomentHomeTab = tlMomentHomeTab;
    this.tvMomentToolbar = tvMomentToolbar;
    this.vpMomentHomePager = vpMomentHomePager;
    this.weightMomentCircle = weightMomentCircle;
    this.weightMomentHeader = weightMomentHeader;
    this.weightMomentNotify = weightMomentNotify;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCommunityHomeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root has no layout params from
    // a container, and the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static FragmentCommunityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false whatever attachToParent says, so the inflater returns the layout's own root and
    // not parent, while parent, if given, still supplies layout params. Attaching is then done by
    // hand below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_community_home, parent, false);
    // With attachToParent true and a null parent, this fails with NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCommunityHomeBinding bind(View rootView) {
    // Always holds the id of the lookup just attempted, so after a break it names the view that
    // was not found.
    int id;
    // Each break leaves this labeled block and falls through to the throw, so reaching the return
    // means all eleven lookups succeeded. Lookups run in a fixed order, so when several views are
    // absent, the error reports the first one in that order. For example, if both
    // coordinator_layout and tl_moment_home_tab are missing, id stops at coordinator_layout.
    missingId: {
      id = R.id.abl_moment_appbar;
      // findViewById searches rootView and all of its descendants. Its generic result is cast to
      // the declared type, so a view with this id but of another class fails with
      // ClassCastException.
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

      id = R.id.status_moment_status;
      StatusBarHeightView statusMomentStatus = rootView.findViewById(id);
      if (statusMomentStatus == null) {
        break missingId;
      }

      id = R.id.tl_moment_home_tab;
      TabLayout tlMomentHomeTab = rootView.findViewById(id);
      if (tlMomentHomeTab == null) {
        break missingId;
      }

      id = R.id.tv_moment_toolbar;
      CustomBoldTextView tvMomentToolbar = rootView.findViewById(id);
      if (tvMomentToolbar == null) {
        break missingId;
      }

      id = R.id.vp_moment_home_pager;
      ViewPager vpMomentHomePager = rootView.findViewById(id);
      if (vpMomentHomePager == null) {
        break missingId;
      }

      id = R.id.weight_moment_circle;
      CommunityHorizontalCircleView weightMomentCircle = rootView.findViewById(id);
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

      return new FragmentCommunityHomeBinding((ConstraintLayout) rootView, ablMomentAppbar,
          coordinatorLayout, ivDynamicListPublish, srlMomentRefresh, statusMomentStatus,
          tlMomentHomeTab, tvMomentToolbar, vpMomentHomePager, weightMomentCircle,
          weightMomentHeader, weightMomentNotify);
    }
    // getResourceName turns the integer id into its package:id/entry form, so the message shows a
    // readable name such as the entry abl_moment_appbar and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
