/*
 * Wraps the layout LayoutIds.superRecyclerViewLayout, a RelativeLayout root containing a
 * SwipeRefreshLayout, a NoAutoScrollRecyclerView, an EmptyMessageView and a hint box with its
 * TextView. Either inflate overload inflates the layout and calls bind; bind also accepts a view
 * inflated elsewhere. bind searches the hierarchy for each of the five views in a fixed order by
 * its ViewIds constant. It either returns a binding with all five fields set, or throws a
 * NullPointerException naming the first one not found.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.www.covermedia.ui.view.NoAutoScrollRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;

public final class LibSuperRecyclerViewLayoutBinding implements ViewBinding {
  /**
   * The root under which all five lookups were made, returned as-is by getRoot.
   */
  private final RelativeLayout rootView;

  /**
   * Field order, constructor parameter order and lookup order in bind all match; adding or
   * removing a view means updating all three together.
   */
  @NonNull
  public final LinearLayout libBoxHint;

  @NonNull
  public final EmptyMessageView libEmptyView;

  @NonNull
  public final NoAutoScrollRecyclerView libRecyclerView;

  @NonNull
  public final SwipeRefreshLayout libSwipeLayout;

  @NonNull
  public final TextView libTextViewHint;

  private LibSuperRecyclerViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout libBoxHint, @NonNull EmptyMessageView libEmptyView,
      @NonNull NoAutoScrollRecyclerView libRecyclerView, @NonNull SwipeRefreshLayout libSwipeLayout,
      @NonNull TextView libTextViewHint) {
    this.rootView = rootView;
    this.libBoxHint = libBoxHint;
    this.libEmptyView = libEmptyView;
    this.libRecyclerView = libRecyclerView;
    this.libSwipeLayout = libSwipeLayout;
    this.libTextViewHint = libTextViewHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibSuperRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibSuperRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater does not add the view but still builds layout params
    // from a non-null parent; attaching is done explicitly below.
    View root = inflater.inflate(LayoutIds.superRecyclerViewLayout, parent, false);
    if (attachToParent) {
      // Called on parent without a null check, so callers passing true must supply a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibSuperRecyclerViewLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup; after a break it identifies the view that was missing.
      id = ViewIds.libBoxHint;
      LinearLayout libBoxHint = rootView.findViewById(id);
      if (libBoxHint == null) {
        break missingId;
      }

      id = ViewIds.libEmptyView;
      EmptyMessageView libEmptyView = rootView.findViewById(id);
      if (libEmptyView == null) {
        break missingId;
      }

      id = ViewIds.libRecyclerView;
      // Any ordering among the five checks decides which ID is reported. If both libRecyclerView
      // and libTextViewHint are absent, for example, only libRecyclerView appears in the message.
      NoAutoScrollRecyclerView libRecyclerView = rootView.findViewById(id);
      if (libRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.libSwipeLayout;
      SwipeRefreshLayout libSwipeLayout = rootView.findViewById(id);
      if (libSwipeLayout == null) {
        break missingId;
      }

      id = ViewIds.libTextViewHint;
      TextView libTextViewHint = rootView.findViewById(id);
      if (libTextViewHint == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups succeeded.
      return new LibSuperRecyclerViewLayoutBinding((RelativeLayout) rootView, libBoxHint,
          libEmptyView, libRecyclerView, libSwipeLayout, libTextViewHint);
    }
    // Resolves the failed int id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
