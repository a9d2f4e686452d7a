/*
 * ButterKnife binding for TitleInListView: the constructor resolves the left control, title and
 * right control from source by id and stores them into the target's package-visible fields. It
 * throws if a view is missing or, for the two TextViews, has the wrong type.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class TitleInListView_ViewBinding implements Unbinder {
  private TitleInListView target;

  public TitleInListView_ViewBinding(TitleInListView target, View source) {
    this.target = target;

    target.mLeftCtrlView = Utils.findRequiredView(source, R.id.left_control, "field 'mLeftCtrlView'");
    target.mTitleTextView = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.title, "field 'mTitleTextView'", TextView.class);
    target.mRightCtrlView = Utils.findRequiredViewAsType(source, R.id.right_control, "field 'mRightCtrlView'", TextView.class);
  }

  @Override
  public void unbind() {
    TitleInListView target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftCtrlView = null;
    target.mTitleTextView = null;
    target.mRightCtrlView = null;
  }
}
