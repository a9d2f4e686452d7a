/*
 * Binds the layout LayoutIds.vwGuider, a RelativeLayout root, to its ViewPager. The inflate
 * overloads inflate the layout and call bind. bind finds the pager by ViewIds.libGuideVpager and
 * builds the binding only when it exists. Otherwise bind throws a NullPointerException with the
 * pager's resource name.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

public final class LibVwGuiderBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed by the RelativeLayout cast in bind.
   */
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager libGuideVpager;

  private LibVwGuiderBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager libGuideVpager) {
    this.rootView = rootView;
    this.libGuideVpager = libGuideVpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibVwGuiderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibVwGuiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater never adds the view; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(LayoutIds.vwGuider, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called directly
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibVwGuiderBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    missingId: {
      id = ViewIds.libGuideVpager;
      ViewPager libGuideVpager = rootView.findViewById(id);
      if (libGuideVpager == null) {
        break missingId;
      }

      // A rootView that is not a RelativeLayout causes ClassCastException here.
      return new LibVwGuiderBinding((RelativeLayout) rootView, libGuideVpager);
    }
    // With a single lookup, the reported name is always that of ViewIds.libGuideVpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
