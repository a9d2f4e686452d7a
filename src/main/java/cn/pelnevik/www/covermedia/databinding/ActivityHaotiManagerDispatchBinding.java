/*
 * Binds the activity_haoti_manager_dispatch layout's ConstraintLayout root to typed fields for two
 * ImageViews, a TextView and a CoverToolBarLayout. inflate creates the tree and defers to bind,
 * which checks the four IDs in a fixed order and throws on the first one missing. Only when all
 * four are found does bind cast the root and build the binding, whose fields never change
 * afterwards.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class ActivityHaotiManagerDispatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cloudManager;

  /**
   * Typed as TextView, so the view under the logout ID may be any TextView subclass; a view of
   * another class there makes bind's assignment throw ClassCastException.
   */
  @NonNull
  public final TextView logout;

  @NonNull
  public final ImageView publishNews;

  @NonNull
  public final CoverToolBarLayout toolbar;

  private ActivityHaotiManagerDispatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cloudManager, @NonNull TextView logout, @NonNull ImageView publishNews,
      @NonNull CoverToolBarLayout toolbar) {
    this.rootView = rootView;
    this.cloudManager = cloudManager;
    this.logout = logout;
    this.publishNews = publishNews;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHaotiManagerDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHaotiManagerDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attachment, when asked for, happens on
    // the next line, so the view returned here is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_haoti_manager_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHaotiManagerDispatchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order decides which ID is reported when several are missing: with both cloudManager
    // and toolbar absent, the message names cloudManager.
    missingId: {
      id = R.id.cloudManager;
      ImageView cloudManager = rootView.findViewById(id);
      if (cloudManager == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.publishNews;
      ImageView publishNews = rootView.findViewById(id);
      if (publishNews == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CoverToolBarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHaotiManagerDispatchBinding((ConstraintLayout) rootView, cloudManager,
          logout, publishNews, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
