/*
 * Wraps a media thumbnail cell holding a play icon, a BaseImageView and a TagImageView under a
 * RelativeLayout root. inflate produces the cell and hands it to bind, which resolves all three
 * children by id before constructing the holder. The holder's fields are final, so one instance
 * stays tied to the views it was bound with.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.views.imageview.BaseImageView;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

public final class ItemImagesChildBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgPlay;

  public final BaseImageView itemImagesChildIv;

  public final TagImageView ivTag;

  private ItemImagesChildBinding(RelativeLayout rootView, ImageView imgPlay,
      BaseImageView itemImagesChildIv, TagImageView ivTag) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.itemImagesChildIv = itemImagesChildIv;
    this.ivTag = ivTag;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemImagesChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemImagesChildBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_images_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order play icon, image, tag. If item_images_child_iv and iv_tag are both
   * missing, only item_images_child_iv is reported, since the block exits at the first null.
   */
  public static ItemImagesChildBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.item_images_child_iv;
      BaseImageView itemImagesChildIv = rootView.findViewById(id);
      if (itemImagesChildIv == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      TagImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      return new ItemImagesChildBinding((RelativeLayout) rootView, imgPlay, itemImagesChildIv,
          ivTag);
    }
    // The numeric id is turned into its resource name, so the exception shows the layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
