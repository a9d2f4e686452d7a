/*
 * Looks up a required TextView with id hot_dsc in the source view for a ChanelAdapter$ViewHolder
 * target. The lookup throws with the field name when the id is missing or the view is not a
 * TextView.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ChanelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChanelAdapter$ViewHolder target;

  public ChanelAdapter$ViewHolder_ViewBinding(ChanelAdapter$ViewHolder target, View source) {
    TextView hotDsc = Utils.findRequiredViewAsType(source, R.id.hot_dsc, "field 'hotDsc'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
