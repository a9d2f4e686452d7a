/*
 * Attaches the item background layout of a load-all row to its holder at construction and detaches
 * it in unbind(), which may run only once.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$LoadAllHolder_ViewBinding implements Unbinder {
  private NewsListRecyclerAdapter.LoadAllHolder holder;

  public NewsListRecyclerAdapter$LoadAllHolder_ViewBinding(NewsListRecyclerAdapter.LoadAllHolder holder,
      View source) {
    this.holder = holder;

    // The view found under item_bg must be a RelativeLayout, or the lookup throws.
    holder.mItemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'mItemBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.LoadAllHolder holder = this.holder;
    // This guard makes unbind single-use, since this.holder is nulled just below.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mItemBg = null;
  }
}
