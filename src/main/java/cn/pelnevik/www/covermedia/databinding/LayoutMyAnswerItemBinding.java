/*
 * Binds a layout of eight children under a ConstraintLayout root: text views, a divider, two
 * images and a LinearLayout with its own text. inflate builds the tree and always passes the root
 * to bind. bind looks each child up by id in a fixed order and creates the binding only if all
 * eight exist. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

/**
 * A view binding class for the layout layout_my_answer_item.xml.
 */
public final class LayoutMyAnswerItemBinding implements ViewBinding {
  /**
   * Root of the tree and value of getRoot; bind's cast fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivFoldArrow;

  @NonNull
  public final ImageView ivHot;

  /**
   * ll_unfold and tv_unfold are separate required lookups, so the layout must declare both ids.
   */
  @NonNull
  public final LinearLayout llUnfold;

  @NonNull
  public final TextView time;

  @NonNull
  public final CustomBoldTextView title;

  @NonNull
  public final TextView tvUnfold;

  private LayoutMyAnswerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull View dividerLine, @NonNull ImageView ivFoldArrow, @NonNull ImageView ivHot,
      @NonNull LinearLayout llUnfold, @NonNull TextView time, @NonNull CustomBoldTextView title,
      @NonNull TextView tvUnfold) {
    this.rootView = rootView;
    this.content = content;
    this.dividerLine = dividerLine;
    this.ivFoldArrow = ivFoldArrow;
    this.ivHot = ivHot;
    this.llUnfold = llUnfold;
    this.time = time;
    this.title = title;
    this.tvUnfold = tvUnfold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so bind sees the layout root;
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(com.bingtuan.android.app.R.layout.layout_my_answer_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyAnswerItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // The content id comes from the imported R, and every later id is fully qualified with the
    // same app R class; the order of lookups decides which missing id is reported.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.iv_fold_arrow;
      ImageView ivFoldArrow = rootView.findViewById(id);
      if (ivFoldArrow == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      // If the first four views are found but ll_unfold is missing, the break happens here, the
      // message names ll_unfold, and time, title and tv_unfold are never searched.
      id = com.bingtuan.android.app.R.id.ll_unfold;
      LinearLayout llUnfold = rootView.findViewById(id);
      if (llUnfold == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.title;
      CustomBoldTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.tv_unfold;
      TextView tvUnfold = rootView.findViewById(id);
      if (tvUnfold == null) {
        break missingId;
      }

      // All eight lookups succeeded, so every field of the binding is non-null.
      return new LayoutMyAnswerItemBinding((ConstraintLayout) rootView, content, dividerLine,
          ivFoldArrow, ivHot, llUnfold, time, title, tvUnfold);
    }
    // The numeric id of the failed lookup is mapped to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
