/*
 * Fills every @BindView field of TwoChooseView from the inflated layout. It sends taps on the left
 * button, right button and share icon to onClickLeft, onClickRight and onClick. Each lookup goes
 * through Utils.findRequiredView*, with a message that names the field, so a missing or wrongly
 * typed id fails here at bind time. The three clickable views are kept so unbind can remove their
 * listeners; after unbind all of the target's fields are null, and a second unbind throws.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class TwoChooseView_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null means the bindings are already gone.
   */
  private TwoChooseView target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View viewLeftButton;

  private View viewRightButton;

  private View viewShare;

  public TwoChooseView_ViewBinding(final TwoChooseView target, View source) {
    this.target = target;

    // Reused for the three views that are both a field and a click source. Each is found once as a
    // plain View, then cast to TextView or ImageView for its field.
    View view;
    target.mVoteRootLL = Utils.findRequiredViewAsType(source, R.id.ll_vote_root, "field 'mVoteRootLL'", ConstraintLayout.class);
    target.mVoteTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_vote_title, "field 'mVoteTitleTv'", TextView.class);
    target.ll_left_option = Utils.findRequiredViewAsType(source, R.id.ll_left_option, "field 'll_left_option'", FrameLayout.class);
    target.ll_right_option = Utils.findRequiredViewAsType(source, R.id.ll_right_option, "field 'll_right_option'", FrameLayout.class);
    target.tv_left_option = Utils.findRequiredViewAsType(source, R.id.tv_left_option, "field 'tv_left_option'", TextView.class);
    target.tv_right_option = Utils.findRequiredViewAsType(source, R.id.tv_right_option, "field 'tv_right_option'", TextView.class);
    target.tv_right_progress = Utils.findRequiredViewAsType(source, R.id.tv_right_progress, "field 'tv_right_progress'", TextView.class);
    target.tv_left_progress = Utils.findRequiredViewAsType(source, R.id.tv_left_progress, "field 'tv_left_progress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left_button, "field 'tv_left_button' and method 'onClickLeft'");
    target.tv_left_button = Utils.castView(view, R.id.tv_left_button, "field 'tv_left_button'", TextView.class);
    viewLeftButton = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap
    // reaches onClickLeft once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_button, "field 'tv_right_button' and method 'onClickRight'");
    target.tv_right_button = Utils.castView(view, R.id.tv_right_button, "field 'tv_right_button'", TextView.class);
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRight();
      }
    });
    target.img_vote_vs = Utils.findRequiredViewAsType(source, R.id.img_vote_vs, "field 'img_vote_vs'", ImageView.class);
    target.image_left_done = Utils.findRequiredViewAsType(source, R.id.image_left_done, "field 'image_left_done'", ImageView.class);
    target.image_right_done = Utils.findRequiredViewAsType(source, R.id.image_right_done, "field 'image_right_done'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'shareIv' and method 'onClick'");
    target.shareIv = Utils.castView(view, R.id.iv_share, "field 'shareIv'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TwoChooseView target = this.target;
    // The target reference is cleared right after this check, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVoteRootLL = null;
    target.mVoteTitleTv = null;
    target.ll_left_option = null;
    target.ll_right_option = null;
    target.tv_left_option = null;
    target.tv_right_option = null;
    target.tv_right_progress = null;
    target.tv_left_progress = null;
    target.tv_left_button = null;
    target.tv_right_button = null;
    target.img_vote_vs = null;
    target.image_left_done = null;
    target.image_right_done = null;
    target.shareIv = null;

    // Removing the listeners means the views no longer hold this binding or the target through
    // them.
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
