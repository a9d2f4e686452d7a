/*
 * Binds the activity_notice_detail layout: a ConstraintLayout root that holds a
 * CoverToolBarLayout, content and time TextViews, and a CustomBoldTextView title. inflate builds
 * the view tree without letting the inflater attach it, attaches it itself when attachToParent is
 * true, and passes it to bind. bind resolves each required child by ID. On success it returns an
 * immutable holder; on failure it throws a NullPointerException naming the first ID not found.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class ActivityNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoverToolBarLayout toolbar;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final CustomBoldTextView tvNoticeTitle;

  private ActivityNoticeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverToolBarLayout toolbar, @NonNull TextView tvNoticeContent,
      @NonNull TextView tvNoticeTime, @NonNull CustomBoldTextView tvNoticeTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater create matching layout params for
    // the root. The actual attach is the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The lookups run toolbar, tv_notice_content, tv_notice_time, tv_notice_title; any null breaks
    // out with id still set to that view's ID.
    missingId: {
      id = R.id.toolbar;
      CoverToolBarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      TextView tvNoticeContent = rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      TextView tvNoticeTime = rootView.findViewById(id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      // findViewById's generic result is checked against the declared type on assignment, so a
      // view at tv_notice_title that is not a CustomBoldTextView throws ClassCastException here.
      id = R.id.tv_notice_title;
      CustomBoldTextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ActivityNoticeDetailBinding((ConstraintLayout) rootView, toolbar, tvNoticeContent,
          tvNoticeTime, tvNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
