/*
 * Resolves the time_long_tv TextView for DoubleGridViewHolder. unbind refuses to run without a
 * held target.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class DoubleGridViewHolder_ViewBinding implements Unbinder {
  private DoubleGridViewHolder target;

  public DoubleGridViewHolder_ViewBinding(DoubleGridViewHolder target, View source) {
    // The error text names field timeLongTv, so a failure message points back to this lookup.
    TextView timeLongTv = Utils.findRequiredViewAsType(source, R.id.time_long_tv, "field 'timeLongTv'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    DoubleGridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
