/*
 * Binds the activity_haoti_password_modify layout's LinearLayout root to typed fields for two
 * AppCompatEditText inputs, two TextViews and a CoverToolBarLayout. Either inflate overload ends
 * in bind, which finds the five children by ID in order. It throws a NullPointerException naming
 * the first absent child, and otherwise casts the root and returns a binding whose references stay
 * fixed.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class ActivityHaotiPasswordModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so bind accepts any TextView subclass under buttonComplete, a Button
   * included.
   */
  @NonNull
  public final TextView buttonComplete;

  /**
   * Both inputs must be AppCompatEditText or a subclass at runtime, since bind assigns the views
   * it finds to that type.
   */
  @NonNull
  public final AppCompatEditText editTextConfirmPassword;

  @NonNull
  public final AppCompatEditText editTextNewPassword;

  /**
   * Found under R.id.my_toolbar rather than the R.id.toolbar that the other bindings here use, so
   * this layout must give its toolbar that ID.
   */
  @NonNull
  public final CoverToolBarLayout myToolbar;

  @NonNull
  public final TextView submitWarn;

  private ActivityHaotiPasswordModifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonComplete, @NonNull AppCompatEditText editTextConfirmPassword,
      @NonNull AppCompatEditText editTextNewPassword, @NonNull CoverToolBarLayout myToolbar,
      @NonNull TextView submitWarn) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextNewPassword = editTextNewPassword;
    this.myToolbar = myToolbar;
    this.submitWarn = submitWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHaotiPasswordModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHaotiPasswordModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_haoti_password_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHaotiPasswordModifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // For example, a layout lacking submit_warn passes the first four lookups, then breaks with id
    // set to R.id.submit_warn, and the throw below names that entry.
    missingId: {
      id = R.id.buttonComplete;
      TextView buttonComplete = rootView.findViewById(id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.editText_confirmPassword;
      AppCompatEditText editTextConfirmPassword = rootView.findViewById(id);
      if (editTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.editText_newPassword;
      AppCompatEditText editTextNewPassword = rootView.findViewById(id);
      if (editTextNewPassword == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      CoverToolBarLayout myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.submit_warn;
      TextView submitWarn = rootView.findViewById(id);
      if (submitWarn == null) {
        break missingId;
      }

      return new ActivityHaotiPasswordModifyBinding((LinearLayout) rootView, buttonComplete,
          editTextConfirmPassword, editTextNewPassword, myToolbar, submitWarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
