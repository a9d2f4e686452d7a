/*
 * Inflates or wraps the news-detail layout and keeps typed references to four child views plus the
 * root. Control runs from inflate to bind. bind resolves each id in order and either constructs
 * the binding or throws, naming the first missing id. The root is returned by getRoot and is also
 * exposed as the public root field.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.DetailRecyclerView;

import com.bingtuan.android.app.R;

public final class FragNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final DetailRecyclerView listview;

  @NonNull
  public final NestedScrollView nestScrollView;

  /**
   * Same object as rootView, typed as LinearLayout for direct access. bind never looks it up by
   * id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CoverToolBarLayout titleBar;

  private FragNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull DetailRecyclerView listview,
      @NonNull NestedScrollView nestScrollView, @NonNull LinearLayout root,
      @NonNull CoverToolBarLayout titleBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.listview = listview;
    this.nestScrollView = nestScrollView;
    this.root = root;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the inflated root as the return value, which
    // bind needs. The parent, when present, still supplies layout params.
    View root = inflater.inflate(R.layout.frag_news_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewsDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each id is set before its lookup, so a break leaves the failing id behind for the message
    // after this block.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.listview;
      DetailRecyclerView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = rootView.findViewById(id);
      if (nestScrollView == null) {
        break missingId;
      }

      // No lookup and no failure path, because the root itself is reused. A root of another type
      // fails with ClassCastException here, before titleBar is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title_bar;
      CoverToolBarLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragNewsDetailBinding((LinearLayout) rootView, frameLayout, listview,
          nestScrollView, root, titleBar);
    }
    // Only reached through a break; converts the remembered id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
