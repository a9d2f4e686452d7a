/*
 * Wraps the inflated submit-form layout, R.layout.fragment_publish_cloud_help_submit, in a holder
 * of final references to its child views. These include the name, phone and code fields, two
 * switches and a ConstraintLayout Group. The inflate overloads produce the root and pass it to
 * bind. bind looks up each child by id and returns a new holder when all are present; otherwise it
 * throws with the name of the first id it did not find. The constructor is private, so bind is the
 * only way to get an instance, and every field of a returned holder is non-null.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class FragmentPublishVelsaTorSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etVelsaTorName;

  @NonNull
  public final EditText etVelsaTorPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of the views it
   * references. Which views those are is set in the layout, not in this class.
   */
  @NonNull
  public final Group groupVelsaTorHint;

  @NonNull
  public final ImageView ivQuestionTypeMore;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llQuestionType;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Both switches are SwitchCompat, so each id must map to that type in the layout, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchVelsaTorAnonymous;

  @NonNull
  public final SwitchCompat switchVelsaTorPublic;

  @NonNull
  public final TextView tvAnonymousHint;

  @NonNull
  public final CustomBoldTextView tvAnonymousLabel;

  @NonNull
  public final TextView tvVelsaTorHint;

  @NonNull
  public final TextView tvVelsaTorSubmit;

  @NonNull
  public final TextView tvCodeSend;

  @NonNull
  public final CustomBoldTextView tvHintLabel;

  @NonNull
  public final CustomBoldTextView tvNameLabel;

  @NonNull
  public final CustomBoldTextView tvPhoneLabel;

  @NonNull
  public final TextView tvPublicHint;

  @NonNull
  public final CustomBoldTextView tvPublicLabel;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final CustomBoldTextView tvTypeLabel;

  /**
   * Stores references only and relies on bind having rejected nulls, which is why the constructor
   * stays private.
   */
  private FragmentPublishVelsaTorSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etVelsaTorName, @NonNull EditText etVelsaTorPhone,
      @NonNull EditText etCode, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull Group groupVelsaTorHint, @NonNull ImageView ivQuestionTypeMore,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llQuestionType,
      @NonNull NestedScrollView scrollView, @NonNull SwitchCompat switchVelsaTorAnonymous,
      @NonNull SwitchCompat switchVelsaTorPublic, @NonNull TextView tvAnonymousHint,
      @NonNull CustomBoldTextView tvAnonymousLabel, @NonNull TextView tvVelsaTorHint,
      @NonNull TextView tvVelsaTorSubmit, @NonNull TextView tvCodeSend,
      @NonNull CustomBoldTextView tvHintLabel, @NonNull CustomBoldTextView tvNameLabel,
      @NonNull CustomBoldTextView tvPhoneLabel, @NonNull TextView tvPublicHint,
      @NonNull CustomBoldTextView tvPublicLabel, @NonNull TextView tvQuestionType,
      @NonNull CustomBoldTextView tvTypeLabel) {
    this.rootView = rootView;
    this.etVelsaTorName = etVelsaTorName;
    this.etVelsaTorPhone = etVelsaTorPhone;
    this.etCode = etCode;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.groupVelsaTorHint = groupVelsaTorHint;
    this.ivQuestionTypeMore = ivQuestionTypeMore;
    this.llCode = llCode;
    this.llQuestionType = llQuestionType;
    this.scrollView = scrollView;
    this.switchVelsaTorAnonymous = switchVelsaTorAnonymous;
    this.switchVelsaTorPublic = switchVelsaTorPublic;
    this.tvAnonymousHint = tvAnonymousHint;
    this.tvAnonymousLabel = tvAnonymousLabel;
    this.tvVelsaTorHint = tvVelsaTorHint;
    this.tvVelsaTorSubmit = tvVelsaTorSubmit;
    this.tvCodeSend = tvCodeSend;
    this.tvHintLabel = tvHintLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPublicHint = tvPublicHint;
    this.tvPublicLabel = tvPublicLabel;
    this.tvQuestionType = tvQuestionType;
    this.tvTypeLabel = tvTypeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishVelsaTorSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attaching turned off, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params during inflation, and attaching is done by
   * hand. When attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentPublishVelsaTorSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root rather than parent, and that root is
    // the view bind expects.
    View root = inflater.inflate(R.layout.fragment_publish_cloud_help_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Checks the children in alphabetical order of their id names and reports only the first missing
   * one. For instance, with both et_code and tv_code_send absent, the exception names et_code.
   */
  @NonNull
  public static FragmentPublishVelsaTorSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is assigned before each search, so after a break it names the view that was not found.
    missingId: {
      id = R.id.et_cloud_help_name;
      EditText etVelsaTorName = rootView.findViewById(id);
      if (etVelsaTorName == null) {
        break missingId;
      }

      id = R.id.et_cloud_help_phone;
      EditText etVelsaTorPhone = rootView.findViewById(id);
      if (etVelsaTorPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = rootView.findViewById(id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = rootView.findViewById(id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.group_cloud_help_hint;
      Group groupVelsaTorHint = rootView.findViewById(id);
      if (groupVelsaTorHint == null) {
        break missingId;
      }

      id = R.id.iv_question_type_more;
      ImageView ivQuestionTypeMore = rootView.findViewById(id);
      if (ivQuestionTypeMore == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_question_type;
      LinearLayout llQuestionType = rootView.findViewById(id);
      if (llQuestionType == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // A duplicate id under the root yields the first match that findViewById meets in its
      // depth-first search.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_cloud_help_anonymous;
      SwitchCompat switchVelsaTorAnonymous = rootView.findViewById(id);
      if (switchVelsaTorAnonymous == null) {
        break missingId;
      }

      id = R.id.switch_cloud_help_public;
      SwitchCompat switchVelsaTorPublic = rootView.findViewById(id);
      if (switchVelsaTorPublic == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_hint;
      TextView tvAnonymousHint = rootView.findViewById(id);
      if (tvAnonymousHint == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_label;
      CustomBoldTextView tvAnonymousLabel = rootView.findViewById(id);
      if (tvAnonymousLabel == null) {
        break missingId;
      }

      id = R.id.tv_cloud_help_hint;
      TextView tvVelsaTorHint = rootView.findViewById(id);
      if (tvVelsaTorHint == null) {
        break missingId;
      }

      id = R.id.tv_cloud_help_submit;
      TextView tvVelsaTorSubmit = rootView.findViewById(id);
      if (tvVelsaTorSubmit == null) {
        break missingId;
      }

      id = R.id.tv_code_send;
      TextView tvCodeSend = rootView.findViewById(id);
      if (tvCodeSend == null) {
        break missingId;
      }

      id = R.id.tv_hint_label;
      CustomBoldTextView tvHintLabel = rootView.findViewById(id);
      if (tvHintLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      CustomBoldTextView tvNameLabel = rootView.findViewById(id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      CustomBoldTextView tvPhoneLabel = rootView.findViewById(id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_public_hint;
      TextView tvPublicHint = rootView.findViewById(id);
      if (tvPublicHint == null) {
        break missingId;
      }

      id = R.id.tv_public_label;
      CustomBoldTextView tvPublicLabel = rootView.findViewById(id);
      if (tvPublicLabel == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = rootView.findViewById(id);
      if (tvQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_type_label;
      // The final lookup. Once it passes, no break can occur and the holder is built.
      CustomBoldTextView tvTypeLabel = rootView.findViewById(id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, so a root of another type raises
      // ClassCastException even though every child was found.
      return new FragmentPublishVelsaTorSubmitBinding((ConstraintLayout) rootView,
          etVelsaTorName, etVelsaTorPhone, etCode, glEnd, glStart, groupVelsaTorHint,
          ivQuestionTypeMore, llCode, llQuestionType, scrollView, switchVelsaTorAnonymous,
          switchVelsaTorPublic, tvAnonymousHint, tvAnonymousLabel, tvVelsaTorHint,
          tvVelsaTorSubmit, tvCodeSend, tvHintLabel, tvNameLabel, tvPhoneLabel, tvPublicHint,
          tvPublicLabel, tvQuestionType, tvTypeLabel);
    }
    // Converts the integer id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
