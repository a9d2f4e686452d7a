/*
 * Assigns DynamicBottomActionView's seven @BindView fields from the given source view, and each
 * lookup requires the id to exist with the declared widget type. DynamicBottomActionView calls
 * ButterKnife.bind(this) in its constructor, which builds this binding with the view itself as the
 * source.
 */
package cn.pelnevik.www.covermedia.community.dynamic.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class DynamicBottomActionView_ViewBinding implements Unbinder {
  private DynamicBottomActionView target;

  public DynamicBottomActionView_ViewBinding(DynamicBottomActionView target, View source) {
    this.target = target;

    target.likeImg = Utils.findRequiredViewAsType(source, R.id.iv_action_like, "field 'likeImg'", ImageView.class);
    target.likeText = Utils.findRequiredViewAsType(source, R.id.tv_action_like, "field 'likeText'", TextView.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.ll_action_like_layout, "field 'likeLayout'", LinearLayout.class);
    target.commentText = Utils.findRequiredViewAsType(source, R.id.tv_action_comment, "field 'commentText'", TextView.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.ll_action_comment_layout, "field 'commentLayout'", LinearLayout.class);
    target.shareText = Utils.findRequiredViewAsType(source, R.id.tv_action_share, "field 'shareText'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.ll_action_share_layout, "field 'shareLayout'", LinearLayout.class);
  }

  /**
   * There are no listeners to detach, so unbind only nulls the fields; a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    DynamicBottomActionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likeImg = null;
    target.likeText = null;
    target.likeLayout = null;
    target.commentText = null;
    target.commentLayout = null;
    target.shareText = null;
    target.shareLayout = null;
  }
}
