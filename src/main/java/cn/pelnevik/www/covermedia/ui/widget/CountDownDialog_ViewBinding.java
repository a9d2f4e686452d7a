/*
 * Connects CountDownDialog's list and cancel text view to views under a source view, and routes
 * cancel clicks to onClick through a debounced listener. unbind reverses this once: it nulls both
 * fields, removes the click listener, and throws IllegalStateException if called again.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class CountDownDialog_ViewBinding implements Unbinder {
  private CountDownDialog target;

  private View cancelView;

  public CountDownDialog_ViewBinding(final CountDownDialog target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelTv' and method 'onClick'");
    target.mCancelTv = Utils.castView(view, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
    // Held so unbind can detach the click listener even though the target's mCancelTv field is
    // nulled first.
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CountDownDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mCancelTv = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
