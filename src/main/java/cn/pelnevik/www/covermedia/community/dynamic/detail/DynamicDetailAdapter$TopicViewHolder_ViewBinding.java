/*
 * Binds the topic row's cover image and four text views (name, summary, read count, dynamic count)
 * to a TopicViewHolder, and all five lookups are required. unbind nulls them and can run only
 * once, throwing IllegalStateException on a repeat call.
 */
package cn.pelnevik.www.covermedia.community.dynamic.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class DynamicDetailAdapter$TopicViewHolder_ViewBinding implements Unbinder {
  private DynamicDetailAdapter.TopicViewHolder target;

  public DynamicDetailAdapter$TopicViewHolder_ViewBinding(DynamicDetailAdapter.TopicViewHolder target,
      View source) {
    this.target = target;

    // The views come from the row inflated from item_dynamic_detail_topic; a missing id throws
    // during binding rather than later in bindTopic.
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_detail_cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_detail_topic_name, "field 'title'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_detail_topic_summary, "field 'summary'", TextView.class);
    target.readCnt = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_detail_readCnt, "field 'readCnt'", TextView.class);
    target.contentCnt = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_detail_contentCnt, "field 'contentCnt'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicDetailAdapter.TopicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
    target.summary = null;
    target.readCnt = null;
    target.contentCnt = null;
  }
}
