/*
 * Binds the views of the fragment_travel layout, a RelativeLayout root with a StatusBarHeightView,
 * a TabLayout inside its own RelativeLayout and a ViewPager, to typed fields. Both inflate
 * overloads end in bind, which checks each child in a fixed order and either returns a fully
 * populated binding or throws naming the first missing view.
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

import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;

public final class FragmentTravelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast root instead of a child lookup.
   */
  @NonNull
  public final RelativeLayout layoutAll;

  @NonNull
  public final StatusBarHeightView statusBarView;

  /**
   * Uses the TabLayout class from the app's ui.widget.tablayout package, so a view of another
   * TabLayout class under tab_bar fails the cast in bind.
   */
  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final RelativeLayout tabBarLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so instances come only from bind, after every child has been found.
   */
  private FragmentTravelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAll, @NonNull StatusBarHeightView statusBarView,
      @NonNull TabLayout tabBar, @NonNull RelativeLayout tabBarLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutAll = layoutAll;
    this.statusBarView = statusBarView;
    this.tabBar = tabBar;
    this.tabBarLayout = tabBarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below when requested.
    View root = inflater.inflate(R.layout.fragment_travel, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      // Casting the root first means a root that is not a RelativeLayout throws ClassCastException
      // before any child is checked.
      RelativeLayout layoutAll = (RelativeLayout) rootView;

      id = R.id.status_bar_view;
      StatusBarHeightView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      TabLayout tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tab_bar_layout;
      RelativeLayout tabBarLayout = rootView.findViewById(id);
      if (tabBarLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentTravelBinding((RelativeLayout) rootView, layoutAll, statusBarView, tabBar,
          tabBarLayout, viewPager);
    }
    // id holds the failed id; a missing tab_bar, for example, yields a message ending in
    // package:id/tab_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
