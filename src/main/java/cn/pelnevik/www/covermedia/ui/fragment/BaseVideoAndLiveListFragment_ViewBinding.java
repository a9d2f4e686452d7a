/*
 * Binds the fragment's mLiveList to the live_list SuperRecyclerView in source and throws if that
 * view is absent or of another type. unbind clears the field, and a second unbind throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class BaseVideoAndLiveListFragment_ViewBinding implements Unbinder {
  private BaseVideoAndLiveListFragment target;

  public BaseVideoAndLiveListFragment_ViewBinding(BaseVideoAndLiveListFragment target,
      View source) {
    this.target = target;

    target.mLiveList = Utils.findRequiredViewAsType(source, R.id.live_list, "field 'mLiveList'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseVideoAndLiveListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat call throw.
    this.target = null;

    target.mLiveList = null;
  }
}
