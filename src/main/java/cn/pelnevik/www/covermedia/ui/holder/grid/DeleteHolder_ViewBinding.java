/*
 * Finds the confirm TextView in DeleteHolder's layout. DeleteHolder extends PlaceholderViewHolder
 * directly, not BaseGridHolder.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class DeleteHolder_ViewBinding implements Unbinder {
  private DeleteHolder target;

  public DeleteHolder_ViewBinding(DeleteHolder target, View source) {
    // A missing id, or a view that is not a TextView, raises IllegalStateException naming field
    // textViewConfirm.
    TextView textViewConfirm = Utils.findRequiredViewAsType(source, R.id.textView_confirm, "field 'textViewConfirm'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    DeleteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
