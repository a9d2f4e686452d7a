/*
 * Binds the inner layout of a clue reply item: a head FrameLayout, a new-reply ImageView and text
 * views for the reply title, name, content and date. Inflate builds the tree from
 * R.layout.advise_item_clue_reply_inner_layout and passes the root to bind. bind looks up six
 * children by id in order and throws NullPointerException naming the first one absent.
 * llClueReplyLayout is the LinearLayout root itself, so it and getRoot() are the same view.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class AdviseItemClueReplyInnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClueReplyHeadLayout;

  @NonNull
  public final ImageView ivClueNewReply;

  /**
   * Same object as rootView; bind sets it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout llClueReplyLayout;

  @NonNull
  public final TextView tvClueReplyContent;

  @NonNull
  public final TextView tvClueReplyDate;

  /**
   * Declared as CustomBoldTextView, so the view with id tv_reply_name must be of that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomBoldTextView tvReplyName;

  @NonNull
  public final TextView tvReplyTitle;

  private AdviseItemClueReplyInnerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flClueReplyHeadLayout, @NonNull ImageView ivClueNewReply,
      @NonNull LinearLayout llClueReplyLayout, @NonNull TextView tvClueReplyContent,
      @NonNull TextView tvClueReplyDate, @NonNull CustomBoldTextView tvReplyName,
      @NonNull TextView tvReplyTitle) {
    this.rootView = rootView;
    this.flClueReplyHeadLayout = flClueReplyHeadLayout;
    this.ivClueNewReply = ivClueNewReply;
    this.llClueReplyLayout = llClueReplyLayout;
    this.tvClueReplyContent = tvClueReplyContent;
    this.tvClueReplyDate = tvClueReplyDate;
    this.tvReplyName = tvReplyName;
    this.tvReplyTitle = tvReplyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviseItemClueReplyInnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviseItemClueReplyInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.advise_item_clue_reply_inner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviseItemClueReplyInnerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.fl_clue_reply_head_layout;
      FrameLayout flClueReplyHeadLayout = rootView.findViewById(id);
      if (flClueReplyHeadLayout == null) {
        break missingId;
      }

      id = R.id.iv_clue_new_reply;
      ImageView ivClueNewReply = rootView.findViewById(id);
      if (ivClueNewReply == null) {
        break missingId;
      }

      // The root is ll_clue_reply_layout, so this step has no lookup or check. id stays
      // R.id.iv_clue_new_reply until the next assignment, and this step never breaks out.
      LinearLayout llClueReplyLayout = (LinearLayout) rootView;

      id = R.id.tv_clue_reply_content;
      TextView tvClueReplyContent = rootView.findViewById(id);
      if (tvClueReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_clue_reply_date;
      TextView tvClueReplyDate = rootView.findViewById(id);
      if (tvClueReplyDate == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      CustomBoldTextView tvReplyName = rootView.findViewById(id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_reply_title;
      TextView tvReplyTitle = rootView.findViewById(id);
      if (tvReplyTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llClueReplyLayout.
      return new AdviseItemClueReplyInnerLayoutBinding((LinearLayout) rootView,
          flClueReplyHeadLayout, ivClueNewReply, llClueReplyLayout, tvClueReplyContent,
          tvClueReplyDate, tvReplyName, tvReplyTitle);
    }
    // For example, if the head layout, the new-reply icon and the content are found but
    // tv_clue_reply_date is missing, id is R.id.tv_clue_reply_date here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
