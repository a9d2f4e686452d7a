/*
 * Binds the post card's seven child views from the inflated item layout onto the holder's fields,
 * and clears them again on unbind. The constructor looks each view up by id, and ButterKnife's
 * required lookups throw if an id is missing or the view has the wrong type, naming the field in
 * the message. unbind() may be called only once: it drops the holder reference before nulling the
 * fields, so a second call throws.
 */
package cn.pelnevik.www.covermedia.community.dynamic;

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

public class DynamicListAdapter$DynamicViewHolder_ViewBinding implements Unbinder {
  private DynamicListAdapter.DynamicViewHolder target;

  public DynamicListAdapter$DynamicViewHolder_ViewBinding(DynamicListAdapter.DynamicViewHolder target,
      View source) {
    this.target = target;

    // effectView is kept as a plain View because the holder only attaches a click listener to it.
    target.effectView = Utils.findRequiredView(source, R.id.view_dynamic_effect, "field 'effectView'");
    target.user = Utils.findRequiredViewAsType(source, R.id.weight_dynamic_user, "field 'user'", DynamicUserView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.weight_dynamic_content, "field 'content'", DynamicItemSpanView.class);
    target.extra = Utils.findRequiredViewAsType(source, R.id.weight_dynamic_extra, "field 'extra'", DynamicExtraView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.weight_dynamic_action, "field 'action'", DynamicBottomActionView.class);
    target.tagImageView = Utils.findRequiredViewAsType(source, R.id.dynamic_topic_tag_view, "field 'tagImageView'", TopicTagView.class);
    target.circleTagView = Utils.findRequiredViewAsType(source, R.id.dynamic_circle_tag_view, "field 'circleTagView'", CircleDetailItemTagView.class);
  }

  @Override
  public void unbind() {
    DynamicListAdapter.DynamicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes the null check above fail on every later call.
    this.target = null;

    target.effectView = null;
    target.user = null;
    target.content = null;
    target.extra = null;
    target.action = null;
    target.tagImageView = null;
    target.circleTagView = null;
  }
}
