/*
 * Binds NewsDetailActivity's pager, comment bar, audio play bar and full-screen container to views
 * in the given source by id. Utils throws and names the field when a view is absent or has the
 * wrong type. The container id is taken from the record library's R, while the other three ids
 * come from the app's R. unbind may run only once: it drops the target and then nulls the four
 * fields, and a second call throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.record.R;
import cn.pelnevik.www.covermedia.ui.view.CommentBottomBar;
import cn.pelnevik.www.covermedia.ui.widget.CoverViewPager;
import cn.pelnevik.www.covermedia.ui.widget.media.news.NewsAudioPlayBar;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", CoverViewPager.class);
    target.mCommentBar = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.comment_bar, "field 'mCommentBar'", CommentBottomBar.class);
    target.mNewsAudioPlayBar = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.news_audio_bar, "field 'mNewsAudioPlayBar'", NewsAudioPlayBar.class);
    target.mFullscreenLayout = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.frame_layout, "field 'mFullscreenLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mCommentBar = null;
    target.mNewsAudioPlayBar = null;
    target.mFullscreenLayout = null;
  }
}
