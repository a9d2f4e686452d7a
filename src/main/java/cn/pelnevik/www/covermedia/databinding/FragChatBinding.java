/*
 * Binds the frag_chat layout: a FrameLayout root with a back_to_bottom image, a RecyclerView and a
 * SmartRefreshLayout from the SmartRefresh library. bind resolves them in that order and builds
 * the binding only when all three exist. Otherwise it throws a NullPointerException carrying the
 * resource name of the first one missing.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragChatBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView backToBottom;

  public final RecyclerView recyclerView;

  /**
   * Found by id anywhere under the root; bind does not check how it and the RecyclerView are
   * nested.
   */
  public final SmartRefreshLayout smartRefreshLayout;

  private FragChatBinding(FrameLayout rootView, ImageView backToBottom,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.backToBottom = backToBottom;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; the optional parent only shapes layout params.
    View root = inflater.inflate(R.layout.frag_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragChatBinding bind(View rootView) {
    int id;
    missingId: {
      // Assigned before the lookup so a break leaves the failing id behind.
      id = R.id.back_to_bottom;
      ImageView backToBottom = rootView.findViewById(id);
      if (backToBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragChatBinding((FrameLayout) rootView, backToBottom, recyclerView,
          smartRefreshLayout);
    }
    // Turns the failing id into package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
