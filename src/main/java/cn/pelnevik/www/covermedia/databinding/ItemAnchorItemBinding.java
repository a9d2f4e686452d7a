/*
 * Binds the item_anchor_item layout, whose LinearLayout root must hold one AnchorAccountView with
 * ID view_haoti_account. The inflate overloads create the tree and pass it to bind. bind looks
 * that view up and either builds the binding or throws a NullPointerException naming the absent
 * ID.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.AnchorAccountView;

import com.bingtuan.android.app.R;

public final class ItemAnchorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnchorAccountView viewHaotiAccount;

  private ItemAnchorItemBinding(@NonNull LinearLayout rootView,
      @NonNull AnchorAccountView viewHaotiAccount) {
    this.rootView = rootView;
    this.viewHaotiAccount = viewHaotiAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind always receives the LinearLayout.
    View root = inflater.inflate(R.layout.item_anchor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_haoti_account;
      AnchorAccountView viewHaotiAccount = rootView.findViewById(id);
      if (viewHaotiAccount == null) {
        break missingId;
      }

      return new ItemAnchorItemBinding((LinearLayout) rootView, viewHaotiAccount);
    }
    // getResourceName turns the numeric ID into a package:type/entry string so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
