/*
 * Binds the vw_video_card_btn layout, a RelativeLayout holding a video card's row of controls:
 * comment and praise texts, a more button, two video_share_to_* image buttons, a source text and a
 * TagImageView tag. Both inflate overloads create the tree and pass its root to bind. bind runs
 * seven lookups in a fixed order, from video_comment_btn to video_tag_img, and stops at the first
 * that fails. Only when all seven succeed does it build the binding; otherwise a
 * NullPointerException names the missing id. The views are kept in final public fields, so callers
 * reach them directly.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

public final class VwVideoCardBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * videoCommentBtn and videoPraiseBtn are TextViews while the more and share controls are
   * ImageViews; the layout must keep these classes for the casts in bind.
   */
  @NonNull
  public final TextView videoCommentBtn;

  @NonNull
  public final ImageView videoMoreBtn;

  @NonNull
  public final TextView videoPraiseBtn;

  @NonNull
  public final ImageView videoShareToWechatCircleBtn;

  @NonNull
  public final ImageView videoShareToWechatFriendBtn;

  @NonNull
  public final TextView videoSourceTv;

  /**
   * videoTagImg must be the app's TagImageView or a subclass; a plain ImageView under
   * video_tag_img throws ClassCastException.
   */
  @NonNull
  public final TagImageView videoTagImg;

  private VwVideoCardBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView videoCommentBtn, @NonNull ImageView videoMoreBtn,
      @NonNull TextView videoPraiseBtn, @NonNull ImageView videoShareToWechatCircleBtn,
      @NonNull ImageView videoShareToWechatFriendBtn, @NonNull TextView videoSourceTv,
      @NonNull TagImageView videoTagImg) {
    this.rootView = rootView;
    this.videoCommentBtn = videoCommentBtn;
    this.videoMoreBtn = videoMoreBtn;
    this.videoPraiseBtn = videoPraiseBtn;
    this.videoShareToWechatCircleBtn = videoShareToWechatCircleBtn;
    this.videoShareToWechatFriendBtn = videoShareToWechatFriendBtn;
    this.videoSourceTv = videoSourceTv;
    this.videoTagImg = videoTagImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwVideoCardBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and gives it no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwVideoCardBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the single attach path is addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vw_video_card_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwVideoCardBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported: the first absent view wins, even if
      // later ones are missing too.
      id = R.id.video_comment_btn;
      TextView videoCommentBtn = (TextView) rootView.findViewById(id);
      if (videoCommentBtn == null) {
        break missingId;
      }

      id = R.id.video_more_btn;
      ImageView videoMoreBtn = (ImageView) rootView.findViewById(id);
      if (videoMoreBtn == null) {
        break missingId;
      }

      id = R.id.video_praise_btn;
      TextView videoPraiseBtn = (TextView) rootView.findViewById(id);
      if (videoPraiseBtn == null) {
        break missingId;
      }

      id = R.id.video_share_to_wechat_circle_btn;
      ImageView videoShareToWechatCircleBtn = (ImageView) rootView.findViewById(id);
      if (videoShareToWechatCircleBtn == null) {
        break missingId;
      }

      id = R.id.video_share_to_wechat_friend_btn;
      ImageView videoShareToWechatFriendBtn = (ImageView) rootView.findViewById(id);
      if (videoShareToWechatFriendBtn == null) {
        break missingId;
      }

      id = R.id.video_source_tv;
      TextView videoSourceTv = (TextView) rootView.findViewById(id);
      if (videoSourceTv == null) {
        break missingId;
      }

      id = R.id.video_tag_img;
      // This is the last of the seven lookups, reached only when the six before it all found their
      // views.
      TagImageView videoTagImg = (TagImageView) rootView.findViewById(id);
      if (videoTagImg == null) {
        break missingId;
      }

      // The constructor takes the views in the same order as the lookups, and the root must be a
      // RelativeLayout for this cast.
      return new VwVideoCardBtnBinding((RelativeLayout) rootView, videoCommentBtn, videoMoreBtn,
          videoPraiseBtn, videoShareToWechatCircleBtn, videoShareToWechatFriendBtn, videoSourceTv,
          videoTagImg);
    }
    // For example, if the praise button and both share buttons are absent, the break happens at
    // video_praise_btn, so only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
