/*
 * Provides typed access to the layout LayoutIds.noNetworkViewLayout, a LinearLayout root holding a
 * CoverToolBarLayout and an EmptyMessageView. Either inflate overload inflates that layout and
 * calls bind. Code that already has the view can call bind on it directly. bind looks up the two
 * children in a fixed order by their ViewIds constants and builds the binding only when both
 * exist. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;

public final class LibNoNetworkViewLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; bind casts to it.
   */
  private final LinearLayout rootView;

  @NonNull
  public final CoverToolBarLayout libMyToolbarInEmpty;

  @NonNull
  public final EmptyMessageView libNoNetworkView;

  private LibNoNetworkViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CoverToolBarLayout libMyToolbarInEmpty, @NonNull EmptyMessageView libNoNetworkView) {
    this.rootView = rootView;
    this.libMyToolbarInEmpty = libMyToolbarInEmpty;
    this.libNoNetworkView = libNoNetworkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibNoNetworkViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the inflated root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibNoNetworkViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params. Attaching
    // happens explicitly on the next lines.
    View root = inflater.inflate(LayoutIds.noNetworkViewLayout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibNoNetworkViewLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = ViewIds.libMyToolbarInEmpty;
      // The toolbar is looked up first, so if both views are missing the message reports
      // libMyToolbarInEmpty.
      CoverToolBarLayout libMyToolbarInEmpty = rootView.findViewById(id);
      if (libMyToolbarInEmpty == null) {
        break missingId;
      }

      id = ViewIds.libNoNetworkView;
      EmptyMessageView libNoNetworkView = rootView.findViewById(id);
      if (libNoNetworkView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeeded.
      return new LibNoNetworkViewLayoutBinding((LinearLayout) rootView, libMyToolbarInEmpty,
          libNoNetworkView);
    }
    // id is the constant of the lookup that returned null, because each step assigns it before its
    // findViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
