/*
 * Connects NewsHistoryFragment to its layout. The constructor finds the superRecyclerView and
 * layout_bg views under the given root, casts them to SuperRecyclerView and RelativeLayout, and
 * stores them in the fragment's fields. unbind clears both fields and drops the target.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class NewsHistoryFragment_ViewBinding implements Unbinder {
  private NewsHistoryFragment target;

  public NewsHistoryFragment_ViewBinding(NewsHistoryFragment target, View source) {
    this.target = target;

    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'superRecyclerView'", SuperRecyclerView.class);
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewsHistoryFragment target = this.target;
    // The first unbind nulls target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superRecyclerView = null;
    target.mLayoutBg = null;
  }
}
