/*
 * Looks up four views in the given root view and stores them on the activity's fields, and unbind
 * later sets those fields back to null. The constructor must run before unbind, and unbind may run
 * only once, because the first call clears the stored activity reference and a second call throws.
 */
package cn.pelnevik.www.covermedia.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity activity;

  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity activity, View view) {
    this.activity = activity;

    // These are optional lookups: a layout that lacks any of these ids leaves that field null
    // instead of failing, so code that reads these fields must handle null.
    activity.mNoticeTitle = Utils.findOptionalViewAsType(view, R.id.tv_notice_title, "field 'mNoticeTitle'", TextView.class);
    activity.mNoticeTime = Utils.findOptionalViewAsType(view, R.id.tv_notice_time, "field 'mNoticeTime'", TextView.class);
    activity.mNoticeContent = Utils.findOptionalViewAsType(view, R.id.tv_notice_content, "field 'mNoticeContent'", TextView.class);
    activity.mToolbar = Utils.findOptionalViewAsType(view, R.id.toolbar, "field 'mToolbar'", CoverToolBarLayout.class);
  }

  @Override
  public void unbind() {
    NoticeDetailActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mNoticeTitle = null;
    activity.mNoticeTime = null;
    activity.mNoticeContent = null;
    activity.mToolbar = null;
  }
}
