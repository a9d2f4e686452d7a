/*
 * Binds the invite-code screen, whose ConstraintLayout root contains a title bar with back and
 * finish images, a logo, and an input container around an AppCompatEditText. inflate creates the
 * tree without attaching it by default and calls bind, which looks up all eight children and
 * builds the instance only when none is missing. Fields are final and public, so the references
 * stay fixed for the binding's lifetime.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class InviteActBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated root itself, not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final LinearLayout inputCodeContainer;

  @NonNull
  public final AppCompatEditText inviteCodeInput;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Despite the tv prefix this is an ImageView; the view under this id must be one, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ImageView tvFinish;

  @NonNull
  public final TextView tvTitlecode;

  private InviteActBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout container, @NonNull ImageView icLogo,
      @NonNull LinearLayout inputCodeContainer, @NonNull AppCompatEditText inviteCodeInput,
      @NonNull RelativeLayout titleBar, @NonNull ImageView tvFinish, @NonNull TextView tvTitlecode) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.container = container;
    this.icLogo = icLogo;
    this.inputCodeContainer = inputCodeContainer;
    this.inviteCodeInput = inviteCodeInput;
    this.titleBar = titleBar;
    this.tvFinish = tvFinish;
    this.tvTitlecode = tvTitlecode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root view is returned; attaching happens only through the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.invite_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteActBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it holding the id that was not
      // found.
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // This id comes from the cn.pelnevik.lib.record R class rather than the app's own R, so the
      // container view must use that library's id to be found.
      id = cn.pelnevik.lib.record.R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ic_logo;
      ImageView icLogo = rootView.findViewById(id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.input_code_container;
      LinearLayout inputCodeContainer = rootView.findViewById(id);
      if (inputCodeContainer == null) {
        break missingId;
      }

      id = R.id.invite_code_input;
      AppCompatEditText inviteCodeInput = rootView.findViewById(id);
      if (inviteCodeInput == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      ImageView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_titlecode;
      TextView tvTitlecode = rootView.findViewById(id);
      if (tvTitlecode == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException here.
      return new InviteActBinding((ConstraintLayout) rootView, backBtn, container, icLogo,
          inputCodeContainer, inviteCodeInput, titleBar, tvFinish, tvTitlecode);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
