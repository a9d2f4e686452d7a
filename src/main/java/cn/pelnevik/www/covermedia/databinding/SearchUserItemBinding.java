/*
 * Binds the search user item layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up six child views by ID and hands them, with
 * the LinearLayout root, to the private constructor. Callers read the public final fields to fill
 * the row, and getRoot returns the top view for placing it in a parent.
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

public final class SearchUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAccoumt;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView userIcon;

  private SearchUserItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFollow,
      @NonNull LinearLayout ll, @NonNull TextView tvAccoumt, @NonNull TextView tvFans,
      @NonNull TextView tvTitle, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.ll = ll;
    this.tvAccoumt = tvAccoumt;
    this.tvFans = tvFans;
    this.tvTitle = tvTitle;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the root in XML are not turned into
    // LayoutParams, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root and not the parent, which
    // is what bind needs. The parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.search_user_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchUserItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_accoumt;
      TextView tvAccoumt = rootView.findViewById(id);
      if (tvAccoumt == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, even
      // after all six lookups succeeded.
      return new SearchUserItemBinding((LinearLayout) rootView, ivFollow, ll, tvAccoumt, tvFans,
          tvTitle, userIcon);
    }
    // id still holds the last ID tried. For example, if tv_fans is absent, the block breaks with
    // id equal to R.id.tv_fans, and getResourceName turns it into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
