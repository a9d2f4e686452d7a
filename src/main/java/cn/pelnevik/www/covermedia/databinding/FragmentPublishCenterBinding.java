/*
 * Gives typed access to the views of the fragment_publish_center layout, whose root is a
 * RelativeLayout. These are a tab row, a ViewPager for publish types, its TabLayout and a mask
 * view. inflate creates the tree and passes its root to bind. bind takes the background layout
 * from the root itself and looks up the other four ids in turn, throwing NullPointerException with
 * the first missing one.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;

import com.bingtuan.android.app.R;

public final class FragmentPublishCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root to both, so changes made through
   * layoutBg act on the view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final RelativeLayout layoutTab;

  @NonNull
  public final ViewPager pubTypeContainer;

  @NonNull
  public final TabLayout pubTypeTabBar;

  @NonNull
  public final View viewPopMask;

  private FragmentPublishCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBg, @NonNull RelativeLayout layoutTab,
      @NonNull ViewPager pubTypeContainer, @NonNull TabLayout pubTypeTabBar,
      @NonNull View viewPopMask) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.layoutTab = layoutTab;
    this.pubTypeContainer = pubTypeContainer;
    this.pubTypeTabBar = pubTypeTabBar;
    this.viewPopMask = viewPopMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_publish_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishCenterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // No lookup and no null check here, because layoutBg is the root itself. The cast throws
      // ClassCastException at once if the root is not a RelativeLayout, before any id is checked.
      RelativeLayout layoutBg = (RelativeLayout) rootView;

      id = R.id.layout_tab;
      RelativeLayout layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.pub_type_container;
      ViewPager pubTypeContainer = rootView.findViewById(id);
      if (pubTypeContainer == null) {
        break missingId;
      }

      id = R.id.pub_type_tab_bar;
      TabLayout pubTypeTabBar = rootView.findViewById(id);
      if (pubTypeTabBar == null) {
        break missingId;
      }

      id = R.id.view_pop_mask;
      View viewPopMask = rootView.findViewById(id);
      if (viewPopMask == null) {
        break missingId;
      }

      return new FragmentPublishCenterBinding((RelativeLayout) rootView, layoutBg, layoutTab,
          pubTypeContainer, pubTypeTabBar, viewPopMask);
    }
    // Names the first of layout_tab, pub_type_container, pub_type_tab_bar and view_pop_mask,
    // checked in that order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
