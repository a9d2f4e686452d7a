/*
 * Binds BookVideoLiveDetailFragment's video view, subscribe view and brief text to video_view,
 * live_subscribed_view and live_brief in source. findRequiredViewAsType throws if an id is absent
 * or the view has another type, so the fragment never starts with one of these null. mHeaderView
 * is not bound here. unbind clears target first, so a second call throws IllegalStateException,
 * and then nulls the three fields.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.LiveSubscribeView;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.RtmpVideoView;

import com.bingtuan.android.app.R;

public class BookVideoLiveDetailFragment_ViewBinding implements Unbinder {
  private BookVideoLiveDetailFragment target;

  public BookVideoLiveDetailFragment_ViewBinding(BookVideoLiveDetailFragment target,
      View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", RtmpVideoView.class);
    target.mLiveSubscribeView = Utils.findRequiredViewAsType(source, R.id.live_subscribed_view, "field 'mLiveSubscribeView'", LiveSubscribeView.class);
    target.mBriefTextView = Utils.findRequiredViewAsType(source, R.id.live_brief, "field 'mBriefTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BookVideoLiveDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mLiveSubscribeView = null;
    target.mBriefTextView = null;
  }
}
