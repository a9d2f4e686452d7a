/*
 * Wires a column item holder to its inflated row: the constructor finds each required child view
 * by id, stores it in the holder's fields, and attaches debounced click listeners to the follow
 * icon and the row background, which forward to the holder's onFollowClick and onTopicItemClick.
 * The two clickable views are kept here so unbind can later detach their listeners. unbind clears
 * target first, so it can run only once.
 */
package cn.pelnevik.www.covermedia.community.follow.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ColumnListAdapter$ColumnItemViewHolder_ViewBinding implements Unbinder {
  private ColumnListAdapter.ColumnItemViewHolder target;

  private View followView;

  private View topicItemView;

  public ColumnListAdapter$ColumnItemViewHolder_ViewBinding(
      final ColumnListAdapter.ColumnItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'txtTitle'", TextView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.textView_subtitle, "field 'txtSubTitle'", TextView.class);
    // img_follow is both a field and a click target, so it is looked up once as a plain View and
    // then cast, letting the same instance receive the listener.
    view = Utils.findRequiredView(source, R.id.img_follow, "field 'imgFollow' and method 'onFollowClick'");
    target.imgFollow = Utils.castView(view, R.id.img_follow, "field 'imgFollow'", ImageView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowClick();
      }
    });
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", FrameLayout.class);
    // item_bg has no holder field; it is kept only so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.item_bg, "method 'onTopicItemClick'");
    topicItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopicItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    ColumnListAdapter.ColumnItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.txtTitle = null;
    target.txtSubTitle = null;
    target.imgFollow = null;
    target.mLayoutBg = null;

    followView.setOnClickListener(null);
    followView = null;
    topicItemView.setOnClickListener(null);
    topicItemView = null;
  }
}
