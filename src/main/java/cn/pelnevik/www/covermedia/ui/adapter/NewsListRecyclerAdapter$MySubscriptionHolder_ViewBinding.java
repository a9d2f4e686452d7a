/*
 * Wires a subscription row holder to five views in its layout: a nested RecyclerView, an effect
 * view, a background, a label text and a header layout. unbind() nulls the same five fields in the
 * same order. Because this.holder is cleared first, a repeated unbind throws rather than running
 * twice.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$MySubscriptionHolder_ViewBinding implements Unbinder {
  private NewsListRecyclerAdapter.MySubscriptionHolder holder;

  public NewsListRecyclerAdapter$MySubscriptionHolder_ViewBinding(
      NewsListRecyclerAdapter.MySubscriptionHolder holder, View source) {
    this.holder = holder;

    holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_subject_news, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView returns a plain View with no cast, so viewEffect and itemBg accept any view
    // type the layout puts under these ids.
    holder.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    holder.itemBg = Utils.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    holder.textViewLabel = Utils.findRequiredViewAsType(source, R.id.textView_guess_label, "field 'textViewLabel'", TextView.class);
    holder.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.MySubscriptionHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is cleared before its fields, so a second call reaches the guard above and
    // throws.
    this.holder = null;

    holder.recyclerView = null;
    holder.viewEffect = null;
    holder.itemBg = null;
    holder.textViewLabel = null;
    holder.headerView = null;
  }
}
