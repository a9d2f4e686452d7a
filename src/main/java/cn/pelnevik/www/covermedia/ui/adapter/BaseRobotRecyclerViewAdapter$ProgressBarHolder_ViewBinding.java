/*
 * Finds the loading holder's progress wheel and load-more text view in the inflated item view,
 * failing when either id is absent or of another type, and nulls both fields again in unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class BaseRobotRecyclerViewAdapter$ProgressBarHolder_ViewBinding implements Unbinder {
  private BaseRobotRecyclerViewAdapter.ProgressBarHolder target;

  public BaseRobotRecyclerViewAdapter$ProgressBarHolder_ViewBinding(BaseRobotRecyclerViewAdapter.ProgressBarHolder target,
      View source) {
    this.target = target;

    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progressWheel, "field 'progressWheel'", ProgressWheel.class);
    target.textViewLoadMore = Utils.findRequiredViewAsType(source, R.id.textView_click_load_more, "field 'textViewLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseRobotRecyclerViewAdapter.ProgressBarHolder target = this.target;
    // Unbinding works once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWheel = null;
    target.textViewLoadMore = null;
  }
}
