/*
 * Wraps the item_multiline_text_scroll layout, holding its ConstraintLayout root and the one
 * MultilineAutoScrollView inside it. Both inflate overloads end in bind. bind looks up that view
 * by id and either builds the binding or throws an exception that names the missing id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.view.MultilineAutoScrollView;

import com.bingtuan.android.app.R;

public final class ItemMultilineTextScrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultilineAutoScrollView multilineScroll;

  private ItemMultilineTextScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultilineAutoScrollView multilineScroll) {
    this.rootView = rootView;
    this.multilineScroll = multilineScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultilineTextScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultilineTextScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the parent only supplies layout
    // parameters during inflation. Attaching is done separately below, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_multiline_text_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultilineTextScrollBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.multilineScroll;
      MultilineAutoScrollView multilineScroll = rootView.findViewById(id);
      if (multilineScroll == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type fails here with
      // ClassCastException rather than with the missing-id error.
      return new ItemMultilineTextScrollBinding((ConstraintLayout) rootView, multilineScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
