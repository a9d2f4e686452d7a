/*
 * Binds a content text plus share and subscribe images for a subscribe view whose layout is
 * inflated straight into a caller's container. Unlike the other bindings in this package, inflate
 * demands a parent and then runs bind on that parent. As a result, getRoot() returns the container
 * the views were added to, not a separate root of the layout.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

import java.util.Objects;

public final class VwLiveSubscribeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView subscribe;

  private VwLiveSubscribeBinding(@NonNull View rootView, @NonNull TextView content,
      @NonNull ImageView share, @NonNull ImageView subscribe) {
    this.rootView = rootView;
    this.content = content;
    this.share = share;
    this.subscribe = subscribe;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VwLiveSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent" before anything is
    // inflated, since inflating into a parent is the only mode this class offers.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate adds the inflated views to parent, so bind must search from parent
    // to find them.
    inflater.inflate(com.bingtuan.android.app.R.layout.vw_live_subscribe, parent);
    return bind(parent);
  }

  @NonNull
  public static VwLiveSubscribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = com.bingtuan.android.app.R.id.subscribe;
      ImageView subscribe = rootView.findViewById(id);
      if (subscribe == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so a parent of any ViewGroup class is
      // accepted.
      return new VwLiveSubscribeBinding(rootView, content, share, subscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
