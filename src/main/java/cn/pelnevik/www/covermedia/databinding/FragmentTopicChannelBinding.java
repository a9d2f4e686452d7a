/*
 * Binds the views of the fragment_topic_channel layout, a RelativeLayout root with three
 * ImageViews, a title-bar RelativeLayout and a SuperRecyclerView, to typed fields. Both inflate
 * overloads end in bind, which resolves each child once and either returns a binding with no null
 * field or throws naming the first missing view.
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

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class FragmentTopicChannelBinding implements ViewBinding {
  /**
   * Top of the inflated tree; no public field refers to it, so getRoot is the only way to reach
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivUserInfo;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final SuperRecyclerView superRecyclerView;

  /**
   * Private so instances come only from bind, after every child has been found.
   */
  private FragmentTopicChannelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHelp,
      @NonNull ImageView ivPublish, @NonNull ImageView ivUserInfo,
      @NonNull RelativeLayout rlTitleBar, @NonNull SuperRecyclerView superRecyclerView) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.ivPublish = ivPublish;
    this.ivUserInfo = ivUserInfo;
    this.rlTitleBar = rlTitleBar;
    this.superRecyclerView = superRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below when requested, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_topic_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicChannelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      // Fixed lookup order: with several views absent, the earliest in this sequence is the one
      // reported.
      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.iv_user_info;
      ImageView ivUserInfo = rootView.findViewById(id);
      if (ivUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.superRecyclerView;
      // The id is superRecyclerView; a view under it that is not a SuperRecyclerView throws
      // ClassCastException here.
      SuperRecyclerView superRecyclerView = rootView.findViewById(id);
      if (superRecyclerView == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found, so a root that is not a
      // RelativeLayout throws ClassCastException only when no view is missing.
      return new FragmentTopicChannelBinding((RelativeLayout) rootView, ivHelp, ivPublish,
          ivUserInfo, rlTitleBar, superRecyclerView);
    }
    // id holds the failed id; a missing iv_publish, for example, yields a message ending in
    // package:id/iv_publish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
