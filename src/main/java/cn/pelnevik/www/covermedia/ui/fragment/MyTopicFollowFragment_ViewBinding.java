/*
 * Adds a debounced click listener to the base bindings: tapping layout_more_topic calls
 * onAddMoreClick. unbind removes that listener, then calls the base unbind to clear the shared
 * view fields.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class MyTopicFollowFragment_ViewBinding extends MyFollowFragment_ViewBinding {
  private MyTopicFollowFragment target;

  private View viewLayoutMoreTopic;

  public MyTopicFollowFragment_ViewBinding(final MyTopicFollowFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_more_topic, "method 'onAddMoreClick'");
    viewLayoutMoreTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddMoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws before anything is touched.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    viewLayoutMoreTopic.setOnClickListener(null);
    this.viewLayoutMoreTopic = null;

    // The base class then clears the four view fields and its own target reference.
    super.unbind();
  }
}
