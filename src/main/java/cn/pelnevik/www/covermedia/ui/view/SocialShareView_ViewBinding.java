/*
 * Wires a SocialShareView by looking up its views in the source view by id, storing them in its
 * fields, and attaching debounced click listeners to five views that all forward to
 * dispatchClickEvent. unbind reverses every step and can run only once.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class SocialShareView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private SocialShareView target;

  /**
   * These five references let unbind detach the listeners from the exact views they were attached
   * to.
   */
  private View friendsChatView;
  private View friendsCircleView;
  private View thumbLayoutView;
  private View weiboView;
  private View moreView;

  public SocialShareView_ViewBinding(final SocialShareView target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception raised when the required view is missing or
    // has the wrong type.
    target.mThumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'mThumb'", TextView.class);
    // friends_chat is looked up once and then used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.friends_chat, "field 'mFriendsChat' and method 'dispatchClickEvent'");
    target.mFriendsChat = Utils.castView(view, R.id.friends_chat, "field 'mFriendsChat'", TextView.class);
    friendsChatView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
    // click has been handled.
    friendsChatView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friends_circle, "field 'mFriendsCircle' and method 'dispatchClickEvent'");
    target.mFriendsCircle = Utils.castView(view, R.id.friends_circle, "field 'mFriendsCircle'", TextView.class);
    friendsCircleView = view;
    friendsCircleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchClickEvent(p0);
      }
    });
    target.mThumbIcon = Utils.findRequiredViewAsType(source, R.id.textIcon, "field 'mThumbIcon'", ImageView.class);
    target.mOther = Utils.findRequiredView(source, R.id.otherLayout, "field 'mOther'");
    // thumb_layout gets only a listener, with no field, so dispatchClickEvent sees its id.
    view = Utils.findRequiredView(source, R.id.thumb_layout, "method 'dispatchClickEvent'");
    thumbLayoutView = view;
    thumbLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo, "method 'dispatchClickEvent'");
    weiboView = view;
    weiboView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'dispatchClickEvent'");
    moreView = view;
    moreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchClickEvent(p0);
      }
    });
  }

  /**
   * Nulls the target's fields and removes each listener so the views no longer call back into the
   * target.
   */
  @Override
  public void unbind() {
    SocialShareView target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumb = null;
    target.mFriendsChat = null;
    target.mFriendsCircle = null;
    target.mThumbIcon = null;
    target.mOther = null;

    friendsChatView.setOnClickListener(null);
    friendsChatView = null;
    friendsCircleView.setOnClickListener(null);
    friendsCircleView = null;
    thumbLayoutView.setOnClickListener(null);
    thumbLayoutView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
