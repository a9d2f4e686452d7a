/*
 * Wires ContainerAdapter.ContainerMoreTopicHolder to its layout as two parallel arrays: three
 * topic titles and three clickable slot layouts. The constructor looks them up by id, and unbind
 * clears them, throwing on a second call.
 */
package cn.pelnevik.www.covermedia.community.container.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ContainerAdapter$ContainerMoreTopicHolder_ViewBinding implements Unbinder {
  private ContainerAdapter.ContainerMoreTopicHolder target;

  public ContainerAdapter$ContainerMoreTopicHolder_ViewBinding(
      ContainerAdapter.ContainerMoreTopicHolder target, View source) {
    this.target = target;

    target.topicTitles = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.container_more_topic_1, "field 'topicTitles'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.container_more_topic_2, "field 'topicTitles'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.container_more_topic_3, "field 'topicTitles'", TextView.class));
    // The slots are fetched with untyped findRequiredView because the field is a plain View array.
    // As with the titles, this array ends up with three entries in slot order.
    target.topicLayouts = Utils.arrayFilteringNull(
        Utils.findRequiredView(source, R.id.container_more_topic_layout_1, "field 'topicLayouts'"),
        Utils.findRequiredView(source, R.id.container_more_topic_layout_2, "field 'topicLayouts'"),
        Utils.findRequiredView(source, R.id.container_more_topic_layout_3, "field 'topicLayouts'"));
  }

  @Override
  public void unbind() {
    ContainerAdapter.ContainerMoreTopicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicTitles = null;
    target.topicLayouts = null;
  }
}
