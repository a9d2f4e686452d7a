/*
 * ButterKnife binding for the date-title row holder. The constructor finds the tv_hot_news_time
 * TextView under source and stores it in tvTimeView, and fails if that view is absent. unbind
 * clears the field.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class HotNewsFor24hAdapter$HotNewsDateTitleViewHolder_ViewBinding implements Unbinder {
  private HotNewsFor24hAdapter.HotNewsDateTitleViewHolder target;

  public HotNewsFor24hAdapter$HotNewsDateTitleViewHolder_ViewBinding(HotNewsFor24hAdapter.HotNewsDateTitleViewHolder target,
      View source) {
    this.target = target;

    target.tvTimeView = Utils.findRequiredViewAsType(source, R.id.tv_hot_news_time, "field 'tvTimeView'", TextView.class);
  }

  @Override
  public void unbind() {
    HotNewsFor24hAdapter.HotNewsDateTitleViewHolder target = this.target;
    // target is nulled before the field is cleared, so a second unbind call throws here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeView = null;
  }
}
