/*
 * Binds the depart_list_fragment layout. inflate creates the tree, and bind pulls out its
 * EmptyMessageView and SuperRecyclerView by id, returning a holder only when both are present. The
 * root is cast to RelativeLayout, so the layout's top element must be of that type.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class DepartListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final EmptyMessageView emptyView;
  @NonNull
  public final SuperRecyclerView recyclerView;

  private DepartListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyMessageView emptyView, @NonNull SuperRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to a container later
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.depart_list_fragment, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. empty_view is checked before recyclerView, so if both are
    // missing the error names empty_view.
    missingId: {
      id = R.id.empty_view;
      EmptyMessageView emptyView = (EmptyMessageView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SuperRecyclerView recyclerView = (SuperRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DepartListFragmentBinding((RelativeLayout) rootView, emptyView, recyclerView);
    }
    // Reached only by a break, with id still set to the view that failed. getResourceName converts
    // that id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
