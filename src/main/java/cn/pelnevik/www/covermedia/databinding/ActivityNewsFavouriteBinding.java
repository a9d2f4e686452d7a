/*
 * Binds the activity_news_favourite layout, exposing its RelativeLayout root twice, privately as
 * rootView and publicly as layoutBg, plus a SuperRecyclerView found by id. inflate builds the tree
 * and hands it to bind, which performs one lookup. bind either returns the holder or throws with
 * that id's resource name.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class ActivityNewsFavouriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, because bind takes both from the root itself rather than
   * looking up an id.
   */
  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final SuperRecyclerView superRecyclerView;

  private ActivityNewsFavouriteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBg, @NonNull SuperRecyclerView superRecyclerView) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.superRecyclerView = superRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsFavouriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong class throws ClassCastException
      // even when R.id.superRecyclerView is present.
      RelativeLayout layoutBg = (RelativeLayout) rootView;

      id = R.id.superRecyclerView;
      SuperRecyclerView superRecyclerView = rootView.findViewById(id);
      if (superRecyclerView == null) {
        break missingId;
      }

      return new ActivityNewsFavouriteBinding((RelativeLayout) rootView, layoutBg,
          superRecyclerView);
    }
    // Only the superRecyclerView lookup can trigger the break, so this message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
