/*
 * Holds the image and description views of the lib_toast_yes_layout layout. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up both views by ID in order and
 * returns the binding, or throws, naming the first view not found.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.record.R;

/**
 * Binds lib_toast_yes_layout from cn.pelnevik.lib.record.R; the root must be a RelativeLayout
 * holding the image and description views.
 */
public final class LibToastYesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView libImageViewYes;

  @NonNull
  public final TextView libTextViewDescription;

  private LibToastYesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView libImageViewYes, @NonNull TextView libTextViewDescription) {
    this.rootView = rootView;
    this.libImageViewYes = libImageViewYes;
    this.libTextViewDescription = libTextViewDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibToastYesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibToastYesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is not passed to the inflater; a true value attaches the root through addView
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.lib_toast_yes_layout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibToastYesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the missing view's ID for the message. If the
    // image is found but lib_textView_description is not, that ID is the one reported.
    missingId: {
      id = R.id.lib_imageView_yes;
      ImageView libImageViewYes = rootView.findViewById(id);
      if (libImageViewYes == null) {
        break missingId;
      }

      id = R.id.lib_textView_description;
      TextView libTextViewDescription = rootView.findViewById(id);
      if (libTextViewDescription == null) {
        break missingId;
      }

      return new LibToastYesLayoutBinding((RelativeLayout) rootView, libImageViewYes,
          libTextViewDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
