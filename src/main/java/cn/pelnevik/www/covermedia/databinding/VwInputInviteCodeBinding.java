/*
 * Binds the vw_input_invite_code layout to typed final fields: an EditText, four TextViews and a
 * LinearLayout under a FrameLayout root. Either inflate overload creates the tree and passes it to
 * bind. Bind looks up all six views by id in a fixed order and builds the binding only when every
 * lookup succeeds; otherwise it throws, naming the first missing id. A caller can also bind an
 * already inflated tree directly, as long as the tree has the same ids and root type.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwInputInviteCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView invalidCodeView;

  @NonNull
  public final EditText inviteCodeInput;

  @NonNull
  public final LinearLayout inviteCodeInputContainer;

  @NonNull
  public final TextView inviteSuccessView;

  @NonNull
  public final TextView txtHint;

  private VwInputInviteCodeBinding(@NonNull FrameLayout rootView, @NonNull TextView confirmBtn,
      @NonNull TextView invalidCodeView, @NonNull EditText inviteCodeInput,
      @NonNull LinearLayout inviteCodeInputContainer, @NonNull TextView inviteSuccessView,
      @NonNull TextView txtHint) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.invalidCodeView = invalidCodeView;
    this.inviteCodeInput = inviteCodeInput;
    this.inviteCodeInputContainer = inviteCodeInputContainer;
    this.inviteSuccessView = inviteSuccessView;
    this.txtHint = txtHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes have no
    // parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the inflated root rather than a parent. When
    // attachToParent is true the root is added below, which throws a NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.vw_input_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwInputInviteCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Six lookups run in order: confirm_btn, invalid_code_view, invite_code_input,
    // invite_code_input_container, invite_success_view, txt_hint. For example, if only txt_hint is
    // missing, the first five succeed and the exception names txt_hint.
    missingId: {
      id = R.id.confirm_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.invalid_code_view;
      TextView invalidCodeView = rootView.findViewById(id);
      if (invalidCodeView == null) {
        break missingId;
      }

      // The view under this id must be an EditText; a plain TextView here passes the null check's
      // lookup but throws ClassCastException on assignment.
      id = R.id.invite_code_input;
      EditText inviteCodeInput = rootView.findViewById(id);
      if (inviteCodeInput == null) {
        break missingId;
      }

      id = R.id.invite_code_input_container;
      LinearLayout inviteCodeInputContainer = rootView.findViewById(id);
      if (inviteCodeInputContainer == null) {
        break missingId;
      }

      id = R.id.invite_success_view;
      TextView inviteSuccessView = rootView.findViewById(id);
      if (inviteSuccessView == null) {
        break missingId;
      }

      id = R.id.txt_hint;
      TextView txtHint = rootView.findViewById(id);
      if (txtHint == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, so a tree with another root type fails here after
      // all six views were found.
      return new VwInputInviteCodeBinding((FrameLayout) rootView, confirmBtn, invalidCodeView,
          inviteCodeInput, inviteCodeInputContainer, inviteSuccessView, txtHint);
    }
    // Reached only through a break, so the name shown is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
