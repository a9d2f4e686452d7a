/*
 * Gives typed access to the two TextViews in the layout LayoutIds.vwGuideToMainBtn, whose root is
 * a LinearLayout. Both inflate overloads inflate that layout and call bind; callers with an
 * existing view can call bind directly. bind looks up libGoMainBtn and then libGoRobotBtn by their
 * ViewIds constants. It returns a binding only when both are present.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

public final class LibVwGuideToMainBtnBinding implements ViewBinding {
  /**
   * Root kept so getRoot hands back the view the two TextViews were found in.
   */
  private final LinearLayout rootView;

  /**
   * Both fields share the type TextView, so only the ViewIds constant used in bind decides which
   * view lands in which field.
   */
  @NonNull
  public final TextView libGoMainBtn;

  @NonNull
  public final TextView libGoRobotBtn;

  private LibVwGuideToMainBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView libGoMainBtn,
      @NonNull TextView libGoRobotBtn) {
    this.rootView = rootView;
    this.libGoMainBtn = libGoMainBtn;
    this.libGoRobotBtn = libGoRobotBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibVwGuideToMainBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibVwGuideToMainBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false stops the inflater from adding the view; a supplied parent still gives
    // layout params.
    View root = inflater.inflate(LayoutIds.vwGuideToMainBtn, parent, false);
    if (attachToParent) {
      // parent must not be null here, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibVwGuideToMainBtnBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = ViewIds.libGoMainBtn;
      TextView libGoMainBtn = rootView.findViewById(id);
      if (libGoMainBtn == null) {
        break missingId;
      }

      id = ViewIds.libGoRobotBtn;
      TextView libGoRobotBtn = rootView.findViewById(id);
      if (libGoRobotBtn == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new LibVwGuideToMainBtnBinding((LinearLayout) rootView, libGoMainBtn, libGoRobotBtn);
    }
    // If both buttons are missing, id is ViewIds.libGoMainBtn, because the search stops at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
