/*
 * Binds the fragment_user_msg layout, whose root FrameLayout is exposed both by getRoot and as
 * layoutBg, and whose only looked-up child is recyclerView. inflate builds the layout and passes
 * its root to bind. bind throws a NullPointerException naming the recyclerView id when that child
 * is absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class FragmentUserMsgBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout layoutBg;

  public final SuperRecyclerView recyclerView;

  private FragmentUserMsgBinding(FrameLayout rootView, FrameLayout layoutBg,
      SuperRecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.recyclerView = recyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentUserMsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it after
   * inflation.
   */
  public static FragmentUserMsgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUserMsgBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as layoutBg, so only recyclerView needs a lookup. A root that is not a
      // FrameLayout fails here with ClassCastException, before any lookup runs.
      FrameLayout layoutBg = (FrameLayout) rootView;

      id = R.id.recyclerView;
      SuperRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentUserMsgBinding((FrameLayout) rootView, layoutBg, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
