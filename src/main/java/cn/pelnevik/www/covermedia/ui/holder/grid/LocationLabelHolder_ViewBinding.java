/*
 * Finds the location TextView in LocationLabelHolder's layout. unbind throws IllegalStateException
 * when no target is held.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class LocationLabelHolder_ViewBinding implements Unbinder {
  private LocationLabelHolder target;

  public LocationLabelHolder_ViewBinding(LocationLabelHolder target, View source) {
    // The description names list_item_txt_location, which matches the id, so an error message
    // points straight at the layout entry.
    TextView locationText = Utils.findRequiredViewAsType(source, R.id.list_item_txt_location, "field 'list_item_txt_location'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    LocationLabelHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
