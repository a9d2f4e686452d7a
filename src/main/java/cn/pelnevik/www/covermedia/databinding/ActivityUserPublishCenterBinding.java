/*
 * Binds the publish center screen: a toolbar, a tab bar and a ViewPager of publish types. The
 * LinearLayout root doubles as layoutBg. Inflate builds the tree from
 * R.layout.activity_user_publish_center and hands it to bind. bind finds the three children by id
 * in order, stops at the first one absent and throws NullPointerException with its resource name.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;

public final class ActivityUserPublishCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, which bind sets by cast.
   */
  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final CoverToolBarLayout myToolBar;

  @NonNull
  public final ViewPager pubTypeContainer;

  @NonNull
  public final TabLayout pubTypeTabBar;

  private ActivityUserPublishCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBg, @NonNull CoverToolBarLayout myToolBar,
      @NonNull ViewPager pubTypeContainer, @NonNull TabLayout pubTypeTabBar) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.myToolBar = myToolBar;
    this.pubTypeContainer = pubTypeContainer;
    this.pubTypeTabBar = pubTypeTabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPublishCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPublishCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. addView below runs only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_publish_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPublishCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      // The root is layout_bg, so this is a cast, not a lookup. It runs before id is first
      // assigned, never breaks out, and throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout layoutBg = (LinearLayout) rootView;

      id = R.id.myToolBar;
      CoverToolBarLayout myToolBar = rootView.findViewById(id);
      if (myToolBar == null) {
        break missingId;
      }

      id = R.id.pub_type_container;
      ViewPager pubTypeContainer = rootView.findViewById(id);
      if (pubTypeContainer == null) {
        break missingId;
      }

      id = R.id.pub_type_tab_bar;
      TabLayout pubTypeTabBar = rootView.findViewById(id);
      if (pubTypeTabBar == null) {
        break missingId;
      }

      return new ActivityUserPublishCenterBinding((LinearLayout) rootView, layoutBg, myToolBar,
          pubTypeContainer, pubTypeTabBar);
    }
    // Reached only through a break, so id is always the id of the toolbar, the pager or the tab
    // bar, whichever was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
