/*
 * Binds TopicNormalHolder's four views by id, each through findRequiredViewAsType, which throws
 * naming the field if the view is missing or has the wrong type; unbind sets all four to null.
 */
package cn.pelnevik.www.covermedia.community.topic.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class TopicNormalHolder_ViewBinding implements Unbinder {
  private TopicNormalHolder target;

  public TopicNormalHolder_ViewBinding(TopicNormalHolder target, View source) {
    this.target = target;

    target.imageIv = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    // focusIv must be bound here before any follow callback sets its image.
    target.focusIv = Utils.findRequiredViewAsType(source, R.id.iv_focus, "field 'focusIv'", ImageView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'descTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TopicNormalHolder target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIv = null;
    target.titleTv = null;
    target.focusIv = null;
    target.descTv = null;
  }
}
