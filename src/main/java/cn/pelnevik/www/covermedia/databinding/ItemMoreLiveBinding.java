/*
 * Binds the single text view of an inflated item_more_live layout. Both inflate overloads end in
 * bind, which checks for that one view and casts the root to FrameLayout.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class ItemMoreLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView moreLive;

  private ItemMoreLiveBinding(@NonNull FrameLayout rootView, @NonNull TextView moreLive) {
    this.rootView = rootView;
    this.moreLive = moreLive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView, not by the inflater, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_more_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreLiveBinding bind(@NonNull View rootView) {
    // With only one required view, a direct null check takes the place of the labeled block used
    // for several lookups, and the error names this one ID.
    TextView moreLive = (TextView) rootView.findViewById(R.id.more_live);
    if (moreLive == null) {
      String missingId = rootView.getResources().getResourceName(R.id.more_live);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout throws ClassCastException here after the text view was
    // found.
    return new ItemMoreLiveBinding((FrameLayout) rootView, moreLive);
  }
}
