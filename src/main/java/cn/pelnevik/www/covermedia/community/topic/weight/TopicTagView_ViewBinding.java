/*
 * Assigns TopicTagView's title field from the view with id tv_topic_name in the given source, and
 * unbind clears it again. Calling unbind a second time throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.community.topic.weight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class TopicTagView_ViewBinding implements Unbinder {
  private TopicTagView target;

  public TopicTagView_ViewBinding(TopicTagView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicTagView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
