/*
 * Holds direct references to the views of the item_new_one_image layout: a FrameLayout root
 * holding the image views, tag and play icons, title, video time text and an effect view. Both
 * inflate overloads build the layout and pass it to bind, which resolves ten required ids in a
 * fixed order. Only when every lookup is non-null does bind call the private constructor;
 * otherwise it throws naming the first missing id. The fields are final, so a binding always
 * refers to the same views it was built with.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.views.imageview.BaseImageView;
import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

public final class ItemNewOneImageBinding implements ViewBinding {
  /**
   * Reached through getRoot; the same view that was given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseImageView imageView;

  /**
   * Both imageView and this view are required, so the layout must provide the imageView and
   * imageView_crop ids even when only one of them is shown.
   */
  @NonNull
  public final ImageViewCrop imageViewCrop;

  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final TagImageView ivTag;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final NewsInfoAtBottom rl;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView videoTimeTv;

  @NonNull
  public final View viewEffect;

  /**
   * Private, so every instance is made by bind after all arguments are checked for null.
   */
  private ItemNewOneImageBinding(@NonNull FrameLayout rootView,
      @NonNull BaseImageView imageView, @NonNull ImageViewCrop imageViewCrop,
      @NonNull RelativeLayout itemBg, @NonNull TagImageView ivTag, @NonNull ImageView playIv,
      @NonNull NewsInfoAtBottom rl, @NonNull RelativeLayout rlImage,
      @NonNull TextView textViewTitle, @NonNull TextView videoTimeTv, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewCrop = imageViewCrop;
    this.itemBg = itemBg;
    this.ivTag = ivTag;
    this.playIv = playIv;
    this.rl = rl;
    this.rlImage = rlImage;
    this.textViewTitle = textViewTitle;
    this.videoTimeTv = videoTimeTv;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewOneImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied, since there is no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewOneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the inflater returns the inflated root rather than parent; parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_new_one_image, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // the root is added before bind, so a failed bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewOneImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      // The assignment casts the result to BaseImageView, so a view of another class with this id
      // throws ClassCastException instead of breaking out.
      BaseImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_crop;
      ImageViewCrop imageViewCrop = rootView.findViewById(id);
      if (imageViewCrop == null) {
        break missingId;
      }

      id = R.id.item_bg;
      RelativeLayout itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      TagImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      // The order matters for the message: if both play_iv and video_time_tv are missing, play_iv
      // is the one reported.
      id = R.id.play_iv;
      ImageView playIv = rootView.findViewById(id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.rl;
      NewsInfoAtBottom rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.video_time_tv;
      TextView videoTimeTv = rootView.findViewById(id);
      if (videoTimeTv == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = rootView.findViewById(id);
      if (viewEffect == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws after every lookup has passed.
      return new ItemNewOneImageBinding((FrameLayout) rootView, imageView, imageViewCrop, itemBg,
          ivTag, playIv, rl, rlImage, textViewTitle, videoTimeTv, viewEffect);
    }
    // id still holds the last id assigned, which is the lookup that failed; getResourceName gives
    // its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
