/*
 * Binds the unbind-alert layout, a LinearLayout root holding one CustomBoldTextView, to a typed
 * field. inflate creates the tree and passes it to bind, which either finds that view or throws
 * naming its id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class DialogUnbindAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBoldTextView tipsTop;

  private DialogUnbindAlertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBoldTextView tipsTop) {
    this.rootView = rootView;
    this.tipsTop = tipsTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_unbind_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindAlertLayoutBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that, on a break, the exception can name the missing view;
    // here that can only be tips_top.
    int id;
    missingId: {
      id = R.id.tips_top;
      CustomBoldTextView tipsTop = (CustomBoldTextView) rootView.findViewById(id);
      if (tipsTop == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogUnbindAlertLayoutBinding((LinearLayout) rootView, tipsTop);
    }
    // Resolves the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
