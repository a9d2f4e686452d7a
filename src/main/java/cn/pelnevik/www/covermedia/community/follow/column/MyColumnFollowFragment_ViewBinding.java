/*
 * Butter Knife view binding that extends the base fragment binding and routes clicks on
 * img_more_topic to onAddMoreClick through a debouncing listener. unbind removes that listener and
 * releases the view before delegating to the base unbind.
 */
package cn.pelnevik.www.covermedia.community.follow.column;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.fragment.MyFollowFragment_ViewBinding;

import com.bingtuan.android.app.R;

public class MyColumnFollowFragment_ViewBinding extends MyFollowFragment_ViewBinding {
  private MyColumnFollowFragment target;

  private View imgMoreTopicView;

  public MyColumnFollowFragment_ViewBinding(final MyColumnFollowFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks img_more_topic; the string names the method for
    // that error.
    view = Utils.findRequiredView(source, R.id.img_more_topic, "method 'onAddMoreClick'");
    imgMoreTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddMoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared on the first call, so calling unbind a second time throws instead of
    // running the cleanup again.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    imgMoreTopicView.setOnClickListener(null);
    imgMoreTopicView = null;

    super.unbind();
  }
}
