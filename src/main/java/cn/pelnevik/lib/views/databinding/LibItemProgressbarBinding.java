/*
 * Binds the layout LayoutIds.itemProgressbar, whose root is a FrameLayout, to a ProgressWheel and
 * a TextView. The inflate overloads inflate the layout and pass the result to bind. bind finds
 * both children by their ViewIds constants, in field order. Every constructed instance therefore
 * holds both views non-null, and getRoot returns the view they were found under.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

import com.pnikosis.materialishprogress.ProgressWheel;

public final class LibItemProgressbarBinding implements ViewBinding {
  /**
   * Root given to bind; the cast in bind fixes its type as FrameLayout.
   */
  private final FrameLayout rootView;

  @NonNull
  public final ProgressWheel libProgressWheel;

  @NonNull
  public final TextView libTextViewClickLoadMore;

  private LibItemProgressbarBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressWheel libProgressWheel, @NonNull TextView libTextViewClickLoadMore) {
    this.rootView = rootView;
    this.libProgressWheel = libProgressWheel;
    this.libTextViewClickLoadMore = libTextViewClickLoadMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibItemProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibItemProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view. A supplied parent still provides
    // layout params, and the view is added at most once, below.
    View root = inflater.inflate(LayoutIds.itemProgressbar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibItemProgressbarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = ViewIds.libProgressWheel;
      // Checked first, so if both views are missing the error names libProgressWheel.
      ProgressWheel libProgressWheel = rootView.findViewById(id);
      if (libProgressWheel == null) {
        break missingId;
      }

      id = ViewIds.libTextViewClickLoadMore;
      TextView libTextViewClickLoadMore = rootView.findViewById(id);
      if (libTextViewClickLoadMore == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, even when both children were
      // found.
      return new LibItemProgressbarBinding((FrameLayout) rootView, libProgressWheel,
          libTextViewClickLoadMore);
    }
    // Turns the int id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
