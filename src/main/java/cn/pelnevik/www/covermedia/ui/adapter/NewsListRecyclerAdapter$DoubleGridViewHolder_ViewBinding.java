/*
 * Binds a two-column grid item holder to nine required views: the duration text, title, item and
 * parent containers, tag image, bottom info bar, thumb text, background image and the CardView
 * wrapper. Each lookup checks the view's class. A layout change that swaps a view's type therefore
 * fails at construction rather than at first use. unbind nulls every field after marking the
 * binding cleared.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ImageFourThree;
import cn.pelnevik.www.covermedia.ui.widget.NewsInfoAtBottom;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;

import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$DoubleGridViewHolder_ViewBinding implements Unbinder {
  private NewsListRecyclerAdapter.DoubleGridViewHolder target;

  public NewsListRecyclerAdapter$DoubleGridViewHolder_ViewBinding(
      NewsListRecyclerAdapter.DoubleGridViewHolder target, View source) {
    this.target = target;

    target.timeLongTv = Utils.findRequiredViewAsType(source, R.id.time_long_tv, "field 'timeLongTv'", TextView.class);
    // This line spells out the full R path although the same R class is imported, so both forms
    // name the same id.
    target.title = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.title, "field 'title'", TextView.class);
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
    target.labelIv = Utils.findRequiredViewAsType(source, R.id.label_iv, "field 'labelIv'", TagImageView.class);
    target.mInfoAtBottom = Utils.findRequiredViewAsType(source, R.id.grid_bottom_view, "field 'mInfoAtBottom'", NewsInfoAtBottom.class);
    target.thumbTv = Utils.findRequiredViewAsType(source, R.id.thumb_tv, "field 'thumbTv'", TextView.class);
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageFourThree.class);
    target.parentFl = Utils.findRequiredViewAsType(source, R.id.parent_fl, "field 'parentFl'", FrameLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.DoubleGridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws instead of clearing again.
    this.target = null;

    target.timeLongTv = null;
    target.title = null;
    target.itemLl = null;
    target.labelIv = null;
    target.mInfoAtBottom = null;
    target.thumbTv = null;
    target.bgImage = null;
    target.parentFl = null;
    target.cardView = null;
  }
}
