/*
 * Binds the activity_nickname_modify layout, exposing a completion TextView, a hint TextView, a
 * CoverToolBarLayout toolbar and a nickname EditText under a LinearLayout root. inflate inflates
 * the layout detached, adds it to the parent only when asked, and delegates to bind. bind looks
 * the four views up in a fixed order and builds the binding only if all of them are found. The
 * fields are final, and getRoot returns the root the instance was bound from.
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

public final class ActivityNicknameModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonComplete;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final CoverToolBarLayout myToolbar;

  @NonNull
  public final EditText nickname;

  private ActivityNicknameModifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonComplete, @NonNull TextView hintText,
      @NonNull CoverToolBarLayout myToolbar, @NonNull EditText nickname) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.hintText = hintText;
    this.myToolbar = myToolbar;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNicknameModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNicknameModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; with attachToParent true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_nickname_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNicknameModifyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The four lookups run in the order buttonComplete, hint_text, my_toolbar, nickname. For
    // example, if hint_text and nickname are both absent, the break at hint_text fires first and
    // the message names only hint_text.
    missingId: {
      id = R.id.buttonComplete;
      TextView buttonComplete = rootView.findViewById(id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      CoverToolBarLayout myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityNicknameModifyBinding((LinearLayout) rootView, buttonComplete, hintText,
          myToolbar, nickname);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
