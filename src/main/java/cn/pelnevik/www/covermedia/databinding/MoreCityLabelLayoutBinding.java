/*
 * Binds the more_city_label_layout layout, a FrameLayout root containing a RelativeLayout box and
 * a TextView. inflate creates the view tree and may attach it to a parent; bind then finds both
 * children by id and throws a NullPointerException naming the first one that is missing.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class MoreCityLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout box;

  @NonNull
  public final TextView textViewMoreCity;

  private MoreCityLabelLayoutBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout box,
      @NonNull TextView textViewMoreCity) {
    this.rootView = rootView;
    this.box = box;
    this.textViewMoreCity = textViewMoreCity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreCityLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreCityLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching happens in the next step only if requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.more_city_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreCityLabelLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.box;
      RelativeLayout box = rootView.findViewById(id);
      if (box == null) {
        break missingId;
      }

      id = R.id.textView_more_city;
      TextView textViewMoreCity = rootView.findViewById(id);
      if (textViewMoreCity == null) {
        break missingId;
      }

      // Runs only when both lookups succeed; rootView must be a FrameLayout or the cast throws.
      return new MoreCityLabelLayoutBinding((FrameLayout) rootView, box, textViewMoreCity);
    }
    // If box is missing, the later text lookup is skipped and the message names box's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
