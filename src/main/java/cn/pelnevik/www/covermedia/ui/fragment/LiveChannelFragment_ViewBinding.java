/*
 * Butter Knife binding for LiveChannelFragment. The constructor finds the required view
 * srv_live_list in the given root and stores it in the fragment's superRecyclerView. unbind clears
 * that field and throws IllegalStateException if it is called a second time.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class LiveChannelFragment_ViewBinding implements Unbinder {
  private LiveChannelFragment target;

  public LiveChannelFragment_ViewBinding(LiveChannelFragment target, View source) {
    this.target = target;

    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.srv_live_list, "field 'superRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveChannelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superRecyclerView = null;
  }
}
