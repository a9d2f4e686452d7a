/*
 * Connects ColumnImage11Holder to its layout. It looks up the nested RecyclerView by id and stores
 * it in the holder; unbind nulls it again.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ColumnImage11Holder_ViewBinding implements Unbinder {
  private ColumnImage11Holder holder;

  public ColumnImage11Holder_ViewBinding(ColumnImage11Holder holder, View source) {
    this.holder = holder;

    holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ColumnImage11Holder holder = this.holder;
    // Unbinding twice throws, because the first call already cleared the holder reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.recyclerView = null;
  }
}
