/*
 * Binds TopicCollectionFragment's recyclerView field from the inflated layout by id and type, and
 * nulls it on unbind; the lookup throws if the id is absent.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class TopicCollectionFragment_ViewBinding implements Unbinder {

  private TopicCollectionFragment target;

  public TopicCollectionFragment_ViewBinding(TopicCollectionFragment target,
      View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    TopicCollectionFragment target = this.target;
    // A second unbind throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
  }
}
