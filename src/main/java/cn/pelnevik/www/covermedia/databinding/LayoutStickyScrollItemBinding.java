/*
 * Binds layout_sticky_scroll_item, whose LinearLayout root holds one required TextView,
 * tvLiveTitle. inflate creates the tree and passes it to bind, which finds that TextView by ID and
 * throws, naming the ID, if it is absent.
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

public final class LayoutStickyScrollItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLiveTitle;

  private LayoutStickyScrollItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickyScrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickyScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is applied afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sticky_scroll_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickyScrollItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports tv_live_title as the missing view.
    missingId: {
      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new LayoutStickyScrollItemBinding((LinearLayout) rootView, tvLiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
