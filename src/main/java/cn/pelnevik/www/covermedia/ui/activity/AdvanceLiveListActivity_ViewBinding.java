/*
 * Binds the activity's SuperRecyclerView from R.id.list in the source view and throws if it is
 * missing. unbind nulls that field and clears the target, so calling it twice throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class AdvanceLiveListActivity_ViewBinding implements Unbinder {
  private AdvanceLiveListActivity target;

  public AdvanceLiveListActivity_ViewBinding(AdvanceLiveListActivity target, View source) {
    this.target = target;

    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    AdvanceLiveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;
  }
}
