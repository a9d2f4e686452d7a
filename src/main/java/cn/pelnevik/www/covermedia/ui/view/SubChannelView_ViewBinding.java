/*
 * Checks that the source view holds a TextView with id text, then ends in throw null, which raises
 * a NullPointerException. target is never assigned, so unbind always stops at its
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.TextView;

import com.bingtuan.android.app.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SubChannelView_ViewBinding implements Unbinder {
  private SubChannelView target;

  public SubChannelView_ViewBinding(SubChannelView target, View source) {
    Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    SubChannelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
