/*
 * Binds the activity_home layout, whose ConstraintLayout root also serves as fullLayout, to typed
 * fields for a TabLayoutView, a ViewPager and two plain Views. inflate produces the tree, and bind
 * resolves the children, throwing on the first ID it cannot find.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.TabLayoutView;
import cn.pelnevik.www.covermedia.ui.widget.ViewPager;

import com.bingtuan.android.app.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root into this field rather than looking it
   * up; it is public while rootView stays private.
   */
  @NonNull
  public final ConstraintLayout fullLayout;

  @NonNull
  public final TabLayoutView homeBottomTab;

  /**
   * This is the ViewPager imported from ui.widget, so the view under home_viewPager must be that
   * class or bind's assignment fails.
   */
  @NonNull
  public final ViewPager homeViewPager;

  @NonNull
  public final View viewTabBg;

  @NonNull
  public final View viewTabDivider;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fullLayout, @NonNull TabLayoutView homeBottomTab,
      @NonNull ViewPager homeViewPager, @NonNull View viewTabBg, @NonNull View viewTabDivider) {
    this.rootView = rootView;
    this.fullLayout = fullLayout;
    this.homeBottomTab = homeBottomTab;
    this.homeViewPager = homeViewPager;
    this.viewTabBg = viewTabBg;
    this.viewTabDivider = viewTabDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails at once with
      // ClassCastException, before any missing child can be reported; this assignment never breaks
      // the block.
      ConstraintLayout fullLayout = (ConstraintLayout) rootView;

      id = R.id.home_bottom_tab;
      TabLayoutView homeBottomTab = rootView.findViewById(id);
      if (homeBottomTab == null) {
        break missingId;
      }

      id = R.id.home_viewPager;
      ViewPager homeViewPager = rootView.findViewById(id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.view_tab_bg;
      View viewTabBg = rootView.findViewById(id);
      if (viewTabBg == null) {
        break missingId;
      }

      id = R.id.view_tab_divider;
      View viewTabDivider = rootView.findViewById(id);
      if (viewTabDivider == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as fullLayout, so getRoot and
      // fullLayout return the same instance.
      return new ActivityHomeBinding((ConstraintLayout) rootView, fullLayout, homeBottomTab,
          homeViewPager, viewTabBg, viewTabDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
