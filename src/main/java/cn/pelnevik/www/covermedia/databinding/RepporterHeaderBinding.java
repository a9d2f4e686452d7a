/*
 * Binds the views of the repporter_header layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and passes the root to bind. bind
 * finds ten required child views by id and builds an instance only once every one is present. A
 * missing view ends in a NullPointerException that names its id. Instances never change after
 * construction, and the layout's root must be a ConstraintLayout.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class RepporterHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView imageFollow;

  public final ImageView imageTag;

  public final AppCompatImageView imgPortrait;

  public final TextView tvBrief;

  public final TextView tvExpandCollect;

  public final TextView tvFansNum;

  public final TextView tvNewsNum;

  public final CustomBoldTextView tvReporterName;

  public final View viewBg;

  public final View viewPortraitBg;

  /**
   * Private, so bind is the only place instances are made, and it passes in only views it has
   * already checked for null.
   */
  private RepporterHeaderBinding(ConstraintLayout rootView, ImageView imageFollow,
      ImageView imageTag, AppCompatImageView imgPortrait, TextView tvBrief,
      TextView tvExpandCollect, TextView tvFansNum, TextView tvNewsNum,
      CustomBoldTextView tvReporterName, View viewBg, View viewPortraitBg) {
    this.rootView = rootView;
    this.imageFollow = imageFollow;
    this.imageTag = imageTag;
    this.imgPortrait = imgPortrait;
    this.tvBrief = tvBrief;
    this.tvExpandCollect = tvExpandCollect;
    this.tvFansNum = tvFansNum;
    this.tvNewsNum = tvNewsNum;
    this.tvReporterName = tvReporterName;
    this.viewBg = viewBg;
    this.viewPortraitBg = viewPortraitBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  public static RepporterHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater still lets a non-null parent supply layout params, and the
   * attach is then done explicitly. When attachToParent is true, parent must not be null, or
   * addView throws a NullPointerException.
   */
  public static RepporterHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.repporter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that is already inflated, not only one that came from inflate; findViewById
   * searches rootView and its descendants.
   */
  public static RepporterHeaderBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups run in the order below, so only the first missing id is reported. A view that
    // has the id but another type fails the typed assignment with a ClassCastException.
    missingId: {
      id = R.id.image_follow;
      ImageView imageFollow = rootView.findViewById(id);
      if (imageFollow == null) {
        break missingId;
      }

      id = R.id.imageTag;
      ImageView imageTag = rootView.findViewById(id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.img_portrait;
      AppCompatImageView imgPortrait = rootView.findViewById(id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      TextView tvBrief = rootView.findViewById(id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvExpandCollect;
      TextView tvExpandCollect = rootView.findViewById(id);
      if (tvExpandCollect == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_news_num;
      TextView tvNewsNum = rootView.findViewById(id);
      if (tvNewsNum == null) {
        break missingId;
      }

      id = R.id.tv_reporter_name;
      CustomBoldTextView tvReporterName = rootView.findViewById(id);
      if (tvReporterName == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_portrait_bg;
      View viewPortraitBg = rootView.findViewById(id);
      if (viewPortraitBg == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new RepporterHeaderBinding((ConstraintLayout) rootView, imageFollow, imageTag,
          imgPortrait, tvBrief, tvExpandCollect, tvFansNum, tvNewsNum, tvReporterName, viewBg,
          viewPortraitBg);
    }
    // Reached only through a break, so id still holds the failed lookup; getResourceName turns it
    // into the full package:type/entry name for the message. The local shares the label's name,
    // which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
