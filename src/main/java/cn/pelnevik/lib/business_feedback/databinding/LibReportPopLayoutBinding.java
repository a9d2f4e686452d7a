/*
 * Binds the lib_report_pop_layout layout: a LinearLayout root with reply and report text views
 * separated by a divider view. Both inflate overloads inflate the tree and pass it to bind. bind
 * checks divider, text_reply and text_report in that order and throws NullPointerException naming
 * the first id it cannot find.
 */
package cn.pelnevik.lib.business_feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.business_feedback.R;

public final class LibReportPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textReply;

  @NonNull
  public final TextView textReport;

  private LibReportPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView textReply, @NonNull TextView textReport) {
    this.rootView = rootView;
    this.divider = divider;
    this.textReply = textReply;
    this.textReport = textReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibReportPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibReportPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the root is added to it
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_report_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibReportPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that a break out of this block leaves it naming the
    // missing view for the message built below; a full match returns from inside the block.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text_reply;
      TextView textReply = rootView.findViewById(id);
      if (textReply == null) {
        break missingId;
      }

      id = R.id.text_report;
      TextView textReport = rootView.findViewById(id);
      if (textReport == null) {
        break missingId;
      }

      return new LibReportPopLayoutBinding((LinearLayout) rootView, divider, textReply, textReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
