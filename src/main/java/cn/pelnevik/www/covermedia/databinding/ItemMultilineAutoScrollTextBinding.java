/*
 * Binds the auto-scrolling text view and its prefix image in an inflated
 * item_multiline_auto_scroll_text layout. Both inflate overloads end in bind, which requires both
 * children and a ConstraintLayout root. The text view is held as the custom
 * MultilineAutoScrollText type, so callers can use that class's own methods without a cast.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.view.MultilineAutoScrollText;

import com.bingtuan.android.app.R;

public final class ItemMultilineAutoScrollTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a MultilineAutoScrollText or a subclass; a plain text view under this ID makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final MultilineAutoScrollText tvContext;

  /**
   * Although its name suggests text, this field is an ImageView, and bind requires the view under
   * tv_prefix to be one.
   */
  @NonNull
  public final ImageView tvPrefix;

  private ItemMultilineAutoScrollTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultilineAutoScrollText tvContext, @NonNull ImageView tvPrefix) {
    this.rootView = rootView;
    this.tvContext = tvContext;
    this.tvPrefix = tvPrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultilineAutoScrollTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultilineAutoScrollTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout parameters; attaching happens in addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_multiline_auto_scroll_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultilineAutoScrollTextBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // The text view is checked before the prefix, so with both missing only tv_context is
      // reported.
      id = R.id.tv_context;
      MultilineAutoScrollText tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      ImageView tvPrefix = rootView.findViewById(id);
      if (tvPrefix == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups succeed, so a wrong root type fails
      // only in an otherwise complete layout.
      return new ItemMultilineAutoScrollTextBinding((ConstraintLayout) rootView, tvContext,
          tvPrefix);
    }
    // id names the view that was not found, turned into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
