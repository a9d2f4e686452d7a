/*
 * Binds the activity_password_modify layout: a LinearLayout root with a completion TextView, three
 * EditTexts for old, new and confirmation entries, and a CoverToolBarLayout. inflate inflates the
 * layout detached, adds the view to the parent only on request, and calls bind. bind fetches the
 * five children in a fixed order and constructs the holder only once all of them are non-null. The
 * fields are final and set only by the private constructor, so an instance reflects the tree it
 * was bound from.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class ActivityPasswordModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonComplete;

  @NonNull
  public final EditText editTextConfirmPassword;

  @NonNull
  public final EditText editTextNewPassword;

  @NonNull
  public final EditText editTextOldPassword;

  @NonNull
  public final CoverToolBarLayout myToolbar;

  private ActivityPasswordModifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonComplete, @NonNull EditText editTextConfirmPassword,
      @NonNull EditText editTextNewPassword, @NonNull EditText editTextOldPassword,
      @NonNull CoverToolBarLayout myToolbar) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextNewPassword = editTextNewPassword;
    this.editTextOldPassword = editTextOldPassword;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_password_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordModifyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The lookup order is buttonComplete, editText_confirmPassword, editText_newPassword,
    // editText_oldPassword, my_toolbar, and it decides which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.buttonComplete;
      TextView buttonComplete = rootView.findViewById(id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.editText_confirmPassword;
      EditText editTextConfirmPassword = rootView.findViewById(id);
      if (editTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.editText_newPassword;
      EditText editTextNewPassword = rootView.findViewById(id);
      if (editTextNewPassword == null) {
        break missingId;
      }

      id = R.id.editText_oldPassword;
      EditText editTextOldPassword = rootView.findViewById(id);
      if (editTextOldPassword == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      CoverToolBarLayout myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      // Reached only after five non-null lookups. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root class.
      return new ActivityPasswordModifyBinding((LinearLayout) rootView, buttonComplete,
          editTextConfirmPassword, editTextNewPassword, editTextOldPassword, myToolbar);
    }
    // Example: if my_toolbar is absent, the four earlier lookups succeed, id ends as
    // R.id.my_toolbar, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
