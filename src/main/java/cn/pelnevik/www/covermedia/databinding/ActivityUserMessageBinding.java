/*
 * Binds the user message screen: a toolbar, a tab bar with a ViewPager of message types, a divider
 * and a tab container. Inflate builds the tree from R.layout.activity_user_message, and bind looks
 * up five children by id. Each lookup overwrites id, so a failure reports the view that was
 * missing. layoutBg is never looked up because it is the root itself, so it and getRoot() are the
 * same RelativeLayout.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;

public final class ActivityUserMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Same object as rootView; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final RelativeLayout layoutTab;

  @NonNull
  public final ViewPager msgTypeContainer;

  @NonNull
  public final TabLayout msgTypeTabBar;

  @NonNull
  public final CoverToolBarLayout myToolBar;

  private ActivityUserMessageBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout layoutBg, @NonNull RelativeLayout layoutTab,
      @NonNull ViewPager msgTypeContainer, @NonNull TabLayout msgTypeTabBar,
      @NonNull CoverToolBarLayout myToolBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutBg = layoutBg;
    this.layoutTab = layoutTab;
    this.msgTypeContainer = msgTypeContainer;
    this.msgTypeTabBar = msgTypeTabBar;
    this.myToolBar = myToolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root serves as layout_bg, so there is no lookup or null check. id is left at
      // R.id.divider, and this step never breaks out.
      RelativeLayout layoutBg = (RelativeLayout) rootView;

      id = R.id.layout_tab;
      RelativeLayout layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.msg_type_container;
      ViewPager msgTypeContainer = rootView.findViewById(id);
      if (msgTypeContainer == null) {
        break missingId;
      }

      id = R.id.msg_type_tab_bar;
      TabLayout msgTypeTabBar = rootView.findViewById(id);
      if (msgTypeTabBar == null) {
        break missingId;
      }

      id = R.id.myToolBar;
      CoverToolBarLayout myToolBar = rootView.findViewById(id);
      if (myToolBar == null) {
        break missingId;
      }

      return new ActivityUserMessageBinding((RelativeLayout) rootView, divider, layoutBg,
          layoutTab, msgTypeContainer, msgTypeTabBar, myToolBar);
    }
    // For example, if divider and layout_tab are found but msg_type_container is not, id is
    // R.id.msg_type_container here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
