/*
 * Binds a LinearLayout view holding one cancel text; inflate builds vw_more_generic_shadow and
 * bind finds cancel by id. rootLayout is not looked up: it is the root cast to LinearLayout, so it
 * and getRoot() are the same object, and cancel is the only id that can be reported missing.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwMoreGenericShadowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout rootLayout;

  private VwMoreGenericShadowBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.rootLayout = rootLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwMoreGenericShadowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwMoreGenericShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vw_more_generic_shadow, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwMoreGenericShadowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The cast runs after the cancel lookup, so a missing cancel is reported before a root of
      // the wrong class.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new VwMoreGenericShadowBinding((LinearLayout) rootView, cancel, rootLayout);
    }
    // Only R.id.cancel can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
