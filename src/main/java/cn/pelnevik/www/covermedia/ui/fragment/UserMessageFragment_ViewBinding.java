/*
 * Binds UserMessageFragment's recycler view and background layout by id, and clears both fields in
 * unbind. A second unbind throws.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class UserMessageFragment_ViewBinding implements Unbinder {
  private UserMessageFragment target;

  @UiThread
  public UserMessageFragment_ViewBinding(UserMessageFragment target, View source) {
    this.target = target;

    // Both views are required. Butter Knife throws if either id is missing from the inflated
    // layout or has the wrong type.
    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;
    target.mLayoutBg = null;
  }
}
