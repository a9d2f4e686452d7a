/*
 * Binds the video guide layout: a LinearLayout root with two images, plus rootLl, which is the
 * root itself. inflate produces the view and calls bind, which looks up the two images and fails
 * on the first one missing.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * A view binding for the R.layout.view_video_guide layout file.
 */
public final class ViewVideoGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivTip;

  /**
   * The same instance as rootView, set by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout rootLl;

  private ViewVideoGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnim,
      @NonNull ImageView ivTip, @NonNull LinearLayout rootLl) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.ivTip = ivTip;
    this.rootLl = rootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate takes layout params from parent; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_video_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoGuideBinding bind(@NonNull View rootView) {
    int id;
    // If iv_anim is missing, id still holds iv_anim and iv_tip is never searched. If only iv_tip
    // is missing, the message names iv_tip.
    missingId: {
      id = R.id.iv_anim;
      ImageView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so id is unchanged here; a root other than a LinearLayout
      // throws ClassCastException.
      LinearLayout rootLl = (LinearLayout) rootView;

      return new ViewVideoGuideBinding((LinearLayout) rootView, ivAnim, ivTip, rootLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
