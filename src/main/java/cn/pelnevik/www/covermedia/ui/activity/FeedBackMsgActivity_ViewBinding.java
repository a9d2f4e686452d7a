/*
 * Fills the feedback history screen's toolbar, list, edit button and the layout around that button
 * from views found by id under a root view, and sets them back to null on unbind.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public class FeedBackMsgActivity_ViewBinding implements Unbinder {
  private FeedBackMsgActivity target;

  public FeedBackMsgActivity_ViewBinding(FeedBackMsgActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and of the given type, and fails at once with the
    // quoted field name when one is absent.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CoverToolBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btn_feedback = Utils.findRequiredViewAsType(source, R.id.btn_edit_feedback, "field 'btn_feedback'", TextView.class);
    target.btn_feedback_layout = Utils.findRequiredViewAsType(source, R.id.btn_edit_feedback_layout, "field 'btn_feedback_layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FeedBackMsgActivity target = this.target;
    // target is nulled before the fields, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.recyclerView = null;
    target.btn_feedback = null;
    target.btn_feedback_layout = null;
  }
}
