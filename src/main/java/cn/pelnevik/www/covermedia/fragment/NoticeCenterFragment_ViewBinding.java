/*
 * Looks up the notice list in the inflated view and stores it in NoticeCenterFragment's field.
 * unbind() nulls the field and the target, and a second unbind() throws.
 */
package cn.pelnevik.www.covermedia.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

/**
 * Binds the notice list onto NoticeCenterFragment's field and clears it again on unbind.
 */
public final class NoticeCenterFragment_ViewBinding implements Unbinder {
  private NoticeCenterFragment target;

  public NoticeCenterFragment_ViewBinding(NoticeCenterFragment target, View source) {
    this.target = target;
    target.mNoticeList = Utils.findRequiredViewAsType(source, R.id.rv_notice_center, "field 'mNoticeList'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    NoticeCenterFragment target = this.target;
    // Only the first unbind gets past this check, because the target is nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoticeList = null;
  }
}
