/*
 * Attaches a subject item row's background layout, image, title text and top label image to its
 * holder. unbind() nulls all four, and a second unbind call throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$SubjectItemViewHolder_ViewBinding implements Unbinder {
  private NewsListRecyclerAdapter.SubjectItemViewHolder holder;

  public NewsListRecyclerAdapter$SubjectItemViewHolder_ViewBinding(
      NewsListRecyclerAdapter.SubjectItemViewHolder holder, View source) {
    this.holder = holder;

    // Here item_bg must be a LinearLayout. The typed lookup throws if the layout uses another
    // class.
    holder.itemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'itemBg'", LinearLayout.class);
    holder.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    holder.newsTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'newsTitle'", TextView.class);
    // mLabelTop is found under label_top and must be an ImageView.
    holder.mLabelTop = Utils.findRequiredViewAsType(source, R.id.label_top, "field 'mLabelTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.SubjectItemViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.holder before the fields means a second unbind throws instead of repeating the
    // work.
    this.holder = null;

    holder.itemBg = null;
    holder.imageView = null;
    holder.newsTitle = null;
    holder.mLabelTop = null;
  }
}
