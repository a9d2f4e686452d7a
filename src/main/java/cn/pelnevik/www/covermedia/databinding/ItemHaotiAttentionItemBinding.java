/*
 * Resolves the ten child views of the item_haoti_attention_item layout under its LinearLayout root
 * and stores them in final public fields. inflate creates the view tree and delegates to bind,
 * which can also be called on an existing view. bind looks up each ID in the same order as the
 * fields are declared. Control leaves the lookup block on the first null and reaches a throw
 * naming that ID; otherwise the constructor receives every resolved view. The holder is immutable
 * after construction, so callers read the fields directly instead of calling findViewById again.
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

public final class ItemHaotiAttentionItemBinding implements ViewBinding {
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
  public final LinearLayout llHaotiRoot;

  @NonNull
  public final LinearLayout llHaotiUserLayout;

  @NonNull
  public final TextView tvHaotiContent;

  @NonNull
  public final TextView tvHaotiName;

  private ItemHaotiAttentionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconPlay, @NonNull ImageView ivHaotiAvatar,
      @NonNull SingleImageView ivHaotiImage, @NonNull ImageView ivHaotiSubscribe,
      @NonNull TextView labelVideoTime, @NonNull LinearLayout llHaotiNameLayout,
      @NonNull LinearLayout llHaotiRoot, @NonNull LinearLayout llHaotiUserLayout,
      @NonNull TextView tvHaotiContent, @NonNull TextView tvHaotiName) {
    this.rootView = rootView;
    this.iconPlay = iconPlay;
    this.ivHaotiAvatar = ivHaotiAvatar;
    this.ivHaotiImage = ivHaotiImage;
    this.ivHaotiSubscribe = ivHaotiSubscribe;
    this.labelVideoTime = labelVideoTime;
    this.llHaotiNameLayout = llHaotiNameLayout;
    this.llHaotiRoot = llHaotiRoot;
    this.llHaotiUserLayout = llHaotiUserLayout;
    this.tvHaotiContent = tvHaotiContent;
    this.tvHaotiName = tvHaotiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaotiAttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaotiAttentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params and never attaches. When
    // attachToParent is true, addView does the attaching, and a null parent would fail there.
    View root = inflater.inflate(R.layout.item_haoti_attention_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaotiAttentionItemBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by resource name.
    int id;
    // Ten lookups run in this order: icon_play, the avatar, the image, the subscribe icon, the
    // time label, three layouts, then the two texts. The first null result breaks out with id
    // naming that view. For example, if label_video_time is missing, the four views found before
    // it are discarded and the exception names label_video_time.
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
      // The generic findViewById casts at this assignment, so a view with this ID that is not a
      // SingleImageView throws ClassCastException rather than being treated as missing.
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

      // ll_haoti_root is resolved with findViewById like the others, and that search includes the
      // root view itself as well as its descendants.
      id = R.id.ll_haoti_root;
      LinearLayout llHaotiRoot = rootView.findViewById(id);
      if (llHaotiRoot == null) {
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

      // The root is cast to LinearLayout only after all ten lookups succeed; a root of another
      // type throws ClassCastException here.
      return new ItemHaotiAttentionItemBinding((LinearLayout) rootView, iconPlay, ivHaotiAvatar,
          ivHaotiImage, ivHaotiSubscribe, labelVideoTime, llHaotiNameLayout, llHaotiRoot,
          llHaotiUserLayout, tvHaotiContent, tvHaotiName);
    }
    // The ID is looked up in the root view's resources, so the message shows a resource name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
