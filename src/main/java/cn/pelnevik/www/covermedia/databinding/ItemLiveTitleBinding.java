/*
 * Holds direct references to the icon and bold title of an inflated item_live_title layout. Both
 * inflate overloads create the view tree and pass it to bind, which looks up each child and fails
 * on the first one that is absent. The root must be a LinearLayout, and bind casts to that type
 * when it builds the holder.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.common.CustomBoldTextView;

import com.bingtuan.android.app.R;

public final class ItemLiveTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final CustomBoldTextView tvTitle;

  private ItemLiveTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView titleIcon,
      @NonNull CustomBoldTextView tvTitle) {
    this.rootView = rootView;
    this.titleIcon = titleIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added through addView instead,
    // which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTitleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // The icon is looked up first, so when both views are absent only the icon ID is reported.
      id = R.id.title_icon;
      ImageView titleIcon = rootView.findViewById(id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The lookup is assigned straight to the CustomBoldTextView type, so a view with this ID of
      // another class fails with ClassCastException rather than with the missing-view error.
      CustomBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLiveTitleBinding((LinearLayout) rootView, titleIcon, tvTitle);
    }
    // The numeric ID is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
