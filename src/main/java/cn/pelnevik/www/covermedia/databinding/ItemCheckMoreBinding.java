/*
 * Binds the item_check_more layout to typed fields: a ConstraintLayout root with one required
 * child view, checkout_more_top_line. Inflation and bind share one path: inflation hands the root
 * to bind, which either returns a holder or throws naming the missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemCheckMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under checkout_more_top_line satisfies bind.
   */
  @NonNull
  public final View checkoutMoreTopLine;

  private ItemCheckMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull View checkoutMoreTopLine) {
    this.rootView = rootView;
    this.checkoutMoreTopLine = checkoutMoreTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent is, so the returned root is always the
    // layout's own root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_check_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.checkout_more_top_line;
      View checkoutMoreTopLine = rootView.findViewById(id);
      if (checkoutMoreTopLine == null) {
        break missingId;
      }

      return new ItemCheckMoreBinding((ConstraintLayout) rootView, checkoutMoreTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
