/*
 * Resolves the nine child views of the topic home header info layout under its ConstraintLayout
 * root: three Guidelines, one plain View, three images and two text views. inflate builds the
 * layout and passes it to bind, which checks each id in turn. bind either returns a binding
 * holding all nine or throws naming the first one missing. The guideline fields expose the
 * layout's Guideline objects alongside the visible views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * A view binding for the R.layout.view_topic_home_header_info layout file.
 */
public final class ViewTopicHomeHeaderInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glTopicHeaderBottom;

  @NonNull
  public final Guideline glTopicHeaderEnd;

  @NonNull
  public final Guideline glTopicHeaderStart;

  /**
   * Unlike the other gl fields, this one is typed as plain View, so any view class at
   * gl_topic_header_top satisfies bind, and callers get only View methods.
   */
  @NonNull
  public final View glTopicHeaderTop;

  @NonNull
  public final ImageView ivTopicHeaderBg;

  @NonNull
  public final ImageView ivTopicHeaderCover;

  @NonNull
  public final ImageView ivTopicHeaderStatus;

  /**
   * Declared as a TextView despite its iv prefix, so the view at iv_topic_header_summary must be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView ivTopicHeaderSummary;

  @NonNull
  public final TextView tvTopicHeaderName;

  private ViewTopicHomeHeaderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glTopicHeaderBottom, @NonNull Guideline glTopicHeaderEnd,
      @NonNull Guideline glTopicHeaderStart, @NonNull View glTopicHeaderTop,
      @NonNull ImageView ivTopicHeaderBg, @NonNull ImageView ivTopicHeaderCover,
      @NonNull ImageView ivTopicHeaderStatus, @NonNull TextView ivTopicHeaderSummary,
      @NonNull TextView tvTopicHeaderName) {
    this.rootView = rootView;
    this.glTopicHeaderBottom = glTopicHeaderBottom;
    this.glTopicHeaderEnd = glTopicHeaderEnd;
    this.glTopicHeaderStart = glTopicHeaderStart;
    this.glTopicHeaderTop = glTopicHeaderTop;
    this.ivTopicHeaderBg = ivTopicHeaderBg;
    this.ivTopicHeaderCover = ivTopicHeaderCover;
    this.ivTopicHeaderStatus = ivTopicHeaderStatus;
    this.ivTopicHeaderSummary = ivTopicHeaderSummary;
    this.tvTopicHeaderName = tvTopicHeaderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicHomeHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicHomeHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. addView below runs only when attachToParent is true,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.view_topic_home_header_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicHomeHeaderInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each of the nine checks sets id first, so a break leaves it at the failed id. For example,
    // if iv_topic_header_status is absent, the first six lookups succeed and the message names
    // that id.
    missingId: {
      id = R.id.gl_topic_header_bottom;
      Guideline glTopicHeaderBottom = rootView.findViewById(id);
      if (glTopicHeaderBottom == null) {
        break missingId;
      }

      id = R.id.gl_topic_header_end;
      Guideline glTopicHeaderEnd = rootView.findViewById(id);
      if (glTopicHeaderEnd == null) {
        break missingId;
      }

      id = R.id.gl_topic_header_start;
      Guideline glTopicHeaderStart = rootView.findViewById(id);
      if (glTopicHeaderStart == null) {
        break missingId;
      }

      id = R.id.gl_topic_header_top;
      // The result is taken as View, so no type check beyond View happens for this id.
      View glTopicHeaderTop = rootView.findViewById(id);
      if (glTopicHeaderTop == null) {
        break missingId;
      }

      id = R.id.iv_topic_header_bg;
      ImageView ivTopicHeaderBg = rootView.findViewById(id);
      if (ivTopicHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_topic_header_cover;
      ImageView ivTopicHeaderCover = rootView.findViewById(id);
      if (ivTopicHeaderCover == null) {
        break missingId;
      }

      id = R.id.iv_topic_header_status;
      ImageView ivTopicHeaderStatus = rootView.findViewById(id);
      if (ivTopicHeaderStatus == null) {
        break missingId;
      }

      id = R.id.iv_topic_header_summary;
      TextView ivTopicHeaderSummary = rootView.findViewById(id);
      if (ivTopicHeaderSummary == null) {
        break missingId;
      }

      id = R.id.tv_topic_header_name;
      TextView tvTopicHeaderName = rootView.findViewById(id);
      if (tvTopicHeaderName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view other than a
      // ConstraintLayout.
      return new ViewTopicHomeHeaderInfoBinding((ConstraintLayout) rootView, glTopicHeaderBottom,
          glTopicHeaderEnd, glTopicHeaderStart, glTopicHeaderTop, ivTopicHeaderBg, ivTopicHeaderCover,
          ivTopicHeaderStatus, ivTopicHeaderSummary, tvTopicHeaderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
