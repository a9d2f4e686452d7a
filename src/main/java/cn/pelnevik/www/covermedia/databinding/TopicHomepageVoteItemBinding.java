/*
 * Binds the topic_homepage_vote_item layout. inflate builds the view tree and passes its root to
 * bind. bind looks up thirteen children by id in a fixed order, reuses the root as llVoteRoot, and
 * returns a holder of fourteen public final references. The left and right fields come in matching
 * sets of option, result, ratio result and button views, but they differ in declared type, so each
 * field's class decides which members callers can use without a cast.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class TopicHomepageVoteItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llLeft;

  /**
   * Same object as the root. It is assigned without a lookup, so it cannot trigger the missing-id
   * path.
   */
  public final LinearLayout llVoteRoot;

  public final ProgressBar progressbar;

  public final RelativeLayout rlVoteOption;

  public final RelativeLayout rlVoteResult;

  public final TextView tvLeftButton;

  public final CustomBoldTextView tvLeftOption;

  public final CustomBoldTextView tvLeftOptionResult;

  public final CustomBoldTextView tvLeftRationResult;

  public final TextView tvRightButton;

  public final CustomBoldTextView tvRightOption;

  public final CustomBoldTextView tvRightOptionResult;

  /**
   * Typed as TextView, unlike tvLeftRationResult, so only TextView members are available here
   * without a cast.
   */
  public final TextView tvRightRationResult;

  public final CustomBoldTextView tvVoteTitle;

  /**
   * Takes the root plus all fourteen public views. Only bind calls it, so every field is non-null
   * once built.
   */
  private TopicHomepageVoteItemBinding(LinearLayout rootView, LinearLayout llLeft,
      LinearLayout llVoteRoot, ProgressBar progressbar, RelativeLayout rlVoteOption,
      RelativeLayout rlVoteResult, TextView tvLeftButton, CustomBoldTextView tvLeftOption,
      CustomBoldTextView tvLeftOptionResult, CustomBoldTextView tvLeftRationResult,
      TextView tvRightButton, CustomBoldTextView tvRightOption,
      CustomBoldTextView tvRightOptionResult, TextView tvRightRationResult,
      CustomBoldTextView tvVoteTitle) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.llVoteRoot = llVoteRoot;
    this.progressbar = progressbar;
    this.rlVoteOption = rlVoteOption;
    this.rlVoteResult = rlVoteResult;
    this.tvLeftButton = tvLeftButton;
    this.tvLeftOption = tvLeftOption;
    this.tvLeftOptionResult = tvLeftOptionResult;
    this.tvLeftRationResult = tvLeftRationResult;
    this.tvRightButton = tvRightButton;
    this.tvRightOption = tvRightOption;
    this.tvRightOptionResult = tvRightOptionResult;
    this.tvRightRationResult = tvRightRationResult;
    this.tvVoteTitle = tvVoteTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach.
   */
  public static TopicHomepageVoteItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopicHomepageVoteItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent. The attach itself happens only through addView, and with attachToParent
    // true a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.topic_homepage_vote_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopicHomepageVoteItemBinding bind(View rootView) {
    int id;
    // Lookups run in declaration order, and each one writes id before calling findViewById. A null
    // result breaks out at once and leaves id on that view, so when several views are missing only
    // the first is reported.
    missingId: {
      id = R.id.ll_left;
      LinearLayout llLeft = (LinearLayout) rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      // Taken from the root without a lookup. The cast throws ClassCastException if the layout
      // root is not a LinearLayout, before the progressbar lookup runs.
      LinearLayout llVoteRoot = (LinearLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_vote_option;
      RelativeLayout rlVoteOption = (RelativeLayout) rootView.findViewById(id);
      if (rlVoteOption == null) {
        break missingId;
      }

      id = R.id.rl_vote_result;
      RelativeLayout rlVoteResult = (RelativeLayout) rootView.findViewById(id);
      if (rlVoteResult == null) {
        break missingId;
      }

      id = R.id.tv_left_button;
      TextView tvLeftButton = (TextView) rootView.findViewById(id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = R.id.tv_left_option;
      // Each cast to CustomBoldTextView throws ClassCastException if the layout declares a
      // different view class under this id, and the null check does not catch that.
      CustomBoldTextView tvLeftOption = (CustomBoldTextView) rootView.findViewById(id);
      if (tvLeftOption == null) {
        break missingId;
      }

      id = R.id.tv_left_option_result;
      CustomBoldTextView tvLeftOptionResult = (CustomBoldTextView) rootView.findViewById(id);
      if (tvLeftOptionResult == null) {
        break missingId;
      }

      id = R.id.tv_left_ration_result;
      CustomBoldTextView tvLeftRationResult = (CustomBoldTextView) rootView.findViewById(id);
      if (tvLeftRationResult == null) {
        break missingId;
      }

      id = R.id.tv_right_button;
      TextView tvRightButton = (TextView) rootView.findViewById(id);
      if (tvRightButton == null) {
        break missingId;
      }

      id = R.id.tv_right_option;
      CustomBoldTextView tvRightOption = (CustomBoldTextView) rootView.findViewById(id);
      if (tvRightOption == null) {
        break missingId;
      }

      id = R.id.tv_right_option_result;
      CustomBoldTextView tvRightOptionResult = (CustomBoldTextView) rootView.findViewById(id);
      if (tvRightOptionResult == null) {
        break missingId;
      }

      id = R.id.tv_right_ration_result;
      TextView tvRightRationResult = (TextView) rootView.findViewById(id);
      if (tvRightRationResult == null) {
        break missingId;
      }

      id = R.id.tv_vote_title;
      CustomBoldTextView tvVoteTitle = (CustomBoldTextView) rootView.findViewById(id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      return new TopicHomepageVoteItemBinding((LinearLayout) rootView, llLeft, llVoteRoot,
          progressbar, rlVoteOption, rlVoteResult, tvLeftButton, tvLeftOption, tvLeftOptionResult,
          tvLeftRationResult, tvRightButton, tvRightOption, tvRightOptionResult,
          tvRightRationResult, tvVoteTitle);
    }
    // Example: if only tv_vote_title is missing, all twelve earlier lookups pass, id ends as
    // R.id.tv_vote_title, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
