/*
 * Binds the event list activity's list and toolbar fields to views found by id under a given root
 * view, and clears those fields again on unbind.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class EventListActivity_ViewBinding implements Unbinder {
  private EventListActivity target;

  public EventListActivity_ViewBinding(EventListActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.event_news_list, "field 'mListView'", SuperRecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.myToolBar, "field 'mToolbar'", CoverToolBarLayout.class);
  }

  @Override
  public void unbind() {
    EventListActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws here and does not pass
    // without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mToolbar = null;
  }
}
