/*
 * Connects HaotiHomePageNewsListAdapter.ViewHolder to its layout. Five view fields are looked up
 * by id under source, and the follow image also gets a click listener that calls the holder's
 * onViewClicked. unbind clears the fields and the listener once; a second call throws because
 * target is already null.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class HaotiHomePageNewsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HaotiHomePageNewsListAdapter.ViewHolder target;

  /**
   * Kept separately so that unbind can still remove the click listener after the holder's followIv
   * field has been cleared.
   */
  private View followView;

  public HaotiHomePageNewsListAdapter$ViewHolder_ViewBinding(
      final HaotiHomePageNewsListAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'nickNameTv'", TextView.class);
    target.articleNumTv = Utils.findRequiredViewAsType(source, R.id.article_num_tv, "field 'articleNumTv'", TextView.class);
    target.fansNumTv = Utils.findRequiredViewAsType(source, R.id.fans_num_tv, "field 'fansNumTv'", TextView.class);
    // One lookup serves both the field and the click listener, so the id is required for both.
    view = Utils.findRequiredView(source, R.id.follow_iv, "field 'followIv' and method 'onViewClicked'");
    target.followIv = Utils.castView(view, R.id.follow_iv, "field 'followIv'", ImageView.class);
    followView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after another, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HaotiHomePageNewsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.nickNameTv = null;
    target.articleNumTv = null;
    target.fansNumTv = null;
    target.followIv = null;

    // The listener is removed before the view reference is dropped, so the view no longer calls
    // into the released holder.
    followView.setOnClickListener(null);
    followView = null;
  }
}
