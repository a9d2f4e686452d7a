/*
 * Binds the tab layout: a LinearLayout root with a TabLayout and a ViewPager, which bind finds and
 * exposes as final fields. The root field and getRoot return the same object. bind looks up the
 * tab layout first and then the pager. It returns a binding only when both are found; otherwise it
 * throws and names the first missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentVideoTabBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The same object as rootView, cast in bind before any lookup.
   */
  public final LinearLayout root;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  private FragmentVideoTabBinding(LinearLayout rootView, LinearLayout root, TabLayout tabLayout,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentVideoTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVideoTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoTabBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any missing-id check runs.
      LinearLayout root = (LinearLayout) rootView;

      // tabLayout is searched before view_pager, so it is the one reported if both are missing.
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentVideoTabBinding((LinearLayout) rootView, root, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
