/*
 * Binds the `more` link, the horizontal account list, the enter button and the top header layout
 * of the recommend-account row holder, and clears all four on unbind. Every lookup is required.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class HaotiChannelAdapter$RecommendAccountViewHolder_ViewBinding implements Unbinder {
  private HaotiChannelAdapter.RecommendAccountViewHolder target;

  @UiThread
  public HaotiChannelAdapter$RecommendAccountViewHolder_ViewBinding(
      HaotiChannelAdapter.RecommendAccountViewHolder target, View source) {
    this.target = target;

    target.more=Utils.findRequiredViewAsType(source, R.id.tv_haoti_more, "field 'more'", TextView.class);

    target.list=Utils.findRequiredViewAsType(source, R.id.rv_haoti_list, "field 'list'", RecyclerView.class);

    // The enter view must be a `Button`; any other widget under this id fails the type check when
    // binding.
    target.enter=Utils.findRequiredViewAsType(source, R.id.iv_haoti_enter, "field 'enter'", Button.class);

    // `layoutTop` is the header that the holder hides together with the list when there are no
    // accounts.
    target.layoutTop=Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HaotiChannelAdapter.RecommendAccountViewHolder target = this.target;
    // `target` is cleared first so a second unbind call throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.more = null;
    target.list = null;
    target.enter = null;
    target.layoutTop = null;
  }
}
