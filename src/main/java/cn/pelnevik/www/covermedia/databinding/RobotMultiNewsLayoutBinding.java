/*
 * Binds robot_multi_news_layout: a LinearLayout root holding a TabLayout, a ViewPager and two
 * plain Views with ids s_above and s_below. inflate produces the tree, and bind resolves the four
 * children in order, failing on the first absent one. The root is stored twice, privately as
 * rootView_ for getRoot and publicly as rootView, and both fields point to the same object.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bingtuan.android.app.R;
import com.google.android.material.tabs.TabLayout;

public final class RobotMultiNewsLayoutBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field below;
   * getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Also the layout root, not a child; bind passes it in without any id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View sAbove;

  @NonNull
  public final View sBelow;

  @NonNull
  public final TabLayout tabLayoutNews;

  @NonNull
  public final ViewPager viewPagerNews;

  private RobotMultiNewsLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull View sAbove, @NonNull View sBelow,
      @NonNull TabLayout tabLayoutNews, @NonNull ViewPager viewPagerNews) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.sAbove = sAbove;
    this.sBelow = sBelow;
    this.tabLayoutNews = tabLayoutNews;
    this.viewPagerNews = viewPagerNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RobotMultiNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotMultiNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.robot_multi_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotMultiNewsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is checked, so a root that is not a LinearLayout fails with
      // ClassCastException even when all children exist.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      id = R.id.s_above;
      View sAbove = rootView.findViewById(id);
      if (sAbove == null) {
        break missingId;
      }

      id = R.id.s_below;
      View sBelow = rootView.findViewById(id);
      if (sBelow == null) {
        break missingId;
      }

      id = R.id.tabLayout_news;
      TabLayout tabLayoutNews = rootView.findViewById(id);
      if (tabLayoutNews == null) {
        break missingId;
      }

      id = R.id.viewPager_news;
      ViewPager viewPagerNews = rootView.findViewById(id);
      if (viewPagerNews == null) {
        break missingId;
      }

      // The first two arguments are the same view cast twice, which is why rootView_ and rootView
      // are always identical.
      return new RobotMultiNewsLayoutBinding((LinearLayout) rootView, rootViewLayout, sAbove,
          sBelow, tabLayoutNews, viewPagerNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
