/*
 * Connects a LiveListAdapter.LiveViewHolder to the child views of its item layout and later
 * disconnects them. The constructor looks up seven views by id in the source view and stores each
 * one in a field of the holder. unbind clears those same fields and the stored target, so it can
 * run once per binding; a second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

public class LiveListAdapter$LiveViewHolder_ViewBinding implements Unbinder {
  private LiveListAdapter.LiveViewHolder target;

  public LiveListAdapter$LiveViewHolder_ViewBinding(LiveListAdapter.LiveViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different class. The
    // quoted field name is put into that error message.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_header_title, "field 'headerTitle'", TextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.ll_live_header_layout, "field 'headerLayout'", LinearLayout.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_live_news_cover, "field 'cover'", ImageView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.iv_live_news_tag, "field 'tag'", TagImageView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.tv_live_news_count, "field 'count'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_live_news_title, "field 'title'", TextView.class);
    target.newsLayout = Utils.findRequiredViewAsType(source, R.id.fl_live_news_layout, "field 'newsLayout'", CardView.class);
  }

  @Override
  public void unbind() {
    LiveListAdapter.LiveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind call fails at the null
    // check above.
    this.target = null;

    target.headerTitle = null;
    target.headerLayout = null;
    target.cover = null;
    target.tag = null;
    target.count = null;
    target.title = null;
    target.newsLayout = null;
  }
}
