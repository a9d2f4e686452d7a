/*
 * Binds the layout_face_item layout, a RelativeLayout root holding two required ImageViews,
 * ivChoose and ivFace. inflate builds the tree and optionally adds it to a parent, then bind finds
 * both children by IdResources id. If either child is absent, bind throws a NullPointerException
 * naming the missing resource.
 */
package cn.pelnevik.lib.third.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cover.app.third.res.IdResources;

import app.config.LayoutIds;

@SuppressWarnings("all")
public final class LayoutFaceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivFace;

  private LayoutFaceItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoose,
      @NonNull ImageView ivFace) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivFace = ivFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so adding to parent happens only below and only on request; parent
    // must then be non-null.
    View root = inflater.inflate(LayoutIds.layout_face_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceItemBinding bind(@NonNull View rootView) {
    int id;
    // iv_choose is checked first, so a layout lacking both views reports iv_choose.
    missingId: {
      id = IdResources.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = IdResources.iv_face;
      ImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new LayoutFaceItemBinding((RelativeLayout) rootView, ivChoose, ivFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
