/*
 * Binds the empty_list_layout view: a LinearLayout root with a retry button, hint text, an icon
 * and a bold title. inflate creates the tree, and bind checks for all four children in the order
 * button_retry, hint, imageView_icon, title, throwing on the first absent one. The returned
 * binding only passes out these references.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class EmptyListLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button buttonRetry;

  public final TextView hint;

  public final ImageView imageViewIcon;

  public final CustomBoldTextView title;

  private EmptyListLayoutBinding(LinearLayout rootView, Button buttonRetry, TextView hint,
      ImageView imageViewIcon, CustomBoldTextView title) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.hint = hint;
    this.imageViewIcon = imageViewIcon;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmptyListLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmptyListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding the root afterwards means the inflated view is always the layout
    // root, whether or not it is attached.
    View root = inflater.inflate(R.layout.empty_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyListLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id names the first missing view.
      id = R.id.button_retry;
      Button buttonRetry = rootView.findViewById(id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // Fully qualified, but it is the same R class as the import, so it resolves to the layout's
      // title id.
      id = com.bingtuan.android.app.R.id.title;
      CustomBoldTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new EmptyListLayoutBinding((LinearLayout) rootView, buttonRetry, hint, imageViewIcon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
