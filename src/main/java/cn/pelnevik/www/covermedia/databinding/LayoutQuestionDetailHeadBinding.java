/*
 * Binds the views of layout_question_detail_head: answer, read and name text, a bold title, an
 * ImageGridView, head and mark images, and a user row. Inflation goes through the static inflate
 * methods into bind, and bind alone decides whether binding succeeds. It resolves each of the
 * eight children in order and returns a binding only when none is missing. The fields are final
 * and public, so callers read them directly after binding.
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
import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class LayoutQuestionDetailHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageGridView igvTitle;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView read;

  @NonNull
  public final CustomBoldTextView title;

  @NonNull
  public final TextView tvName;

  private LayoutQuestionDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answer, @NonNull ImageGridView igvTitle, @NonNull ImageView ivHead,
      @NonNull ImageView ivMark, @NonNull LinearLayout llUser, @NonNull TextView read,
      @NonNull CustomBoldTextView title, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.answer = answer;
    this.igvTitle = igvTitle;
    this.ivHead = ivHead;
    this.ivMark = ivMark;
    this.llUser = llUser;
    this.read = read;
    this.title = title;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is handled below rather than by the inflater, so parent must be non-null when
    // it is true.
    View root = inflater.inflate(R.layout.layout_question_detail_head, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionDetailHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID first, so a break leaves the exception below with the right ID.
    // Because the lookups run in a fixed order, only the first missing view is reported, even if
    // several are absent.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.igv_title;
      ImageGridView igvTitle = rootView.findViewById(id);
      if (igvTitle == null) {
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

      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.read;
      TextView read = rootView.findViewById(id);
      if (read == null) {
        break missingId;
      }

      // Looked up as a CustomBoldTextView; if a view of another type has this ID, the assignment
      // throws ClassCastException.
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

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new LayoutQuestionDetailHeadBinding((ConstraintLayout) rootView, answer, igvTitle,
          ivHead, ivMark, llUser, read, title, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
