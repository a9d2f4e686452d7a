/*
 * Wraps a single-image cell whose root holds a LongImageView and a tag image. inflate creates the
 * cell and calls bind, and bind finds the two children by id before building the holder. The root
 * view is stored in two fields. A missing child stops bind with an exception naming that child's
 * resource.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.LongImageView;

import com.bingtuan.android.app.R;

public final class ItemImageSingleimageDynamicBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LongImageView ivSingleImage;

  public final ImageView ivTag;

  public final RelativeLayout rlSingleImage;

  private ItemImageSingleimageDynamicBinding(RelativeLayout rootView, LongImageView ivSingleImage,
      ImageView ivTag, RelativeLayout rlSingleImage) {
    this.rootView = rootView;
    this.ivSingleImage = ivSingleImage;
    this.ivTag = ivTag;
    this.rlSingleImage = rlSingleImage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemImageSingleimageDynamicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemImageSingleimageDynamicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_singleimage_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemImageSingleimageDynamicBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just searched for,
    // and that id is what the error message below reports.
    missingId: {
      id = R.id.iv_single_image;
      LongImageView ivSingleImage = rootView.findViewById(id);
      if (ivSingleImage == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      // No lookup is made for this field, because it is the root itself. As a result,
      // rlSingleImage and getRoot() return the same object.
      RelativeLayout rlSingleImage = (RelativeLayout) rootView;

      return new ItemImageSingleimageDynamicBinding((RelativeLayout) rootView, ivSingleImage, ivTag,
          rlSingleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
