/*
 * Binds the question publishing screen's layout so callers get direct references to its views
 * without repeated lookups. The two inflate methods build the view tree from the layout resource
 * and pass it to bind. bind checks that every required id exists under the root, casts the root to
 * a ConstraintLayout, and passes all the views to the private constructor. Once built, the object
 * only stores the references and never looks views up again.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * 问答文章发布页
 *
 *
 */
public final class ActivityPublishQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it receives only after all lookups pass, so a
   * root of another type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clQuestion;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View etBottomLine;

  @NonNull
  public final AppCompatEditText etQuestionTitle;

  @NonNull
  public final FrameLayout flPublishNewsContent;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final RecyclerView rvQuestionTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityPublishQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQuestion, @NonNull View dividerLine, @NonNull View etBottomLine,
      @NonNull AppCompatEditText etQuestionTitle, @NonNull FrameLayout flPublishNewsContent,
      @NonNull ImageView imgUpload, @NonNull RecyclerView rvQuestionTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.clQuestion = clQuestion;
    this.dividerLine = dividerLine;
    this.etBottomLine = etBottomLine;
    this.etQuestionTitle = etQuestionTitle;
    this.flPublishNewsContent = flPublishNewsContent;
    this.imgUpload = imgUpload;
    this.rvQuestionTitle = rvQuestionTitle;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // done separately below, so calling with attachToParent true and a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_publish_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.cl_question;
      ConstraintLayout clQuestion = rootView.findViewById(id);
      if (clQuestion == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.et_bottom_line;
      View etBottomLine = rootView.findViewById(id);
      if (etBottomLine == null) {
        break missingId;
      }

      id = R.id.et_question_title;
      AppCompatEditText etQuestionTitle = rootView.findViewById(id);
      if (etQuestionTitle == null) {
        break missingId;
      }

      id = R.id.fl_publish_news_content;
      FrameLayout flPublishNewsContent = rootView.findViewById(id);
      if (flPublishNewsContent == null) {
        break missingId;
      }

      id = R.id.img_upload;
      ImageView imgUpload = rootView.findViewById(id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.rv_question_title;
      RecyclerView rvQuestionTitle = rootView.findViewById(id);
      if (rvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityPublishQuestionBinding((ConstraintLayout) rootView, clQuestion,
          dividerLine, etBottomLine, etQuestionTitle, flPublishNewsContent, imgUpload,
          rvQuestionTitle, tvCancel, tvSubmit);
    }
    // Reached only through a break, so id holds the first id in lookup order that was not found.
    // For example, a layout that has cl_question but lacks divider_line yields a name of the form
    // package:id/divider_line in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
