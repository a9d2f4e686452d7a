/*
 * Binds the withdraw count dialog layout: a LinearLayout root with five texts for the tips, title,
 * cancel, confirm and count. Either inflate overload builds the tree and passes its root to bind.
 * bind looks up the five texts by id in that order and breaks out of the labelled block at the
 * first one absent. The code after the block then turns that id into a resource name for the
 * NullPointerException. When all five are found, the block returns the holder and the throw is
 * never reached.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ProfitWithdrawCountDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView canWithdrawTipsTv;

  public final TextView titleTv;

  public final TextView withdrawCancelTv;

  public final TextView withdrawConfirmTv;

  public final TextView withdrawCountTv;

  private ProfitWithdrawCountDialogBinding(LinearLayout rootView, TextView canWithdrawTipsTv,
      TextView titleTv, TextView withdrawCancelTv, TextView withdrawConfirmTv,
      TextView withdrawCountTv) {
    this.rootView = rootView;
    this.canWithdrawTipsTv = canWithdrawTipsTv;
    this.titleTv = titleTv;
    this.withdrawCancelTv = withdrawCancelTv;
    this.withdrawConfirmTv = withdrawConfirmTv;
    this.withdrawCountTv = withdrawCountTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProfitWithdrawCountDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfitWithdrawCountDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.profit_withdraw_count_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfitWithdrawCountDialogBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.can_withdraw_tips_tv;
      TextView canWithdrawTipsTv = rootView.findViewById(id);
      if (canWithdrawTipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.withdraw_cancel_tv;
      TextView withdrawCancelTv = rootView.findViewById(id);
      if (withdrawCancelTv == null) {
        break missingId;
      }

      id = R.id.withdraw_confirm_tv;
      TextView withdrawConfirmTv = rootView.findViewById(id);
      if (withdrawConfirmTv == null) {
        break missingId;
      }

      // Last lookup. For example, if only withdraw_count_tv is absent, the four earlier texts are
      // found and discarded and the exception names withdraw_count_tv.
      id = R.id.withdraw_count_tv;
      TextView withdrawCountTv = rootView.findViewById(id);
      if (withdrawCountTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ProfitWithdrawCountDialogBinding((LinearLayout) rootView, canWithdrawTipsTv,
          titleTv, withdrawCancelTv, withdrawConfirmTv, withdrawCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
