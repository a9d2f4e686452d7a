/*
 * Binds the activity_favourite_history layout: bind resolves a divider, the toolbar, the tab bar,
 * the view pager and a second divider under the toolbar, and exposes the root RelativeLayout both
 * through getRoot and as layoutBg. inflate builds the tree and delegates to bind, so both entry
 * points give a binding only when all five children are found.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;

public final class ActivityFavouriteHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final CoverToolBarLayout myToolBar;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewToolbarDivider;

  private ActivityFavouriteHistoryBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout layoutBg, @NonNull CoverToolBarLayout myToolBar,
      @NonNull TabLayout tabBar, @NonNull ViewPager viewPager,
      @NonNull View viewToolbarDivider) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutBg = layoutBg;
    this.myToolBar = myToolBar;
    this.tabBar = tabBar;
    this.viewPager = viewPager;
    this.viewToolbarDivider = viewToolbarDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouriteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root parent-based layout params; the add
   * is done here and only when attachToParent is true.
   */
  @NonNull
  public static ActivityFavouriteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_favourite_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouriteHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is divider, myToolBar, tab_bar, viewPager, view_toolbar_divider, and the first
    // null breaks out with id set to that view; a tree missing tab_bar and viewPager reports
    // tab_bar.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // layoutBg is not looked up: it is the root cast to RelativeLayout, and the cast runs after
      // the divider check.
      RelativeLayout layoutBg = (RelativeLayout) rootView;

      id = R.id.myToolBar;
      CoverToolBarLayout myToolBar = rootView.findViewById(id);
      if (myToolBar == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      TabLayout tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_toolbar_divider;
      View viewToolbarDivider = rootView.findViewById(id);
      if (viewToolbarDivider == null) {
        break missingId;
      }

      return new ActivityFavouriteHistoryBinding((RelativeLayout) rootView, divider, layoutBg,
          myToolBar, tabBar, viewPager, viewToolbarDivider);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
