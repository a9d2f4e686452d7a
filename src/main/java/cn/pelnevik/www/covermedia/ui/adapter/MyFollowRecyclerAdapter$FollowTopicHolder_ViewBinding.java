/*
 * Wires a FollowTopicHolder to its inflated row. The constructor finds the cover image, title,
 * subtitle, follow icon and background layout by id under source and stores them in the holder. It
 * then hooks the follow icon to onFollowClick and the item background to onTopicItemClick, each
 * through a debouncing listener. unbind clears those fields, detaches both listeners and fails if
 * called twice.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class MyFollowRecyclerAdapter$FollowTopicHolder_ViewBinding implements Unbinder {
  private MyFollowRecyclerAdapter.FollowTopicHolder target;

  private View imgFollowView;

  private View itemBgView;

  public MyFollowRecyclerAdapter$FollowTopicHolder_ViewBinding(
      final MyFollowRecyclerAdapter.FollowTopicHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'txtTitle'", TextView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.textView_subtitle, "field 'txtSubTitle'", TextView.class);
    // The view found here serves as both the imgFollow field and the click source, so it is looked
    // up only once.
    view = Utils.findRequiredView(source, R.id.img_follow, "field 'imgFollow' and method 'onFollowClick'");
    target.imgFollow = Utils.castView(view, R.id.img_follow, "field 'imgFollow'", ImageView.class);
    imgFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFollowClick();
      }
    });
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.item_bg, "method 'onTopicItemClick'");
    itemBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopicItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyFollowRecyclerAdapter.FollowTopicHolder target = this.target;
    // this.target is nulled right after the check, so a repeated call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.txtTitle = null;
    target.txtSubTitle = null;
    target.imgFollow = null;
    target.mLayoutBg = null;

    // Removing the listeners drops the anonymous listener objects that hold a reference to the
    // holder.
    imgFollowView.setOnClickListener(null);
    imgFollowView = null;
    itemBgView.setOnClickListener(null);
    itemBgView = null;
  }
}
