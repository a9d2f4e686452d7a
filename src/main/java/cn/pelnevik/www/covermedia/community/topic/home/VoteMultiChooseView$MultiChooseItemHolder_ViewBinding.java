/*
 * Looks up the four views of one multi-choose row inside the row's root view, stores them on the
 * holder's fields, and nulls those fields again on unbind. Each lookup fails at construction if
 * its id is missing or the view has the wrong type, so the row layout must contain all four.
 */
package cn.pelnevik.www.covermedia.community.topic.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.record.R;

public class VoteMultiChooseView$MultiChooseItemHolder_ViewBinding implements Unbinder {
  private VoteMultiChooseView.MultiChooseItemHolder target;

  public VoteMultiChooseView$MultiChooseItemHolder_ViewBinding(
      VoteMultiChooseView.MultiChooseItemHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.tv_title, "field 'titleTv'", TextView.class);
    target.chooseIv = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.iv_choose, "field 'chooseIv'", ImageView.class);
    target.ratioTv = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.tv_ratio, "field 'ratioTv'", TextView.class);
  }

  @Override
  public void unbind() {
    VoteMultiChooseView.MultiChooseItemHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.titleTv = null;
    target.chooseIv = null;
    target.ratioTv = null;
  }
}
