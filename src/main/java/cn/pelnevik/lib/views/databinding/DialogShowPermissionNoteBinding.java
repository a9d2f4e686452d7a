/*
 * Holds a RelativeLayout root plus four children: a LinearLayout and three TextViews. The root is
 * also exposed a second time as layoutBackground. bind casts the root first, then looks up the
 * four children in a fixed order, and either builds the holder or throws with the resource name of
 * the first id that came back null.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

public final class DialogShowPermissionNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPermissionDetail;

  @NonNull
  public final TextView tvRefuse;

  /**
   * In instances built by bind, rootView and layoutBackground receive the same reference.
   */
  private DialogShowPermissionNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBackground, @NonNull LinearLayout layoutControl,
      @NonNull TextView tvOk, @NonNull TextView tvPermissionDetail, @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.layoutControl = layoutControl;
    this.tvOk = tvOk;
    this.tvPermissionDetail = tvPermissionDetail;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowPermissionNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowPermissionNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params, then added by hand only when attachToParent
    // is set.
    View root = inflater.inflate(LayoutIds.dialogShowPermissionNote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowPermissionNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    RelativeLayout layoutBackground = (RelativeLayout) rootView;
    // layoutBackground is the root cast directly, not found by id, so it cannot be missing. A root
    // of another type throws ClassCastException before any lookup.
    int id;
    missingId: {
      // The lookups run in the order layoutControl, tvOk, tvPermissionDetail, tvRefuse. If tvOk
      // and tvRefuse are both absent, the message names tvOk.
      id = ViewIds.layoutControl;
      LinearLayout layoutControl = rootView.findViewById(id);
      if (layoutControl == null) {
        break missingId;
      }

      id = ViewIds.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = ViewIds.tvPermissionDetail;
      TextView tvPermissionDetail = rootView.findViewById(id);
      if (tvPermissionDetail == null) {
        break missingId;
      }

      id = ViewIds.tvRefuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it is the same object already held
      // in layoutBackground.
      return new DialogShowPermissionNoteBinding((RelativeLayout) rootView, layoutBackground,
          layoutControl, tvOk, tvPermissionDetail, tvRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves the stored id, which at this point is the one whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
