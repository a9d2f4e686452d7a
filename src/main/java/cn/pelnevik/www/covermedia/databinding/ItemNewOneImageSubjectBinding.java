/*
 * Holds direct references to the views of the item_new_one_image_subject layout, whose FrameLayout
 * root holds two image views, a subject tag, a tag image, a play icon, title and video time text,
 * and an effect view. Both inflate overloads build the layout and hand it to bind, which resolves
 * eleven required ids one after another. Only when all lookups are non-null does bind build the
 * binding; otherwise it throws an exception naming the first id that was not found. All fields are
 * final, so the binding stays tied to the view tree it was built from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.views.imageview.BaseImageView;
import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

public final class ItemNewOneImageSubjectBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the same object passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseImageView imageView;

  @NonNull
  public final ImageViewCrop imageViewCrop;

  @NonNull
  public final RelativeLayout itemBg;

  /**
   * Declared as AppCompatImageView, so the view with iv_subject_tag must be that class or a
   * subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivSubjectTag;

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
   * Private, so instances only come from bind, which has already rejected any null argument.
   */
  private ItemNewOneImageSubjectBinding(@NonNull FrameLayout rootView,
      @NonNull BaseImageView imageView, @NonNull ImageViewCrop imageViewCrop,
      @NonNull RelativeLayout itemBg, @NonNull AppCompatImageView ivSubjectTag,
      @NonNull TagImageView ivTag, @NonNull ImageView playIv, @NonNull NewsInfoAtBottom rl,
      @NonNull RelativeLayout rlImage, @NonNull TextView textViewTitle,
      @NonNull TextView videoTimeTv, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewCrop = imageViewCrop;
    this.itemBg = itemBg;
    this.ivSubjectTag = ivSubjectTag;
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
  public static ItemNewOneImageSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewOneImageSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the call returns the inflated root; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_new_one_image_subject, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemNewOneImageSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      // findViewById searches rootView and all its descendants, so with duplicate ids only one
      // matching view is bound.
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

      // Checked between item_bg and iv_tag, so if both iv_subject_tag and iv_tag are missing,
      // iv_subject_tag is reported.
      id = R.id.iv_subject_tag;
      AppCompatImageView ivSubjectTag = rootView.findViewById(id);
      if (ivSubjectTag == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      TagImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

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

      // The cast requires the root itself to be a FrameLayout, or it throws ClassCastException
      // after every lookup has succeeded.
      return new ItemNewOneImageSubjectBinding((FrameLayout) rootView, imageView, imageViewCrop,
          itemBg, ivSubjectTag, ivTag, playIv, rl, rlImage, textViewTitle, videoTimeTv, viewEffect);
    }
    // Reached only by a break, when id holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
