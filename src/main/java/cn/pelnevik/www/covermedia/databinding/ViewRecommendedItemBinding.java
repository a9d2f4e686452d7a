/*
 * Binds the view_recommended_item layout, a ConstraintLayout holding fifteen named views: a
 * background and play-status image, a CardView with a ListRecommendVideoView player, three
 * LinearLayout groups for message, praise and share with their icons and texts, plus time and
 * title TextViews. Callers obtain an instance from an inflate overload or by passing an inflated
 * root to bind. bind looks up all fifteen ids in a fixed order, stops at the first one missing and
 * throws with that id's name. Only when every lookup succeeds does it call the private
 * constructor, so no field is ever null.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.media.exo.ListRecommendVideoView;

import com.bingtuan.android.app.R;

/**
 * Holds no state beyond the view references captured in bind; the views stay owned by the view
 * tree under rootView.
 */
public final class ViewRecommendedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final AppCompatImageView imgPlayStatus;

  @NonNull
  public final AppCompatImageView imgPraise;

  @NonNull
  public final AppCompatImageView imgShare;

  /**
   * listVideoCard and listVideoPlayer are found separately, so the card's nesting of the player is
   * not checked by this class.
   */
  @NonNull
  public final CardView listVideoCard;

  @NonNull
  public final ListRecommendVideoView listVideoPlayer;

  /**
   * llMessage, llPraise and llShare are resolved apart from the icons and counts inside them, so
   * each container and each child needs its own id in the layout.
   */
  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are positional and many share a type, so swapping two TextView arguments at a
   * call site still compiles but binds the wrong views.
   */
  private ViewRecommendedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgMessage,
      @NonNull AppCompatImageView imgPlayStatus, @NonNull AppCompatImageView imgPraise,
      @NonNull AppCompatImageView imgShare, @NonNull CardView listVideoCard,
      @NonNull ListRecommendVideoView listVideoPlayer, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llPraise, @NonNull LinearLayout llShare, @NonNull TextView tvMessageNum,
      @NonNull TextView tvPraiseNum, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgMessage = imgMessage;
    this.imgPlayStatus = imgPlayStatus;
    this.imgPraise = imgPraise;
    this.imgShare = imgShare;
    this.listVideoCard = listVideoCard;
    this.listVideoPlayer = listVideoPlayer;
    this.llMessage = llMessage;
    this.llPraise = llPraise;
    this.llShare = llShare;
    this.tvMessageNum = tvMessageNum;
    this.tvPraiseNum = tvPraiseNum;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_recommended_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendedItemBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // Checks run from img_bg to tv_title; with both img_bg and tv_title absent, only img_bg
      // appears in the error.
      id = R.id.img_bg;
      AppCompatImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_message;
      AppCompatImageView imgMessage = rootView.findViewById(id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_play_status;
      AppCompatImageView imgPlayStatus = rootView.findViewById(id);
      if (imgPlayStatus == null) {
        break missingId;
      }

      id = R.id.img_praise;
      AppCompatImageView imgPraise = rootView.findViewById(id);
      if (imgPraise == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.list_video_card;
      CardView listVideoCard = rootView.findViewById(id);
      if (listVideoCard == null) {
        break missingId;
      }

      id = R.id.list_video_player;
      // The match under list_video_player is cast to ListRecommendVideoView on assignment, so a
      // plain video view under this id throws ClassCastException.
      ListRecommendVideoView listVideoPlayer = rootView.findViewById(id);
      if (listVideoPlayer == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = rootView.findViewById(id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      TextView tvMessageNum = rootView.findViewById(id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must mirror the constructor's parameter order, and the root must be a
      // ConstraintLayout for the cast to succeed.
      return new ViewRecommendedItemBinding((ConstraintLayout) rootView, imgBg, imgMessage,
          imgPlayStatus, imgPraise, imgShare, listVideoCard, listVideoPlayer, llMessage, llPraise,
          llShare, tvMessageNum, tvPraiseNum, tvShare, tvTime, tvTitle);
    }
    // Resolves the failing id to its package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
