/*
 * ButterKnife binder for ConstellationDetailActivity: the constructor finds the back view and the
 * content text view by id and assigns them, and unbind nulls both fields and throws on a second
 * call.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class ConstellationDetailActivity_ViewBinding implements Unbinder {
  private ConstellationDetailActivity target;

  public ConstellationDetailActivity_ViewBinding(ConstellationDetailActivity target, View source) {
    this.target = target;

    // The back view is bound as a plain View since only its click is used; a missing id throws.
    target.mBack = Utils.findRequiredView(source, R.id.detail_back, "field 'mBack'");
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'mContentTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ConstellationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mContentTextView = null;
  }
}
