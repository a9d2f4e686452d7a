/*
 * Binds the item_new_full_columns layout, whose root is a RelativeLayout, to three required
 * children: an ImageThreeOne, a RelativeLayout named item_bg and a plain View. Both inflate
 * overloads end in bind. bind looks the children up by ID in order and either returns a holder
 * with all three fields set or throws, naming the first ID it could not find.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.ImageThreeOne;

import com.bingtuan.android.app.R;

public final class ItemNewFullColumnsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching getRoot's return type. It is the view passed to bind, cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageThreeOne imageView;

  /**
   * Looked up by ID like the other children and kept as a separate field from rootView.
   */
  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final View viewEffect;

  private ItemNewFullColumnsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageThreeOne imageView, @NonNull RelativeLayout itemBg, @NonNull View viewEffect) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemBg = itemBg;
    this.viewEffect = viewEffect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFullColumnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFullColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root comes back even when a parent is
    // supplied. The parent only provides layout params.
    View root = inflater.inflate(R.layout.item_new_full_columns, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFullColumnsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break leaves the failing ID in id. For example, if
    // imageView is found but item_bg is not, the second check breaks out, view_effect is never
    // searched, and the message names item_bg.
    missingId: {
      id = R.id.imageView;
      ImageThreeOne imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_bg;
      RelativeLayout itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = rootView.findViewById(id);
      if (viewEffect == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemNewFullColumnsBinding((RelativeLayout) rootView, imageView, itemBg,
          viewEffect);
    }
    // Maps the remembered integer ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
