/*
 * Wraps the views of the view_account_anchor layout in typed, final fields. The inflate methods
 * build the layout from resources and hand its root to bind. bind looks up each of the five
 * required children by ID and passes them to the private constructor, so a binding exists only
 * when every field is non-null. The root must be a LinearLayout. If any child is absent, bind
 * throws a NullPointerException naming the first missing ID in its lookup order.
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

public final class ViewAccountAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHaotiAvatar;

  @NonNull
  public final ImageView ivHaotiStatus;

  @NonNull
  public final TextView tvHaotiDescription;

  @NonNull
  public final TextView tvHaotiFans;

  @NonNull
  public final TextView tvHaotiName;

  private ViewAccountAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHaotiAvatar, @NonNull ImageView ivHaotiStatus,
      @NonNull TextView tvHaotiDescription, @NonNull TextView tvHaotiFans,
      @NonNull TextView tvHaotiName) {
    this.rootView = rootView;
    this.ivHaotiAvatar = ivHaotiAvatar;
    this.ivHaotiStatus = ivHaotiStatus;
    this.tvHaotiDescription = tvHaotiDescription;
    this.tvHaotiFans = tvHaotiFans;
    this.tvHaotiName = tvHaotiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the View returned is the layout root itself and not
    // the parent, and a given parent only supplies layout params. When attachToParent is true,
    // parent must be non-null for the addView step below.
    View root = inflater.inflate(R.layout.view_account_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountAnchorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left at the first null lookup, and id still holds the ID that failed,
    // which the error message below uses.
    missingId: {
      id = R.id.iv_haoti_avatar;
      ImageView ivHaotiAvatar = (ImageView) rootView.findViewById(id);
      if (ivHaotiAvatar == null) {
        break missingId;
      }

      id = R.id.iv_haoti_status;
      ImageView ivHaotiStatus = (ImageView) rootView.findViewById(id);
      if (ivHaotiStatus == null) {
        break missingId;
      }

      id = R.id.tv_haoti_description;
      TextView tvHaotiDescription = (TextView) rootView.findViewById(id);
      if (tvHaotiDescription == null) {
        break missingId;
      }

      id = R.id.tv_haoti_fans;
      TextView tvHaotiFans = (TextView) rootView.findViewById(id);
      if (tvHaotiFans == null) {
        break missingId;
      }

      id = R.id.tv_haoti_name;
      TextView tvHaotiName = (TextView) rootView.findViewById(id);
      if (tvHaotiName == null) {
        break missingId;
      }

      return new ViewAccountAnchorBinding((LinearLayout) rootView, ivHaotiAvatar, ivHaotiStatus,
          tvHaotiDescription, tvHaotiFans, tvHaotiName);
    }
    // getResourceName gives the full name in the form package:type/entry. For example, if the
    // avatar is found but the status icon is not, id stays at R.id.iv_haoti_status and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
