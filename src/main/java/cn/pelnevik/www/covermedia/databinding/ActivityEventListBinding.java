/*
 * Binds the activity_event_list layout, exposing its recycler list and toolbar beside the
 * LinearLayout root. inflate builds the tree from that layout and passes the root to bind, which
 * requires both children to be present before it constructs the binding.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class ActivityEventListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRecyclerView eventNewsList;

  @NonNull
  public final CoverToolBarLayout myToolBar;

  private ActivityEventListBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRecyclerView eventNewsList, @NonNull CoverToolBarLayout myToolBar) {
    this.rootView = rootView;
    this.eventNewsList = eventNewsList;
    this.myToolBar = myToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params while inflating; the root is added to it only when
   * attachToParent is true, and bind then runs on the root.
   */
  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventListBinding bind(@NonNull View rootView) {
    // The list id is checked before myToolBar, so if both are absent the exception names
    // event_news_list; id keeps the value set before the failing lookup.
    int id;
    missingId: {
      id = R.id.event_news_list;
      SuperRecyclerView eventNewsList = rootView.findViewById(id);
      if (eventNewsList == null) {
        break missingId;
      }

      id = R.id.myToolBar;
      CoverToolBarLayout myToolBar = rootView.findViewById(id);
      if (myToolBar == null) {
        break missingId;
      }

      return new ActivityEventListBinding((LinearLayout) rootView, eventNewsList, myToolBar);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
