/*
 * Fills a ChannelRecyclerAdapter.ChannelMoreCityHolder with the clickable box and its text view,
 * both found by id in the item view, and nulls both on unbind, which may be called only once.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ChannelRecyclerAdapter$ChannelMoreCityHolder_ViewBinding implements Unbinder {
  private ChannelRecyclerAdapter.ChannelMoreCityHolder target;

  public ChannelRecyclerAdapter$ChannelMoreCityHolder_ViewBinding(
      ChannelRecyclerAdapter.ChannelMoreCityHolder target, View source) {
    this.target = target;

    // box is the view the adapter attaches its click listener to; the text view gets the theme
    // color and the arrow icon.
    target.box = Utils.findRequiredViewAsType(source, R.id.box, "field 'box'", RelativeLayout.class);
    target.textViewMoreCity = Utils.findRequiredViewAsType(source, R.id.textView_more_city, "field 'textViewMoreCity'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelRecyclerAdapter.ChannelMoreCityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.box = null;
    target.textViewMoreCity = null;
  }
}
