/*
 * Wraps a grid cell layout whose root holds a GridImageView and a tag image, and exposes both as
 * final fields. inflate creates the cell from its layout resource and defers to bind. bind
 * resolves each child by id in a fixed order and refuses to build the holder if either one is
 * missing.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.GridImageView;

import com.bingtuan.android.app.R;

public final class ItemImageGridviewDynamicBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final GridImageView ivImage;

  public final ImageView ivTag;

  private ItemImageGridviewDynamicBinding(RelativeLayout rootView, GridImageView ivImage,
      ImageView ivTag) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivTag = ivTag;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemImageGridviewDynamicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemImageGridviewDynamicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_gridview_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run image first, then tag. If both are absent, the message names iv_image, because the
   * first failed lookup breaks out before id changes.
   */
  public static ItemImageGridviewDynamicBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      GridImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so passing a view of another type throws
      // ClassCastException here.
      return new ItemImageGridviewDynamicBinding((RelativeLayout) rootView, ivImage, ivTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
