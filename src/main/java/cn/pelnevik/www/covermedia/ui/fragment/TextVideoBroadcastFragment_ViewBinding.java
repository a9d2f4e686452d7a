/*
 * Looks up the required video view for TextVideoBroadcastFragment on top of the parent's bindings,
 * and nulls it on unbind before the parent clears its own fields.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.media.exo.LiveVideoView;

import com.bingtuan.android.app.R;

public class TextVideoBroadcastFragment_ViewBinding extends TextBroadcastFragment_ViewBinding {

  private TextVideoBroadcastFragment target;

  public TextVideoBroadcastFragment_ViewBinding(TextVideoBroadcastFragment target,
      View source) {
    // Parent bindings are made first, so inherited fields are set before the video view.
    super(target, source);
    this.target = target;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", LiveVideoView.class);
  }

  @Override
  public void unbind() {
    TextVideoBroadcastFragment target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mVideoView = null;

    super.unbind();
  }
}
