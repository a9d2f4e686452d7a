/*
 * Binds BookLiveDetailFragment's subscribe view and brief text to live_subscribed_view and
 * live_brief, and throws if either is missing or of another type. The title, watcher, banner and
 * header views are not bound here. unbind nulls the two fields and throws if called a second time.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.LiveSubscribeView;

import com.bingtuan.android.app.R;

public class BookLiveDetailFragment_ViewBinding implements Unbinder {
  private BookLiveDetailFragment target;

  public BookLiveDetailFragment_ViewBinding(BookLiveDetailFragment target, View source) {
    this.target = target;

    target.mLiveSubscribeView = Utils.findRequiredViewAsType(source, R.id.live_subscribed_view, "field 'mLiveSubscribeView'", LiveSubscribeView.class);
    target.mBriefTextView = Utils.findRequiredViewAsType(source, R.id.live_brief, "field 'mBriefTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BookLiveDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveSubscribeView = null;
    target.mBriefTextView = null;
  }
}
