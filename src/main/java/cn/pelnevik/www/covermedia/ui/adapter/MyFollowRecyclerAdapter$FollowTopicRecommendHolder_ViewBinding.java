/*
 * Binds a FollowTopicRecommendHolder. The constructor stores the tips text view in the holder and
 * makes the recommend icon call onRecommendClick through a debouncing listener. unbind, allowed
 * once, clears the field and removes the listener.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class MyFollowRecyclerAdapter$FollowTopicRecommendHolder_ViewBinding implements Unbinder {
  private MyFollowRecyclerAdapter.FollowTopicRecommendHolder target;

  private View recommendIconView;

  public MyFollowRecyclerAdapter$FollowTopicRecommendHolder_ViewBinding(
      final MyFollowRecyclerAdapter.FollowTopicRecommendHolder target, View source) {
    this.target = target;

    View view;
    target.mRecommendTips = Utils.findRequiredViewAsType(source, R.id.txt_topic_recommend_tips, "field 'mRecommendTips'", TextView.class);
    // The icon is not stored in the holder; only this binding keeps it, so the listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.img_recommend, "method 'onRecommendClick'");
    recommendIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRecommendClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyFollowRecyclerAdapter.FollowTopicRecommendHolder target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecommendTips = null;

    recommendIconView.setOnClickListener(null);
    recommendIconView = null;
  }
}
