/*
 * Binds the views of the fragment_topic_list layout to typed fields: the empty_layout, empty_view
 * and empty_view_btn views, a more TextView with a more_layout FrameLayout, and a
 * SuperRecyclerView. Both inflate overloads end in bind, which looks each view up once in a fixed
 * order and either returns a binding with every field set or throws naming the first missing view.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class FragmentTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only checks that each of these views exists somewhere under the root, not how they are
   * nested, so rearranging them in the layout still binds.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final EmptyMessageView emptyView;

  @NonNull
  public final TextView emptyViewBtn;

  @NonNull
  public final TextView more;

  @NonNull
  public final FrameLayout moreLayout;

  @NonNull
  public final SuperRecyclerView topicList;

  /**
   * Private so instances come only from bind, after every child has been found.
   */
  private FragmentTopicListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull EmptyMessageView emptyView,
      @NonNull TextView emptyViewBtn, @NonNull TextView more, @NonNull FrameLayout moreLayout,
      @NonNull SuperRecyclerView topicList) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyView = emptyView;
    this.emptyViewBtn = emptyViewBtn;
    this.more = more;
    this.moreLayout = moreLayout;
    this.topicList = topicList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below when requested.
    View root = inflater.inflate(R.layout.fragment_topic_list, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so with several views absent, the earliest here is the one
      // reported.
      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyMessageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_btn;
      TextView emptyViewBtn = rootView.findViewById(id);
      if (emptyViewBtn == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_layout;
      FrameLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.topic_list;
      SuperRecyclerView topicList = rootView.findViewById(id);
      if (topicList == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException only when no view is missing.
      return new FragmentTopicListBinding((LinearLayout) rootView, emptyLayout, emptyView,
          emptyViewBtn, more, moreLayout, topicList);
    }
    // id holds the failed id; a missing more_layout, for example, yields a message ending in
    // package:id/more_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
