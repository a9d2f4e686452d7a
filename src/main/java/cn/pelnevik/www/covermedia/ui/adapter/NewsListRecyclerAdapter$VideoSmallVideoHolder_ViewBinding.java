/*
 * Binds a small-video row holder to its background ImageView and title TextView. unbind() nulls
 * both fields, and a second call throws.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$VideoSmallVideoHolder_ViewBinding implements Unbinder {
  private NewsListRecyclerAdapter.VideoSmallVideoHolder holder;

  public NewsListRecyclerAdapter$VideoSmallVideoHolder_ViewBinding(
      NewsListRecyclerAdapter.VideoSmallVideoHolder holder, View source) {
    this.holder = holder;

    // img_bg must be a plain ImageView here, while the recommended-video binding expects an
    // AppCompatImageView under the same id.
    holder.imageBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imageBg'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.VideoSmallVideoHolder holder = this.holder;
    // Nulling this.holder before the fields guards against a repeated unbind.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.imageBg = null;
    holder.tvTitle = null;
  }
}
