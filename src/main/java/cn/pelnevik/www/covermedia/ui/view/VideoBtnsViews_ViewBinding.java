/*
 * Connects a VideoBtnsViews instance to its layout. The constructor looks up each required child
 * view in source and casts it into one of the target's fields. It also attaches debounced click
 * listeners that forward to praise, goComment, shareFriend, shareCirdle and showShare. The five
 * clickable views are kept here so unbind() can later detach their listeners. unbind() works once:
 * it nulls the target's seven view fields and the kept views, and a second call throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

public class VideoBtnsViews_ViewBinding implements Unbinder {
  private VideoBtnsViews target;

  /**
   * Kept only so unbind() can clear the click listener set on this view; the same view is also
   * stored in target.mPraiseBtn.
   */
  private View praiseBtnView;

  private View commentBtnView;

  private View shareFriendBtnView;

  private View shareCircleBtnView;

  private View moreBtnView;

  public VideoBtnsViews_ViewBinding(final VideoBtnsViews target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.video_praise_btn, "field 'mPraiseBtn' and method 'praise'");
    target.mPraiseBtn = Utils.castView(view, R.id.video_praise_btn, "field 'mPraiseBtn'", TextView.class);
    praiseBtnView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself, so a quick double
    // tap calls praise() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.praise();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_comment_btn, "field 'mCommentBtn' and method 'goComment'");
    target.mCommentBtn = Utils.castView(view, R.id.video_comment_btn, "field 'mCommentBtn'", TextView.class);
    commentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_share_to_wechat_friend_btn, "field 'mShareWechatFriendBtn' and method 'shareFriend'");
    target.mShareWechatFriendBtn = Utils.castView(view, R.id.video_share_to_wechat_friend_btn, "field 'mShareWechatFriendBtn'", ImageView.class);
    shareFriendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_share_to_wechat_circle_btn, "field 'mShareWechatCircleBtn' and method 'shareCirdle'");
    target.mShareWechatCircleBtn = Utils.castView(view, R.id.video_share_to_wechat_circle_btn, "field 'mShareWechatCircleBtn'", ImageView.class);
    shareCircleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareCirdle();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_more_btn, "field 'mMoreBtn' and method 'showShare'");
    target.mMoreBtn = Utils.castView(view, R.id.video_more_btn, "field 'mMoreBtn'", ImageView.class);
    moreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showShare();
      }
    });
    // These two views get no click handler, so no reference is kept here and unbind() only nulls
    // them on the target.
    target.mTagImg = Utils.findRequiredViewAsType(source, R.id.video_tag_img, "field 'mTagImg'", TagImageView.class);
    target.mSourceTv = Utils.findRequiredViewAsType(source, R.id.video_source_tv, "field 'mSourceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoBtnsViews target = this.target;
    // The target reference doubles as the bound flag. Because it is cleared first, a second
    // unbind() throws here instead of touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPraiseBtn = null;
    target.mCommentBtn = null;
    target.mShareWechatFriendBtn = null;
    target.mShareWechatCircleBtn = null;
    target.mMoreBtn = null;
    target.mTagImg = null;
    target.mSourceTv = null;

    // Each listener references the target, so it is removed before the view reference is dropped;
    // otherwise the view would keep the target reachable.
    praiseBtnView.setOnClickListener(null);
    praiseBtnView = null;
    commentBtnView.setOnClickListener(null);
    commentBtnView = null;
    shareFriendBtnView.setOnClickListener(null);
    shareFriendBtnView = null;
    shareCircleBtnView.setOnClickListener(null);
    shareCircleBtnView = null;
    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
  }
}
