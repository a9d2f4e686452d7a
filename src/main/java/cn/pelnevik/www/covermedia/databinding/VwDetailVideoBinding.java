/*
 * Binds the video detail layout, whose RelativeLayout root is the player container, to typed
 * fields. These cover the account header, info and action buttons, ad tag and button, thumbnail,
 * masks, a mini progress bar and three controller bars. inflate builds the tree from the layout
 * and passes it to bind, which resolves each child by ID in a fixed order. For each controller
 * bar, bind finds the container view and hands it to that bar's own binding class, so the result
 * holds nested bindings rather than plain views. The binding is constructed only after every
 * lookup has succeeded.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.imageshow.WrapHeightImageView;
import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.widget.ExpandTextView;

import com.bingtuan.android.app.R;

public final class VwDetailVideoBinding implements ViewBinding {
  /**
   * The same object as libExoVideoPlayerContainer; both refer to the root.
   */
  private final RelativeLayout rootView;

  public final ImageView accountAvatar;

  public final ImageView accountFollowBtn;

  public final RelativeLayout accountInfoContainer;

  public final CustomBoldTextView accountNickname;

  public final ImageView accountTag;

  public final FrameLayout avatarContainer;

  public final RelativeLayout infoAboveAdBtnContainer;

  public final LinearLayout infoBtns;

  /**
   * Not looked up by ID: bind assigns the root itself, so this field and getRoot return the same
   * view.
   */
  public final RelativeLayout libExoVideoPlayerContainer;

  public final View libExoVideoPlayerControllerMask;

  public final View libExoVideoPlayerMask;

  /**
   * Nested binding for the bottom controller bar, created from the container view found in this
   * tree; its own fields give access to the bar's children.
   */
  public final VwPlayerBottomBarBinding libVideoControllerBottomContainer;

  public final VwVideoMiddleContainerBinding libVideoControllerMidContainer;

  public final VwPlayerTopBarBinding libVideoControllerTopContainer;

  public final ProgressBar libVideoPlayerMiniProgress;

  public final LinearLayout moreInfoContainer;

  public final TextView sourceName;

  public final WrapHeightImageView thumbImageView;

  public final TextView topicName;

  public final TextView tvSummary;

  public final TextView videoCollectBtn;

  public final TextView videoCommentBtn;

  public final ExpandTextView videoDescTitle;

  public final ImageView videoDetailAdTag;

  public final TextView videoDetailGoAdBtn;

  public final TextView videoPraiseBtn;

  public final TextView videoShareBtn;

  /**
   * The parameter order must match the argument order in bind exactly. Many parameters share a
   * type, so a swapped pair would still compile.
   */
  private VwDetailVideoBinding(RelativeLayout rootView, ImageView accountAvatar,
      ImageView accountFollowBtn, RelativeLayout accountInfoContainer,
      CustomBoldTextView accountNickname, ImageView accountTag, FrameLayout avatarContainer,
      RelativeLayout infoAboveAdBtnContainer, LinearLayout infoBtns,
      RelativeLayout libExoVideoPlayerContainer, View libExoVideoPlayerControllerMask,
      View libExoVideoPlayerMask, VwPlayerBottomBarBinding libVideoControllerBottomContainer,
      VwVideoMiddleContainerBinding libVideoControllerMidContainer,
      VwPlayerTopBarBinding libVideoControllerTopContainer, ProgressBar libVideoPlayerMiniProgress,
      LinearLayout moreInfoContainer, TextView sourceName, WrapHeightImageView thumbImageView,
      TextView topicName, TextView tvSummary, TextView videoCollectBtn, TextView videoCommentBtn,
      ExpandTextView videoDescTitle, ImageView videoDetailAdTag, TextView videoDetailGoAdBtn,
      TextView videoPraiseBtn, TextView videoShareBtn) {
    this.rootView = rootView;
    this.accountAvatar = accountAvatar;
    this.accountFollowBtn = accountFollowBtn;
    this.accountInfoContainer = accountInfoContainer;
    this.accountNickname = accountNickname;
    this.accountTag = accountTag;
    this.avatarContainer = avatarContainer;
    this.infoAboveAdBtnContainer = infoAboveAdBtnContainer;
    this.infoBtns = infoBtns;
    this.libExoVideoPlayerContainer = libExoVideoPlayerContainer;
    this.libExoVideoPlayerControllerMask = libExoVideoPlayerControllerMask;
    this.libExoVideoPlayerMask = libExoVideoPlayerMask;
    this.libVideoControllerBottomContainer = libVideoControllerBottomContainer;
    this.libVideoControllerMidContainer = libVideoControllerMidContainer;
    this.libVideoControllerTopContainer = libVideoControllerTopContainer;
    this.libVideoPlayerMiniProgress = libVideoPlayerMiniProgress;
    this.moreInfoContainer = moreInfoContainer;
    this.sourceName = sourceName;
    this.thumbImageView = thumbImageView;
    this.topicName = topicName;
    this.tvSummary = tvSummary;
    this.videoCollectBtn = videoCollectBtn;
    this.videoCommentBtn = videoCommentBtn;
    this.videoDescTitle = videoDescTitle;
    this.videoDetailAdTag = videoDetailAdTag;
    this.videoDetailGoAdBtn = videoDetailGoAdBtn;
    this.videoPraiseBtn = videoPraiseBtn;
    this.videoShareBtn = videoShareBtn;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VwDetailVideoBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static VwDetailVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached against the parent so it gets layout params. The conditional addView
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vw_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VwDetailVideoBinding bind(View rootView) {
    // Holds the ID of the latest lookup; the exception after the block reports it as the first
    // missing view.
    int id;
    // Every lookup that returns null breaks out of this block, skipping construction. Lookups run
    // in this order, so earlier missing views are reported before later ones.
    missingId: {
      id = R.id.account_avatar;
      ImageView accountAvatar = rootView.findViewById(id);
      if (accountAvatar == null) {
        break missingId;
      }

      id = R.id.account_follow_btn;
      ImageView accountFollowBtn = rootView.findViewById(id);
      if (accountFollowBtn == null) {
        break missingId;
      }

      id = R.id.account_info_container;
      RelativeLayout accountInfoContainer = rootView.findViewById(id);
      if (accountInfoContainer == null) {
        break missingId;
      }

      id = R.id.account_nickname;
      CustomBoldTextView accountNickname = rootView.findViewById(id);
      if (accountNickname == null) {
        break missingId;
      }

      id = R.id.account_tag;
      ImageView accountTag = rootView.findViewById(id);
      if (accountTag == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      FrameLayout avatarContainer = rootView.findViewById(id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.info_above_ad_btn_container;
      RelativeLayout infoAboveAdBtnContainer = rootView.findViewById(id);
      if (infoAboveAdBtnContainer == null) {
        break missingId;
      }

      id = R.id.info_btns;
      LinearLayout infoBtns = rootView.findViewById(id);
      if (infoBtns == null) {
        break missingId;
      }

      // The root is this container, so no lookup is made and id is not updated. If the root is not
      // a RelativeLayout, the cast throws ClassCastException here: after the first eight lookups
      // succeed and before the remaining ones run.
      RelativeLayout libExoVideoPlayerContainer = (RelativeLayout) rootView;

      id = R.id.lib_exo_video_player_controller_mask;
      // Typed as a plain View, so any view class under this ID is accepted.
      View libExoVideoPlayerControllerMask = rootView.findViewById(id);
      if (libExoVideoPlayerControllerMask == null) {
        break missingId;
      }

      id = R.id.lib_exo_video_player_mask;
      View libExoVideoPlayerMask = rootView.findViewById(id);
      if (libExoVideoPlayerMask == null) {
        break missingId;
      }

      id = R.id.lib_video_controller_bottom_container;
      // Found as a plain View because only its children are bound; the next line builds the nested
      // binding from it.
      View libVideoControllerBottomContainer = rootView.findViewById(id);
      if (libVideoControllerBottomContainer == null) {
        break missingId;
      }
      // The container, already checked non-null, is passed to the bottom bar binding's bind, which
      // resolves the bar's children from it.
      VwPlayerBottomBarBinding binding_libVideoControllerBottomContainer = VwPlayerBottomBarBinding.bind(libVideoControllerBottomContainer);

      id = R.id.lib_video_controller_mid_container;
      View libVideoControllerMidContainer = rootView.findViewById(id);
      if (libVideoControllerMidContainer == null) {
        break missingId;
      }
      // The middle container follows the same pattern: it is looked up, checked for null, then
      // bound by its own binding class.
      VwVideoMiddleContainerBinding binding_libVideoControllerMidContainer = VwVideoMiddleContainerBinding.bind(libVideoControllerMidContainer);

      id = R.id.lib_video_controller_top_container;
      View libVideoControllerTopContainer = rootView.findViewById(id);
      if (libVideoControllerTopContainer == null) {
        break missingId;
      }
      // The top bar follows the same pattern. The three nested binds run in bottom, middle, top
      // order, following the lookup order.
      VwPlayerTopBarBinding binding_libVideoControllerTopContainer = VwPlayerTopBarBinding.bind(libVideoControllerTopContainer);

      id = R.id.lib_video_player_mini_progress;
      ProgressBar libVideoPlayerMiniProgress = rootView.findViewById(id);
      if (libVideoPlayerMiniProgress == null) {
        break missingId;
      }

      id = R.id.more_info_container;
      LinearLayout moreInfoContainer = rootView.findViewById(id);
      if (moreInfoContainer == null) {
        break missingId;
      }

      id = R.id.source_name;
      TextView sourceName = rootView.findViewById(id);
      if (sourceName == null) {
        break missingId;
      }

      id = R.id.thumb_image_view;
      // WrapHeightImageView is inferred from the variable type, so the view with this ID must be
      // of that class.
      WrapHeightImageView thumbImageView = rootView.findViewById(id);
      if (thumbImageView == null) {
        break missingId;
      }

      id = R.id.topic_name;
      TextView topicName = rootView.findViewById(id);
      if (topicName == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.video_collect_btn;
      TextView videoCollectBtn = rootView.findViewById(id);
      if (videoCollectBtn == null) {
        break missingId;
      }

      id = R.id.video_comment_btn;
      TextView videoCommentBtn = rootView.findViewById(id);
      if (videoCommentBtn == null) {
        break missingId;
      }

      id = R.id.video_desc_title;
      // Typed as ExpandTextView; a different view class under this ID would raise
      // ClassCastException.
      ExpandTextView videoDescTitle = rootView.findViewById(id);
      if (videoDescTitle == null) {
        break missingId;
      }

      id = R.id.video_detail_ad_tag;
      ImageView videoDetailAdTag = rootView.findViewById(id);
      if (videoDetailAdTag == null) {
        break missingId;
      }

      id = R.id.video_detail_go_ad_btn;
      TextView videoDetailGoAdBtn = rootView.findViewById(id);
      if (videoDetailGoAdBtn == null) {
        break missingId;
      }

      id = R.id.video_praise_btn;
      TextView videoPraiseBtn = rootView.findViewById(id);
      if (videoPraiseBtn == null) {
        break missingId;
      }

      id = R.id.video_share_btn;
      TextView videoShareBtn = rootView.findViewById(id);
      if (videoShareBtn == null) {
        break missingId;
      }

      // Reached only after all 26 ID lookups succeed and the three nested bindings are built. The
      // root cast here cannot fail, because the same cast already succeeded when the container was
      // assigned.
      return new VwDetailVideoBinding((RelativeLayout) rootView, accountAvatar, accountFollowBtn,
          accountInfoContainer, accountNickname, accountTag, avatarContainer,
          infoAboveAdBtnContainer, infoBtns, libExoVideoPlayerContainer,
          libExoVideoPlayerControllerMask, libExoVideoPlayerMask,
          binding_libVideoControllerBottomContainer, binding_libVideoControllerMidContainer,
          binding_libVideoControllerTopContainer, libVideoPlayerMiniProgress, moreInfoContainer,
          sourceName, thumbImageView, topicName, tvSummary, videoCollectBtn, videoCommentBtn,
          videoDescTitle, videoDetailAdTag, videoDetailGoAdBtn, videoPraiseBtn, videoShareBtn);
    }
    // getResourceName converts the last attempted ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
