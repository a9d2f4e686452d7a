/*
 * Binding for the timeline holder. The constructor looks up the required `timeline` view in
 * `source`, and `findRequiredView` throws if it is absent. `unbind` throws `IllegalStateException`
 * whenever `target` is null.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class TimeLineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeLineAdapter$ViewHolder target;

  public TimeLineAdapter$ViewHolder_ViewBinding(TimeLineAdapter$ViewHolder holder, View source) {
    Utils.findRequiredView(source, R.id.timeline, "field 'mTimeline'");
    throw null;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
