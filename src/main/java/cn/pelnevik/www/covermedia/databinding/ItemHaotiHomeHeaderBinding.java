/*
 * Binds the item_haoti_home_header layout, whose root is a ConstraintLayout, to twelve child views
 * found by id plus the root. inflate produces the view tree and passes it to bind, which resolves
 * each child in field order, stops at the first one not found and throws with that id's resource
 * name. The root is exposed twice, privately through getRoot and publicly as rlHaotiRoot, and both
 * hold the same object. contentBg, dividerLine and guideLine are typed only as View, so callers
 * need a cast to use any subclass methods on them.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.shape.CharlieShadowLayout;

import com.bingtuan.android.app.R;

public final class ItemHaotiHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View contentBg;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View guideLine;

  @NonNull
  public final ImageView ivHaotiAvatar;

  @NonNull
  public final CharlieShadowLayout ivHaotiAvatarBg;

  @NonNull
  public final ImageView ivHaotiBg;

  @NonNull
  public final ImageView ivHaotiBoost;

  @NonNull
  public final ImageView ivHaotiStatus;

  @NonNull
  public final CharlieShadowLayout radiusBg;

  /**
   * Same object as rootView; bind takes it from the root itself rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rlHaotiRoot;

  @NonNull
  public final TextView tvHaotiCount;

  @NonNull
  public final TextView tvHaotiDescription;

  @NonNull
  public final TextView tvHaotiName;

  private ItemHaotiHomeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View contentBg,
      @NonNull View dividerLine, @NonNull View guideLine, @NonNull ImageView ivHaotiAvatar,
      @NonNull CharlieShadowLayout ivHaotiAvatarBg, @NonNull ImageView ivHaotiBg,
      @NonNull ImageView ivHaotiBoost, @NonNull ImageView ivHaotiStatus,
      @NonNull CharlieShadowLayout radiusBg, @NonNull ConstraintLayout rlHaotiRoot,
      @NonNull TextView tvHaotiCount, @NonNull TextView tvHaotiDescription,
      @NonNull TextView tvHaotiName) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.dividerLine = dividerLine;
    this.guideLine = guideLine;
    this.ivHaotiAvatar = ivHaotiAvatar;
    this.ivHaotiAvatarBg = ivHaotiAvatarBg;
    this.ivHaotiBg = ivHaotiBg;
    this.ivHaotiBoost = ivHaotiBoost;
    this.ivHaotiStatus = ivHaotiStatus;
    this.radiusBg = radiusBg;
    this.rlHaotiRoot = rlHaotiRoot;
    this.tvHaotiCount = tvHaotiCount;
    this.tvHaotiDescription = tvHaotiDescription;
    this.tvHaotiName = tvHaotiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaotiHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaotiHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; if attachToParent is true, addView below does it, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_haoti_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaotiHomeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.content_bg;
      View contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.guide_line;
      View guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_haoti_avatar;
      ImageView ivHaotiAvatar = rootView.findViewById(id);
      if (ivHaotiAvatar == null) {
        break missingId;
      }

      id = R.id.iv_haoti_avatar_bg;
      // findViewById is generic, so the result is cast to CharlieShadowLayout by this assignment;
      // a view with this id of another class throws ClassCastException here instead of reaching
      // the null check.
      CharlieShadowLayout ivHaotiAvatarBg = rootView.findViewById(id);
      if (ivHaotiAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_haoti_bg;
      ImageView ivHaotiBg = rootView.findViewById(id);
      if (ivHaotiBg == null) {
        break missingId;
      }

      id = R.id.iv_haoti_boost;
      ImageView ivHaotiBoost = rootView.findViewById(id);
      if (ivHaotiBoost == null) {
        break missingId;
      }

      id = R.id.iv_haoti_status;
      ImageView ivHaotiStatus = rootView.findViewById(id);
      if (ivHaotiStatus == null) {
        break missingId;
      }

      id = R.id.radius_bg;
      CharlieShadowLayout radiusBg = rootView.findViewById(id);
      if (radiusBg == null) {
        break missingId;
      }

      // Taken from the root, so there is no id check. id still holds the radius_bg id at this
      // point, which does no harm because the next lookup overwrites it before any break can
      // happen.
      ConstraintLayout rlHaotiRoot = (ConstraintLayout) rootView;

      id = R.id.tv_haoti_count;
      TextView tvHaotiCount = rootView.findViewById(id);
      if (tvHaotiCount == null) {
        break missingId;
      }

      id = R.id.tv_haoti_description;
      TextView tvHaotiDescription = rootView.findViewById(id);
      if (tvHaotiDescription == null) {
        break missingId;
      }

      id = R.id.tv_haoti_name;
      TextView tvHaotiName = rootView.findViewById(id);
      if (tvHaotiName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share a type, such as the
      // three TextViews or the two CharlieShadowLayouts, so swapping two of them would still
      // compile but bind the wrong views.
      return new ItemHaotiHomeHeaderBinding((ConstraintLayout) rootView, contentBg, dividerLine,
          guideLine, ivHaotiAvatar, ivHaotiAvatarBg, ivHaotiBg, ivHaotiBoost, ivHaotiStatus,
          radiusBg, rlHaotiRoot, tvHaotiCount, tvHaotiDescription, tvHaotiName);
    }
    // Example: if iv_haoti_boost is absent, the lookups from content_bg through iv_haoti_bg
    // succeed, id is left at R.id.iv_haoti_boost, the remaining lookups are skipped, and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
