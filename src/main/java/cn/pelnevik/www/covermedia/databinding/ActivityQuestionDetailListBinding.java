/*
 * Binds the question detail list screen, rooted at a ConstraintLayout, to its views, including a
 * BrickRecyclerView, a toolbar, and a head section wrapped in its own
 * LayoutQuestionDetailHeadBinding. inflate creates the tree and calls bind. bind looks up each id
 * under the root, stops at the first absent one and throws with its resource name, and otherwise
 * hands all references to the private constructor. The nested head binding is built inside bind,
 * so callers reach head views through layoutQuestionHead rather than through this class directly.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.brickrecyclerview.BrickRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class ActivityQuestionDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrickRecyclerView brickRecyclerView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivToAnswer;

  /**
   * Holds a binding object, not a view; its views are the ones found under the
   * layout_question_head view.
   */
  @NonNull
  public final LayoutQuestionDetailHeadBinding layoutQuestionHead;

  @NonNull
  public final CoverToolBarLayout titleBar;

  private ActivityQuestionDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrickRecyclerView brickRecyclerView, @NonNull View dividerLine,
      @NonNull FrameLayout flContent, @NonNull ImageView ivToAnswer,
      @NonNull LayoutQuestionDetailHeadBinding layoutQuestionHead,
      @NonNull CoverToolBarLayout titleBar) {
    this.rootView = rootView;
    this.brickRecyclerView = brickRecyclerView;
    this.dividerLine = dividerLine;
    this.flContent = flContent;
    this.ivToAnswer = ivToAnswer;
    this.layoutQuestionHead = layoutQuestionHead;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. When attachToParent is true the root is
    // added separately, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_question_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.brick_recycler_view;
      BrickRecyclerView brickRecyclerView = rootView.findViewById(id);
      if (brickRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_to_answer;
      ImageView ivToAnswer = rootView.findViewById(id);
      if (ivToAnswer == null) {
        break missingId;
      }

      id = R.id.layout_question_head;
      // Looked up as a plain View because only its binding is stored, not the view itself.
      View layoutQuestionHead = rootView.findViewById(id);
      if (layoutQuestionHead == null) {
        break missingId;
      }
      // This runs before title_bar is checked, so the head is bound even on a call that then fails
      // because title_bar is missing.
      LayoutQuestionDetailHeadBinding binding_layoutQuestionHead = LayoutQuestionDetailHeadBinding.bind(layoutQuestionHead);

      id = R.id.title_bar;
      CoverToolBarLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityQuestionDetailListBinding((ConstraintLayout) rootView, brickRecyclerView,
          dividerLine, flContent, ivToAnswer, binding_layoutQuestionHead, titleBar);
    }
    // id still holds the last id tried; for example, title_bar if every earlier lookup passed but
    // that one did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
