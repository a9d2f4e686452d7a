/*
 * Gives typed access to the views of the activity_my_cloud_help_layout resource: a FrameLayout
 * stored as flVelsaTorContent and a CoverToolBarLayout stored as myToolbar, under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind, which resolves both
 * ids once and keeps them in final fields.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class ActivityMyVelsaTorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVelsaTorContent;

  @NonNull
  public final CoverToolBarLayout myToolbar;

  private ActivityMyVelsaTorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVelsaTorContent, @NonNull CoverToolBarLayout myToolbar) {
    this.rootView = rootView;
    this.flVelsaTorContent = flVelsaTorContent;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVelsaTorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVelsaTorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated is activity_my_cloud_help_layout. parent lends layout params only, and
    // attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_cloud_help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVelsaTorLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one reported in the exception.
    int id;
    // Field names and ids differ here: flVelsaTorContent comes from fl_cloud_help_content and
    // myToolbar from my_toolbar. A missing-view message shows the id names, e.g. a layout without
    // my_toolbar reports the my_toolbar entry.
    missingId: {
      id = R.id.fl_cloud_help_content;
      FrameLayout flVelsaTorContent = rootView.findViewById(id);
      if (flVelsaTorContent == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      CoverToolBarLayout myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityMyVelsaTorLayoutBinding((ConstraintLayout) rootView, flVelsaTorContent,
          myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
