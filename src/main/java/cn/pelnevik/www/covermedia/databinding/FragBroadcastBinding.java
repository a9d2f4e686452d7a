/*
 * Binds the frag_broadcast layout: a FrameLayout root with a back_to_bottom image and a
 * SuperRecyclerView list. inflate hands the root to bind, which resolves the image and then the
 * list, and throws naming the first absent id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class FragBroadcastBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView backToBottom;

  /**
   * Typed as SuperRecyclerView; a view of another class under listview makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  public final SuperRecyclerView listview;

  private FragBroadcastBinding(FrameLayout rootView, ImageView backToBottom,
      SuperRecyclerView listview) {
    this.rootView = rootView;
    this.backToBottom = backToBottom;
    this.listview = listview;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragBroadcastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragBroadcastBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragBroadcastBinding bind(View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress so the error path can name it.
      id = R.id.back_to_bottom;
      ImageView backToBottom = rootView.findViewById(id);
      if (backToBottom == null) {
        break missingId;
      }

      id = R.id.listview;
      SuperRecyclerView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      return new FragBroadcastBinding((FrameLayout) rootView, backToBottom, listview);
    }
    // Only a break reaches here, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
