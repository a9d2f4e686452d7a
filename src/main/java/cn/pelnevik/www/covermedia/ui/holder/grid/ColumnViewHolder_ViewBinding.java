/*
 * Resolves the RecyclerView in ColumnViewHolder's item layout by R.id.recyclerView. unbind checks
 * the held target before anything else.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ColumnViewHolder_ViewBinding implements Unbinder {
  private ColumnViewHolder target;

  public ColumnViewHolder_ViewBinding(ColumnViewHolder target, View source) {
    // The type check uses the androidx RecyclerView class, so a view of any other RecyclerView
    // class fails with IllegalStateException.
    RecyclerView recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    throw null;
  }

  @Override
  public void unbind() {
    ColumnViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
