/*
 * Holds the views of one question list row from layout_question_list_item: answer and name text, a
 * bold title, head and mark images, a divider, and a TextView held as ivAnswer. The inflate
 * overloads build the row and pass its root to bind. bind searches for the seven children in order
 * and builds the binding only if each is found; otherwise it throws, naming the first absent view.
 * getRoot returns the row's outer ConstraintLayout.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class LayoutQuestionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final View dividerLine;

  /**
   * Typed as a TextView, so bind assigns the iv_answer lookup to a TextView; a view of a different
   * type at that ID throws ClassCastException.
   */
  @NonNull
  public final TextView ivAnswer;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final CustomBoldTextView title;

  @NonNull
  public final TextView tvName;

  private LayoutQuestionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answer, @NonNull View dividerLine, @NonNull TextView ivAnswer,
      @NonNull ImageView ivHead, @NonNull ImageView ivMark, @NonNull CustomBoldTextView title,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.answer = answer;
    this.dividerLine = dividerLine;
    this.ivAnswer = ivAnswer;
    this.ivHead = ivHead;
    this.ivMark = ivMark;
    this.title = title;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater only uses parent for layout params; attaching is a separate addView step below.
    View root = inflater.inflate(R.layout.layout_question_list_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionListItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps out of this block to the throw, with id holding the ID that was just
    // searched for.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      TextView ivAnswer = rootView.findViewById(id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.title;
      CustomBoldTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Returns only after all seven lookups are non-null, and requires a ConstraintLayout root.
      return new LayoutQuestionListItemBinding((ConstraintLayout) rootView, answer, dividerLine,
          ivAnswer, ivHead, ivMark, title, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
