/*
 * Binds TopicInteractView to its layout for ButterKnife. The constructor looks up each required
 * view in source, assigns it to the target's field and wires click listeners, and unbind reverses
 * this. It must run after the layout is inflated, since every lookup is required.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class TopicInteractView_ViewBinding implements Unbinder {
  private TopicInteractView target;

  /**
   * Clickable views kept so unbind can detach their listeners.
   */
  private View viewTopicInfo;
  private View viewFocus;
  private View viewMore;

  public TopicInteractView_ViewBinding(final TopicInteractView target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field description if the id is missing or the view has another type.
    target.titleRL = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'titleRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_topic_info, "field 'topicInfoRL' and method 'onClick'");
    target.topicInfoRL = Utils.castView(view, R.id.rl_topic_info, "field 'topicInfoRL'", RelativeLayout.class);
    viewTopicInfo = view;
    // DebouncingOnClickListener drops further clicks until the main loop has moved on, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.twoChooseView = Utils.findRequiredViewAsType(source, R.id.two_choose_view, "field 'twoChooseView'", TwoChooseView.class);
    target.multiChooseView = Utils.findRequiredViewAsType(source, R.id.multi_choose_view, "field 'multiChooseView'", MultiChooseView.class);
    target.rootLL = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'rootLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_focus, "field 'focusIv' and method 'clickFocus'");
    target.focusIv = Utils.castView(view, R.id.iv_focus, "field 'focusIv'", ImageView.class);
    viewFocus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFocus();
      }
    });
    // tv_more shares onClick with the topic info row.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'moreTv' and method 'onClick'");
    target.moreTv = Utils.castView(view, R.id.tv_more, "field 'moreTv'", TextView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.headIv = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'headIv'", ImageView.class);
    target.topicNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'topicNameTv'", TextView.class);
  }

  /**
   * Can run only once; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    TopicInteractView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRL = null;
    target.topicInfoRL = null;
    target.twoChooseView = null;
    target.multiChooseView = null;
    target.rootLL = null;
    target.focusIv = null;
    target.moreTv = null;
    target.headIv = null;
    target.topicNameTv = null;

    // Clearing the listeners stops these views from holding the anonymous classes that reference
    // target.
    viewTopicInfo.setOnClickListener(null);
    viewTopicInfo = null;
    viewFocus.setOnClickListener(null);
    viewFocus = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}
