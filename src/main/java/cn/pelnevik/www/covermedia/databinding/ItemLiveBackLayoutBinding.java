/*
 * Binds the four id'd views of the item_live_back_layout layout to typed fields on a LinearLayout
 * root. Both inflate overloads build the view tree and pass it to bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up every child by id and either returns a
 * binding with all fields set or throws, so no field is ever null.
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

public final class ItemLiveBackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveBackDesc;

  @NonNull
  public final LinearLayout liveBackLayout;

  @NonNull
  public final ImageView liveBackPlay;

  @NonNull
  public final TextView liveBackTime;

  private ItemLiveBackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveBackDesc, @NonNull LinearLayout liveBackLayout,
      @NonNull ImageView liveBackPlay, @NonNull TextView liveBackTime) {
    this.rootView = rootView;
    this.liveBackDesc = liveBackDesc;
    this.liveBackLayout = liveBackLayout;
    this.liveBackPlay = liveBackPlay;
    this.liveBackTime = liveBackTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. The
    // parent still supplies layout parameters, and the optional attach is done by hand just below.
    View root = inflater.inflate(R.layout.item_live_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBackLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A break out of this labeled block skips the return and reaches the throw with id still set
    // to the lookup that failed. Lookups run in field order, so when several views are missing,
    // only the first is named.
    missingId: {
      id = R.id.live_back_desc;
      TextView liveBackDesc = rootView.findViewById(id);
      if (liveBackDesc == null) {
        break missingId;
      }

      id = R.id.live_back_layout;
      LinearLayout liveBackLayout = rootView.findViewById(id);
      if (liveBackLayout == null) {
        break missingId;
      }

      id = R.id.live_back_play;
      ImageView liveBackPlay = rootView.findViewById(id);
      if (liveBackPlay == null) {
        break missingId;
      }

      id = R.id.live_back_time;
      TextView liveBackTime = rootView.findViewById(id);
      if (liveBackTime == null) {
        break missingId;
      }

      return new ItemLiveBackLayoutBinding((LinearLayout) rootView, liveBackDesc, liveBackLayout,
          liveBackPlay, liveBackTime);
    }
    // Example: if live_back_play is absent, id is R.id.live_back_play at the break, and the
    // message ends with its full resource name, of the form package:id/live_back_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
