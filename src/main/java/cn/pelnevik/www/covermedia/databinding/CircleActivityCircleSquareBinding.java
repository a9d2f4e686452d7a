/*
 * Binds the circle_activity_circle_square layout, whose root must be a ConstraintLayout, to three
 * views. These are a project TabLayout, an androidx ViewPager and a CoverToolBarLayout. Instances
 * come either from inflate, which inflates the layout and calls bind, or from bind on an existing
 * root. bind resolves the views by id in order and returns only when all three are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class CircleActivityCircleSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout circleSquareTabLayout;

  @NonNull
  public final ViewPager circleViewPager;

  @NonNull
  public final CoverToolBarLayout layoutCircleSquareToolBar;

  /**
   * Private, so bind is the only caller, and it passes views that are all non-null.
   */
  private CircleActivityCircleSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout circleSquareTabLayout, @NonNull ViewPager circleViewPager,
      @NonNull CoverToolBarLayout layoutCircleSquareToolBar) {
    this.rootView = rootView;
    this.circleSquareTabLayout = circleSquareTabLayout;
    this.circleViewPager = circleViewPager;
    this.layoutCircleSquareToolBar = layoutCircleSquareToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleActivityCircleSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleActivityCircleSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs the layout params; the view is not attached during
    // inflation.
    View root = inflater.inflate(R.layout.circle_activity_circle_square, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleActivityCircleSquareBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks here with id still set to the id just searched. For example, if
    // circle_square_tab_layout is found but circle_view_pager is not, the message names
    // circle_view_pager and the toolbar is never looked up.
    missingId: {
      id = R.id.circle_square_tab_layout;
      TabLayout circleSquareTabLayout = rootView.findViewById(id);
      if (circleSquareTabLayout == null) {
        break missingId;
      }

      // The found view must be a ViewPager or a subclass of it; the assignment casts it, so a view
      // of another type throws ClassCastException here.
      id = R.id.circle_view_pager;
      ViewPager circleViewPager = rootView.findViewById(id);
      if (circleViewPager == null) {
        break missingId;
      }

      id = R.id.layout_circle_square_tool_bar;
      CoverToolBarLayout layoutCircleSquareToolBar = rootView.findViewById(id);
      if (layoutCircleSquareToolBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException even though all
      // three children were found.
      return new CircleActivityCircleSquareBinding((ConstraintLayout) rootView, circleSquareTabLayout,
          circleViewPager, layoutCircleSquareToolBar);
    }
    // Reached only after a break, when id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
