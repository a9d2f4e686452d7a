/*
 * Binds the view_community_home_notify layout, whose LinearLayout root is itself one of the named
 * views, plus one ViewFlipper child. bind takes the root as both the private rootView and the
 * public llCommunityHomeNotifyRoot. It then looks up the flipper by ID and builds the binding only
 * if the flipper is found; otherwise it throws a NullPointerException naming that ID.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ViewCommunityHomeNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCommunityHomeNotifyRoot;

  @NonNull
  public final ViewFlipper vfCommunityHomeNotify;

  private ViewCommunityHomeNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCommunityHomeNotifyRoot,
      @NonNull ViewFlipper vfCommunityHomeNotify) {
    this.rootView = rootView;
    this.llCommunityHomeNotifyRoot = llCommunityHomeNotifyRoot;
    this.vfCommunityHomeNotify = vfCommunityHomeNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunityHomeNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunityHomeNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_community_home_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunityHomeNotifyBinding bind(@NonNull View rootView) {
    // This field is taken from the root rather than found by ID. The cast runs before any lookup,
    // so a root that is not a LinearLayout fails with ClassCastException before the flipper is
    // searched for.
    LinearLayout llCommunityHomeNotifyRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.vf_community_home_notify;
      ViewFlipper vfCommunityHomeNotify = (ViewFlipper) rootView.findViewById(id);
      if (vfCommunityHomeNotify == null) {
        break missingId;
      }

      // Both constructor arguments are the same object, so getRoot() and llCommunityHomeNotifyRoot
      // refer to one view.
      return new ViewCommunityHomeNotifyBinding((LinearLayout) rootView, llCommunityHomeNotifyRoot,
          vfCommunityHomeNotify);
    }
    // With only one lookup in the block, id here is always R.id.vf_community_home_notify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
