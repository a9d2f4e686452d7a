/*
 * Binds the activity_phone_unbind layout: a RelativeLayout root holding a SecurityEditText
 * auth_code, a divider View, getCode and submit TextViews, a CoverToolBarLayout, two
 * CustomBoldTextViews (tel and text_safe_tips), and a text_tips TextView. inflate inflates the
 * layout detached, attaches it through addView when asked, and delegates to bind. bind finds all
 * eight children in order and only then builds an immutable holder. The first child not found
 * aborts with a NullPointerException naming its ID.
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

import cn.pelnevik.lib.keyboard.SecurityEditText;
import cn.pelnevik.www.covermedia.common.CustomBoldTextView;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class ActivityPhoneUnbindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SecurityEditText authCode;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final CoverToolBarLayout myToolBar;

  @NonNull
  public final TextView submit;

  /**
   * Declared as a CustomBoldTextView, so the view at R.id.tel in this layout must be of that
   * class, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CustomBoldTextView tel;

  @NonNull
  public final CustomBoldTextView textSafeTips;

  @NonNull
  public final TextView textTips;

  private ActivityPhoneUnbindBinding(@NonNull RelativeLayout rootView,
      @NonNull SecurityEditText authCode, @NonNull View divider2, @NonNull TextView getCode,
      @NonNull CoverToolBarLayout myToolBar, @NonNull TextView submit,
      @NonNull CustomBoldTextView tel, @NonNull CustomBoldTextView textSafeTips,
      @NonNull TextView textTips) {
    this.rootView = rootView;
    this.authCode = authCode;
    this.divider2 = divider2;
    this.getCode = getCode;
    this.myToolBar = myToolBar;
    this.submit = submit;
    this.tel = tel;
    this.textSafeTips = textSafeTips;
    this.textTips = textTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted unless attachToParent is true, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.activity_phone_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneUnbindBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The lookups run auth_code, divider2, getCode, myToolBar, submit, tel, text_safe_tips,
    // text_tips; the first null breaks out with id still set to that ID.
    missingId: {
      id = R.id.auth_code;
      SecurityEditText authCode = rootView.findViewById(id);
      if (authCode == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.myToolBar;
      CoverToolBarLayout myToolBar = rootView.findViewById(id);
      if (myToolBar == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tel;
      CustomBoldTextView tel = rootView.findViewById(id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.text_safe_tips;
      CustomBoldTextView textSafeTips = rootView.findViewById(id);
      if (textSafeTips == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = rootView.findViewById(id);
      if (textTips == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new ActivityPhoneUnbindBinding((RelativeLayout) rootView, authCode, divider2, getCode,
          myToolBar, submit, tel, textSafeTips, textTips);
    }
    // Example: if text_tips alone is absent, seven lookups succeed, id is R.id.text_tips, and the
    // exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
