/*
 * Gives typed access to the six views of the activity_my_follow layout: two RelativeLayouts, a
 * TabLayout, the toolbar, a ViewPager and a divider view. inflate creates the tree and passes its
 * root to bind. bind resolves every id in field order and returns a binding only when all six
 * exist. The binding holds no other state, and getRoot returns the outer RelativeLayout.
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

public final class ActivityMyFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout tabBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CoverToolBarLayout toolbar;

  @NonNull
  public final ViewPager topicViewPager;

  @NonNull
  public final View viewToolbarDivider;

  private ActivityMyFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContent, @NonNull RelativeLayout tabBarLayout,
      @NonNull TabLayout tabLayout, @NonNull CoverToolBarLayout toolbar,
      @NonNull ViewPager topicViewPager, @NonNull View viewToolbarDivider) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tabBarLayout = tabBarLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topicViewPager = topicViewPager;
    this.viewToolbarDivider = viewToolbarDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached below when asked, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one reported in the exception.
    int id;
    // Each step overwrites id before its lookup, so after a break id is the first absent view. For
    // example, a layout with layout_content and tab_bar_layout but no tabLayout reports tabLayout
    // and never looks up the remaining three.
    missingId: {
      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tab_bar_layout;
      RelativeLayout tabBarLayout = rootView.findViewById(id);
      if (tabBarLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CoverToolBarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The id is topic_viewPager with a capital P, while the field is topicViewPager. The layout
      // must declare that exact spelling.
      id = R.id.topic_viewPager;
      ViewPager topicViewPager = rootView.findViewById(id);
      if (topicViewPager == null) {
        break missingId;
      }

      id = R.id.view_toolbar_divider;
      View viewToolbarDivider = rootView.findViewById(id);
      if (viewToolbarDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ActivityMyFollowBinding((RelativeLayout) rootView, layoutContent, tabBarLayout,
          tabLayout, toolbar, topicViewPager, viewToolbarDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
