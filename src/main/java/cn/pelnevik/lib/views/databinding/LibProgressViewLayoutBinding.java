/*
 * Binds the layout LayoutIds.progressViewLayout, whose root is a RelativeLayout, to its
 * ProgressWheel and description TextView. The inflate overloads inflate the layout and hand it to
 * bind; callers holding an already inflated view can call bind directly. bind finds both children
 * by their ViewIds constants and passes them, with the cast root, to the private constructor. A
 * binding is therefore returned only when both views exist.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

import com.pnikosis.materialishprogress.ProgressWheel;

public final class LibProgressViewLayoutBinding implements ViewBinding {
  /**
   * Root kept for getRoot, typed as RelativeLayout by the cast in bind.
   */
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressWheel libProgress;

  @NonNull
  public final TextView libProgressDsc;

  private LibProgressViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressWheel libProgress, @NonNull TextView libProgressDsc) {
    this.rootView = rootView;
    this.libProgress = libProgress;
    this.libProgressDsc = libProgressDsc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibProgressViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibProgressViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater only uses parent for layout params; the explicit
    // addView below does any attaching.
    View root = inflater.inflate(LayoutIds.progressViewLayout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibProgressViewLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = ViewIds.libProgress;
      // Looked up before libProgressDsc, so if both are missing libProgress is the one named.
      ProgressWheel libProgress = rootView.findViewById(id);
      if (libProgress == null) {
        break missingId;
      }

      id = ViewIds.libProgressDsc;
      TextView libProgressDsc = rootView.findViewById(id);
      if (libProgressDsc == null) {
        break missingId;
      }

      // A rootView that is not a RelativeLayout causes ClassCastException here.
      return new LibProgressViewLayoutBinding((RelativeLayout) rootView, libProgress,
          libProgressDsc);
    }
    // id was last assigned before the failing findViewById, so it names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
