/*
 * Binds NewsClueDetailActivity's toolbar and clue list fields to their views by id, and fails with
 * the field name if a view is missing or of another type. unbind works once: it drops the target
 * and nulls both fields so the views are no longer held, and a second call throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class NewsClueDetailActivity_ViewBinding implements Unbinder {
  private NewsClueDetailActivity target;

  @UiThread
  public NewsClueDetailActivity_ViewBinding(NewsClueDetailActivity target, View source) {
    this.target = target;

    target.toolBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBarLayout'", CoverToolBarLayout.class);
    target.clueDetailListView = Utils.findRequiredViewAsType(source, R.id.clue_detail_list_view, "field 'clueDetailListView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsClueDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarLayout = null;
    target.clueDetailListView = null;
  }
}
