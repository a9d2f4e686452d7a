/*
 * Binds the yes toast layout: a RelativeLayout root with a check image and a custom text view for
 * the description. inflate builds the tree and hands the root to bind. bind finds both views by ID
 * and wraps them, and callers reach both through final fields.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomNormalTextView;

import com.bingtuan.android.app.R;

/**
 * @description: Toast提示
 */
public final class ToastYesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewYes;

  @NonNull
  public final CustomNormalTextView textViewDescription;

  private ToastYesLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewYes,
      @NonNull CustomNormalTextView textViewDescription) {
    this.rootView = rootView;
    this.imageViewYes = imageViewYes;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastYesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastYesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.toast_yes_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastYesLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imageView_yes;
      ImageView imageViewYes = rootView.findViewById(id);
      if (imageViewYes == null) {
        break missingId;
      }

      id = R.id.textView_description;
      // The variable type is the custom text view, so if a view of another class carries this ID,
      // the assignment throws ClassCastException.
      CustomNormalTextView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ToastYesLayoutBinding((RelativeLayout) rootView, imageViewYes,
          textViewDescription);
    }
    // imageView_yes is checked first, so a layout missing both views reports imageView_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
