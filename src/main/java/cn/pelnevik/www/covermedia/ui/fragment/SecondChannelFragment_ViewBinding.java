/*
 * Finds the skeleton view and the tab row by id in the given root and assigns them to the
 * fragment's fields. unbind clears both fields and works once; a second call throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.SkeletonView;

import com.bingtuan.android.app.R;

public class SecondChannelFragment_ViewBinding implements Unbinder {
  private SecondChannelFragment target;

  public SecondChannelFragment_ViewBinding(SecondChannelFragment target, View source) {
    this.target = target;

    // This lookup throws IllegalStateException when the view is missing or is of another type.
    target.skeletonView = Utils.findRequiredViewAsType(source, R.id.skeletonView, "field 'skeletonView'", SkeletonView.class);
    target.recyclerChannelList = Utils.findRequiredViewAsType(source, R.id.recycler_channel_list, "field 'recyclerChannelList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SecondChannelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a repeated unbind hits the null check above.
    this.target = null;

    target.skeletonView = null;
    target.recyclerChannelList = null;
  }
}
