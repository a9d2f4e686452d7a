/*
 * Binds the fragment's recyclerView field to the SuperRecyclerView with id superRecyclerView and
 * clears it again on unbind.
 */
package cn.pelnevik.www.covermedia.community.topic.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class TopicCollectionFragment_ViewBinding implements Unbinder {
  private TopicCollectionFragment target;

  public TopicCollectionFragment_ViewBinding(TopicCollectionFragment target, View source) {
    this.target = target;

    // Throws with the quoted field description if the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    TopicCollectionFragment target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
