/*
 * Connects CityListHolder to its row layout. The constructor fills the holder's name, arrow,
 * hot-badge and check views by id and type; unbind clears each of them.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class CityListHolder_ViewBinding implements Unbinder {
  private CityListHolder holder;

  public CityListHolder_ViewBinding(CityListHolder holder, View source) {
    this.holder = holder;

    // Each lookup fails with an exception if the id is absent from the inflated layout or has
    // another view type.
    holder.list_item_name = Utils.findRequiredViewAsType(source, R.id.list_item_name, "field 'list_item_name'", TextView.class);
    holder.list_item_arrow = Utils.findRequiredViewAsType(source, R.id.list_item_arrow, "field 'list_item_arrow'", ImageView.class);
    holder.list_item_hot = Utils.findRequiredViewAsType(source, R.id.list_item_hot, "field 'list_item_hot'", ImageView.class);
    holder.list_item_check = Utils.findRequiredViewAsType(source, R.id.list_item_check, "field 'list_item_check'", TextView.class);
  }

  @Override
  public void unbind() {
    CityListHolder holder = this.holder;
    // The holder reference is cleared before the fields, so a repeated unbind hits this check and
    // throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.list_item_name = null;
    holder.list_item_arrow = null;
    holder.list_item_hot = null;
    holder.list_item_check = null;
  }
}
