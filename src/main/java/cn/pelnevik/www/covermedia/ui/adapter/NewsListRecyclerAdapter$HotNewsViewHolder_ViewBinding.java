/*
 * Binds a hot-news row holder to its layout. The constructor finds the vertically scrolling title
 * view by id and stores it on the holder. unbind() later clears that reference, so the holder no
 * longer points at a view.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.AutoVerticalScrollTextView;

import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$HotNewsViewHolder_ViewBinding implements Unbinder {
  private NewsListRecyclerAdapter.HotNewsViewHolder holder;

  public NewsListRecyclerAdapter$HotNewsViewHolder_ViewBinding(NewsListRecyclerAdapter.HotNewsViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if source has no view with this id or the view is not an
    // AutoVerticalScrollTextView, so a layout mismatch fails at bind time.
    holder.titleScrollTv = Utils.findRequiredViewAsType(source, R.id.title_scroll_tv, "field 'titleScrollTv'", AutoVerticalScrollTextView.class);
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.HotNewsViewHolder holder = this.holder;
    // A second unbind call fails here because the first call set this.holder to null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.titleScrollTv = null;
  }
}
