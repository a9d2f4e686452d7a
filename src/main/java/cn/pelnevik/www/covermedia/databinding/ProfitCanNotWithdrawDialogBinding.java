/*
 * Binds the dialog layout shown when withdrawal is not possible: a LinearLayout root holding two
 * tips texts and a confirm text. The inflate overloads build the view tree, attach it only on
 * request, and give the root to bind. bind resolves the three texts by id in the order tips,
 * confirm, limit tips. The first absent one aborts with NullPointerException naming it; otherwise
 * the root is cast and stored with the texts.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ProfitCanNotWithdrawDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView canNotWithdrawTipsTv;

  public final TextView withdrawConfirmTv;

  public final TextView withdrawLimitTipsTv;

  private ProfitCanNotWithdrawDialogBinding(LinearLayout rootView, TextView canNotWithdrawTipsTv,
      TextView withdrawConfirmTv, TextView withdrawLimitTipsTv) {
    this.rootView = rootView;
    this.canNotWithdrawTipsTv = canNotWithdrawTipsTv;
    this.withdrawConfirmTv = withdrawConfirmTv;
    this.withdrawLimitTipsTv = withdrawLimitTipsTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProfitCanNotWithdrawDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfitCanNotWithdrawDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root itself; the parent, if any, only
    // shapes its layout params until the addView below.
    View root = inflater.inflate(R.layout.profit_can_not_withdraw_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfitCanNotWithdrawDialogBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it holds exactly the id that
      // failed for the message built below.
      id = R.id.can_not_withdraw_tips_tv;
      TextView canNotWithdrawTipsTv = rootView.findViewById(id);
      if (canNotWithdrawTipsTv == null) {
        break missingId;
      }

      id = R.id.withdraw_confirm_tv;
      TextView withdrawConfirmTv = rootView.findViewById(id);
      if (withdrawConfirmTv == null) {
        break missingId;
      }

      id = R.id.withdraw_limit_tips_tv;
      TextView withdrawLimitTipsTv = rootView.findViewById(id);
      if (withdrawLimitTipsTv == null) {
        break missingId;
      }

      return new ProfitCanNotWithdrawDialogBinding((LinearLayout) rootView, canNotWithdrawTipsTv,
          withdrawConfirmTv, withdrawLimitTipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
