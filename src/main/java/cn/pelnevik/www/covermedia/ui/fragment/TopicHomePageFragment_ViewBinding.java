/*
 * Fills TopicHomePageFragment's mRecyclerView from the layout by id and type, and sets it back to
 * null on unbind; a missing id makes the lookup throw.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class TopicHomePageFragment_ViewBinding implements Unbinder {

  private TopicHomePageFragment target;

  public TopicHomePageFragment_ViewBinding(TopicHomePageFragment target,
      View source) {
    this.target = target;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    TopicHomePageFragment target = this.target;
    // Repeated unbind is rejected: target is null after the first call, so this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRecyclerView = null;
  }
}
