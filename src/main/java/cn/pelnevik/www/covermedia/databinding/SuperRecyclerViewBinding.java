/*
 * Binds the super recycler view layout: a RelativeLayout root with a hint box and its text, an
 * empty-message view, a swipe-refresh container and a custom recycler view. inflate creates the
 * tree and delegates to bind. bind resolves the five children by ID in order and passes them to
 * the private constructor. The resulting object gives typed access to each view through final
 * fields.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.NoAutoScrollRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;

import com.bingtuan.android.app.R;

public final class SuperRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout boxHint;

  @NonNull
  public final EmptyMessageView emptyView;

  @NonNull
  public final NoAutoScrollRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textViewHint;

  private SuperRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout boxHint, @NonNull EmptyMessageView emptyView,
      @NonNull NoAutoScrollRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView textViewHint) {
    this.rootView = rootView;
    this.boxHint = boxHint;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.textViewHint = textViewHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind gets this layout's root. The parent, when given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.super_recycler_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperRecyclerViewBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.box_hint;
      // findViewById walks the whole subtree under the root, so nested views are found as well as
      // direct children.
      LinearLayout boxHint = rootView.findViewById(id);
      if (boxHint == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyMessageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The variable type is the custom recycler subclass, so if a view of another class carries
      // this ID, the assignment throws ClassCastException.
      NoAutoScrollRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.textView_hint;
      TextView textViewHint = rootView.findViewById(id);
      if (textViewHint == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. The root must be a
      // RelativeLayout, or the cast throws.
      return new SuperRecyclerViewBinding((RelativeLayout) rootView, boxHint, emptyView,
          recyclerView, swipeLayout, textViewHint);
    }
    // If both swipe_layout and textView_hint are absent, the block breaks at swipe_layout, and
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
