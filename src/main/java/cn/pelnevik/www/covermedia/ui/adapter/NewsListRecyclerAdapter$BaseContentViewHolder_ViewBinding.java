/*
 * Binds the views shared by the content list holders. The title, background, bottom info bar and
 * effect overlay are required. The play icon, duration text and tag image are optional and stay
 * null when the layout lacks them. The big-image binding calls this constructor first and this
 * unbind last.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$BaseContentViewHolder_ViewBinding implements Unbinder {
  private NewsListRecyclerAdapter.BaseContentViewHolder target;

  public NewsListRecyclerAdapter$BaseContentViewHolder_ViewBinding(
      NewsListRecyclerAdapter.BaseContentViewHolder target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    // itemBg and viewEffect are bound as plain View, so any view type at these ids is accepted.
    target.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    target.boxInfo = Utils.findRequiredViewAsType(source, R.id.rl, "field 'boxInfo'", NewsInfoAtBottom.class);
    target.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    // findOptionalViewAsType returns null when the id is absent, so code that uses playIv,
    // timeLengthTv or tagIv must check for null.
    target.playIv = Utils.findOptionalViewAsType(source, R.id.play_iv, "field 'playIv'", ImageView.class);
    target.timeLengthTv = Utils.findOptionalViewAsType(source, R.id.video_time_tv, "field 'timeLengthTv'", TextView.class);
    target.tagIv = Utils.findOptionalViewAsType(source, R.id.iv_tag, "field 'tagIv'", TagImageView.class);
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.BaseContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.itemBg = null;
    target.boxInfo = null;
    target.viewEffect = null;
    target.playIv = null;
    target.timeLengthTv = null;
    target.tagIv = null;
  }
}
