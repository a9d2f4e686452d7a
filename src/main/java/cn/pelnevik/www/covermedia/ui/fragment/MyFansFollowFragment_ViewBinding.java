/*
 * After the parent constructor binds the shared views, this finds the required view and gives it a
 * debouncing click listener that calls the target. unbind lets the parent clear its bindings
 * first. Then it removes the listener, whose closure holds the fragment, and drops the view
 * reference.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

/**
 * Binds the base fragment's views, and addMoreText to onAddMoreClick() (the screen to follow more
 * users, accounts or reporters).
 */
public class MyFansFollowFragment_ViewBinding extends MyFollowFragment_ViewBinding {
  private View addMoreView;

  public MyFansFollowFragment_ViewBinding(final MyFansFollowFragment target, View source) {
    super(target, source);

    addMoreView = Utils.findRequiredView(source, R.id.addMoreText, "method 'onAddMoreClick'");
    addMoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddMoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    super.unbind();
    addMoreView.setOnClickListener(null);
    addMoreView = null;
  }
}
