/*
 * Binds a dialog layout whose root is itself the only view, an ImageView. The inflate overloads
 * build it and call bind, which does no id lookup. bind rejects a null view and then casts the
 * same view for both the root and the tips image field, so both fields refer to one object.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ProfitWithdrawBindWechatDialogBinding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView profitBindWechatTipsIv;

  private ProfitWithdrawBindWechatDialogBinding(ImageView rootView,
                                           ImageView profitBindWechatTipsIv) {
    this.rootView = rootView;
    this.profitBindWechatTipsIv = profitBindWechatTipsIv;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static ProfitWithdrawBindWechatDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfitWithdrawBindWechatDialogBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent,
                                                         boolean attachToParent) {
    View root = inflater.inflate(R.layout.profit_withdraw_bind_wechat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfitWithdrawBindWechatDialogBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an ImageView; any ImageView is accepted,
    // whatever its id.
    ImageView profitBindWechatTipsIv = (ImageView) rootView;

    return new ProfitWithdrawBindWechatDialogBinding((ImageView) rootView, profitBindWechatTipsIv);
  }
}
