/*
 * Assigns the circle_view child to the target's mCircleProgressView after checking its type, and
 * clears that field on unbind. A second unbind throws IllegalStateException because target is
 * nulled first.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class CountDownProgressView_ViewBinding implements Unbinder {
  private CountDownProgressView target;

  public CountDownProgressView_ViewBinding(CountDownProgressView target, View source) {
    this.target = target;

    target.mCircleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_view, "field 'mCircleProgressView'", CircleProgressView.class);
  }

  @Override
  public void unbind() {
    CountDownProgressView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleProgressView = null;
  }
}
