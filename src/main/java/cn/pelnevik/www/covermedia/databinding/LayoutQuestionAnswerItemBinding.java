/*
 * Gives typed references to the answer item's views: content text, an ImageGridView, head and hot
 * images, a divider line, an unfold row with its arrow and label, and name and time text. The two
 * inflate overloads create the tree from the layout and send it through bind, which also accepts a
 * view that was inflated elsewhere. bind checks ten child IDs one after another. All ten must
 * resolve, and the outer view must be a ConstraintLayout; otherwise it throws.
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

import cn.pelnevik.lib.views.view.ImageGridView;

import com.bingtuan.android.app.R;

/**
 * Binds layout_question_answer_item.
 */
public final class LayoutQuestionAnswerItemBinding implements ViewBinding {
  /**
   * The outer view of the item, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageGridView igvImgs;

  @NonNull
  public final ImageView ivFoldArrow;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llUnfold;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnfold;

  private LayoutQuestionAnswerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageGridView igvImgs, @NonNull ImageView ivFoldArrow,
      @NonNull ImageView ivHead, @NonNull ImageView ivHot, @NonNull View line,
      @NonNull LinearLayout llUnfold, @NonNull TextView time, @NonNull TextView tvName,
      @NonNull TextView tvUnfold) {
    this.rootView = rootView;
    this.content = content;
    this.igvImgs = igvImgs;
    this.ivFoldArrow = ivFoldArrow;
    this.ivHead = ivHead;
    this.ivHot = ivHot;
    this.line = line;
    this.llUnfold = llUnfold;
    this.time = time;
    this.tvName = tvName;
    this.tvUnfold = tvUnfold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only supplies layout params during inflation; the third argument is always false
    // here, and attaching happens separately.
    View root = inflater.inflate(com.bingtuan.android.app.R.layout.layout_question_answer_item,
        parent, false);
    // Attaches after inflation with addView; calling with attachToRoot true and a null parent
    // fails at this call.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionAnswerItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block before the return, and id then holds the
    // ID of the first view missing in this order. For example, if the other nine views exist,
    // tv_unfold is the one reported.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.igv_imgs;
      ImageGridView igvImgs = rootView.findViewById(id);
      if (igvImgs == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.iv_fold_arrow;
      ImageView ivFoldArrow = rootView.findViewById(id);
      if (ivFoldArrow == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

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

      id = com.bingtuan.android.app.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.tv_unfold;
      TextView tvUnfold = rootView.findViewById(id);
      if (tvUnfold == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast needs a ConstraintLayout root.
      return new LayoutQuestionAnswerItemBinding((ConstraintLayout) rootView, content, igvImgs,
          ivFoldArrow, ivHead, ivHot, line, llUnfold, time, tvName, tvUnfold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
