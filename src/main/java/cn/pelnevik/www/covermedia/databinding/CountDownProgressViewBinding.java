/*
 * Binds a count-down layout whose root is a RelativeLayout and which holds a CircleProgressView
 * and an ImageView. Callers inflate the layout through either inflate method, both of which
 * delegate to bind, or pass an existing root to bind. bind checks that each child id resolves
 * before it builds the object, so a binding never holds a null view.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CircleProgressView;

import com.bingtuan.android.app.R;

public final class CountDownProgressViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressView circleView;

  @NonNull
  public final ImageView image;

  private CountDownProgressViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressView circleView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDownProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDownProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here; when requested, it is done by addView below. This keeps the value
    // passed to bind the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.count_down_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownProgressViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The circle view is looked up first, so if both ids are missing the error names
      // circle_view.
      id = R.id.circle_view;
      CircleProgressView circleView = (CircleProgressView) rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      // This names the same R class as the import, so it resolves to the same id as R.id.image.
      id = com.bingtuan.android.app.R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout, even
      // after both children were found.
      return new CountDownProgressViewBinding((RelativeLayout) rootView, circleView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
