/*
 * Holds typed references to every required view of the fragment_set layout, a
 * CoordinatorLayout-rooted screen with an app bar, collapsing toolbar, banner, nested scroll view
 * and rows of item and tab views. inflate creates the tree without attaching it through the
 * inflater and passes the root to bind. bind looks up each child by id in a fixed order and then
 * either builds the binding through the private constructor or throws, naming the first id it
 * could not find. All fields are final and set once, so an instance keeps pointing at the one tree
 * it was bound to.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.CollapsingSlideView;
import cn.pelnevik.www.covermedia.ui.view.MySetItemView;
import cn.pelnevik.www.covermedia.ui.widget.UserCenterItemView;
import cn.pelnevik.www.covermedia.ui.widget.UserDynamicItemView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bingtuan.android.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Instances exist only through bind, since the constructor is private; both inflate overloads end
 * in bind.
 */
public final class FragmentSetBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot; it is the same object as the public container field
   * because bind passes rootView for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingSlideView avatarContainer;

  /**
   * ConvenientBanner comes from an external library; this class only holds the reference and sets
   * nothing on it.
   */
  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Not found by id: bind fills it by casting the root view, so it is the root rather than a
   * separate descendant.
   */
  @NonNull
  public final CoordinatorLayout container;

  /**
   * divider1 and divider2 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageViewAvatarInSet;

  @NonNull
  public final ImageView imgHeadBg;

  @NonNull
  public final ImageView imgScoreTag;

  @NonNull
  public final ImageView imgUserSigned;

  @NonNull
  public final MySetItemView itemActivities;

  @NonNull
  public final MySetItemView itemCoverMarket;

  @NonNull
  public final MySetItemView itemMyIncome;

  @NonNull
  public final MySetItemView itemMySet;

  @NonNull
  public final MySetItemView itemMySubscribe;

  @NonNull
  public final MySetItemView itemScoreMarket;

  @NonNull
  public final MySetItemView itemScoreTask;

  @NonNull
  public final MySetItemView itemXiaoBing;

  @NonNull
  public final ImageView ivSetHeadCard;

  @NonNull
  public final ImageView ivSignScore;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutConfig;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout layoutHead;

  @NonNull
  public final RelativeLayout layoutHeadName;

  @NonNull
  public final LinearLayout layoutTabBg;

  @NonNull
  public final LinearLayout layoutTabDynamicBg;

  @NonNull
  public final CollapsingSlideView nickNameContainer;

  @NonNull
  public final NestedScrollView setScrollview;

  @NonNull
  public final UserDynamicItemView tabDynamicFans;

  @NonNull
  public final UserDynamicItemView tabDynamicFollow;

  @NonNull
  public final UserDynamicItemView tabDynamicPublish;

  @NonNull
  public final UserDynamicItemView tabDynamicThumb;

  @NonNull
  public final UserCenterItemView tabFavourite;

  @NonNull
  public final UserCenterItemView tabHelp;

  @NonNull
  public final UserCenterItemView tabMsg;

  @NonNull
  public final UserCenterItemView tabPush;

  @NonNull
  public final TextView textViewNickname;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvScoreNumber;

  @NonNull
  public final TextView txtSignTips;

  /**
   * userSignLayout is a RelativeLayout and userSignedLayout a LinearLayout; the names differ by
   * two letters, so check the type when choosing one.
   */
  @NonNull
  public final RelativeLayout userSignLayout;

  @NonNull
  public final LinearLayout userSignedLayout;

  /**
   * The constructor only assigns and does no lookups or null checks, relying on bind to pass
   * non-null views. Argument order must match this list exactly: many neighbouring parameters
   * share a type (eight MySetItemView, four UserDynamicItemView, four UserCenterItemView), so a
   * swap would still compile.
   */
  private FragmentSetBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout allLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingSlideView avatarContainer,
      @NonNull ConvenientBanner banner, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout container, @NonNull View divider1, @NonNull View divider2,
      @NonNull ImageView imageViewAvatarInSet, @NonNull ImageView imgHeadBg,
      @NonNull ImageView imgScoreTag, @NonNull ImageView imgUserSigned,
      @NonNull MySetItemView itemActivities, @NonNull MySetItemView itemCoverMarket,
      @NonNull MySetItemView itemMyIncome, @NonNull MySetItemView itemMySet,
      @NonNull MySetItemView itemMySubscribe, @NonNull MySetItemView itemScoreMarket,
      @NonNull MySetItemView itemScoreTask, @NonNull MySetItemView itemXiaoBing,
      @NonNull ImageView ivSetHeadCard, @NonNull ImageView ivSignScore,
      @NonNull RelativeLayout layoutAvatar, @NonNull LinearLayout layoutConfig,
      @NonNull LinearLayout layoutContent, @NonNull FrameLayout layoutHead,
      @NonNull RelativeLayout layoutHeadName, @NonNull LinearLayout layoutTabBg,
      @NonNull LinearLayout layoutTabDynamicBg, @NonNull CollapsingSlideView nickNameContainer,
      @NonNull NestedScrollView setScrollview, @NonNull UserDynamicItemView tabDynamicFans,
      @NonNull UserDynamicItemView tabDynamicFollow,
      @NonNull UserDynamicItemView tabDynamicPublish, @NonNull UserDynamicItemView tabDynamicThumb,
      @NonNull UserCenterItemView tabFavourite, @NonNull UserCenterItemView tabHelp,
      @NonNull UserCenterItemView tabMsg, @NonNull UserCenterItemView tabPush,
      @NonNull TextView textViewNickname, @NonNull Toolbar toolbar,
      @NonNull TextView tvScoreNumber, @NonNull TextView txtSignTips,
      @NonNull RelativeLayout userSignLayout, @NonNull LinearLayout userSignedLayout) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.appBarLayout = appBarLayout;
    this.avatarContainer = avatarContainer;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imageViewAvatarInSet = imageViewAvatarInSet;
    this.imgHeadBg = imgHeadBg;
    this.imgScoreTag = imgScoreTag;
    this.imgUserSigned = imgUserSigned;
    this.itemActivities = itemActivities;
    this.itemCoverMarket = itemCoverMarket;
    this.itemMyIncome = itemMyIncome;
    this.itemMySet = itemMySet;
    this.itemMySubscribe = itemMySubscribe;
    this.itemScoreMarket = itemScoreMarket;
    this.itemScoreTask = itemScoreTask;
    this.itemXiaoBing = itemXiaoBing;
    this.ivSetHeadCard = ivSetHeadCard;
    this.ivSignScore = ivSignScore;
    this.layoutAvatar = layoutAvatar;
    this.layoutConfig = layoutConfig;
    this.layoutContent = layoutContent;
    this.layoutHead = layoutHead;
    this.layoutHeadName = layoutHeadName;
    this.layoutTabBg = layoutTabBg;
    this.layoutTabDynamicBg = layoutTabDynamicBg;
    this.nickNameContainer = nickNameContainer;
    this.setScrollview = setScrollview;
    this.tabDynamicFans = tabDynamicFans;
    this.tabDynamicFollow = tabDynamicFollow;
    this.tabDynamicPublish = tabDynamicPublish;
    this.tabDynamicThumb = tabDynamicThumb;
    this.tabFavourite = tabFavourite;
    this.tabHelp = tabHelp;
    this.tabMsg = tabMsg;
    this.tabPush = tabPush;
    this.textViewNickname = textViewNickname;
    this.toolbar = toolbar;
    this.tvScoreNumber = tvScoreNumber;
    this.txtSignTips = txtSignTips;
    this.userSignLayout = userSignLayout;
    this.userSignedLayout = userSignedLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with a null parent the inflater builds no layout params from a
    // parent, and attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root instead of parent, which bind
    // requires; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_set, parent, false);
    // When attachToParent is true, the root is added to parent here, before bind runs, so a failed
    // bind leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block serves as the single exit for failures. Every null lookup breaks out with id
    // set to the id just searched, and only a complete set of views reaches the return at the end.
    missingId: {
      id = R.id.all_layout;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared variable type. A view that has this id but a different class therefore throws
      // ClassCastException here instead of returning null.
      LinearLayout allLayout = rootView.findViewById(id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      CollapsingSlideView avatarContainer = rootView.findViewById(id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.banner;
      ConvenientBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // This is a cast without a lookup. It throws ClassCastException if the layout root is not a
      // CoordinatorLayout, so a wrong root type surfaces that way rather than through the
      // missing-id message, and no later lookup runs.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several views are missing only the
      // first in this order is reported. For example, if both img_head_bg and toolbar are absent,
      // the exception names img_head_bg.
      id = R.id.imageView_avatar_in_set;
      ImageView imageViewAvatarInSet = rootView.findViewById(id);
      if (imageViewAvatarInSet == null) {
        break missingId;
      }

      id = R.id.img_head_bg;
      ImageView imgHeadBg = rootView.findViewById(id);
      if (imgHeadBg == null) {
        break missingId;
      }

      id = R.id.img_score_tag;
      ImageView imgScoreTag = rootView.findViewById(id);
      if (imgScoreTag == null) {
        break missingId;
      }

      id = R.id.img_user_signed;
      ImageView imgUserSigned = rootView.findViewById(id);
      if (imgUserSigned == null) {
        break missingId;
      }

      id = R.id.item_activities;
      MySetItemView itemActivities = rootView.findViewById(id);
      if (itemActivities == null) {
        break missingId;
      }

      id = R.id.item_cover_market;
      MySetItemView itemCoverMarket = rootView.findViewById(id);
      if (itemCoverMarket == null) {
        break missingId;
      }

      id = R.id.item_my_income;
      MySetItemView itemMyIncome = rootView.findViewById(id);
      if (itemMyIncome == null) {
        break missingId;
      }

      id = R.id.item_my_set;
      MySetItemView itemMySet = rootView.findViewById(id);
      if (itemMySet == null) {
        break missingId;
      }

      id = R.id.item_my_subscribe;
      MySetItemView itemMySubscribe = rootView.findViewById(id);
      if (itemMySubscribe == null) {
        break missingId;
      }

      id = R.id.item_score_market;
      MySetItemView itemScoreMarket = rootView.findViewById(id);
      if (itemScoreMarket == null) {
        break missingId;
      }

      id = R.id.item_score_task;
      MySetItemView itemScoreTask = rootView.findViewById(id);
      if (itemScoreTask == null) {
        break missingId;
      }

      id = R.id.item_xiao_bing;
      MySetItemView itemXiaoBing = rootView.findViewById(id);
      if (itemXiaoBing == null) {
        break missingId;
      }

      id = R.id.iv_set_head_card;
      ImageView ivSetHeadCard = rootView.findViewById(id);
      if (ivSetHeadCard == null) {
        break missingId;
      }

      id = R.id.iv_sign_score;
      ImageView ivSignScore = rootView.findViewById(id);
      if (ivSignScore == null) {
        break missingId;
      }

      // layout_avatar and avatar_container are separate ids with separate types (RelativeLayout
      // and CollapsingSlideView), and both must be present.
      id = R.id.layout_avatar;
      RelativeLayout layoutAvatar = rootView.findViewById(id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_config;
      LinearLayout layoutConfig = rootView.findViewById(id);
      if (layoutConfig == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_head;
      FrameLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_head_name;
      RelativeLayout layoutHeadName = rootView.findViewById(id);
      if (layoutHeadName == null) {
        break missingId;
      }

      id = R.id.layout_tab_bg;
      LinearLayout layoutTabBg = rootView.findViewById(id);
      if (layoutTabBg == null) {
        break missingId;
      }

      id = R.id.layout_tab_dynamic_bg;
      LinearLayout layoutTabDynamicBg = rootView.findViewById(id);
      if (layoutTabDynamicBg == null) {
        break missingId;
      }

      id = R.id.nick_name_container;
      CollapsingSlideView nickNameContainer = rootView.findViewById(id);
      if (nickNameContainer == null) {
        break missingId;
      }

      id = R.id.set_scrollview;
      NestedScrollView setScrollview = rootView.findViewById(id);
      if (setScrollview == null) {
        break missingId;
      }

      // The four tab_dynamic lookups and the four tab lookups after them are each checked
      // separately, so one absent tab aborts the whole bind rather than leaving that field null.
      id = R.id.tab_dynamic_fans;
      UserDynamicItemView tabDynamicFans = rootView.findViewById(id);
      if (tabDynamicFans == null) {
        break missingId;
      }

      id = R.id.tab_dynamic_follow;
      UserDynamicItemView tabDynamicFollow = rootView.findViewById(id);
      if (tabDynamicFollow == null) {
        break missingId;
      }

      id = R.id.tab_dynamic_publish;
      UserDynamicItemView tabDynamicPublish = rootView.findViewById(id);
      if (tabDynamicPublish == null) {
        break missingId;
      }

      id = R.id.tab_dynamic_thumb;
      UserDynamicItemView tabDynamicThumb = rootView.findViewById(id);
      if (tabDynamicThumb == null) {
        break missingId;
      }

      id = R.id.tab_favourite;
      UserCenterItemView tabFavourite = rootView.findViewById(id);
      if (tabFavourite == null) {
        break missingId;
      }

      id = R.id.tab_help;
      UserCenterItemView tabHelp = rootView.findViewById(id);
      if (tabHelp == null) {
        break missingId;
      }

      id = R.id.tab_msg;
      UserCenterItemView tabMsg = rootView.findViewById(id);
      if (tabMsg == null) {
        break missingId;
      }

      id = R.id.tab_push;
      UserCenterItemView tabPush = rootView.findViewById(id);
      if (tabPush == null) {
        break missingId;
      }

      id = R.id.textView_nickname;
      TextView textViewNickname = rootView.findViewById(id);
      if (textViewNickname == null) {
        break missingId;
      }

      // This binds to the androidx Toolbar imported above, not the platform
      // android.widget.Toolbar, so the layout must use that class or a subclass, or the assignment
      // fails with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_score_number;
      TextView tvScoreNumber = rootView.findViewById(id);
      if (tvScoreNumber == null) {
        break missingId;
      }

      id = R.id.txt_sign_tips;
      TextView txtSignTips = rootView.findViewById(id);
      if (txtSignTips == null) {
        break missingId;
      }

      id = R.id.user_sign_layout;
      RelativeLayout userSignLayout = rootView.findViewById(id);
      if (userSignLayout == null) {
        break missingId;
      }

      id = R.id.user_signed_layout;
      LinearLayout userSignedLayout = rootView.findViewById(id);
      if (userSignedLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again here for the root field,
      // giving the same object as container.
      return new FragmentSetBinding((CoordinatorLayout) rootView, allLayout, appBarLayout,
          avatarContainer, banner, collapsingToolbar, container, divider1, divider2,
          imageViewAvatarInSet, imgHeadBg, imgScoreTag, imgUserSigned, itemActivities,
          itemCoverMarket, itemMyIncome, itemMySet, itemMySubscribe, itemScoreMarket, itemScoreTask,
          itemXiaoBing, ivSetHeadCard, ivSignScore, layoutAvatar, layoutConfig, layoutContent,
          layoutHead, layoutHeadName, layoutTabBg, layoutTabDynamicBg, nickNameContainer, setScrollview,
          tabDynamicFans, tabDynamicFollow, tabDynamicPublish, tabDynamicThumb, tabFavourite,
          tabHelp, tabMsg, tabPush, textViewNickname, toolbar, tvScoreNumber, txtSignTips,
          userSignLayout, userSignedLayout);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into
    // package:type/entry text, so a missing tab_msg produces a message ending in id/tab_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
