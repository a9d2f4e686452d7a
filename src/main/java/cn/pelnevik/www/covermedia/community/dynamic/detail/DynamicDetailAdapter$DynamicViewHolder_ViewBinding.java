/*
 * Binds the seven views of the dynamic header row to a DynamicViewHolder: the effect view plus the
 * user, content, extra, action, topic-tag and circle-tag widgets. Each is a required lookup cast
 * to its widget type. unbind nulls the same fields and clears its target, so it can run only once.
 */
package cn.pelnevik.www.covermedia.community.dynamic.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.module.community.circle.ui.view.CircleDetailItemTagView;
import cn.pelnevik.www.covermedia.community.dynamic.weight.DynamicBottomActionView;
import cn.pelnevik.www.covermedia.community.dynamic.weight.DynamicExtraView;
import cn.pelnevik.www.covermedia.community.dynamic.weight.DynamicItemSpanView;
import cn.pelnevik.www.covermedia.community.dynamic.weight.DynamicUserView;
import cn.pelnevik.www.covermedia.community.topic.weight.TopicTagView;

import com.bingtuan.android.app.R;

public class DynamicDetailAdapter$DynamicViewHolder_ViewBinding implements Unbinder {
  private DynamicDetailAdapter.DynamicViewHolder target;

  public DynamicDetailAdapter$DynamicViewHolder_ViewBinding(
      DynamicDetailAdapter.DynamicViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is absent from
    // the inflated item_dynamic_detail_info row, so the layout and the holder must change
    // together.
    target.effectView = Utils.findRequiredView(source, R.id.view_dynamic_detail_effect, "field 'effectView'");
    target.user = Utils.findRequiredViewAsType(source, R.id.weight_dynamic_detail_user, "field 'user'", DynamicUserView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.weight_dynamic_detail_content, "field 'content'", DynamicItemSpanView.class);
    target.extra = Utils.findRequiredViewAsType(source, R.id.weight_dynamic_detail_extra, "field 'extra'", DynamicExtraView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.weight_dynamic_detail_action, "field 'action'", DynamicBottomActionView.class);
    target.topicTagView = Utils.findRequiredViewAsType(source, R.id.dynamic_topic_tag_view, "field 'topicTagView'", TopicTagView.class);
    target.circleTagView = Utils.findRequiredViewAsType(source, R.id.dynamic_circle_tag_view, "field 'circleTagView'", CircleDetailItemTagView.class);
  }

  @Override
  public void unbind() {
    DynamicDetailAdapter.DynamicViewHolder target = this.target;
    // A repeated unbind throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.effectView = null;
    target.user = null;
    target.content = null;
    target.extra = null;
    target.action = null;
    target.topicTagView = null;
    target.circleTagView = null;
  }
}
