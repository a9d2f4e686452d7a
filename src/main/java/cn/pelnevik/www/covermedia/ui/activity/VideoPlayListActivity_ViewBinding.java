/*
 * Butter Knife binder for VideoPlayListActivity: the constructor assigns the RecyclerView with id
 * list and the CoverToolBarLayout with id toolbar, and unbind drops both references once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public class VideoPlayListActivity_ViewBinding implements Unbinder {
  private VideoPlayListActivity target;

  public VideoPlayListActivity_ViewBinding(VideoPlayListActivity target, View source) {
    this.target = target;

    // Both lookups are required. A missing id or wrong view type throws during construction,
    // before the second field is assigned.
    target.mListRV = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListRV'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CoverToolBarLayout.class);
  }

  @Override
  public void unbind() {
    VideoPlayListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the IllegalStateException above instead
    // of nulling the fields again.
    this.target = null;

    target.mListRV = null;
    target.mToolbar = null;
  }
}
