/*
 * Connects a DynamicItemView to the views inside its inflated row. The constructor looks up each
 * required view by id, stores it in the matching field of the target, and sends clicks on ten of
 * them to the target's onclick(View). unbind() reverses this, clearing every field and listener so
 * the views are no longer held. Each instance binds once and may be unbound once, and the
 * constructor must run before the target touches any bound field.
 */
package cn.pelnevik.www.covermedia.ui.widget.topicItemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.fuction.player.ctrl.base.BaseVideoView;
import cn.pelnevik.www.covermedia.ui.view.LongImageView;
import cn.pelnevik.www.covermedia.ui.widget.ImageGridView;

import com.bigman.wmzx.customcardview.library.CardView;
import com.bingtuan.android.app.R;

/**
 * Binds DynamicItemView's @BindView fields from its item layout (topic_item_view) and sends the
 * clicks of the avatar, name, time, delete, single image, like, comment, share, root and video
 * time views to onclick(View).
 */
public class DynamicItemView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value means the bindings were already cleared.
   */
  private DynamicItemView target;

  /**
   * The views whose click listeners were set, kept so unbind() can detach them.
   */
  private View[] clickViews;

  public DynamicItemView_ViewBinding(final DynamicItemView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type. A layout change therefore fails at bind time instead of showing up later as a
    // null.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusTv'", TextView.class);
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarIv'", ImageView.class);
    target.mDeviderView = Utils.findRequiredViewAsType(source, R.id.view_devider, "field 'mDeviderView'", View.class);
    target.mFocusTv = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'mFocusTv'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_image, "field 'mGridView'", ImageGridView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    target.mDelteTv = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mDelteTv'", TextView.class);
    target.mLLLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'mLLLike'", LinearLayout.class);
    target.mLLComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLLComment'", LinearLayout.class);
    target.mLLShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'mLLShare'", LinearLayout.class);
    target.mLikeTv = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mLikeTv'", TextView.class);
    target.mCommentTv = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mCommentTv'", TextView.class);
    target.mShareTv = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mShareTv'", TextView.class);
    target.mSpanView = Utils.findRequiredViewAsType(source, R.id.span_view, "field 'mSpanView'", DynamicItemSpanView.class);
    target.mRootLL = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mRootLL'", LinearLayout.class);
    target.mSingleImageIv = Utils.findRequiredViewAsType(source, R.id.iv_single_image, "field 'mSingleImageIv'", LongImageView.class);
    target.mSingleImageRl = Utils.findRequiredViewAsType(source, R.id.rl_single_image, "field 'mSingleImageRl'", RelativeLayout.class);
    target.mVideoIv = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mVideoIv'", ImageView.class);
    target.mVideoRL = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'mVideoRL'", RelativeLayout.class);
    target.rootCardView = Utils.findRequiredViewAsType(source, R.id.cardView_root, "field 'rootCardView'", CardView.class);
    target.videoViewRootRL = Utils.findRequiredViewAsType(source, R.id.root_video_view, "field 'videoViewRootRL'", RelativeLayout.class);
    target.dynamicVideoView = Utils.findRequiredViewAsType(source, R.id.dynamic_video_view, "field 'dynamicVideoView'", BaseVideoView.class);
    target.videoTimeTv = Utils.findRequiredViewAsType(source, R.id.video_time_tv, "field 'videoTimeTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
    target.mSingleImageTagIv = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'mSingleImageTagIv'", ImageView.class);
    // The order of ids only sets the order of clickViews. onclick receives the clicked view itself
    // and must tell the views apart by id.
    int[] ids = {R.id.iv_avatar, R.id.tv_time, R.id.tv_name, R.id.tv_delete, R.id.iv_single_image, R.id.ll_like, R.id.ll_comment, R.id.ll_share, R.id.ll_root, R.id.video_time_tv};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // The description names the handler in the error raised when one of these ids is absent.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onclick'");
      // The debouncing listener drops a second click that arrives before the first has been
      // handled. A double tap therefore opens one dialog or screen rather than two.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    DynamicItemView target = this.target;
    // A second unbind() is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the guard above.
    this.target = null;

    // Nulling the fields lets the row's views be collected while the DynamicItemView object lives
    // on; the target must not use them after this.
    target.mNameTv = null;
    target.mStatusTv = null;
    target.mAvatarIv = null;
    target.mDeviderView = null;
    target.mFocusTv = null;
    target.mGridView = null;
    target.mTimeTv = null;
    target.mDelteTv = null;
    target.mLLLike = null;
    target.mLLComment = null;
    target.mLLShare = null;
    target.mLikeTv = null;
    target.mCommentTv = null;
    target.mShareTv = null;
    target.mSpanView = null;
    target.mRootLL = null;
    target.mSingleImageIv = null;
    target.mSingleImageRl = null;
    target.mVideoIv = null;
    target.mVideoRL = null;
    target.rootCardView = null;
    target.videoViewRootRL = null;
    target.dynamicVideoView = null;
    target.videoTimeTv = null;
    target.addressTv = null;
    target.mSingleImageTagIv = null;

    // Removing the listeners stops a held child view from keeping this binding and the target
    // alive through the click callback.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
