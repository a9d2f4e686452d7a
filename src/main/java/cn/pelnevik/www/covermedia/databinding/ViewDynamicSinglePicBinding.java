/*
 * Binds the view_dynamic_single_pic layout, whose FrameLayout root is also exposed as the public
 * rlSingleImage field. It also binds a GifImageView, a LongImageView and an ImageView child.
 * inflate builds the tree and calls bind, which finds the three children by ID in that order. The
 * binding is built only if all three are present; otherwise bind throws a NullPointerException
 * naming the first missing ID.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.GifImageView;
import cn.pelnevik.www.covermedia.ui.view.LongImageView;

import com.bingtuan.android.app.R;

public final class ViewDynamicSinglePicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both picture views are required fields, so bind fails unless the layout contains both the
   * GifImageView and the LongImageView.
   */
  @NonNull
  public final GifImageView ivDynamicSingleGifPic;

  @NonNull
  public final LongImageView ivDynamicSinglePic;

  @NonNull
  public final ImageView ivDynamicSingleTag;

  @NonNull
  public final FrameLayout rlSingleImage;

  private ViewDynamicSinglePicBinding(@NonNull FrameLayout rootView,
      @NonNull GifImageView ivDynamicSingleGifPic, @NonNull LongImageView ivDynamicSinglePic,
      @NonNull ImageView ivDynamicSingleTag, @NonNull FrameLayout rlSingleImage) {
    this.rootView = rootView;
    this.ivDynamicSingleGifPic = ivDynamicSingleGifPic;
    this.ivDynamicSinglePic = ivDynamicSinglePic;
    this.ivDynamicSingleTag = ivDynamicSingleTag;
    this.rlSingleImage = rlSingleImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicSinglePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicSinglePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the frame itself. A non-null parent is needed only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_dynamic_single_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicSinglePicBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left at the first null lookup, with id still naming the child that was
    // not found.
    missingId: {
      id = R.id.iv_dynamic_single_gif_pic;
      GifImageView ivDynamicSingleGifPic = (GifImageView) rootView.findViewById(id);
      if (ivDynamicSingleGifPic == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_single_pic;
      LongImageView ivDynamicSinglePic = (LongImageView) rootView.findViewById(id);
      if (ivDynamicSinglePic == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_single_tag;
      ImageView ivDynamicSingleTag = (ImageView) rootView.findViewById(id);
      if (ivDynamicSingleTag == null) {
        break missingId;
      }

      // This field is taken from the root, not found by ID, and cast only after the three lookups.
      // A root that is not a FrameLayout therefore fails here with ClassCastException rather than
      // at a lookup.
      FrameLayout rlSingleImage = (FrameLayout) rootView;

      // rootView and rlSingleImage are the same object, so getRoot() and rlSingleImage refer to
      // one view.
      return new ViewDynamicSinglePicBinding((FrameLayout) rootView, ivDynamicSingleGifPic,
          ivDynamicSinglePic, ivDynamicSingleTag, rlSingleImage);
    }
    // For example, if the GIF view is found but iv_dynamic_single_pic is not, id stays at that ID
    // and the tag image is never looked up. The message then gives the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
