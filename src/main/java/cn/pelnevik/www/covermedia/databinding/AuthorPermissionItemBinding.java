/*
 * Gives typed access to the single permission-tips TextView in the author_permission_item layout,
 * whose root must be a LinearLayout. The inflate overloads create the view and call bind, which
 * throws a NullPointerException naming the id when the TextView is not found.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class AuthorPermissionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtPermissionTips;

  private AuthorPermissionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtPermissionTips) {
    this.rootView = rootView;
    this.txtPermissionTips = txtPermissionTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true, the parent adds it below and
    // must not be null.
    View root = inflater.inflate(R.layout.author_permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorPermissionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.txt_permission_tips;
      TextView txtPermissionTips = rootView.findViewById(id);
      if (txtPermissionTips == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after the
      // lookup has succeeded.
      return new AuthorPermissionItemBinding((LinearLayout) rootView, txtPermissionTips);
    }
    // Only R.id.txt_permission_tips can reach this line, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
