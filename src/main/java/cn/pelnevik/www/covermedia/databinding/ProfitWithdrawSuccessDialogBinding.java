/*
 * Wraps the profit-withdraw success dialog layout, whose root is a single ImageView, so callers
 * can reach that image without lookups. The inflate overloads create the view and pass it to bind,
 * and callers can also pass an already inflated view to bind directly.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ProfitWithdrawSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView profitWithdrawSuccessTipsIv;

  private ProfitWithdrawSuccessDialogBinding(@NonNull ImageView rootView,
      @NonNull ImageView profitWithdrawSuccessTipsIv) {
    this.rootView = rootView;
    this.profitWithdrawSuccessTipsIv = profitWithdrawSuccessTipsIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfitWithdrawSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitWithdrawSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the parent only supplies layout params.
    // It is then added below when asked, which means a null parent combined with attachToParent
    // true fails on addView.
    View root = inflater.inflate(R.layout.profit_withdraw_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfitWithdrawSuccessDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing is searched by id because the root itself is the tips image. Both fields therefore
    // hold the same view, and a root of any other type throws ClassCastException.
    ImageView profitWithdrawSuccessTipsIv = (ImageView) rootView;

    return new ProfitWithdrawSuccessDialogBinding((ImageView) rootView,
        profitWithdrawSuccessTipsIv);
  }
}
