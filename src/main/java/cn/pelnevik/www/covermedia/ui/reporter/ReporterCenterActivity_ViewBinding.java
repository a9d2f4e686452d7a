/*
 * Fills the activity's five view fields by looking up each id in the source view, checking that
 * the view has the declared type and assigning it. unbind sets those fields to null and drops the
 * target reference.
 */
package cn.pelnevik.www.covermedia.ui.reporter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.reporter.view.IndexBar;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;

import com.bingtuan.android.app.R;

public class ReporterCenterActivity_ViewBinding implements Unbinder {
  private ReporterCenterActivity target;

  /**
   * findRequiredViewAsType fails when a view is missing or has another type, so the layout must
   * contain all five ids.
   */
  public ReporterCenterActivity_ViewBinding(ReporterCenterActivity target, View source) {
    this.target = target;

    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.coverToolBarLayout = Utils.findRequiredViewAsType(source, R.id.cover_tool_bar, "field 'coverToolBarLayout'", CoverToolBarLayout.class);
    target.emptyMessageView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyMessageView'", EmptyMessageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReporterCenterActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexBar = null;
    target.coverToolBarLayout = null;
    target.emptyMessageView = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
