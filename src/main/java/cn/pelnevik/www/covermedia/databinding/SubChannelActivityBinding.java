/*
 * Binds the sub channel activity layout: a LinearLayout root holding a FrameLayout container and a
 * custom toolbar. Two R classes are used here. The imported R supplies the container ID, while the
 * layout and toolbar IDs come from the fully qualified app R. inflate creates the tree and hands
 * it to bind, which resolves both views and builds the instance.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.lib.record.R;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

public final class SubChannelActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoverToolBarLayout myToolbar;

  private SubChannelActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull CoverToolBarLayout myToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubChannelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubChannelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R is needed because the imported R belongs to a different package.
    View root = inflater.inflate(com.bingtuan.android.app.R.layout.sub_channel_activity, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubChannelActivityBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This ID comes from the imported R, so the view in the layout must carry the ID that this R
      // class declares. Otherwise the lookup returns null and bind throws.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The toolbar ID comes from the app's own R, not from the imported one.
      id = com.bingtuan.android.app.R.id.my_toolbar;
      CoverToolBarLayout myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new SubChannelActivityBinding((LinearLayout) rootView, container, myToolbar);
    }
    // Example: if the toolbar is absent, id holds the app's my_toolbar ID, and getResourceName
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
