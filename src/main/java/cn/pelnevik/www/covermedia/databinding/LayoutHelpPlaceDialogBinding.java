/*
 * Binds a layout made of a close image, a RecyclerView and a title text under a ConstraintLayout
 * root, exposing each as a final field. inflate builds the tree and gives its root to bind. bind
 * looks up iv_close, rv and tv_title in that order and creates the binding only when all three
 * exist. A missing view ends bind with a NullPointerException that names its resource id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

/**
 * A view binding class for the layout layout_help_place_dialog.xml.
 */
public final class LayoutHelpPlaceDialogBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The RecyclerView is only found and stored here; no adapter or layout manager is set in this
   * class.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private LayoutHelpPlaceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpPlaceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, for callers such as dialog setups that set the
    // content view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpPlaceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so the root passed to bind is the layout's own;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_help_place_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpPlaceDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Lookups stop at the first absent view; with iv_close present and rv missing, the message
    // names rv and tv_title is not checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded and the root is a ConstraintLayout.
      return new LayoutHelpPlaceDialogBinding((ConstraintLayout) rootView, ivClose, rv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
