/*
 * Binds the single confirm TextView of the delete row holder and nulls it on unbind. Calling
 * unbind again throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$DeleteHolder_ViewBinding implements Unbinder {
  private NewsListRecyclerAdapter.DeleteHolder target;

  public NewsListRecyclerAdapter$DeleteHolder_ViewBinding(NewsListRecyclerAdapter.DeleteHolder target,
      View source) {
    this.target = target;

    // This lookup is required, so a layout without textView_confirm fails at bind time.
    target.textViewConfirm = Utils.findRequiredViewAsType(source, R.id.textView_confirm, "field 'textViewConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.DeleteHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewConfirm = null;
  }
}
