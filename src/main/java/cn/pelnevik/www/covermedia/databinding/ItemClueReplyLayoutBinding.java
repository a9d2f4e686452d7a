/*
 * Wraps the RelativeLayout root of item_clue_reply_layout; the layout exposes no child views, so
 * the binding holds only the root.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemClueReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemClueReplyLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClueReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClueReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach: a given parent only supplies layout parameters, and addView
    // attaches the root when requested.
    View root = inflater.inflate(R.layout.item_clue_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClueReplyLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only input validation; a non-null root that is not
    // a RelativeLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemClueReplyLayoutBinding((RelativeLayout) rootView);
  }
}
