/*
 * Wraps the item_haoti_channel_footer layout, a LinearLayout root with no children referenced
 * here, so the binding holds only that root; both inflate overloads pass the new tree to bind,
 * which checks for null and casts.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemHaotiChannelFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHaotiChannelFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaotiChannelFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaotiChannelFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_haoti_channel_footer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaotiChannelFooterBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so the null is rejected here with a named
    // exception instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHaotiChannelFooterBinding((LinearLayout) rootView);
  }
}
