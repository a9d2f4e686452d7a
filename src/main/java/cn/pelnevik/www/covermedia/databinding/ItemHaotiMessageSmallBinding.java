/*
 * Binds the item_haoti_message_small layout, a LinearLayout root with twelve child views,
 * including a FrameLayout, a SingleImageView and a NewsInfoAtBottom from the app's own ui
 * packages. inflate creates the tree, and bind resolves every child by id in field order,
 * returning a binding only when all twelve are found and otherwise throwing with the name of the
 * first id that was not. The root is held privately and returned by getRoot, and no public field
 * points to it. Ten of these ids also appear in the big message binding, but each binding searches
 * only the tree it is given.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.SingleImageView;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;

import com.bingtuan.android.app.R;

public final class ItemHaotiMessageSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final ImageView ivHaotiAvatar;

  @NonNull
  public final SingleImageView ivHaotiImage;

  @NonNull
  public final ImageView ivHaotiSubscribe;

  @NonNull
  public final TextView labelVideoTime;

  @NonNull
  public final LinearLayout llHaotiNameLayout;

  @NonNull
  public final LinearLayout llHaotiUserLayout;

  @NonNull
  public final TextView tvHaotiContent;

  @NonNull
  public final TextView tvHaotiName;

  @NonNull
  public final View viewHoatiDivider;

  @NonNull
  public final NewsInfoAtBottom weightHaotiInfo;

  private ItemHaotiMessageSmallBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flImage, @NonNull ImageView iconPlay, @NonNull ImageView ivHaotiAvatar,
      @NonNull SingleImageView ivHaotiImage, @NonNull ImageView ivHaotiSubscribe,
      @NonNull TextView labelVideoTime, @NonNull LinearLayout llHaotiNameLayout,
      @NonNull LinearLayout llHaotiUserLayout, @NonNull TextView tvHaotiContent,
      @NonNull TextView tvHaotiName, @NonNull View viewHoatiDivider,
      @NonNull NewsInfoAtBottom weightHaotiInfo) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.iconPlay = iconPlay;
    this.ivHaotiAvatar = ivHaotiAvatar;
    this.ivHaotiImage = ivHaotiImage;
    this.ivHaotiSubscribe = ivHaotiSubscribe;
    this.labelVideoTime = labelVideoTime;
    this.llHaotiNameLayout = llHaotiNameLayout;
    this.llHaotiUserLayout = llHaotiUserLayout;
    this.tvHaotiContent = tvHaotiContent;
    this.tvHaotiName = tvHaotiName;
    this.viewHoatiDivider = viewHoatiDivider;
    this.weightHaotiInfo = weightHaotiInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaotiMessageSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaotiMessageSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_haoti_message_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaotiMessageSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.fl_image;
      // fl_image is checked first, so a tree missing it and any later view reports fl_image.
      FrameLayout flImage = rootView.findViewById(id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.icon_play;
      // findViewById searches the root and its descendants and returns the first match, so if the
      // tree holds two views with this id, only the first one found is bound.
      ImageView iconPlay = rootView.findViewById(id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.iv_haoti_avatar;
      ImageView ivHaotiAvatar = rootView.findViewById(id);
      if (ivHaotiAvatar == null) {
        break missingId;
      }

      id = R.id.iv_haoti_image;
      // The assignment casts the found view to SingleImageView; a view with this id of another
      // class throws ClassCastException instead of returning null.
      SingleImageView ivHaotiImage = rootView.findViewById(id);
      if (ivHaotiImage == null) {
        break missingId;
      }

      id = R.id.iv_haoti_subscribe;
      ImageView ivHaotiSubscribe = rootView.findViewById(id);
      if (ivHaotiSubscribe == null) {
        break missingId;
      }

      id = R.id.label_video_time;
      TextView labelVideoTime = rootView.findViewById(id);
      if (labelVideoTime == null) {
        break missingId;
      }

      id = R.id.ll_haoti_name_layout;
      LinearLayout llHaotiNameLayout = rootView.findViewById(id);
      if (llHaotiNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_haoti_user_layout;
      LinearLayout llHaotiUserLayout = rootView.findViewById(id);
      if (llHaotiUserLayout == null) {
        break missingId;
      }

      id = R.id.tv_haoti_content;
      TextView tvHaotiContent = rootView.findViewById(id);
      if (tvHaotiContent == null) {
        break missingId;
      }

      id = R.id.tv_haoti_name;
      TextView tvHaotiName = rootView.findViewById(id);
      if (tvHaotiName == null) {
        break missingId;
      }

      id = R.id.view_hoati_divider;
      View viewHoatiDivider = rootView.findViewById(id);
      if (viewHoatiDivider == null) {
        break missingId;
      }

      id = R.id.weight_haoti_info;
      // This lookup is last and casts to NewsInfoAtBottom; a view with this id of another type
      // throws ClassCastException rather than reaching the break.
      NewsInfoAtBottom weightHaotiInfo = rootView.findViewById(id);
      if (weightHaotiInfo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. There are three TextViews and four
      // ImageViews, so swapping two of the same type would still compile but bind the wrong views.
      return new ItemHaotiMessageSmallBinding((LinearLayout) rootView, flImage, iconPlay,
          ivHaotiAvatar, ivHaotiImage, ivHaotiSubscribe, labelVideoTime, llHaotiNameLayout,
          llHaotiUserLayout, tvHaotiContent, tvHaotiName, viewHoatiDivider, weightHaotiInfo);
    }
    // Example: if weight_haoti_info is absent, the eleven earlier lookups succeed, id is left at
    // R.id.weight_haoti_info, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
