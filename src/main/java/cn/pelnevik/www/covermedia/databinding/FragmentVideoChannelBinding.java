/*
 * Binds the fragment_video_channel layout: a ConstraintLayout root with a StatusBarHeightView, a
 * Material Components TabLayout and a ViewPager. inflate creates the layout and passes it to bind.
 * bind finds status_bar_view, sub_tab and sub_vp in order and builds the binding only when all
 * three exist; otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.www.covermedia.ui.view.StatusBarHeightView;

import com.bingtuan.android.app.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentVideoChannelBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final StatusBarHeightView statusBarView;

  /**
   * This is the Material Components TabLayout, unlike FragmentVideoBinding.tabBar, so callers must
   * use the Material API on it.
   */
  public final TabLayout subTab;

  public final ViewPager subVp;

  private FragmentVideoChannelBinding(ConstraintLayout rootView, StatusBarHeightView statusBarView,
      TabLayout subTab, ViewPager subVp) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.subTab = subTab;
    this.subVp = subVp;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentVideoChannelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVideoChannelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoChannelBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.status_bar_view;
      StatusBarHeightView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.sub_tab;
      TabLayout subTab = rootView.findViewById(id);
      if (subTab == null) {
        break missingId;
      }

      id = R.id.sub_vp;
      ViewPager subVp = rootView.findViewById(id);
      if (subVp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed; a root of
      // another type throws ClassCastException here.
      return new FragmentVideoChannelBinding((ConstraintLayout) rootView, statusBarView, subTab,
          subVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
