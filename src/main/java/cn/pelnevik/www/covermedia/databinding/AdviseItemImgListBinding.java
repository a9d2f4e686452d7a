/*
 * Wraps R.layout.advise_item_img_list, whose root is itself a SuperRecyclerView. adviseItemImgList
 * and getRoot() therefore return the same view, and bind looks up nothing.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class AdviseItemImgListBinding implements ViewBinding {
  @NonNull
  private final SuperRecyclerView rootView;

  @NonNull
  public final SuperRecyclerView adviseItemImgList;

  private AdviseItemImgListBinding(@NonNull SuperRecyclerView rootView,
      @NonNull SuperRecyclerView adviseItemImgList) {
    this.rootView = rootView;
    this.adviseItemImgList = adviseItemImgList;
  }

  @Override
  @NonNull
  public SuperRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviseItemImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviseItemImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.advise_item_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviseItemImgListBinding bind(@NonNull View rootView) {
    // There are no lookups and so no id to report, so a null root is rejected directly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself. A root of another type throws ClassCastException.
    SuperRecyclerView adviseItemImgList = (SuperRecyclerView) rootView;

    return new AdviseItemImgListBinding((SuperRecyclerView) rootView, adviseItemImgList);
  }
}
