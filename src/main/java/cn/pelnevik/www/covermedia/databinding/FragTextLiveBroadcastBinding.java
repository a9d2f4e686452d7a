/*
 * Binds the live text-broadcast layout, a RelativeLayout with seven required child views,
 * including a LiveVideoView, a tab layout and a view pager. Either inflate overload inflates the
 * layout and calls bind. bind resolves the ids in a fixed order, remembering the current one. It
 * either constructs the binding or throws a NullPointerException naming the first id it could not
 * find. The comment bar, divider, subscribe, tab, thumb and pager lookups use the same R.id
 * constants as the text-broadcast binding.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.ui.view.CommentBottomBar;
import cn.pelnevik.www.covermedia.ui.view.LiveSubscribeView;
import cn.pelnevik.www.covermedia.ui.view.ThumbFlyView;
import cn.pelnevik.www.covermedia.ui.widget.ViewPager;
import cn.pelnevik.www.covermedia.ui.widget.media.exo.LiveVideoView;

import com.bingtuan.android.app.R;

public final class FragTextLiveBroadcastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommentBottomBar bottomBar;

  /**
   * Typed as View, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LiveSubscribeView subscribeView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ThumbFlyView thumbFly;

  @NonNull
  public final LiveVideoView videoView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, after all seven references are
   * found.
   */
  private FragTextLiveBroadcastBinding(@NonNull RelativeLayout rootView,
      @NonNull CommentBottomBar bottomBar, @NonNull View divider,
      @NonNull LiveSubscribeView subscribeView, @NonNull TabLayout tabLayout,
      @NonNull ThumbFlyView thumbFly, @NonNull LiveVideoView videoView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.divider = divider;
    this.subscribeView = subscribeView;
    this.tabLayout = tabLayout;
    this.thumbFly = thumbFly;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTextLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTextLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the call returns the layout root. Attaching happens just
    // below, if requested.
    View root = inflater.inflate(R.layout.frag_text_live_broadcast, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTextLiveBroadcastBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break from anywhere in this block skips the constructor and falls through to the exception
    // below, with id still holding the failing lookup.
    missingId: {
      id = R.id.bottom_bar;
      CommentBottomBar bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.subscribe_view;
      LiveSubscribeView subscribeView = rootView.findViewById(id);
      if (subscribeView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.thumb_fly;
      ThumbFlyView thumbFly = rootView.findViewById(id);
      if (thumbFly == null) {
        break missingId;
      }

      // Example of the order: if videoView and viewPager are both missing, the break fires here
      // and viewPager is never searched.
      id = R.id.videoView;
      LiveVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast is unchecked. A root that is not a RelativeLayout throws ClassCastException,
      // not the missing-view exception.
      return new FragTextLiveBroadcastBinding((RelativeLayout) rootView, bottomBar, divider,
          subscribeView, tabLayout, thumbFly, videoView, viewPager);
    }
    // getResourceName maps the int id back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
