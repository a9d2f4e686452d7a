/*
 * Connects NewsGridFragment to its layout. The constructor stores the SuperRecyclerView found by
 * id under the given root in the fragment's field, and unbind clears that field and drops the
 * target.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class NewsGridFragment_ViewBinding implements Unbinder {
  private NewsGridFragment target;

  public NewsGridFragment_ViewBinding(NewsGridFragment target, View source) {
    this.target = target;

    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'superRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsGridFragment target = this.target;
    // A repeated unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superRecyclerView = null;
  }
}
