/*
 * Binds the item_haoti_category_more layout, whose RelativeLayout root is exposed both through
 * getRoot and as llHaotiRoot, plus one child TextView. inflate builds the tree and passes it to
 * bind. bind uses the root directly for llHaotiRoot and finds txt_more_account by ID. A missing ID
 * makes bind throw with that ID's resource name.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemHaotiCategoryMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llHaotiRoot;

  @NonNull
  public final TextView txtMoreAccount;

  private ItemHaotiCategoryMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llHaotiRoot, @NonNull TextView txtMoreAccount) {
    this.rootView = rootView;
    this.llHaotiRoot = llHaotiRoot;
    this.txtMoreAccount = txtMoreAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaotiCategoryMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaotiCategoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_haoti_category_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaotiCategoryMoreBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The root itself serves as llHaotiRoot, so no lookup is needed. This cast runs first, and a
      // root of another type throws ClassCastException before the ID is checked.
      RelativeLayout llHaotiRoot = (RelativeLayout) rootView;

      // This is the only lookup, so a break always reports txt_more_account.
      id = R.id.txt_more_account;
      TextView txtMoreAccount = rootView.findViewById(id);
      if (txtMoreAccount == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as llHaotiRoot; both refer to
      // the same view.
      return new ItemHaotiCategoryMoreBinding((RelativeLayout) rootView, llHaotiRoot,
          txtMoreAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
