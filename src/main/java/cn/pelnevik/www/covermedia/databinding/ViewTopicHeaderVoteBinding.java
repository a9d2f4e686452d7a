/*
 * Collects the views of the topic-header vote layout: a ConstraintLayout root, two images, a bold
 * title text and two vote widgets, one a VoteMultiChooseView and one a VoteTwoChooseView. bind
 * looks each up by id in declaration order and fails on the first that is absent, so both vote
 * widgets must be present in the layout at the same time. The inflate overloads inflate the layout
 * and funnel into bind.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.community.topic.home.VoteMultiChooseView;
import cn.pelnevik.www.covermedia.community.topic.home.VoteTwoChooseView;

import com.bingtuan.android.app.R;

/**
 * A view binding for the R.layout.view_topic_header_vote layout file.
 */
public final class ViewTopicHeaderVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopicHeaderTitleBg;

  @NonNull
  public final ImageView ivTopicHeaderVoteShare;

  @NonNull
  public final CustomBoldTextView tvTopicHeaderTitle;

  /**
   * findViewById returns its generic type, which is cast on assignment, so the view at this id
   * must be a VoteMultiChooseView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final VoteMultiChooseView weightTopicHeaderVoteMulti;

  @NonNull
  public final VoteTwoChooseView weightTopicHeaderVoteTwo;

  private ViewTopicHeaderVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopicHeaderTitleBg, @NonNull ImageView ivTopicHeaderVoteShare,
      @NonNull CustomBoldTextView tvTopicHeaderTitle,
      @NonNull VoteMultiChooseView weightTopicHeaderVoteMulti,
      @NonNull VoteTwoChooseView weightTopicHeaderVoteTwo) {
    this.rootView = rootView;
    this.ivTopicHeaderTitleBg = ivTopicHeaderTitleBg;
    this.ivTopicHeaderVoteShare = ivTopicHeaderVoteShare;
    this.tvTopicHeaderTitle = tvTopicHeaderTitle;
    this.weightTopicHeaderVoteMulti = weightTopicHeaderVoteMulti;
    this.weightTopicHeaderVoteTwo = weightTopicHeaderVoteTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicHeaderVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicHeaderVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate keeps parent's layout params; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.view_topic_header_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicHeaderVoteBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on break, it names the missing view. For
    // example, a layout without weight_topic_header_vote_two passes the first four checks and
    // reports that id.
    missingId: {
      id = R.id.iv_topic_header_title_bg;
      ImageView ivTopicHeaderTitleBg = rootView.findViewById(id);
      if (ivTopicHeaderTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_topic_header_vote_share;
      ImageView ivTopicHeaderVoteShare = rootView.findViewById(id);
      if (ivTopicHeaderVoteShare == null) {
        break missingId;
      }

      id = R.id.tv_topic_header_title;
      CustomBoldTextView tvTopicHeaderTitle = rootView.findViewById(id);
      if (tvTopicHeaderTitle == null) {
        break missingId;
      }

      id = R.id.weight_topic_header_vote_multi;
      VoteMultiChooseView weightTopicHeaderVoteMulti = rootView.findViewById(id);
      if (weightTopicHeaderVoteMulti == null) {
        break missingId;
      }

      id = R.id.weight_topic_header_vote_two;
      VoteTwoChooseView weightTopicHeaderVoteTwo = rootView.findViewById(id);
      if (weightTopicHeaderVoteTwo == null) {
        break missingId;
      }

      return new ViewTopicHeaderVoteBinding((ConstraintLayout) rootView, ivTopicHeaderTitleBg,
          ivTopicHeaderVoteShare, tvTopicHeaderTitle, weightTopicHeaderVoteMulti,
          weightTopicHeaderVoteTwo);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
