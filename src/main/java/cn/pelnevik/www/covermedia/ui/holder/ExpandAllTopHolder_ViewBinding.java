/*
 * Connects ExpandAllTopHolder to its layout. It looks up the label TextView and the arrow
 * ImageView by id and type; unbind clears them.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ExpandAllTopHolder_ViewBinding implements Unbinder {
  private ExpandAllTopHolder holder;

  public ExpandAllTopHolder_ViewBinding(ExpandAllTopHolder holder, View source) {
    this.holder = holder;

    holder.text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'text'", TextView.class);
    holder.arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExpandAllTopHolder holder = this.holder;
    // The holder reference is dropped before the fields are nulled, so a repeated unbind throws
    // here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.text = null;
    holder.arrow = null;
  }
}
