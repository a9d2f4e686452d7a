/*
 * Binds the service-name text of an inflated item_more_service_await layout whose root is a
 * SquareLinearLayout. The inflate overloads create the tree and call bind, which checks the one
 * required view and casts the root to that custom layout type, so a layout with another root class
 * cannot be bound here.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.widget.SquareLinearLayout;

import com.bingtuan.android.app.R;

public final class ItemMoreServiceAwaitBinding implements ViewBinding {
  /**
   * The root keeps its custom type, so getRoot() returns a SquareLinearLayout without any cast by
   * the caller.
   */
  @NonNull
  private final SquareLinearLayout rootView;

  @NonNull
  public final CustomBoldTextView tvServiceName;

  private ItemMoreServiceAwaitBinding(@NonNull SquareLinearLayout rootView,
      @NonNull CustomBoldTextView tvServiceName) {
    this.rootView = rootView;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public SquareLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreServiceAwaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreServiceAwaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below does the attaching and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_more_service_await, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreServiceAwaitBinding bind(@NonNull View rootView) {
    // The explicit cast throws ClassCastException if the view under this ID is not a
    // CustomBoldTextView, so the missing-view branch covers only an absent ID.
    CustomBoldTextView tvServiceName = (CustomBoldTextView) rootView.findViewById(R.id.tv_service_name);
    if (tvServiceName == null) {
      // The resource name makes the message readable; only this one ID can be reported.
      String missingId = rootView.getResources().getResourceName(R.id.tv_service_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMoreServiceAwaitBinding((SquareLinearLayout) rootView, tvServiceName);
  }
}
