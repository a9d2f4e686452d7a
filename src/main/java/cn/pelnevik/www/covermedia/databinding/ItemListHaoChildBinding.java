/*
 * Binds one item_list_hao_child tree, rooted at a LinearLayout, to two image views and a name text
 * view. inflate creates the tree and delegates to bind, which finds the three ids in order and
 * builds the instance only if none is missing; getRoot then returns the LinearLayout that was
 * passed in.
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

import com.bingtuan.android.app.R;

/**
 * Instances exist only through bind and the fields are final, so each of the three public views
 * stays non-null and fixed for the life of the instance.
 */
public final class ItemListHaoChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView focusImg;

  @NonNull
  public final ImageView haoHeadImg;

  @NonNull
  public final TextView haoNameTv;

  private ItemListHaoChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView focusImg,
      @NonNull ImageView haoHeadImg, @NonNull TextView haoNameTv) {
    this.rootView = rootView;
    this.focusImg = focusImg;
    this.haoHeadImg = haoHeadImg;
    this.haoNameTv = haoNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHaoChildBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHaoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_hao_child, parent, false);
    // attachToParent true needs a non-null parent, and the root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHaoChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // If focus_img and hao_name_tv are both missing, only focus_img is reported, because the
      // break leaves at the first failure.
      id = R.id.focus_img;
      ImageView focusImg = rootView.findViewById(id);
      if (focusImg == null) {
        break missingId;
      }

      id = R.id.hao_head_img;
      ImageView haoHeadImg = rootView.findViewById(id);
      if (haoHeadImg == null) {
        break missingId;
      }

      id = R.id.hao_name_tv;
      TextView haoNameTv = rootView.findViewById(id);
      if (haoNameTv == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails with ClassCastException here, after the three
      // lookups have passed.
      return new ItemListHaoChildBinding((LinearLayout) rootView, focusImg, haoHeadImg, haoNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
