/*
 * Binds the fragment_video layout: a RelativeLayout root with a StatusBarHeightView, a TabLayout,
 * a RelativeLayout and a ViewPager. inflate builds the layout and hands the root to bind. bind
 * resolves status_bar_view, tab_bar, top_layout and view_pager in that order, and throws a
 * NullPointerException naming the first id that has no view.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;

public final class FragmentVideoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final StatusBarHeightView statusBarView;

  /**
   * tabBar is the project's own TabLayout from the ui.widget.tablayout package, not the Material
   * Components one that FragmentVideoChannelBinding.subTab uses.
   */
  public final TabLayout tabBar;

  public final RelativeLayout topLayout;

  public final ViewPager viewPager;

  private FragmentVideoBinding(RelativeLayout rootView, StatusBarHeightView statusBarView,
      TabLayout tabBar, RelativeLayout topLayout, ViewPager viewPager) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.tabBar = tabBar;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is inflated detached and then
   * added, so the binding's root is the layout root in both cases.
   */
  public static FragmentVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentVideoBinding((RelativeLayout) rootView, statusBarView, tabBar, topLayout,
          viewPager);
    }
    // id holds the lookup that failed. For example, if only view_pager is absent, the first three
    // lookups pass and the message ends in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
