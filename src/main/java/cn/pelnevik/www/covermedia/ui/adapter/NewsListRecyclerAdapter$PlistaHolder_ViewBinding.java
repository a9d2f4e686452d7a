/*
 * Binds a list item holder to its image, label image, title, source text, background and effect
 * view. The delete icon is not stored on the holder. Instead it gets a click listener that calls
 * holder.onDeleteClick(). The icon is kept in viewDelete so unbind() can detach that listener as
 * well as null the holder fields.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.BigSingleImageView;

import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$PlistaHolder_ViewBinding implements Unbinder {
  private NewsListRecyclerAdapter.PlistaHolder holder;

  /**
   * Kept only so unbind() can reach the delete icon and remove its click listener. It is not
   * exposed on the holder.
   */
  private View viewDelete;

  public NewsListRecyclerAdapter$PlistaHolder_ViewBinding(
      final NewsListRecyclerAdapter.PlistaHolder holder, View source) {
    this.holder = holder;

    // The layout's imageView must be a BigSingleImageView here, while other row bindings expect a
    // plain ImageView under the same id.
    holder.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", BigSingleImageView.class);
    holder.imageViewLive = Utils.findRequiredViewAsType(source, R.id.image_label, "field 'imageViewLive'", ImageView.class);
    holder.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'mTxtTitle'", TextView.class);
    holder.mTxtSource = Utils.findRequiredViewAsType(source, R.id.textView_source, "field 'mTxtSource'", TextView.class);
    holder.itemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'itemBg'", LinearLayout.class);
    holder.viewEffect = Utils.findRequiredView(source, R.id.view_effect, "field 'viewEffect'");
    // This description names a method rather than a field, so a missing imageView_delete is
    // reported as a missing click target.
    View view = Utils.findRequiredView(source, R.id.imageView_delete, "method 'onDeleteClick'");
    viewDelete = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first one has been
    // handled, so a quick double tap deletes at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the final holder parameter, not this.holder, so it still works
        // after this.holder is nulled, until the listener itself is removed.
        holder.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.PlistaHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.imageView = null;
    holder.imageViewLive = null;
    holder.mTxtTitle = null;
    holder.mTxtSource = null;
    holder.itemBg = null;
    holder.viewEffect = null;

    // Removing the listener drops the anonymous class, and with it the listener's captured
    // reference to the holder, from the delete view.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
