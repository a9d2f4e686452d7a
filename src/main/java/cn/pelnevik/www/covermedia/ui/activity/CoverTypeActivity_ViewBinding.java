/*
 * Binds CoverTypeActivity's three views. The constructor looks up each id in the source view and
 * assigns the match to the target field, while unbind clears those fields and may run only once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class CoverTypeActivity_ViewBinding implements Unbinder {
  private CoverTypeActivity target;

  /**
   * findRequiredViewAsType fails if a view is absent or of another type, naming the field in its
   * message.
   */
  public CoverTypeActivity_ViewBinding(CoverTypeActivity target, View source) {
    this.target = target;

    target.mToolBarLayout = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mToolBarLayout'", CoverToolBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SuperRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyMessageView.class);
  }

  @Override
  public void unbind() {
    CoverTypeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBarLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
