/*
 * Binds the withdraw failed dialog layout, whose only view is its ImageView root. inflate builds
 * the view and calls bind, which does no id lookup. bind throws NullPointerException with the
 * message rootView for a null view; otherwise it casts the view and uses the same object for both
 * the root and the tips image field.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ProfitWithdrawFailedDialogBinding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView profitWithdrawFailedTipsIv;

  private ProfitWithdrawFailedDialogBinding(ImageView rootView,
                                            ImageView profitWithdrawFailedTipsIv) {
    this.rootView = rootView;
    this.profitWithdrawFailedTipsIv = profitWithdrawFailedTipsIv;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static ProfitWithdrawFailedDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfitWithdrawFailedDialogBinding inflate(LayoutInflater inflater,
                                                          ViewGroup parent,
                                                          boolean attachToParent) {
    // attachToRoot false makes the call return the ImageView itself, which bind needs because it
    // casts whatever it receives.
    View root = inflater.inflate(R.layout.profit_withdraw_failed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfitWithdrawFailedDialogBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView profitWithdrawFailedTipsIv = (ImageView) rootView;

    return new ProfitWithdrawFailedDialogBinding((ImageView) rootView, profitWithdrawFailedTipsIv);
  }
}
