/*
 * Wires an AccountMoreHolder to its item view. The constructor finds txt_more_account, stores it
 * in the holder as a TextView and sends its clicks to onMoreAccountClick. unbind undoes both
 * steps.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class HaotiCategoryAccountAdapter$AccountMoreHolder_ViewBinding implements Unbinder {
  private HaotiCategoryAccountAdapter.AccountMoreHolder target;

  /**
   * Kept so that unbind can remove the click listener after the holder's field has been cleared.
   */
  private View moreAccountView;

  public HaotiCategoryAccountAdapter$AccountMoreHolder_ViewBinding(
      final HaotiCategoryAccountAdapter.AccountMoreHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so the error text names both if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.txt_more_account, "field 'txtMoreAccount' and method 'onMoreAccountClick'");
    target.txtMoreAccount = Utils.castView(view, R.id.txt_more_account, "field 'txtMoreAccount'", TextView.class);
    moreAccountView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread's next pass,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreAccountClick();
      }
    });
  }

  @Override
  public void unbind() {
    HaotiCategoryAccountAdapter.AccountMoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other fields makes a second unbind throw instead of running
    // twice.
    this.target = null;

    target.txtMoreAccount = null;

    moreAccountView.setOnClickListener(null);
    moreAccountView = null;
  }
}
