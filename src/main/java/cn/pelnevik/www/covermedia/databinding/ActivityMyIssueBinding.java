/*
 * Gives typed access to the activity_my_issue layout: a ViewPager, a TabLayout and the toolbar
 * under a LinearLayout root. inflate creates the tree from that resource and calls bind, which
 * resolves the three ids once. getRoot and the final fields then give callers the views without
 * further searches.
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

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;

public final class ActivityMyIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pageContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CoverToolBarLayout toolbar;

  private ActivityMyIssueBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pageContainer,
      @NonNull TabLayout tabLayout, @NonNull CoverToolBarLayout toolbar) {
    this.rootView = rootView;
    this.pageContainer = pageContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows parent's layout params. addView below
    // does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIssueBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one reported in the exception.
    int id;
    // The lookups run page_container, tab_layout, toolbar, and the first one missing stops the
    // rest. For example, a layout lacking both tab_layout and toolbar reports only tab_layout.
    missingId: {
      id = R.id.page_container;
      ViewPager pageContainer = rootView.findViewById(id);
      if (pageContainer == null) {
        break missingId;
      }

      // The id here is tab_layout, whereas ActivityMyFollowBinding looks up tabLayout for the same
      // TabLayout type.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CoverToolBarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMyIssueBinding((LinearLayout) rootView, pageContainer, tabLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
