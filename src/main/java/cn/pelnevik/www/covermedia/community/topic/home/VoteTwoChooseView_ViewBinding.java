/*
 * Connects VoteTwoChooseView's eleven view fields to the views found by id in its layout, and
 * routes taps on the left and right buttons to onClickLeft and onClickRight. The two button views
 * are kept in fields so that unbind can detach their click listeners after nulling every target
 * field. A second unbind throws.
 */
package cn.pelnevik.www.covermedia.community.topic.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class VoteTwoChooseView_ViewBinding implements Unbinder {
  private VoteTwoChooseView target;

  /**
   * Kept so that unbind removes the listener from the same view it was set on.
   */
  private View leftButtonView;

  private View rightButtonView;

  public VoteTwoChooseView_ViewBinding(final VoteTwoChooseView target, View source) {
    this.target = target;

    View view;
    target.ll_left_option = Utils.findRequiredViewAsType(source, R.id.ll_left_option, "field 'll_left_option'", FrameLayout.class);
    target.ll_right_option = Utils.findRequiredViewAsType(source, R.id.ll_right_option, "field 'll_right_option'", FrameLayout.class);
    target.tv_left_option = Utils.findRequiredViewAsType(source, R.id.tv_left_option, "field 'tv_left_option'", TextView.class);
    target.tv_right_option = Utils.findRequiredViewAsType(source, R.id.tv_right_option, "field 'tv_right_option'", TextView.class);
    target.tv_right_progress = Utils.findRequiredViewAsType(source, R.id.tv_right_progress, "field 'tv_right_progress'", TextView.class);
    target.tv_left_progress = Utils.findRequiredViewAsType(source, R.id.tv_left_progress, "field 'tv_left_progress'", TextView.class);
    // The button is first found as a plain View, so the same reference can receive the click
    // listener and also be cast to TextView for the field. A missing id or a wrong type fails
    // here.
    view = Utils.findRequiredView(source, R.id.tv_left_button, "field 'tv_left_button' and method 'onClickLeft'");
    target.tv_left_button = Utils.castView(view, R.id.tv_left_button, "field 'tv_left_button'", TextView.class);
    leftButtonView = view;
    // Butter Knife's debouncing listener filters out a tap that follows too closely on the
    // previous one, so a quick double tap reaches onClickLeft once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_button, "field 'tv_right_button' and method 'onClickRight'");
    target.tv_right_button = Utils.castView(view, R.id.tv_right_button, "field 'tv_right_button'", TextView.class);
    rightButtonView = view;
    // Same wiring for the right button, which calls onClickRight.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRight();
      }
    });
    target.img_vote_vs = Utils.findRequiredViewAsType(source, R.id.img_vote_vs, "field 'img_vote_vs'", ImageView.class);
    target.image_left_done = Utils.findRequiredViewAsType(source, R.id.image_left_done, "field 'image_left_done'", ImageView.class);
    target.image_right_done = Utils.findRequiredViewAsType(source, R.id.image_right_done, "field 'image_right_done'", ImageView.class);
  }

  @Override
  public void unbind() {
    VoteTwoChooseView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Clearing the listeners drops the anonymous classes' references to the target, so the target
    // is no longer reachable through its buttons.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
