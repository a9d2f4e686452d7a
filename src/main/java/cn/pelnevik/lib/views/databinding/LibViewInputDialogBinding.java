/*
 * Binds the layout LayoutIds.viewInputDialog, a FrameLayout root, to its single SuperEditText. The
 * inflate overloads inflate the layout and pass it to bind, which finds the SuperEditText by
 * ViewIds.content. The binding is built only if that view exists. Otherwise bind throws a
 * NullPointerException naming the ID.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.lib.views.comment.SuperEditText;

public final class LibViewInputDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to FrameLayout.
   */
  private final FrameLayout rootView;

  @NonNull
  public final SuperEditText content;

  private LibViewInputDialogBinding(@NonNull FrameLayout rootView, @NonNull SuperEditText content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibViewInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibViewInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent is only a source of layout params.
    View root = inflater.inflate(LayoutIds.viewInputDialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibViewInputDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    missingId: {
      id = ViewIds.content;
      SuperEditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, even though content was found.
      return new LibViewInputDialogBinding((FrameLayout) rootView, content);
    }
    // With only one lookup, id here is always ViewIds.content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
