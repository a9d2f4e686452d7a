/*
 * Binds the summary, share, comment and like views of the bottom-info news holder after the shared
 * news bindings, and is itself the base of the video holder binding. Unbinding goes in reverse
 * layering: its own fields first, then the base ones. Every lookup here is required, so a layout
 * lacking any of these ids fails as soon as the holder is bound.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class HaotiChannelAdapter$BottomInfoNewsViewHolder_ViewBinding extends HaotiChannelAdapter$NewsViewHolder_ViewBinding {
  private HaotiChannelAdapter.BottomInfoNewsViewHolder target;

  @UiThread
  public HaotiChannelAdapter$BottomInfoNewsViewHolder_ViewBinding(
      HaotiChannelAdapter.BottomInfoNewsViewHolder target, View source) {
    // The base binding must run first. It also keeps its own `target` reference, which its own
    // unbind checks separately.
    super(target, source);
    this.target = target;

    target.summary=Utils.findRequiredViewAsType(source, R.id.tv_haoti_summary, "field 'summary'", TextView.class);

    target.shareCount=Utils.findRequiredViewAsType(source, R.id.tv_haoti_share_count, "field 'shareCount'", TextView.class);

    target.shareLayout=Utils.findRequiredViewAsType(source, R.id.ll_haoti_share_layout, "field 'shareLayout'", LinearLayout.class);

    target.commentCount=Utils.findRequiredViewAsType(source, R.id.tv_haoti_comment_count, "field 'commentCount'", TextView.class);

    target.commentLayout=Utils.findRequiredViewAsType(source, R.id.ll_haoti_comment_layout, "field 'commentLayout'", LinearLayout.class);

    target.likeImage=Utils.findRequiredViewAsType(source, R.id.iv_haoti_like_image, "field 'likeImage'", ImageView.class);

    target.likeCount=Utils.findRequiredViewAsType(source, R.id.tv_haoti_like_count, "field 'likeCount'", TextView.class);

    target.likeLayout=Utils.findRequiredViewAsType(source, R.id.ll_haoti_like_layout, "field 'likeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // This class keeps its own copy of `target`. After it is cleared, a repeat call throws before
    // any field is nulled.
    HaotiChannelAdapter.BottomInfoNewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summary = null;
    target.shareCount = null;
    target.shareLayout = null;
    target.commentCount = null;
    target.commentLayout = null;
    target.likeImage = null;
    target.likeCount = null;
    target.likeLayout = null;

    // The base unbind must come last so the shared news fields are released after this layer's
    // fields.
    super.unbind();
  }
}
