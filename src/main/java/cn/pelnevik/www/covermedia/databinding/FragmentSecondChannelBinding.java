/*
 * Binds fragment_second_channel: a FrameLayout container, a channel RecyclerView and a
 * SkeletonView under a RelativeLayout root. inflate delegates to bind, which looks up those three
 * children by id. The layoutAll field is not looked up; it is the root itself. A missing child
 * stops binding with a NullPointerException that names its id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.view.SkeletonView;

import com.bingtuan.android.app.R;

public final class FragmentSecondChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Always the same object that getRoot returns, because bind assigns the root view to this field.
   */
  @NonNull
  public final RelativeLayout layoutAll;

  @NonNull
  public final RecyclerView recyclerChannelList;

  @NonNull
  public final SkeletonView skeletonView;

  private FragmentSecondChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout layoutAll,
      @NonNull RecyclerView recyclerChannelList, @NonNull SkeletonView skeletonView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.layoutAll = layoutAll;
    this.recyclerChannelList = recyclerChannelList;
    this.skeletonView = skeletonView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. Attachment follows below when requested,
    // and then the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_second_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondChannelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // There is no lookup and no null check here: layoutAll is the root cast to RelativeLayout. A
      // root of another type fails here with ClassCastException, before the remaining lookups run.
      RelativeLayout layoutAll = (RelativeLayout) rootView;

      id = R.id.recycler_channel_list;
      RecyclerView recyclerChannelList = (RecyclerView) rootView.findViewById(id);
      if (recyclerChannelList == null) {
        break missingId;
      }

      // This id is spelled skeletonView in camel case, so the layout must declare that exact name.
      id = R.id.skeletonView;
      SkeletonView skeletonView = (SkeletonView) rootView.findViewById(id);
      if (skeletonView == null) {
        break missingId;
      }

      return new FragmentSecondChannelBinding((RelativeLayout) rootView, fragmentContainer,
          layoutAll, recyclerChannelList, skeletonView);
    }
    // id still holds the last id tried; for example, it is recycler_channel_list when that lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
