/*
 * Binds the config banner layout. Its RelativeLayout root is exposed both through getRoot and as
 * the container field, and it holds one image view found by ID. inflate creates the tree and
 * delegates to bind, which casts the root, checks for the image and builds the instance.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class SetConfigBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageView;

  private SetConfigBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetConfigBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetConfigBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view, so bind receives the banner root rather than the parent.
    View root = inflater.inflate(R.layout.set_config_banner, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetConfigBannerBinding bind(@NonNull View rootView) {
    // The root view itself serves as the container.
    RelativeLayout container = (RelativeLayout) rootView;

    // The root cast above runs before any lookup. A root that is not a RelativeLayout therefore
    // fails with ClassCastException before the image view is even checked.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // rootView and container are the same object, so getRoot() and container always refer to one
      // view.
      return new SetConfigBannerBinding((RelativeLayout) rootView, container, imageView);
    }
    // imageView is the only lookup, so whenever this line runs the message names R.id.imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
