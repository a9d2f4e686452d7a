/*
 * Binds the views of the fragment_user_center layout to typed public fields, so callers reach them
 * without doing their own lookups. A caller either calls inflate, which builds the layout and
 * hands its root to bind, or calls bind on a root view it already has. bind looks up each required
 * child by id in a fixed order and builds the binding only when every lookup finds a view. The
 * first id that yields no view stops the lookups, and its resource name goes into a
 * NullPointerException. The binding holds only the views and keeps no other state.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.www.covermedia.ui.view.CoverCoordinatorLayout;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.UserCenterHeadItemView;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentUserCenterBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to RelativeLayout, so a
   * root of any other type fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ImageView btnFollow;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final EmptyMessageView emptyContentView;

  public final TextView imLoggerLabel;

  public final ImageView imgUserAvatar;

  public final ImageView imgUserShare;

  public final RelativeLayout layoutAvatar;

  /**
   * Not looked up by id: bind stores the root view itself here, so layoutBg and getRoot() return
   * the same object.
   */
  public final RelativeLayout layoutBg;

  public final LinearLayout layoutContent;

  public final CoverCoordinatorLayout layoutCoordinator;

  public final RelativeLayout layoutHead;

  public final LinearLayout layoutTabDynamicBg;

  public final RelativeLayout layoutUserName;

  public final ViewPager pageContainer;

  public final UserCenterHeadItemView tabDynamicFans;

  public final UserCenterHeadItemView tabDynamicFollow;

  public final UserCenterHeadItemView tabDynamicPublish;

  public final UserCenterHeadItemView tabDynamicThumb;

  public final TabLayout tabLayout;

  public final RelativeLayout titleContainer;

  public final Toolbar toolbar;

  public final ImageView toolbarBack;

  public final ImageView toolbarFollow;

  public final TextView toolbarNickname;

  public final TextView tvUserName;

  public final View viewBack;

  /**
   * Private, so bind is the only place that creates instances, and it does so only after every
   * lookup returned non-null. None of the public fields is ever null.
   */
  private FragmentUserCenterBinding(RelativeLayout rootView, AppBarLayout appBarLayout,
      ImageView btnFollow, CollapsingToolbarLayout collapsingToolbar,
      EmptyMessageView emptyContentView, TextView imLoggerLabel, ImageView imgUserAvatar,
      ImageView imgUserShare, RelativeLayout layoutAvatar, RelativeLayout layoutBg,
      LinearLayout layoutContent, CoverCoordinatorLayout layoutCoordinator,
      RelativeLayout layoutHead, LinearLayout layoutTabDynamicBg, RelativeLayout layoutUserName,
      ViewPager pageContainer, UserCenterHeadItemView tabDynamicFans,
      UserCenterHeadItemView tabDynamicFollow, UserCenterHeadItemView tabDynamicPublish,
      UserCenterHeadItemView tabDynamicThumb, TabLayout tabLayout, RelativeLayout titleContainer,
      Toolbar toolbar, ImageView toolbarBack, ImageView toolbarFollow, TextView toolbarNickname,
      TextView tvUserName, View viewBack) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnFollow = btnFollow;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyContentView = emptyContentView;
    this.imLoggerLabel = imLoggerLabel;
    this.imgUserAvatar = imgUserAvatar;
    this.imgUserShare = imgUserShare;
    this.layoutAvatar = layoutAvatar;
    this.layoutBg = layoutBg;
    this.layoutContent = layoutContent;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutHead = layoutHead;
    this.layoutTabDynamicBg = layoutTabDynamicBg;
    this.layoutUserName = layoutUserName;
    this.pageContainer = pageContainer;
    this.tabDynamicFans = tabDynamicFans;
    this.tabDynamicFollow = tabDynamicFollow;
    this.tabDynamicPublish = tabDynamicPublish;
    this.tabDynamicThumb = tabDynamicThumb;
    this.tabLayout = tabLayout;
    this.titleContainer = titleContainer;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarFollow = toolbarFollow;
    this.toolbarNickname = toolbarNickname;
    this.tvUserName = tvUserName;
    this.viewBack = viewBack;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to RelativeLayout, so callers need no cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is created detached with no parent layout params,
   * and the caller must add it to a container itself.
   */
  public static FragmentUserCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  public static FragmentUserCenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, which is the view bind expects. A non-null parent still supplies layout params;
    // the root is added afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds these ids, such as a view inflated elsewhere;
   * findViewById searches the view itself and all its descendants.
   */
  public static FragmentUserCenterBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order. If several ids are missing, only the
      // first in this order is reported; for example, btn_follow is reported before
      // collapsing_toolbar.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      ImageView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.empty_content_view;
      EmptyMessageView emptyContentView = rootView.findViewById(id);
      if (emptyContentView == null) {
        break missingId;
      }

      id = R.id.im_logger_label;
      TextView imLoggerLabel = rootView.findViewById(id);
      if (imLoggerLabel == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.img_user_share;
      ImageView imgUserShare = rootView.findViewById(id);
      if (imgUserShare == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      RelativeLayout layoutAvatar = rootView.findViewById(id);
      if (layoutAvatar == null) {
        break missingId;
      }

      // layoutBg takes the root itself, so it needs no lookup and no null check. This cast throws
      // ClassCastException when the root is not a RelativeLayout, and it runs only after the eight
      // lookups above succeed.
      RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_coordinator;
      CoverCoordinatorLayout layoutCoordinator = rootView.findViewById(id);
      if (layoutCoordinator == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_tab_dynamic_bg;
      LinearLayout layoutTabDynamicBg = rootView.findViewById(id);
      if (layoutTabDynamicBg == null) {
        break missingId;
      }

      id = R.id.layout_user_name;
      RelativeLayout layoutUserName = rootView.findViewById(id);
      if (layoutUserName == null) {
        break missingId;
      }

      id = R.id.page_container;
      ViewPager pageContainer = rootView.findViewById(id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.tab_dynamic_fans;
      UserCenterHeadItemView tabDynamicFans = rootView.findViewById(id);
      if (tabDynamicFans == null) {
        break missingId;
      }

      id = R.id.tab_dynamic_follow;
      UserCenterHeadItemView tabDynamicFollow = rootView.findViewById(id);
      if (tabDynamicFollow == null) {
        break missingId;
      }

      id = R.id.tab_dynamic_publish;
      UserCenterHeadItemView tabDynamicPublish = rootView.findViewById(id);
      if (tabDynamicPublish == null) {
        break missingId;
      }

      id = R.id.tab_dynamic_thumb;
      UserCenterHeadItemView tabDynamicThumb = rootView.findViewById(id);
      if (tabDynamicThumb == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_follow;
      ImageView toolbarFollow = rootView.findViewById(id);
      if (toolbarFollow == null) {
        break missingId;
      }

      id = R.id.toolbar_nickname;
      TextView toolbarNickname = rootView.findViewById(id);
      if (toolbarNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is passed twice, once as rootView
      // and once as layoutBg.
      return new FragmentUserCenterBinding((RelativeLayout) rootView, appBarLayout, btnFollow,
          collapsingToolbar, emptyContentView, imLoggerLabel, imgUserAvatar, imgUserShare,
          layoutAvatar, rootRelativeLayout, layoutContent, layoutCoordinator, layoutHead,
          layoutTabDynamicBg, layoutUserName, pageContainer, tabDynamicFans, tabDynamicFollow,
          tabDynamicPublish, tabDynamicThumb, tabLayout, titleContainer, toolbar, toolbarBack,
          toolbarFollow, toolbarNickname, tvUserName, viewBack);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. getResourceName
    // returns the full form package:type/entry; for example, when only view_back is missing, the
    // name ends in id/view_back.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant that lacks any of these ids fails here, at bind time, rather than later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
