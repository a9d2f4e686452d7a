/*
 * Wraps the item_new_delete layout: a FrameLayout root and one required TextView,
 * textView_confirm. inflate inflates the layout and then calls bind. bind reuses the root itself
 * as rootLayout and looks up only the text view. If the text view is absent, bind throws.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemNewDeleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, exposed publicly under a second name. bind takes it from the root
   * instead of looking it up by ID.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textViewConfirm;

  private ItemNewDeleteBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull TextView textViewConfirm) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.textViewConfirm = textViewConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewDeleteBinding bind(@NonNull View rootView) {
    // The root cast directly, with no findViewById, so rootLayout can never be missing. A root
    // that is not a FrameLayout throws ClassCastException here.
    FrameLayout rootLayout = (FrameLayout) rootView;

    int id;
    // Only one lookup can fail, so any break here means id is R.id.textView_confirm.
    missingId: {
      id = R.id.textView_confirm;
      TextView textViewConfirm = rootView.findViewById(id);
      if (textViewConfirm == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same view. getRoot and the rootLayout field therefore
      // return one object.
      return new ItemNewDeleteBinding((FrameLayout) rootView, rootLayout, textViewConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
