/*
 * Wraps a LinearLayout-rooted layout and exposes four children: a Button, two TextViews and an
 * ImageView. bind looks them up in the order buttonRetry, hint, imageViewIcon, title. id is
 * updated before each lookup, so a null result leaves the labeled block and the throw after it
 * names that id. Both inflate overloads build the tree and finish in bind.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

public final class EmptyListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView title;

  /**
   * Private; bind fills it only after all four lookups returned non-null.
   */
  private EmptyListLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRetry,
      @NonNull TextView hint, @NonNull ImageView imageViewIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.hint = hint;
    this.imageViewIcon = imageViewIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the new root; addView runs only on
    // request and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.emptyListLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The button is checked first, so if the button and title are both absent, the message names
      // buttonRetry.
      id = ViewIds.buttonRetry;
      Button buttonRetry = rootView.findViewById(id);
      if (buttonRetry == null) {
        break missingId;
      }

      // hint and title are both TextViews; their separate ids keep them distinct, and the order of
      // the checks fixes which id is reported.
      id = ViewIds.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = ViewIds.imageViewIcon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EmptyListLayoutBinding((LinearLayout) rootView, buttonRetry, hint, imageViewIcon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is resolved from the last id assigned before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
