/*
 * Finds the title TextView that content holders share. OneImageHolder_ViewBinding and
 * BigOneImageHolder_ViewBinding run this constructor first through super, so each of their layouts
 * must also contain textView_title.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class BaseContentViewHolder_ViewBinding implements Unbinder {
  private BaseContentViewHolder target;

  public BaseContentViewHolder_ViewBinding(BaseContentViewHolder target, View source) {
    // Fails with IllegalStateException if source lacks textView_title or the view with that id is
    // not a TextView.
    TextView textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    BaseContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
