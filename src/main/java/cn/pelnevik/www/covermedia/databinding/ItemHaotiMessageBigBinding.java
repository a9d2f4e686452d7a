/*
 * Binds the item_haoti_message_big layout, a LinearLayout root with eleven child views found by
 * id. inflate builds the tree, and bind looks each child up in field order, stops at the first one
 * that is absent and throws with its resource name. Unlike the header and category-user bindings,
 * no public field holds the root; callers reach it only through getRoot.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.SingleImageView;

import com.bingtuan.android.app.R;

public final class ItemHaotiMessageBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvHaotiSummary;

  @NonNull
  public final View viewHoatiDivider;

  private ItemHaotiMessageBigBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconPlay,
      @NonNull ImageView ivHaotiAvatar, @NonNull SingleImageView ivHaotiImage,
      @NonNull ImageView ivHaotiSubscribe, @NonNull TextView labelVideoTime,
      @NonNull LinearLayout llHaotiNameLayout, @NonNull LinearLayout llHaotiUserLayout,
      @NonNull TextView tvHaotiContent, @NonNull TextView tvHaotiName,
      @NonNull TextView tvHaotiSummary, @NonNull View viewHoatiDivider) {
    this.rootView = rootView;
    this.iconPlay = iconPlay;
    this.ivHaotiAvatar = ivHaotiAvatar;
    this.ivHaotiImage = ivHaotiImage;
    this.ivHaotiSubscribe = ivHaotiSubscribe;
    this.labelVideoTime = labelVideoTime;
    this.llHaotiNameLayout = llHaotiNameLayout;
    this.llHaotiUserLayout = llHaotiUserLayout;
    this.tvHaotiContent = tvHaotiContent;
    this.tvHaotiName = tvHaotiName;
    this.tvHaotiSummary = tvHaotiSummary;
    this.viewHoatiDivider = viewHoatiDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaotiMessageBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaotiMessageBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_haoti_message_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaotiMessageBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.icon_play;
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
      // class throws ClassCastException rather than reaching the null check.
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

      id = R.id.tv_haoti_summary;
      TextView tvHaotiSummary = rootView.findViewById(id);
      if (tvHaotiSummary == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all eleven children were found.
      id = R.id.view_hoati_divider;
      View viewHoatiDivider = rootView.findViewById(id);
      if (viewHoatiDivider == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches field order. Four of
      // them are TextViews, so swapping two of them would still compile but bind the wrong views.
      return new ItemHaotiMessageBigBinding((LinearLayout) rootView, iconPlay, ivHaotiAvatar,
          ivHaotiImage, ivHaotiSubscribe, labelVideoTime, llHaotiNameLayout, llHaotiUserLayout,
          tvHaotiContent, tvHaotiName, tvHaotiSummary, viewHoatiDivider);
    }
    // Example: if only tv_haoti_summary is absent, the nine lookups before it succeed, id is left
    // at R.id.tv_haoti_summary, the divider lookup is skipped, and that resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
