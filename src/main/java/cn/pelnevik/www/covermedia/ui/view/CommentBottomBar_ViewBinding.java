/*
 * ButterKnife binding for CommentBottomBar, created when the bar calls ButterKnife.bind(this) with
 * itself as both target and view source. The constructor looks up each child by id, casts it into
 * the bar's package-private field and, for the six clickable children, installs a debouncing
 * listener that forwards the clicked view to action. References to the clickable views are kept so
 * unbind can detach their listeners after nulling the bar's fields.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class CommentBottomBar_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private CommentBottomBar target;

  /**
   * Held only so unbind can remove the click listeners; comment_number and comment_bar_container
   * get no listener and are not kept here.
   */
  private View leftControlView;
  private View rightControlView;
  private View commentIcView;
  private View collectView;
  private View shareView;
  private View timePointView;

  public CommentBottomBar_ViewBinding(CommentBottomBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description when the id is
    // absent from the inflated layout, so a layout lacking any of these ids fails at bind time
    // rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.left_control, "field 'mLeftControl' and method 'action'");
    target.mLeftControl = Utils.castView(view, R.id.left_control, "field 'mLeftControl'", TextView.class);
    leftControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view through so action can switch on its id.
        target.action(clicked);
      }
    });
    // The count badge has no click binding, so it is looked up and cast in one call.
    target.mCommentNumber = Utils.findRequiredViewAsType(source, R.id.comment_number, "field 'mCommentNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_control, "field 'mRightControl' and method 'action'");
    target.mRightControl = Utils.castView(view, R.id.right_control, "field 'mRightControl'", RelativeLayout.class);
    rightControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.action(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_ic, "field 'mCommentIc' and method 'action'");
    target.mCommentIc = Utils.castView(view, R.id.comment_ic, "field 'mCommentIc'", ImageView.class);
    commentIcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.action(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect, "field 'mCollect' and method 'action'");
    target.mCollect = Utils.castView(view, R.id.collect, "field 'mCollect'", ImageButton.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.action(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'mShare' and method 'action'");
    target.mShare = Utils.castView(view, R.id.share, "field 'mShare'", ImageButton.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.action(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_point, "field 'mTimePoint' and method 'action'");
    target.mTimePoint = Utils.castView(view, R.id.time_point, "field 'mTimePoint'", TextView.class);
    timePointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.action(clicked);
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.comment_bar_container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentBottomBar target = this.target;
    // A second unbind call throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftControl = null;
    target.mCommentNumber = null;
    target.mRightControl = null;
    target.mCommentIc = null;
    target.mCollect = null;
    target.mShare = null;
    target.mTimePoint = null;
    target.mContainer = null;

    // Listeners are detached so the children no longer hold callbacks into the bar.
    leftControlView.setOnClickListener(null);
    leftControlView = null;
    rightControlView.setOnClickListener(null);
    rightControlView = null;
    commentIcView.setOnClickListener(null);
    commentIcView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    timePointView.setOnClickListener(null);
    timePointView = null;
  }
}
