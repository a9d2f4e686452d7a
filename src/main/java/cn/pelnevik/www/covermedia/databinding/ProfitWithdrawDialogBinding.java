/*
 * Binds the withdraw dialog layout, whose LinearLayout root contains one required icon. The
 * inflate overloads build the tree and call bind, which finds the icon by id. If it is absent,
 * bind throws NullPointerException naming skip_to_wechat_icon; otherwise it stores the icon with
 * the cast root.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ProfitWithdrawDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView skipToWechatIcon;

  private ProfitWithdrawDialogBinding(LinearLayout rootView, ImageView skipToWechatIcon) {
    this.rootView = rootView;
    this.skipToWechatIcon = skipToWechatIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProfitWithdrawDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfitWithdrawDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; the view joins it through addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.profit_withdraw_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfitWithdrawDialogBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.skip_to_wechat_icon;
      ImageView skipToWechatIcon = rootView.findViewById(id);
      if (skipToWechatIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ProfitWithdrawDialogBinding((LinearLayout) rootView, skipToWechatIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
