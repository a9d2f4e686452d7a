/*
 * Binds and clears TopicSpecialActivity's superRecyclerView field. The constructor finds the view
 * in the given source by id and assigns it, and unbind sets the field back to null.
 */
package cn.pelnevik.www.covermedia.community.topic.special;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class TopicSpecialActivity_ViewBinding implements Unbinder {
  private TopicSpecialActivity target;

  public TopicSpecialActivity_ViewBinding(TopicSpecialActivity target, View source) {
    this.target = target;

    // Fails if source has no view with this id of type SuperRecyclerView; the string names the
    // field in that error.
    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'superRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    TopicSpecialActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superRecyclerView = null;
  }
}
