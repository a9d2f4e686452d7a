/*
 * Butter Knife binding that fills BaseIssueFragment's two view fields from the inflated layout and
 * clears them on unbind; a second unbind throws IllegalStateException.
 */
package cn.pelnevik.www.covermedia.community.user;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class BaseIssueFragment_ViewBinding implements Unbinder {
  private BaseIssueFragment target;

  public BaseIssueFragment_ViewBinding(BaseIssueFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'mLayoutBg'", ConstraintLayout.class);
    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecylerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseIssueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBg = null;
    target.mRecylerView = null;
  }
}
