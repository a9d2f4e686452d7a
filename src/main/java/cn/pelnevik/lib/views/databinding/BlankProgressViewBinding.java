/*
 * Inflates or wraps a layout whose root is a RelativeLayout and exposes its ProgressWheel and its
 * TextView as final fields. Both inflate overloads end in bind, which looks up the two children by
 * id in a fixed order. It then either builds the holder through the private constructor or throws,
 * naming the first id it could not find.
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

public final class BlankProgressViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final TextView progressDsc;

  /**
   * The constructor is private, so instances come from bind, which has already checked both
   * children for null.
   */
  private BlankProgressViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressWheel progress, @NonNull TextView progressDsc) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressDsc = progressDsc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlankProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the attach branch below is not reached and the caller
    // receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlankProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view. Attaching by hand afterwards keeps the returned value the
    // inflated root rather than the parent.
    View root = inflater.inflate(LayoutIds.blankProgressView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlankProgressViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.progress;
      ProgressWheel progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = ViewIds.progressDsc;
      TextView progressDsc = rootView.findViewById(id);
      if (progressDsc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new BlankProgressViewBinding((RelativeLayout) rootView, progress, progressDsc);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
