/*
 * Holds the inflated dialog_add_personas_alert_layout tree and its one required child, tips_top,
 * typed as CustomBoldTextView. inflate builds the tree and defers to bind, which either returns
 * the holder or throws an error naming the missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class DialogAddPersonasAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBoldTextView tipsTop;

  private DialogAddPersonasAlertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBoldTextView tipsTop) {
    this.rootView = rootView;
    this.tipsTop = tipsTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPersonasAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root comes back free-standing, with no container layout
    // parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPersonasAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that attaching, when requested, happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.dialog_add_personas_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPersonasAlertLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure always reports tips_top.
      id = R.id.tips_top;
      CustomBoldTextView tipsTop = (CustomBoldTextView) rootView.findViewById(id);
      if (tipsTop == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException if the layout's top element
      // is some other type.
      return new DialogAddPersonasAlertLayoutBinding((LinearLayout) rootView, tipsTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
