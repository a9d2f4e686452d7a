/*
 * Binds the rebinding dialog layout: a LinearLayout root with cancel, ok and count texts. The
 * inflate overloads build the tree and delegate to bind, which resolves the three texts by id in
 * that order. It either stores them with the cast root or throws NullPointerException naming the
 * first id not found.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ProfitWithdrawRebindingDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cancel;

  public final TextView ok;

  public final TextView withdrawCountTv;

  private ProfitWithdrawRebindingDialogBinding(LinearLayout rootView, TextView cancel, TextView ok,
      TextView withdrawCountTv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.withdrawCountTv = withdrawCountTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProfitWithdrawRebindingDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfitWithdrawRebindingDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root, not the parent, comes back; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.profit_withdraw_rebinding_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfitWithdrawRebindingDialogBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.withdraw_count_tv;
      TextView withdrawCountTv = rootView.findViewById(id);
      if (withdrawCountTv == null) {
        break missingId;
      }

      return new ProfitWithdrawRebindingDialogBinding((LinearLayout) rootView, cancel, ok,
          withdrawCountTv);
    }
    // Reached only after a break. getResourceName turns the failed id into its full name in
    // package:type/entry form, for example ending in id/ok when ok is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
