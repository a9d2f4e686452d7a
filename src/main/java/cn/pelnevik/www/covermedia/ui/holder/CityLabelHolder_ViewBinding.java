/*
 * Connects CityLabelHolder to its row layout. The constructor looks up the label TextView by id
 * and stores it in the holder; unbind clears that field again.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class CityLabelHolder_ViewBinding implements Unbinder {
  private CityLabelHolder holder;

  public CityLabelHolder_ViewBinding(CityLabelHolder holder, View source) {
    this.holder = holder;

    holder.list_item_city_label = Utils.findRequiredViewAsType(source, R.id.list_item_city_label, "field 'list_item_city_label'", TextView.class);
  }

  @Override
  public void unbind() {
    CityLabelHolder holder = this.holder;
    // A second unbind call finds the holder reference already cleared and fails fast instead of
    // silently doing nothing.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.list_item_city_label = null;
  }
}
