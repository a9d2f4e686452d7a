/*
 * Holds typed references to the views of the layout_my_question_item_single layout, so callers do
 * not need to search for them by ID again. The static inflate methods build the view tree and hand
 * its root to bind. bind finds each required child by ID and either returns a filled-in binding or
 * throws, naming the first view it could not find. The instance keeps only the references it was
 * built with, and getRoot returns the outer ConstraintLayout.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.module.cloudhelp.sdk.widget.CloudQuestionResView;
import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class LayoutMyQuestionItemSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final CloudQuestionResView ivImg;

  @NonNull
  public final TextView read;

  @NonNull
  public final TextView time;

  @NonNull
  public final CustomBoldTextView title;

  private LayoutMyQuestionItemSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answer, @NonNull View dividerLine, @NonNull CloudQuestionResView ivImg,
      @NonNull TextView read, @NonNull TextView time, @NonNull CustomBoldTextView title) {
    this.rootView = rootView;
    this.answer = answer;
    this.dividerLine = dividerLine;
    this.ivImg = ivImg;
    this.read = read;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyQuestionItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyQuestionItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater never attaches the view here; attaching is done just below with addView, so a
    // true attachToRoot needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_question_item_single, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyQuestionItemSingleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so if a lookup returns null, the break
    // leaves id set to that view's ID and the message below names the first view missing in this
    // order.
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

      id = R.id.iv_img;
      CloudQuestionResView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.read;
      TextView read = rootView.findViewById(id);
      if (read == null) {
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

      // The cast assumes the layout's outer element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LayoutMyQuestionItemSingleBinding((ConstraintLayout) rootView, answer,
          dividerLine, ivImg, read, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
