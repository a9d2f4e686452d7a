/*
 * Assigns TopicView's cover image and name fields from the views with ids iv_topic_cover and
 * tv_topic_name in the given source, and unbind sets both back to null. Each lookup fails if the
 * id is missing or the view has another type, and names the field in the error.
 */
package cn.pelnevik.www.covermedia.community.topic.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class TopicView_ViewBinding implements Unbinder {
  private TopicView target;

  public TopicView_ViewBinding(TopicView target, View source) {
    this.target = target;

    target.ivTopicCover = Utils.findRequiredViewAsType(source, R.id.iv_topic_cover, "field 'ivTopicCover'", ImageView.class);
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tvTopicName'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicView target = this.target;
    // A second unbind call throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopicCover = null;
    target.tvTopicName = null;
  }
}
