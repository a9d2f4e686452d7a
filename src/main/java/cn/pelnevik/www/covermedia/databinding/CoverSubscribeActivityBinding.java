/*
 * Binds a screen layout whose root is a RelativeLayout, exposing an empty-state view, the root
 * again as a background, a custom toolbar and a SuperRecyclerView. Both inflate methods delegate
 * to bind. bind looks up the three real children in order and takes the background straight from
 * the root. A missing child stops binding with a NullPointerException that names its resource.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class CoverSubscribeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyMessageView emptyView;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final CoverToolBarLayout myToolBar;

  @NonNull
  public final SuperRecyclerView recyclerCover;

  private CoverSubscribeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyMessageView emptyView, @NonNull RelativeLayout layoutBg,
      @NonNull CoverToolBarLayout myToolBar, @NonNull SuperRecyclerView recyclerCover) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutBg = layoutBg;
    this.myToolBar = myToolBar;
    this.recyclerCover = recyclerCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverSubscribeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverSubscribeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView attaches when requested. A null parent
    // combined with true attachToParent throws at addView.
    View root = inflater.inflate(R.layout.cover_subscribe_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverSubscribeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // empty_view is checked first, so it is the id reported when it and later children are
      // missing.
      id = R.id.empty_view;
      EmptyMessageView emptyView = (EmptyMessageView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // The background is the root itself, so this step needs no lookup and leaves id unchanged;
      // it fails only if the root is not a RelativeLayout.
      RelativeLayout layoutBg = (RelativeLayout) rootView;

      id = R.id.myToolBar;
      // A view found under myToolBar that is not a CoverToolBarLayout causes a ClassCastException
      // instead of the missing-view error.
      CoverToolBarLayout myToolBar = (CoverToolBarLayout) rootView.findViewById(id);
      if (myToolBar == null) {
        break missingId;
      }

      id = R.id.recycler_cover;
      SuperRecyclerView recyclerCover = (SuperRecyclerView) rootView.findViewById(id);
      if (recyclerCover == null) {
        break missingId;
      }

      // layoutBg and rootView refer to the same view.
      return new CoverSubscribeActivityBinding((RelativeLayout) rootView, emptyView, layoutBg,
          myToolBar, recyclerCover);
    }
    // id holds whichever of empty_view, myToolBar or recycler_cover was searched last, which is
    // the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
