/*
 * Binds the vw_subscribe_module layout, exposing its description text, icon, title and tv_sub text
 * as public fields of a binding whose root is a LinearLayout. The inflate overloads create the
 * tree and hand its root to bind. bind checks the four children in the order desc, icon, title,
 * tv_sub and stops at the first one it cannot find. A binding is returned only when all four
 * exist; otherwise bind throws with the missing id's resource name.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwSubscribeModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSub;

  private VwSubscribeModuleBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.desc = desc;
    this.icon = icon;
    this.title = title;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwSubscribeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwSubscribeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below rather than to the inflater, and a true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.vw_subscribe_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwSubscribeModuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break the failing id is kept for the error
    // message.
    missingId: {
      id = R.id.desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = (TextView) rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other class throws
      // ClassCastException even when all four children were found.
      return new VwSubscribeModuleBinding((LinearLayout) rootView, desc, icon, title, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the package-qualified name, so a missing tv_sub shows as something
    // ending in id/tv_sub.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
