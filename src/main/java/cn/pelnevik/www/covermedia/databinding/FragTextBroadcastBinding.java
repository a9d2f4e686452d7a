/*
 * Binds the text-broadcast layout, a RelativeLayout holding thirteen required views. These include
 * a MarqueeTextView, a tab layout with a view pager, a comment bar, and subscribe and thumb views.
 * inflate builds the view tree and passes its root to bind. bind checks every id in a fixed order,
 * collecting each typed view, and only then calls the private constructor. Any absent id aborts
 * the whole binding with a NullPointerException naming that id, so a caller never receives a
 * partly filled instance.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.www.covermedia.ui.view.CommentBottomBar;
import cn.pelnevik.www.covermedia.ui.view.LiveSubscribeView;
import cn.pelnevik.www.covermedia.ui.view.MarqueeTextView;
import cn.pelnevik.www.covermedia.ui.view.ThumbFlyView;
import cn.pelnevik.www.covermedia.ui.widget.ViewPager;

import com.bingtuan.android.app.R;

public final class FragTextBroadcastBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView abstractContent;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final CommentBottomBar bottomBar;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup.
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
  public final TextView title;

  @NonNull
  public final MarqueeTextView titleScroll;

  @NonNull
  public final PercentFrameLayout topLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView watcherNum;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private FragTextBroadcastBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView abstractContent, @NonNull ImageView back, @NonNull ImageView banner,
      @NonNull CommentBottomBar bottomBar, @NonNull View divider,
      @NonNull LiveSubscribeView subscribeView, @NonNull TabLayout tabLayout,
      @NonNull ThumbFlyView thumbFly, @NonNull TextView title,
      @NonNull MarqueeTextView titleScroll, @NonNull PercentFrameLayout topLayout,
      @NonNull ViewPager viewPager, @NonNull TextView watcherNum) {
    this.rootView = rootView;
    this.abstractContent = abstractContent;
    this.back = back;
    this.banner = banner;
    this.bottomBar = bottomBar;
    this.divider = divider;
    this.subscribeView = subscribeView;
    this.tabLayout = tabLayout;
    this.thumbFly = thumbFly;
    this.title = title;
    this.titleScroll = titleScroll;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
    this.watcherNum = watcherNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTextBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not turned into layout params
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTextBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, because an attached inflate would return the parent
    // instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.frag_text_broadcast, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTextBroadcastBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in this order and each one sets id first, so after a break the leftover id is
    // the one that failed. With banner and watcherNum both absent, the message names banner.
    missingId: {
      id = R.id.abstract_content;
      TextView abstractContent = rootView.findViewById(id);
      if (abstractContent == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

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
      // findViewById's result is cast to the declared type on assignment. A view that has this id
      // but is of another class throws ClassCastException instead of taking the break.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.thumb_fly;
      ThumbFlyView thumbFly = rootView.findViewById(id);
      if (thumbFly == null) {
        break missingId;
      }

      // title comes from com.bingtuan.android.app.R.id rather than the app's R. The layout has to declare that
      // same id or binding fails here.
      id = com.bingtuan.android.app.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_scroll;
      MarqueeTextView titleScroll = rootView.findViewById(id);
      if (titleScroll == null) {
        break missingId;
      }

      id = R.id.top_layout;
      PercentFrameLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.watcher_num;
      TextView watcherNum = rootView.findViewById(id);
      if (watcherNum == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root cast is unchecked, so a root that
      // is not a RelativeLayout throws ClassCastException.
      return new FragTextBroadcastBinding((RelativeLayout) rootView, abstractContent, back, banner,
          bottomBar, divider, subscribeView, tabLayout, thumbFly, title, titleScroll, topLayout,
          viewPager, watcherNum);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
