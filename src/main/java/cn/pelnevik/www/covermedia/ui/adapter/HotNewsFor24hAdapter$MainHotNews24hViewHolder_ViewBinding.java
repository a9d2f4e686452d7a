/*
 * ButterKnife binding for the 24h news frame holder. The constructor fills tvTimeView and
 * subViewContainer from source by id, and fails if either view is absent or of the wrong type.
 * unbind clears both fields, and because it nulls target, a second call throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.bingtuan.android.app.R;

public class HotNewsFor24hAdapter$MainHotNews24hViewHolder_ViewBinding implements Unbinder {
  private HotNewsFor24hAdapter.MainHotNews24hViewHolder target;

  public HotNewsFor24hAdapter$MainHotNews24hViewHolder_ViewBinding(HotNewsFor24hAdapter.MainHotNews24hViewHolder target,
      View source) {
    this.target = target;

    target.tvTimeView = Utils.findRequiredViewAsType(source, R.id.tv_hot_news_time, "field 'tvTimeView'", TextView.class);
    // The holder's constructor uses subViewContainer right after super returns, so this lookup has
    // to be done by then.
    target.subViewContainer = Utils.findRequiredViewAsType(source, R.id.sub_view_container, "field 'subViewContainer'", CardView.class);
  }

  @Override
  public void unbind() {
    HotNewsFor24hAdapter.MainHotNews24hViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeView = null;
    target.subViewContainer = null;
  }
}
