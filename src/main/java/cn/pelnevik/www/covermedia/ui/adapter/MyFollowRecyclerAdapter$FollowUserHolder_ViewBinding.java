/*
 * Binds a FollowUserHolder. The constructor stores avatar, label icon, name, logger label, fan
 * count, follow icon and background layout into the holder's fields. It routes taps on the follow
 * icon to onFollowClick and on the item background to onUserItemClick, each through a debouncing
 * listener. The two clickable views are kept here because unbind needs them to remove the
 * listeners after clearing the fields, and unbind may run only once.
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

public class MyFollowRecyclerAdapter$FollowUserHolder_ViewBinding implements Unbinder {
  private MyFollowRecyclerAdapter.FollowUserHolder target;

  private View imgFollowView;

  private View itemBgView;

  public MyFollowRecyclerAdapter$FollowUserHolder_ViewBinding(
      final MyFollowRecyclerAdapter.FollowUserHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the row layout or the view has a
    // different type, using the quoted description in the message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.imgLabel = Utils.findRequiredViewAsType(source, R.id.imgLabel, "field 'imgLabel'", ImageView.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.textView_name, "field 'mTxtName'", TextView.class);
    target.mLoggerLabel = Utils.findRequiredViewAsType(source, R.id.txt_logger_label, "field 'mLoggerLabel'", TextView.class);
    target.mTxtFans = Utils.findRequiredViewAsType(source, R.id.txt_fans_count, "field 'mTxtFans'", TextView.class);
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
    // The item background is bound only for its click, so the holder gets no field for it.
    view = Utils.findRequiredView(source, R.id.item_bg, "method 'onUserItemClick'");
    itemBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyFollowRecyclerAdapter.FollowUserHolder target = this.target;
    // Nulling this.target right after the check makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imgLabel = null;
    target.mTxtName = null;
    target.mLoggerLabel = null;
    target.mTxtFans = null;
    target.imgFollow = null;
    target.mLayoutBg = null;

    imgFollowView.setOnClickListener(null);
    imgFollowView = null;
    itemBgView.setOnClickListener(null);
    itemBgView = null;
  }
}
