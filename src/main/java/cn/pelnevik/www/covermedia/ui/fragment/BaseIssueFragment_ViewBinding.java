/*
 * Binds BaseIssueFragment's background layout and list to the layout ids layout_bg and list, and
 * throws if either is missing or of another type. unbind nulls both fields so the fragment stops
 * holding views of a destroyed layout.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class BaseIssueFragment_ViewBinding implements Unbinder {
  private BaseIssueFragment target;

  public BaseIssueFragment_ViewBinding(BaseIssueFragment target, View source) {
    this.target = target;

    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", ConstraintLayout.class);
    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecylerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes any later unbind call throw.
    BaseIssueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBg = null;
    target.mRecylerView = null;
  }
}
